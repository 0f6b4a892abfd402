/*
 * Builds the full player screen from its binding and sends each control tap to one of three
 * places: Controls for play and pause, a static service handler in PlayerConstants for forward,
 * reverse and speed, or a dialog. The title, chapter name, speed and download label are read from
 * the shared preferences, so the screen shows whatever was last stored there. Between onStart and
 * onStop it is registered on EventBus, and main-thread events for buffering, play state, track
 * change, rating, sample end and the finished player redraw the buttons or close the screen.
 */
package com.ralrovel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.AudioplayerScreenBinding;

import controls.Controls;

import dialog_fragment.BookmarkPopUp;
import dialog_fragment.SleepTimerDialogFragment;
import dialog_fragment.SpeedDialogFragment;

import events.FinishPlayerEvent;
import events.MessageEvent;
import events.RateEvent;
import events.SampleEndedEvent;

import galrenex.PlayerConstants;
import galrenex.UtilFunctions;

import interfaces.OnItemClickListener;

import model.Bookmark;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utills.Constants;
import utills.PreferenceUtils;
import utills.StaticData;

/**
 * Full player screen. Playback runs in SongService; BaseActivity drives the shared player views
 * (progressMgmtBase, chapter list, rate, share) and this screen wires the rest of the controls.
 */
public class MediaPlayerActivity extends BaseActivity {

    /**
     * Set in onCreate and used by every other method, so nothing here may run before
     * setContentView.
     */
    AudioplayerScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.audioplayer_screen);
        intialize_toolbar(false, true, true, false, true, getString(R.string.now_playing));
        binding.audioLayoutPlay.setOnClickListener(this);
        binding.audioLayoutPause.setOnClickListener(this);
        binding.forwardLayout.setOnClickListener(this);
        binding.reverseLayout.setOnClickListener(this);
        binding.speedLl.setOnClickListener(this);
        binding.sleepTimerLl.setOnClickListener(this);
        binding.btndownloadbook.setOnClickListener(this);
        binding.chapterListLl.setOnClickListener(this);
        binding.bookmarksLl.setOnClickListener(this);
        binding.chapterrateLl.setOnClickListener(this);
        binding.chaptershareLl.setOnClickListener(this);

        // Receives the binding, so it must run after setContentView has created the views.
        progressMgmtBase(binding);
        // The price label built for the playing book is the download button's text.
        String price = mPref.getString(StaticData.AUDIO_DOWNLOAD_PRICE, "");
        // An empty or missing price keeps the button text from the layout.
        if (!TextUtils.isEmpty(price)) {
            binding.btndownloadbook.setText(price);
        }
        // When the static BookDetailActivity.book is null, the download check is skipped.
        if (BookDetailActivity.book != null) {
            checkIfDownloadBook(BookDetailActivity.book.getBookID(), bookDownloadQueries, binding, BookDetailActivity.book, mPref);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The progress handler is a static slot; it is taken back whenever this screen shows.
        initProgressHandler();
        showTrack();
        // The buttons are drawn from the static SONG_PAUSED flag, because play-state events sent
        // while the screen was stopped never reached it.
        showPlayButton(PlayerConstants.SONG_PAUSED);
        // Back from adding or viewing a bookmark: playback paused by the bookmark button goes on.
        if (BookmarkPopUp.isFromAddBookMark) {
            // The flag is cleared before resuming, so a later onResume does not restart playback
            // the user paused.
            BookmarkPopUp.isFromAddBookMark = false;
            Controls.playControl(getApplicationContext());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop; EventBus throws if the same subscriber is registered
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void showTrack() {
        // An Arabic UI shows the Arabic title and any other language the English one; an unset key
        // shows an empty string.
        if (PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar")) {
            binding.tvAudioTitle.setText(mPref.getString(StaticData.AUDIO_TITLE_AR, ""));
        } else {
            binding.tvAudioTitle.setText(mPref.getString(StaticData.AUDIO_TITLE, ""));
        }
        binding.tvChapterName.setText(mPref.getString(StaticData.AUDIO_TYPE, ""));
        binding.speedTxt.setText(PreferenceUtils.getLastSelectedSpeed(this));
    }

    /**
     * true shows play and hides pause, false the reverse, so exactly one of the two is visible.
     */
    private void showPlayButton(boolean paused) {
        binding.audioLayoutPause.setVisibility(paused ? View.GONE : View.VISIBLE);
        binding.audioLayoutPlay.setVisibility(paused ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Every click reaches BaseActivity first; the chapter list, rate and share layouts
        // registered in onCreate have no case here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.audio_layout_play:
                Controls.playControl(getApplicationContext());
                break;
            case R.id.audio_layout_pause:
                Controls.pauseControl(getApplicationContext());
                break;
            case R.id.forward_layout:
                sendToPlayer(PlayerConstants.SONG_FORWARD_HANDLER);
                break;
            case R.id.reverse_layout:
                sendToPlayer(PlayerConstants.SONG_REVERSE_HANDLER);
                break;
            case R.id.bookmarks_ll:
                showBookmarkPopUp();
                break;
            case R.id.speed_ll:
                showSpeedDialog();
                break;
            case R.id.sleep_timer_ll:
                // The dialog posts to the service's timer handler, which exists once the service ran.
                if (PlayerConstants.TIMER_HANDLER != null) {
                    // This and the speed dialog use the platform fragment manager, while the
                    // bookmark pop-up uses the support one.
                    SleepTimerDialogFragment.newInstance().show(getFragmentManager(), "sleep_timer");
                }
                break;
            case R.id.btndownloadbook:
                openBookDetail();
                break;
        }
    }

    /**
     * Posts an empty message, so the handler alone decides the step; a null handler means the
     * service has not set it and the tap does nothing.
     */
    private void sendToPlayer(Handler handler) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * Pauses and offers to add a bookmark at the current position (in seconds) of the playing
     * chapter, or to view the chapter's bookmarks.
     */
    private void showBookmarkPopUp() {
        // The position is parsed from the text of the elapsed-time label, so it is only as fresh
        // as the last progress update drawn there.
        int seconds = UtilFunctions.getDurationInSecondsFromLabel(binding.songCurrentDurationLabel.getText().toString());
        // Chapter and book ids come from preferences and are empty strings when unset.
        Bookmark bookmark = new Bookmark(seconds, mPref.getString(StaticData.CHAPTER_ID, ""), mPref.getString(StaticData.BOOK_ID, ""));
        bookmark.setChapterNameDisplay(mPref.getString(StaticData.AUDIO_TYPE, ""));
        bookmark.setChapter_name_ar(mPref.getString(StaticData.CHAPTER_NAME_AR, ""));
        bookmark.setBookNameEn(mPref.getString(StaticData.AUDIO_TITLE, ""));
        bookmark.setBookNameAr(mPref.getString(StaticData.AUDIO_TITLE_AR, ""));
        bookmark.setCoverImageUrl(mPref.getString(StaticData.AUDIO_IMAGE, ""));
        bookmark.setDateTimeDisplay(UtilFunctions.getCurrentDateAndTimeForBookmarks(getResources().getConfiguration().locale));
        // Pauses before the pop-up opens; onResume plays again once the pop-up has set
        // BookmarkPopUp.isFromAddBookMark.
        pausePlayerOnBookmark();
        BookmarkPopUp.newInstance(bookmark).show(getSupportFragmentManager(), "bookmark_popup");
    }

    private void showSpeedDialog() {
        SpeedDialogFragment speedDialog = SpeedDialogFragment.newInstance();
        speedDialog.setListener(new OnItemClickListener<SpeedDialogFragment.SpeedTimer>() {
            @Override
            public void onItemClick(View view, SpeedDialogFragment.SpeedTimer speedTimer) {
                setSpeed(speedTimer.getTimerText());
            }
        });
        speedDialog.show(getFragmentManager(), "speed");
    }

    // Saved under PreferenceUtils' key, which the speed dialog and the next chapter read back.
    private void setSpeed(String speed) {
        // commit() writes before it returns, so any read after this line sees the new speed.
        mPref.edit().putString("last_selected_speed", speed).commit();
        binding.speedTxt.setText(speed);
        if (PlayerConstants.INCREASE_SPEED_HANDLE != null) {
            Message msg = PlayerConstants.INCREASE_SPEED_HANDLE.obtainMessage();
            // The same text shown in speedTxt goes as msg.obj; no numeric conversion happens here.
            msg.obj = speed;
            PlayerConstants.INCREASE_SPEED_HANDLE.sendMessage(msg);
        }
    }

    // Listening to a whole book (or buying it) is offered on its detail screen.
    private void openBookDetail() {
        Intent intent = new Intent(this, BookDetailActivity.class);
        intent.putExtra("book_id", mPref.getString(StaticData.BOOK_ID, ""));
        intent.putExtra("book_name", binding.tvAudioTitle.getText().toString());
        // If a BookDetailActivity is already in the task, the activities above it, this player
        // included, are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Codes other than 0, 1, 2, 3 and 5 are ignored. Codes 2 and 3 both leave the play button
        // showing. Code 5 resets the progress display to zero and reloads the titles and speed.
        switch (event.updatePlayerUI) {
            case 0:
                // Buffering state, posted with the boolean constructor.
                binding.songProgress.setVisibility(event.showProgress ? View.VISIBLE : View.INVISIBLE);
                break;
            case 1:
                changeButton();
                break;
            case 2:
            case 3:
                showPlayButton(true);
                break;
            case 5:
                updateProgress(0);
                showTrack();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRateEvent(RateEvent event) {
        // Rating is offered only to a signed-in user: not a guest and with a non-empty session id.
        if (!mPref.getBoolean(StaticData.IS_GUEST, false) && !mPref.getString(StaticData.sid, "").isEmpty()) {
            showAlertForRate(this, event.bookId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSampleEndedEvent(SampleEndedEvent event) {
        showPlayButton(true);
        // A premium book's sample ends with the subscription offer for users without one.
        if (getPlayedBookPremStatus() && !mPref.getBoolean(StaticData.USER_SUBSCRIBE_STATUS, false)) {
            // An empty stored message falls back to the default subscription text.
            String message = mPref.getString(StaticData.USER_SUBSCRIBE_STATUS_MSG, "");
            showSubscriptionAlertMsg(TextUtils.isEmpty(message) ? getString(R.string.free_book_nonSubsUserMsg) : message);
        }
    }

    // The sleep timer stopped the service: the position is synced and the player closes.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishPlayerEvent(FinishPlayerEvent event) {
        mPref.edit().putBoolean(StaticData.MusicPlay, false).commit();
        // When a sample was playing, the position is not sent to the server.
        if (!mPref.getBoolean(Constants.Sample_played, false)) {
            syncChapterToserver();
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like the back key.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
}

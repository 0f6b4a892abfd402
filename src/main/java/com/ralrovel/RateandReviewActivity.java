/*
 * Lets the user score a book on four rating bars, write a review and set a toggle flag, then sends
 * them through the presenter when a connection is available. The presenter answers through this
 * view's callbacks: BuyBook handles a submitted review and Failed handles errors, and these set
 * RESULT_OK or RESULT_CANCELED for the caller. The screen also hosts a collapsed mini-player bar,
 * shown only while SongService runs. It receives player state changes over EventBus between
 * onStart and onStop and updates the play, pause and completion buttons.
 */
package com.ralrovel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.RateAndReviewBinding;

import controls.Controls;

import events.MessageEvent;

import interfaces.IBookDetailView;

import java.util.List;

import galrenex.PlayerConstants;
import galrenex.UtilFunctions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import presenter.BookDetailPresenter;

import reponse.Datum;
import reponse.RecommendedBooks;

import service.SongService;

import utills.ConnectionDetector;
import utills.Constants;
import utills.PreferenceUtils;
import utills.StaticData;

public class RateandReviewActivity extends BaseActivity implements IBookDetailView {

    ConnectionDetector cd;
    Context mcontext;

    public BookDetailPresenter bookDetailpresenter;

    SharedPreferences mPref;

    Animation animationFadeIn, animationFadeOut;

    private boolean is_reviewed;
    /**
     * bookId comes from the launching intent and is sent unchanged with the review; reviewMessage
     * holds the trimmed text at submit time.
     */
    private String bookId = "",reviewMessage = "";
    /**
     * Held as the string "true" or "false" because that form is what submitRatingAndReview
     * receives; the toggle handler in click keeps it in step.
     */
    private String changeLife = "false";

    RateAndReviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.rate_and_review);
        setBottomView(binding.bottomPauseIcon, binding.bottomPlayIcon);


        mcontext = this;
        cd = new ConnectionDetector(mcontext);
        // These preferences supply the session id, login token, audio metadata and rating flags
        // read throughout the screen.
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        intialize_toolbar(false, true, true, false, true, getResources().getString(R.string.rate_and_review));
        bookDetailpresenter  = new BookDetailPresenter(getApplicationClass(), this, mcontext);

        // If the intent carries no "book_id" extra this is null, and that null is what gets
        // submitted.
        bookId = getIntent().getStringExtra("book_id");

        // All bars start at zero, so a bar the user never touches is submitted as 0.
        binding.inputRatingBarOverall.setRating(0);
        binding.inputRatingBarBook.setRating(0);
        binding.inputRatingBarRalrovel.setRating(0);
        binding.inputRatingBarQuality.setRating(0);


        binding.dragView.setVisibility(View.GONE);

        getBookDetail();
        // Tapping the collapsed player bar opens the full player screen.
        binding.collapseLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(RateandReviewActivity.this, MediaPlayerActivity.class);
                        startActivity(intent);
                    }
                });

    }
    /**
     * Dispatches on view id: the toggle only records its state, while the add-review button
     * collects every input and submits.
     */
    public void click(View view)
    {
        switch (view.getId())
        {
            case R.id.tb_settings_notif:
                // The toggle state is read at click time, so the last click decides the value that
                // is submitted.
                if (binding.tbSettingsNotif.isChecked()) {
                    changeLife = "true";
                } else {
                    changeLife = "false";
                }
                break;

            case R.id.btn_add_review:
                reviewMessage = binding.etReviewMessage.getText().toString().trim();
                // The int cast drops any fraction, so a bar showing 3.5 stars is sent as 3.
                int rateOverall = (int) binding.inputRatingBarOverall.getRating();
                int rateBook = (int) binding.inputRatingBarBook.getRating();
                int rateRalroVel = (int) binding.inputRatingBarRalrovel.getRating();
                int rateQuality= (int) binding.inputRatingBarQuality.getRating();
                // When offline, nothing is sent and an alert is shown; the inputs stay in place so
                // the user can retry.
                if (cd.isConnectingToInternet()) {

                    // A missing session id or token is sent as an empty string instead of null.
                    bookDetailpresenter.submitRatingAndReview(mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""),
                            bookId, reviewMessage, rateOverall, rateBook, rateRalroVel, rateQuality, changeLife);
                } else {
                    showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));

                }
            break;

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void showLoadingProgressBar(String messge) {
        startProgressBar(messge);
    }

    @Override
    public void hideLoadingProgressBar() {
        dismissProgressBar();
    }

    @Override
    public void Success(List<Datum> bookDetail) {

    }

    @Override
    public void SuccessRecommendedBooks(List<RecommendedBooks.DataRecommendedBooks> datum) {

    }

    @Override
    public void Failed(String message) {
        // Any presenter failure marks the screen's result as cancelled before the message is
        // shown.
        setResult(RESULT_CANCELED);
        showAlert(mcontext, getResources().getString(R.string.app_name), message);
    }

    @Override
    public void PurchaseStatus(JSONObject objectjson) {

    }

    /**
     * Receives the server's answer to the review submission, which carries its text in the "reply"
     * field.
     */
    @Override
    public void BuyBook(JSONObject objectjson) {
        try {
            String reply = objectjson.getString("reply");
            // Only this exact reply (case ignored) counts as a duplicate; every other reply is
            // treated as success and sets RESULT_OK.
            if(reply.equalsIgnoreCase("You have already rated this book"))
            {
                showAlert(mcontext, getResources().getString(R.string.app_name), reply);
            }
            else {
                setResult(RESULT_OK);
                showAlertOnSuccess(mcontext, getResources().getString(R.string.app_name), reply);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        float rate = binding.inputRatingBarOverall.getRating();
        boolean isRated = mPref.getBoolean("is_rated",false);

        // Example: an overall rating of 5.0 with "is_rated" unset opens the rating dialog, while
        // 4.5 or an already stored true skips it.
        if(rate == 5&&!isRated)
            dialogRating();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Arabic UI uses the Arabic audio title; every other language uses the default title.
        if(PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar"))
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title_arabic",""));
        else
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title",""));


        // The bar is hidden first and made visible only if the playback service is running, so a
        // stopped service never leaves a stale bar.
        binding.collapseLayout.setVisibility(View.GONE);
        if (UtilFunctions.isServiceRunning(SongService.class.getName(),getApplicationContext())) {
            binding.collapseLayout.setVisibility(View.VISIBLE);
            if (isChapterListClicked) {
                isChapterListClicked = false;
            }
        } else {
            binding.collapseLayout.setVisibility(View.GONE);
            binding.dragView.setVisibility(View.GONE);
        }

    }
    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits event delivery to while the screen
        // is visible and keeps register and unregister calls paired.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Makes this activity the listener for the bottom play and pause icons and loads the fade
     * animations used when the player is dismissed.
     */
    private void slidingControl() {
        binding.bottomPlayIcon.setOnClickListener(this);
        binding.bottomPauseIcon.setOnClickListener(this);

        animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
        animationFadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
    }
    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the player controls below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bottom_play_icon:
                Controls.playControl(getApplicationContext());
                break;
            case R.id.bottom_pause_icon:
                Controls.pauseControl(getApplicationContext());
                break;
            case R.id.audio_layout_play:
                Controls.playControl(getApplicationContext());

                break;
            case R.id.audio_layout_pause:
                Controls.pauseControl(getApplicationContext());

                break;
            case R.id.forward_layout:
                // When playback is not running, a forward tap starts SongService with the stored
                // audio details instead of skipping forward.
                if (!UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), SongService.class);
                    intent.putExtra("song_title", mPref.getString("audio_title", ""));
                    intent.putExtra("song_type", mPref.getString("audio_type", ""));
                    intent.putExtra("song_image", mPref.getString("audio_image", ""));
                    intent.putExtra("song_url", mPref.getString("audio_url", ""));
                    startService(intent);


                } else {
                    // With the service running, forward is requested by posting an empty message
                    // to the shared forward handler.
                    PlayerConstants.SONG_FORWARD_HANDLER.sendMessage(PlayerConstants.SONG_FORWARD_HANDLER.obtainMessage());
                }
                break;

            case R.id.reverse_layout:
                // Reverse follows the same rule as forward, using the reverse handler.
                if (!UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), SongService.class);
                    intent.putExtra("song_title", mPref.getString("audio_title", ""));
                    intent.putExtra("song_type", mPref.getString("audio_type", ""));
                    intent.putExtra("song_image", mPref.getString("audio_image", ""));
                    intent.putExtra("song_url", mPref.getString("audio_url", ""));
                    startService(intent);

                } else {
                    PlayerConstants.SONG_REVERSE_HANDLER.sendMessage(PlayerConstants.SONG_REVERSE_HANDLER.obtainMessage());
                }
                break;
            case R.id.audio_top_arrow_layout:
                binding.collapseLayout.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                    }
                }, 100);
                break;
            case R.id.player_cancel:
                // commit writes the flag synchronously, so it is stored before the service is
                // stopped.
                mPref.edit().putBoolean("music_play", false).commit();
                binding.dragView.startAnimation(animationFadeOut);
                binding.dragView.setVisibility(View.GONE);
                Intent intent = new Intent(mcontext, SongService.class);
                intent.putExtra("song_title", mPref.getString("audio_title", ""));
                intent.putExtra("song_type", mPref.getString("audio_type", ""));
                intent.putExtra("song_image", mPref.getString("audio_image", ""));
                stopService(intent);


                // The chapter is synced to the server only when the stored sample-played flag is
                // false or absent.
                if (!mPref.getBoolean(Constants.Sample_played, false))
                    syncChapterToserver();
                break;
        }
    }

    /**
     * Delivered on the main thread so the handlers can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Code 1 refreshes the play and pause buttons, codes 2 and 3 go to the completion handler,
        // and other values are ignored.
        if (event.updatePlayerUI == 1) {
            changeButton();
            changeBottomButton();
        } else if (event.updatePlayerUI == 2 || event.updatePlayerUI == 3) {
            completionButton(event.updatePlayerUI);
        }
    }

    private void getBookDetail() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }
}

/*
 * Lists audio-book bookmarks and starts playback from the one the user taps, either for the
 * chapter named by the bookmark in the intent or, when the intent sets isChapterShow to false, for
 * every saved chapter. The list is first built from the local bookmark database; for non-guest
 * users BookmarkPresenter then uploads unsynced bookmarks, fetches the server list and calls
 * bookmarksListReceived, which replaces the adapter. In chapter mode a tap only seeks the running
 * player and closes the screen. Otherwise playFromBookMark plays a downloaded book from local
 * files, unzips a downloaded but unpacked one, or fetches book details so that Success and
 * sendtoPlyerOnline can stream it. All playback paths share state through SharedPreferences keys,
 * static fields of BookDetailActivity and PlayerConstants, and player UI updates arrive over
 * EventBus while the activity is started.
 */
package com.ralrovel;

import adapter.BookmarkListAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrovel.databinding.ActivityViewBookmarksBinding;
import com.google.gson.Gson;

import controls.Controls;

import events.MessageEvent;

import interfaces.IBookmarkView;
import interfaces.OnItemClickListener;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import galrenex.PlayerConstants;
import galrenex.UtilFunctions;

import model.Book;
import model.Bookmark;
import model.ChapterList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import presenter.BookDetailPresenter;
import presenter.BookmarkPresenter;

import reponse.Chapter;
import reponse.Datum;

import service.SongService;

import sqlitedb.BookDownloadQueries;
import sqlitedb.Book_Data;
import sqlitedb.ChapterPlayQueries;
import sqlitedb.Chapter_Data;

import utills.BookmarkDbOperations;
import utills.ConnectionDetector;
import utills.Constants;
import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

/**
 * Serves as the IBookmarkView callback for BookmarkPresenter and as the item click listener of
 * BookmarkListAdapter; it is also passed to BookDetailPresenter, whose result reaches the
 * overridden Success method.
 */
public class ViewBookmarksActivity extends BaseActivity implements IBookmarkView, OnItemClickListener {
    private ActivityViewBookmarksBinding binding;
    private BookmarkPresenter bookmarkPresenter;
    private Bookmark bookmark;
    private Animation animationFadeIn;
    private Animation animationFadeOut;
    private BookDownloadQueries bookDownloadQueries;
    private ChapterPlayQueries chapterPlayQueries;
    private BookDetailPresenter bookDetailpresenter;
    private ConnectionDetector cd;
    /**
     * Holds the purpose code last given to getBookDetails; the bookmark play path always passes
     * 600.
     */
    public int purpuseOfBookDetail;
    private boolean isSamplePlay;
    private boolean isMinimizeClick;
    /**
     * Stays true unless the intent says otherwise; it chooses the local list source in
     * fetchBookmarList, the filter in bookmarksListReceived and the click behaviour in
     * onItemClick.
     */
    private boolean isChapterShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setBottomView and every later step that touches binding
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_bookmarks);
        setBottomView(binding.bottomPauseIcon, binding.bottomPlayIcon);
        // In chapter mode this bookmark supplies the chapter id used by fetchBookmarList and
        // bookmarksListReceived, so callers opening chapter mode must pass it.
        bookmark = getIntent().getParcelableExtra("bookmark");
        if (getIntent().hasExtra("isChapterShow")) {
            isChapterShow = getIntent().getBooleanExtra("isChapterShow", true);
        }
        // mPref has to be set before slidingControl, which reads the guest flag and credentials
        // from it.
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), 0);
        intialize_toolbar(false, true, true, false, true, getString(R.string.clips_n_bookmarks));
        fetchBookmarList();

        View findViewById = findViewById(R.id.search_bar_layout);
        findViewById.setVisibility(View.GONE);
        bookDownloadQueries = new BookDownloadQueries(this);
        chapterPlayQueries = new ChapterPlayQueries(this);
        cd = new ConnectionDetector(this);
        // Runs after the query helpers exist; for logged-in users it asks the server for
        // bookmarks, and the reply later replaces the list built just above.
        slidingControl();

        // Tapping the collapsed player bar opens the full player screen.
        binding.collapseLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                startActivity(new Intent(ViewBookmarksActivity.this, MediaPlayerActivity.class));
            }
        });
    }

    /**
     * Builds the first, local-only list: the intent chapter's bookmarks in chapter mode, otherwise
     * all stored ones. Collections.reverse flips the database order, so rows a, b, c are shown as
     * c, b, a.
     */
    private void fetchBookmarList() {
        List<Bookmark> bookmarks = new ArrayList<>();
        if (isChapterShow) {
            bookmarks = BookmarkDbOperations.getBookmarksList(getApplicationClass(),bookmark.getChapterId());
        } else {
            bookmarks = BookmarkDbOperations.getAllBookmarksList(getApplicationClass());
        }

        Collections.reverse(bookmarks);
        BookmarkListAdapter bookmarkAdapter = new BookmarkListAdapter(bookmarks, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.bookmarkList.setLayoutManager(layoutManager);
        binding.bookmarkList.setAdapter(bookmarkAdapter);
    }

    @Override
    public void showLoadingProgressBar(String string) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    /**
     * Unlike fetchBookmarList, this list is not reversed, so the server order is kept. Example: in
     * chapter mode with intent chapter c1 and a server list of c1, c2, c1, the new adapter shows
     * two rows.
     */
    @Override
    public void bookmarksListReceived(List<Bookmark> bookmarks) {
        List<Bookmark> bookmarkFinalList = new ArrayList<>();
        for (Bookmark bookmarkLocal : bookmarks) {
            // The server list is narrowed to the chapter of the intent bookmark (all of it when
            // opened from the profile) and replaces the adapter built from the local database.
            if (!isChapterShow || bookmark.getChapterId().equals(bookmarkLocal.getChapterId())) {
                bookmarkFinalList.add(bookmarkLocal);
            }
        }

        // A fresh adapter and layout manager are set each time, discarding the locally built list.
        BookmarkListAdapter bookmarkAdapter = new BookmarkListAdapter(bookmarkFinalList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.bookmarkList.setLayoutManager(layoutManager);
        binding.bookmarkList.setAdapter(bookmarkAdapter);
    }


    /**
     * Non-Bookmark objects are ignored. In chapter mode the player already holds this chapter, so
     * only a seek is sent; otherwise the book may be different and must be loaded first.
     */
    @Override
    public void onItemClick(View view, Object object) {
        if (isChapterShow) {
            if (object instanceof Bookmark) {
                // The message is obtained from the shared seek handler so it is delivered to that
                // handler; the fromBookmark flag travels with the seek time in its data bundle.
                Message msg = PlayerConstants.SONG_SEEK_HANDLER.obtainMessage();
                Bundle b = new Bundle();
                b.putInt("seek", ((Bookmark) object).getBookmarkTime());
                b.putBoolean("fromBookmark", true);
                msg.setData(b);
                PlayerConstants.SONG_SEEK_HANDLER.sendMessage(msg);
                finish();
            }
        } else {
            if (object instanceof Bookmark) {
                // Three separate editors are used; the first two commit synchronously and the
                // third applies asynchronously, though reads through mPref see all three values at
                // once.
                mPref.edit().putInt("seek_value", ((Bookmark) object).getBookmarkTime()).commit();
                mPref.edit().putString("chapter_id", ((Bookmark) object).getChapterId()).commit();
                mPref.edit().putString("bookid_that_play", "" + ((Bookmark) object).getBookId()).apply();
                // The chapter id and time are also passed directly, so playback does not depend on
                // the stored values.
                playFromBookMark((Bookmark) object, ((Bookmark) object).getBookmarkTime());
            }
        }
    }

    @Override
    public void bookmarkAddedSuccessfully(String msg) {

    }

    @Override
    public void setSubscriptionMsg(String string) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bar starts hidden and is shown again below only while SongService is running.
        binding.collapseLayout.setVisibility(View.GONE);
        binding.dragView.setVisibility(View.GONE);
        // The collapsed bar title uses the Arabic title when the current language is "ar", else
        // the default title.
        if (PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar")) {
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title_arabic", ""));
        } else {
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title", ""));
        }

        if (UtilFunctions.isServiceRunning(SongService.class.getName(), this.getApplicationContext())) {
            binding.collapseLayout.setVisibility(View.VISIBLE);
            binding.dragView.setVisibility(View.VISIBLE);
            // The inherited chapter-list flag is cleared only when the service is running.
            if (isChapterListClicked) {
                isChapterListClicked = false;
            }
        } else {
            binding.collapseLayout.setVisibility(View.GONE);
            binding.dragView.setVisibility(View.GONE);
        }

        // The bottom icons mirror PlayerConstants.SONG_PAUSED: a paused player shows the play
        // icon, a playing one the pause icon.
        if (PlayerConstants.SONG_PAUSED) {
            binding.bottomPauseIcon.setVisibility(View.GONE);
            binding.bottomPlayIcon.setVisibility(View.VISIBLE);
        } else {
            binding.bottomPauseIcon.setVisibility(View.VISIBLE);
            binding.bottomPlayIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration here and unregistration in onStop keep the pair balanced, so MessageEvent
        // updates reach onMessageEvent only between start and stop; EventBus refuses a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The parent handler runs first, then the ids below; ids not listed fall through with nothing
     * more done here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.forward_layout:

                // With no running service, a forward tap starts SongService from the stored audio
                // preferences instead of skipping ahead.
                if (!UtilFunctions.isServiceRunning(SongService.class.getName(), this.getApplicationContext())) {

                    Intent objIntent = new Intent(getApplicationContext(), SongService.class);
                    objIntent.putExtra("song_title", mPref.getString("audio_title", ""));
                    objIntent.putExtra("song_type", mPref.getString("audio_type", ""));
                    objIntent.putExtra("song_image", mPref.getString("audio_image", ""));
                    objIntent.putExtra("song_url", mPref.getString("audio_url", ""));
                    startService(objIntent);

                } else {
                    Message msg = PlayerConstants.SONG_FORWARD_HANDLER.obtainMessage();
                    PlayerConstants.SONG_FORWARD_HANDLER.sendMessage(msg);
                }

                break;
            // Clearing music_play first means later calls to checking_music_bar_show do nothing
            // until a sender sets it again.
            case R.id.player_cancel:
                mPref.edit().putBoolean("music_play", false).commit();
                binding.dragView.startAnimation(animationFadeOut);
                binding.dragView.setVisibility(View.GONE);

                Intent objIntent1 = new Intent(this, SongService.class);
                objIntent1.putExtra("song_title", mPref.getString("audio_title", ""));
                objIntent1.putExtra("song_type", mPref.getString("audio_type", ""));
                objIntent1.putExtra("song_image", mPref.getString("audio_image", ""));
                stopService(objIntent1);
                // The chapter is synced to the server only when the stored sample flag is not set.
                if (!mPref.getBoolean(Constants.Sample_played, false)) {
                    syncChapterToserver();

                }
                break;
            case R.id.audio_top_arrow_layout:
                binding.collapseLayout.setVisibility(View.GONE);
                break;
            case R.id.audio_layout_play:
                Controls.playControl(getApplicationContext());
                break;


            case R.id.audio_layout_pause:
                Controls.pauseControl(getApplicationContext());
                break;

            // Mirrors the forward case: start the service if it is not running, else post to the
            // reverse handler.
            case R.id.reverse_layout:

                if (!UtilFunctions.isServiceRunning(SongService.class.getName(), this.getApplicationContext())) {

                    Intent objIntent3 = new Intent(getApplicationContext(), SongService.class);
                    objIntent3.putExtra("song_title", mPref.getString("audio_title", ""));
                    objIntent3.putExtra("song_type", mPref.getString("audio_type", ""));
                    objIntent3.putExtra("song_image", mPref.getString("audio_image", ""));
                    objIntent3.putExtra("song_url", mPref.getString("audio_url", ""));
                    startService(objIntent3);

                } else {
                    Message msg = PlayerConstants.SONG_REVERSE_HANDLER.obtainMessage();
                    PlayerConstants.SONG_REVERSE_HANDLER.sendMessage(msg);
                }

                break;

            case R.id.bottom_play_icon:
                Controls.playControl(getApplicationContext());
                break;

            case R.id.bottom_pause_icon:
                Controls.pauseControl(getApplicationContext());
                break;
        }
    }


    /**
     * Runs on the main thread so the button updates may touch views. Code 1 refreshes both play
     * and pause controls; codes 2 and 3 pass the code on to completionButton; any other value is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.updatePlayerUI) {
            case 1:
                changeButton();
                changeBottomButton();
                break;
            case 2:
                completionButton(messageEvent.updatePlayerUI);
                break;
            case 3:

                completionButton(messageEvent.updatePlayerUI);

                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar home button takes the same path as the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Wires the bottom play and pause icons to onClick and loads the fade animations used by the
     * player bar.
     */
    private void slidingControl() {
        binding.bottomPlayIcon.setOnClickListener(this);
        binding.bottomPauseIcon.setOnClickListener(this);
        animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
        animationFadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);

        animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
        animationFadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        binding.bottomPlayIcon.setOnClickListener(this);
        binding.bottomPauseIcon.setOnClickListener(this);
        // Guests skip the server entirely and keep only the local list built in fetchBookmarList.
        if (!mPref.getBoolean(StaticData.IS_GUEST, false)) {
            bookmarkPresenter = new BookmarkPresenter(getApplicationClass(), this, this);
            // Local bookmarks whose server-sync flag is false are gathered and uploaded in the
            // background only when there is at least one; the server list is requested afterwards
            // in either case.
            List<Bookmark> unsynced = new ArrayList<>();
            for (Bookmark local : BookmarkDbOperations.getAllBookmarksList(getApplicationClass())) {
                if (!local.getIsSynDoneWithServer()) unsynced.add(local);
            }
            if (!unsynced.isEmpty())
                bookmarkPresenter.syncBookmarkInBackground(unsynced, mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));
            bookmarkPresenter.fetchBookmarksList(mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));
        }
    }


    /**
     * Chooses among three paths. Download progress "100" with a zip flag containing "true" plays
     * offline; progress "100" without it only unzips, so playback is not started by this call; any
     * other case marks the chapter as playing and requests book details, and Success later finds
     * that marked chapter.
     */
    private void playFromBookMark(Bookmark bookmark, int bookmark_progress) {
        Book_Data book = bookDownloadQueries.getbook(bookmark.getBookId());
        if (book != null && book.book_download_progress.equalsIgnoreCase("100")) {
            // A null zip flag is treated as "false", so contains() below cannot be called on null.
            if (book.book_zip_complete == null) {
                book.book_zip_complete = "false";
            }
            if (book.book_zip_complete.contains("true")) {
                playSongByOffline(book, bookmark.getChapterId());
            } else {
                unzip(book.book_ID, this);
            }
        } else {
            Book book_object = new Book();
            book_object.setBookID(bookmark.getBookId());
            chapterPlayQueries.updateIsPlay(bookmark.getChapterId(), "true");
            getBookDetails(book_object, 600);
        }
    }

    private void saveBookId(String bookId) {
        // Reloads the preferences if mPref has not been set yet.
        if (mPref == null) {
            mPref = getSharedPreferences(getResources().getString(R.string.pref_name), 0);
        }
        mPref.edit().putString("book_id_for_bookmark", bookId).commit();
    }

    /**
     * Saves the book id, then plays the bookmarked chapter from local storage,
     * unzipping the book first if the chapter is not yet known.
     */
    private void playSongByOffline(Book_Data bookDetailObj, String chapterId) {
        saveBookId(bookDetailObj.book_ID);
        Gson gson = new Gson();
        // book_json stores a Book whose json_data field is itself a JSON Datum, so two parses are
        // needed to reach the chapter list.
        Book book = gson.fromJson(bookDetailObj.book_json, Book.class);
        Datum book_detail_pojo = gson.fromJson(book.getJson_data(), Datum.class);

        if (book_detail_pojo.getChaptersDetail() != null) {
            List<Chapter> chapters = book_detail_pojo.getChaptersDetail().getChapters();


            if (chapters != null) {
                for (Chapter chapter : chapters) {
                    // Ids match ignoring case, and the break stops at the first match.
                    if (chapter.getId().equalsIgnoreCase(chapterId)) {
                        Chapter_Data chapterDB = chapterPlayQueries.getchapter(chapter.getId());
                        // Without a chapter row the book is unpacked again, which inserts the
                        // missing rows; this call then returns without starting playback.
                        if (chapterDB == null) {
                            unzip(bookDetailObj.book_ID, this);
                            return;
                        }

                        // book_json is parsed again here so the player receives a fresh Book
                        // object.
                        sendtoPlyerOffline(gson.fromJson(bookDetailObj.book_json, Book.class), chapter, chapters, chapter.getDisplayName());
                        // The chapter is flagged as playing only after the player state has been
                        // written.
                        chapterPlayQueries.updateIsPlay(chapter.getId(), "true");
                        break;
                    }
                }
            }
        }
    }


    /**
     * Writes the player preferences for a local file: audio_url is cleared and audio_url_sdcard
     * gets the chapter's path in the app files directory, so playSong later receives an empty
     * song_url.
     */
    public void sendtoPlyerOffline(Book book, Chapter chapters, List<Chapter> chapterList, String display_name) {
        mPref.edit().putBoolean("story", false).commit();
        mPref.edit().putBoolean("music_play", true).commit();

        mPref.edit().putString("audio_url", "").commit();
        mPref.edit().putString("audio_url_sdcard", getFileStreamPath(chapters.getAudio()).getAbsolutePath()).commit();
        mPref.edit().putString("chapter_id", chapters.getId()).commit();
        mPref.edit().putString("audio_image", book.getBookImage()).commit();
        mPref.edit().putString("audio_title", book.getBookNameEnglish()).commit();
        mPref.edit().putString("audio_title_arabic", book.getBookName_ar()).commit();
        mPref.edit().putString("audio_writer_name", book.getBookWritter()).commit();
        mPref.edit().putString("audio_type", display_name).commit();

        // Replaces the static book state held on BookDetailActivity; the chapter list is rebuilt
        // from scratch so no chapters of an earlier book remain.
        BookDetailActivity.book_name = book.getBookName();
        BookDetailActivity.book = book;
        BookDetailActivity.chapters = new ArrayList<>();

        for (int i = 0; i < chapterList.size(); i++) {
            Chapter chapter_ob2 = new Chapter();
            chapter_ob2.setEnName(chapterList.get(i).getEnName());
            chapter_ob2.setArName(chapterList.get(i).getArName());
            // A numeric seconds string is converted, so "125" is passed as 125; text that
            // Long.parseLong rejects, such as "2:05", is copied unchanged.
            try {
                chapter_ob2.setDuration(Utills.convertSecondsToHHMMSS(Long.parseLong(chapterList.get(i).getDuration())));
            } catch (Exception e) {
                chapter_ob2.setDuration(chapterList.get(i).getDuration());
            }
            chapter_ob2.setAudio(chapterList.get(i).getAudio());
            chapter_ob2.setId(chapterList.get(i).getId());
            BookDetailActivity.chapters.add(chapter_ob2);
        }

        // Passing true makes checking_music_bar_show start playback, since story was just set to
        // false.
        checking_music_bar_show(true);
    }

    /**
     * Does nothing unless music_play is true. Every branch shows the bar; only music active with
     * story set, or music active without a click, animates without playing. Both senders set story
     * false and pass true, so from them playSong is always reached, through the second branch when
     * music is active and the fourth when it is not.
     */
    public void checking_music_bar_show(boolean click) {


        if (mPref.getBoolean("music_play", false)) {
            // AudioManager.isMusicActive reports whether any audio stream is playing on the
            // device.
            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            loadBackgroudWithGlide(mPref.getString("audio_image", ""));
            if (PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar")) {
                binding.tvBookNameCollapse.setText(mPref.getString("audio_title_arabic", ""));
            } else {
                binding.tvBookNameCollapse.setText(mPref.getString("audio_title", ""));
            }
            if (am.isMusicActive() && mPref.getBoolean("story", false)) {
                binding.collapseLayout.setVisibility(View.VISIBLE);
                binding.collapseLayout.startAnimation(animationFadeIn);
            } else if (am.isMusicActive() && click) {
                binding.collapseLayout.setVisibility(View.VISIBLE);

                playSong(mPref.getString("audio_url", ""));
            } else if (am.isMusicActive()) {
                binding.collapseLayout.setVisibility(View.VISIBLE);
                binding.collapseLayout.startAnimation(animationFadeIn);
            } else if (click) {
                binding.collapseLayout.setVisibility(View.VISIBLE);
                playSong(mPref.getString("audio_url", ""));
            } else {
                binding.collapseLayout.setVisibility(View.VISIBLE);
                playSong(mPref.getString("audio_url", ""));
            }
        }
    }


    /**
     * Start playing song
     */
    private void playSong(String url) {
        // Resets the pause flag and song number before either path so the button refresh below
        // shows the playing state.
        PlayerConstants.SONG_PAUSED = false;
        PlayerConstants.SONG_NUMBER = 1;
        // With no running service, SongService is started with the given url and the stored title,
        // type and image; otherwise the change handler is told to switch to the newly stored
        // chapter.
        if (!UtilFunctions.isServiceRunning(SongService.class.getName(), this.getApplicationContext())) {
            Intent objIntent = new Intent(getApplicationContext(), SongService.class);
            objIntent.putExtra("song_title", mPref.getString("audio_title", ""));
            objIntent.putExtra("song_type", mPref.getString("audio_type", ""));
            objIntent.putExtra("song_image", mPref.getString("audio_image", ""));
            objIntent.putExtra("song_url", url);
            startService(objIntent);

        } else {
            try {
                if (!isSamplePlay) {
                    Message msg = PlayerConstants.SONG_CHANGE_HANDLER.obtainMessage();
                    PlayerConstants.SONG_CHANGE_HANDLER.sendMessage(msg);
                    isSamplePlay = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        changeButton();
        changeBottomButton();

    }


    /**
     * Unzip downloaded book and change status to database
     */
    private void unzip(String bookId, Context context) {
        try {
            FileInputStream downloadedBook = new FileInputStream(context.getFileStreamPath(bookId + ".zip"));
            ZipInputStream stream = new ZipInputStream(downloadedBook);
            ZipEntry entry = null;
            while ((entry = stream.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    Utills.hanldeDirectory(entry.getName(), Utills.destination);
                } else {
                    Utills.hanldeDirectory("", Utills.destination);

                    FileOutputStream fos = context.openFileOutput(entry.getName(), Context.MODE_PRIVATE);

                    BufferedOutputStream bos = new BufferedOutputStream(fos);
                    // Each entry is copied in 1024-byte reads until read returns -1 at the end of
                    // that entry.
                    byte[] buf = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = stream.read(buf)) != -1) {
                        bos.write(buf, 0, bytesRead);
                    }

                    // The entry and its output streams are closed before getNextEntry moves on.
                    stream.closeEntry();
                    bos.close();
                    fos.close();
                }
            }
            stream.close();
            // Chapter rows are inserted before the status changes; setChapterToDataBase catches
            // its own exceptions, so a failure there still leaves the status "true".
            setChapterToDataBase(bookId);
            bookDownloadQueries.updateZipStatus(bookId, "true");
        } catch (Exception e) {
            bookDownloadQueries.updateZipStatus(bookId, "false");
            e.printStackTrace();
        }
    }

    /**
     * Set chapter to database for all chapters of book
     */
    private void setChapterToDataBase(String bookId) {

        Book_Data book_json = bookDownloadQueries.getbook(bookId);
        ArrayList<Chapter_Data> chapter_datas = new ArrayList<>();
        try {
            JSONObject jobj1 = new JSONObject(book_json.getBook_json());
            String jObject = jobj1.getString("json_data");
            Gson gson = new Gson();

            Datum book_detail_pojo = gson.fromJson(jObject, Datum.class);
            for (Chapter chapter : book_detail_pojo.getChaptersDetail().getChapters()) {
                Chapter_Data chapterDB = chapterPlayQueries.getchapter(chapter.getId());
                if (chapterDB == null) {
                    Chapter_Data chapter_data = new Chapter_Data();
                    chapter_data.setChapter_id(chapter.getId());
                    chapter_data.setBook_id(bookId);
                    chapter_data.setBook_play_progress("0");
                    chapter_data.setBook_higher_progress("0");
                    chapter_data.setChapter_play("false");
                    // Duration is stored in milliseconds as text: a chapter duration of "90"
                    // seconds becomes "90000".
                    chapter_data.setBook_chapter_total_time("" + (Integer.parseInt(chapter.getDuration()) * 1000));
                    chapter_datas.add(chapter_data);
                }
            }

            chapterPlayQueries.insertAllChapters(chapter_datas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests the details of the given book.
     */

    public void getBookDetails(Book book_object, int purpuseOfBookDetail) {
        this.purpuseOfBookDetail = purpuseOfBookDetail;
        String country_name = getCountryName();
        if (bookDetailpresenter == null) {
            bookDetailpresenter = new BookDetailPresenter(getApplicationClass(), this, this);
        }
        if (cd.isConnectingToInternet()) {
            if (mPref.getString(StaticData.LOGIN_TOKEN, "").isEmpty() || mPref.getString(StaticData.sid, "").isEmpty())
                bookDetailpresenter.GetDetailofBooks(book_object.getBookID(), country_name, "", "");
            else
                bookDetailpresenter.GetDetailofBooks(book_object.getBookID(), country_name, mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));
        } else {
            showAlertwithfinish(this, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
        }

    }

    /**
     * Builds a Book from the first result only; the list must hold at least one entry.
     */
    @Override
    public void Success(List<Datum> data) {
        Book book = new Book();
        book.setBookID(data.get(0).getBookId());
        book.setBookrating(Integer.toString(data.get(0).getRating().intValue()));
        book.setBookName(data.get(0).getEnBookTitle());
        book.setBookWritter("(" + data.get(0).getEnAuthorName() + ")");

        // Arabic title and writer are filled only when the current language is "ar".
        if (PreferenceUtils.getCurrentLanguge(this).equals("ar")) {
            book.setBookName_ar(data.get(0).getArBookTitle());
            book.setBookWritter_ar("(" + data.get(0).getArAuthorName() + ")");
        }

        book.setTotal_review(Integer.toString(data.get(0).getTotalReview().intValue()));
        book.setTotalchepter(Integer.toString(data.get(0).getTotalChapters().intValue()));
        // The duration string is in seconds. For 5430: hours = 5430 / 3600 = 1 and minutes = 1830
        // / 60 = 30; hours is not above 1, so the singular hour label is used with the plural
        // minute label.
        int hours = Integer.parseInt(data.get(0).getBookDuration()) / 3600;
        int minutes = Integer.parseInt(data.get(0).getBookDuration()) % 3600 / 60;
        if (hours > 1) {
            if (minutes > 1) {
                book.setBook_duration(hours + " " + getResources().getString(R.string.hours) + " " + minutes + " " + getResources().getString(R.string.mins));
            } else {
                book.setBook_duration(hours + " " + getResources().getString(R.string.hours) + " " + minutes + " " + getResources().getString(R.string.min));
            }
        } else {
            if (minutes > 1) {
                book.setBook_duration(hours + " " + getResources().getString(R.string.hour) + " " + minutes + " " + getResources().getString(R.string.mins));
            } else {
                book.setBook_duration(hours + " " + getResources().getString(R.string.hour) + " " + minutes + " " + getResources().getString(R.string.min));
            }
        }
        book.setBookcurrency(data.get(0).getCurrency());
        book.setexchangePrice(new HashMap<>());
        book.setBefor_discount_price("");

        // An empty price with an empty currency, or a price of "0", becomes the free label;
        // otherwise the text is currency, a space and price, with exchange prices and the
        // pre-discount price copied as well.
        if (data.get(0).getPrice().isEmpty() && book.getBookcurrency().isEmpty()) {
            book.setPrice(getResources().getString(R.string.free));
        } else {
            if (data.get(0).getPrice().equalsIgnoreCase("0")) {
                book.setPrice(getResources().getString(R.string.free));
            } else {
                book.setPrice(book.getBookcurrency() + " " + data.get(0).getPrice());
                book.setexchangePrice(data.get(0).getexchangePrice());
                book.setBefor_discount_price(data.get(0).getBefor_discount_price());
            }
        }

        book.setPublishing_year(data.get(0).getPublishingYear());
        book.setIs_purchase(data.get(0).getIs_purchase());
        book.setIs_review(data.get(0).getIs_review());
        book.setBooksample(data.get(0).getSampleAudio());
        book.setBook_story(data.get(0).getStoryAudio());
        book.setBookImage(data.get(0).getBookPic3x());
        book.setZip_file_url(data.get(0).getZip_file_url());
        book.setEn_about_author(data.get(0).getEnAboutAuthor());
        book.setEn_about_book(data.get(0).getEnAboutBook());
        book.setEn_company_name(data.get(0).getEnCompanyName());
        book.setNarrator_name_en(data.get(0).getEnNarratorName());

        book.setAr_about_author(data.get(0).getArAboutAuthor());
        book.setAr_about_book(data.get(0).getArAboutBook());
        book.setAr_company_name(data.get(0).getArCompanyName());
        book.setNarrator_name_er(data.get(0).getArNarratorName());

        // The whole Datum is kept as JSON so chapters can be parsed again later, here and on the
        // offline path.
        book.setJson_data(new Gson().toJson(data.get(0)));
        List<Chapter> chapterList = data.get(0).getChaptersDetail().getChapters();
        // The first chapter is the fallback choice and requires a non-empty chapter list.
        Chapter chapter1 = chapterList.get(0);


        // Playback is allowed for purchased, free or zero-priced books, or when the stored
        // subscription status is true; otherwise the stored subscription message is shown.
        if ((book.is_purchase() || book.getPrice().equalsIgnoreCase(getString(R.string.free))
                || book.getPrice().equalsIgnoreCase(getString(R.string.zero)))
                || (mPref.getBoolean("user_subscription_status", false))) {

            try {
                // playFromBookMark marked the bookmark's chapter as playing before requesting
                // details, so this lookup finds it; with no marked row, or on any exception, the
                // first chapter is played.
                Chapter_Data chapterPlayData = chapterPlayQueries.getbookByIDandChapterPlay(book.getBookID(), "true");
                if (chapterPlayData != null) {
                    Gson gson1 = new Gson();
                    Datum book_detail_pojo = gson1.fromJson(book.getJson_data(), Datum.class);
                    for (Chapter chapter : book_detail_pojo.getChaptersDetail().getChapters()) {
                        if (chapter.getId().equalsIgnoreCase(chapterPlayData.chapter_id)) {
                            sendtoPlyerOnline(book, chapter, chapterList, chapter.getDisplayName());
                            break;
                        }
                    }

                } else {
                    sendtoPlyerOnline(book, chapter1, chapterList, chapter1.getDisplayName());
                }
            } catch (Exception e) {
                sendtoPlyerOnline(book, chapter1, chapterList, chapter1.getDisplayName());
            }
        } else {
            if (mPref != null) {
                showSubscriptionAlertMsg(mPref.getString("user_subscription_status_msg", ""));
            }
        }


    }

    /**
     * Stores the book and chapter list as JSON when both are present, sets the current chapter id
     * and saves the book as streaming. Then it writes the player preferences, starts playback
     * through checking_music_bar_show and opens the full player.
     */
    public void sendtoPlyerOnline(Book book, Chapter chapters, List<Chapter> chapterList, String display_name) {
        if (book != null && chapterList != null) {
            ChapterList chapterListPOJO = new ChapterList();
            chapterListPOJO.setChapters(chapterList);
            String bookJSON = new Gson().toJson(book, Book.class);
            String chpterListJSON = new Gson().toJson(chapterListPOJO);

            mPref.edit().putString(Constants.Sample_played_book, bookJSON).commit();
            mPref.edit().putString(Constants.Sample_played_Chepter_list, chpterListJSON).commit();
        }
        Constants.CURRENTCHAPTERID = chapters.getId();
        streamingBookSave(book, bookDownloadQueries);
        String AUDIO_DOWNLOAD_PRICE = "";
        // The price label is built only for unpurchased books with a non-empty currency and price
        // that is not the free label; otherwise an empty label is stored.
        if (!book.is_purchase() && !book.getBookcurrency().isEmpty() && !book.getPrice().isEmpty() && !book.getPrice().equalsIgnoreCase(getResources().getString(R.string.free))) {
            AUDIO_DOWNLOAD_PRICE = setButtonText(book).toString();
        }

        mPref.edit().putString("AUDIO_DOWNLOAD_PRICE", AUDIO_DOWNLOAD_PRICE).commit();
        mPref.edit().putBoolean("story", false).commit();
        mPref.edit().putBoolean("music_play", true).commit();
        // Opposite of the offline path: audio_url holds the stream address and audio_url_sdcard is
        // cleared.
        mPref.edit().putString("audio_url", chapters.getAndroidStream()).commit();
        mPref.edit().putString("audio_url_sdcard", "").commit();
        mPref.edit().putString("chapter_id", chapters.getId()).commit();
        mPref.edit().putString("audio_image", book.getBookImage()).commit();
        mPref.edit().putString("audio_title", book.getBookNameEnglish()).commit();
        mPref.edit().putString("audio_title_arabic", book.getBookName_ar()).commit();
        mPref.edit().putString("audio_writer_name", book.getBookWritter()).commit();
        mPref.edit().putString("audio_type", display_name).commit();
        mPref.edit().putString("book_id_for_bookmark", book.getBookID()).commit();
        mPref.edit().putBoolean("yes_book_is_streaming", true).commit();
        BookDetailActivity.book_name = book.getBookName();
        BookDetailActivity.book = book;
        BookDetailActivity.chapters = new ArrayList<>();

        for (int i = 0; i < chapterList.size(); i++) {
            Chapter chapter_ob2 = new Chapter();
            chapter_ob2.setEnName(chapterList.get(i).getEnName());
            chapter_ob2.setArName(chapterList.get(i).getArName());
            try {
                chapter_ob2.setDuration(Utills.convertSecondsToHHMMSS(Long.parseLong(chapterList.get(i).getDuration())));
            } catch (Exception e) {
                chapter_ob2.setDuration(chapterList.get(i).getDuration());
            }
            chapter_ob2.setAudio(chapterList.get(i).getAudio());
            chapter_ob2.setId(chapterList.get(i).getId());
            // Unlike the offline copy, each chapter here also keeps its stream address.
            chapter_ob2.setAndroidStream(chapterList.get(i).getAndroidStream());
            BookDetailActivity.chapters.add(chapter_ob2);

        }

        checking_music_bar_show(true);
        startActivity(new Intent(this, MediaPlayerActivity.class));
    }

    /**
     * Builds the download price label of the book, with the price before discount struck through.
     */
    private SpannableStringBuilder setButtonText(Book book) {
        // Produces the download label, the price, the struck-out earlier price in parentheses,
        // then the "only" text. With price "X 10", earlier price "15", download text D and only
        // text O, the result is "D  X 10  (15) O" with 15 struck through.
        String download_book_for = getResources().getString(R.string.download_book_for);
        String book_price = "" + book.getPrice();
        String book_discount_price = "";
        String book_only = getResources().getString(R.string.only);
        // A pre-discount price of "0" leaves the earlier price empty, so no parentheses are added
        // and the strike span below has zero length.
        if (!book.getBefor_discount_price().equalsIgnoreCase("0")) {
            // The exchange map entry for the book currency is preferred over the raw pre-discount
            // price.
            if (book.getexchangePrice().containsKey(book.getBookcurrency()))
                book_discount_price = "" + String.valueOf(book.getexchangePrice().get(book.getBookcurrency()));
            else
                book_discount_price = book.getBefor_discount_price();
        }
        ForegroundColorSpan fcsWhite = new ForegroundColorSpan(getResources()
                .getColor(android.R.color.white));
        SpannableStringBuilder ssbuOnlyPrice = new SpannableStringBuilder(download_book_for);
        // The exclusive flags stop the span from growing over text appended later, so the price
        // stays outside the white span.
        ssbuOnlyPrice.setSpan(fcsWhite, 0, ssbuOnlyPrice.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbuOnlyPrice.append(" ");
        StrikethroughSpan crossText = new StrikethroughSpan();
        if (!book_discount_price.isEmpty())
            ssbuOnlyPrice.append(" " + book_price + "  (");
        else
            ssbuOnlyPrice.append(" " + book_price + "  ");

        ssbuOnlyPrice.append(book_discount_price);
        // The strike covers exactly the last characters just appended; the closing parenthesis is
        // appended after it and so is not struck.
        ssbuOnlyPrice.setSpan(crossText, ssbuOnlyPrice.length() - book_discount_price.length(),
                ssbuOnlyPrice.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!book_discount_price.isEmpty()) {
            ssbuOnlyPrice.append(")");
        }
        ssbuOnlyPrice.append(" " + book_only);
        return ssbuOnlyPrice;
    }


}

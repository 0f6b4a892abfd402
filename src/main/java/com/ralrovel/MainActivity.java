/*
 * Hosts the home, browse, library, profile and more tabs in one frame, along with the collapsed
 * player bar. Its binding and collapse view are kept in static fields for other classes to reach.
 * Guests are held back from the library, profile and notifications by a log-in alert. It also
 * starts playback for its fragments: samples as streams, downloaded chapters from app files, and
 * full books after a detail request. Each path writes the player state to preferences and copies
 * the chapters into BookDetailActivity's static fields before playSong starts SongService or
 * signals it.
 */
package com.ralrovel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.MainScreenBinding;
import com.google.gson.Gson;

import controls.Controls;

import events.MessageEvent;

import fragment.BookFragment;
import fragment.HomeFragment;
import fragment.MoreFragment;
import fragment.ProfileFragment;

import galrenex.PlayerConstants;
import galrenex.UtilFunctions;

import interfaces.IHomeView;

import java.util.ArrayList;
import java.util.List;

import model.Book;
import model.ChapterList;
import model.HomeMsgModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import presenter.BookDetailPresenter;
import presenter.HomePresenter;

import reponse.Chapter;
import reponse.Datum;

import service.SongService;

import sqlitedb.ChapterPlayQueries;
import sqlitedb.Chapter_Data;

import utills.ConnectionDetector;
import utills.Constants;
import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

/**
 * Tab host (home, library, profile, more) with the collapsed player bar; also starts samples,
 * streamed and downloaded books for its fragments.
 */
public class MainActivity extends BaseActivity implements IHomeView, View.OnClickListener {
    /**
     * Static so fragments can reach the views; every onCreate replaces it with the newest
     * instance's binding.
     */
    public static MainScreenBinding binding;
    public static View collapse_layout;
    /**
     * Static flag read in onResume.
     */
    public static boolean isLanguageChanged = false;
    private ConnectionDetector cd;
    private HomePresenter homePresenter;
    private BookDetailPresenter bookDetailPresenter;
    private ChapterPlayQueries chapterPlayQueries;
    /**
     * Book from the last getBookDetails call; Success(List) attaches the reply to it.
     */
    private Book detailBook;
    /**
     * Last tab chosen by selectTab. Success(JSONObject) checks it so a profile reply does not
     * replace another tab.
     */
    private View selectedTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.main_screen);
        collapse_layout = binding.collapseLayout;
        setBottomView(binding.bottomPauseIcon, binding.bottomPlayIcon);
        cd = new ConnectionDetector(this);
        chapterPlayQueries = new ChapterPlayQueries(this);
        homePresenter = new HomePresenter(getApplicationClass(), this, this);
        binding.homeLayout.setOnClickListener(this);
        binding.categoryLayout.setOnClickListener(this);
        binding.bookLayout.setOnClickListener(this);
        binding.profileLayout.setOnClickListener(this);
        binding.moreLayout.setOnClickListener(this);
        binding.notificationIcon1.setOnClickListener(this);
        binding.bottomPlayIcon.setOnClickListener(this);
        binding.bottomPauseIcon.setOnClickListener(this);
        binding.collapseLayout.setOnClickListener(this);
        setHomeLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SettingsActivity sets the flag after a language switch; the screen restarts in the new
        // locale and HomeFragment reloads its data.
        if (isLanguageChanged) {
            // The recreated activity builds the tabs again through onCreate, starting at home.
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        if (PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar")) {
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title_arabic", ""));
        } else {
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title", ""));
        }
        // The player bar appears only while SongService runs.
        if (UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
            binding.dragView.setVisibility(View.VISIBLE);
            binding.collapseLayout.setVisibility(View.VISIBLE);
            changeBottomButton();
        } else {
            binding.collapseLayout.setVisibility(View.GONE);
            binding.dragView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while visible, paired with unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only codes 1, 2 and 3 have an effect; any other value is ignored.
        if (event.updatePlayerUI == 1) {
            changeBottomButton();
        } else if (event.updatePlayerUI == 2 || event.updatePlayerUI == 3) {
            completionButton(event.updatePlayerUI);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.home_layout:
                setHomeLayout();
                break;
            case R.id.category_layout:
                // BookListPresenter.getBookCategory sends the sid unless the type is "guest".
                selectTab(binding.categoryLayout);
                replaceFragment(R.id.main_frame_layout, BrowseBooksFragment.getInstance(isGuest() ? getString(R.string.guest_text) : "user"));
                break;
            case R.id.book_layout:
                if (isGuest()) {
                    show_login_alert(this, getString(R.string.app_name), getString(R.string.please_login_first));
                } else {
                    selectTab(binding.bookLayout);
                    replaceFragment(R.id.main_frame_layout, new BookFragment());
                }
                break;
            case R.id.profile_layout:
                if (isGuest()) {
                    show_login_alert(this, getString(R.string.app_name), getString(R.string.please_login_first));
                } else {
                    selectTab(binding.profileLayout);
                    setMoreLayout();
                }
                break;
            case R.id.more_layout:
                selectTab(binding.moreLayout);
                replaceFragment(R.id.main_frame_layout, new MoreFragment());
                // Besides showing MoreFragment, this tab also opens SettingsActivity straight
                // away.
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.notificationIcon1:
                // Checks the literal "is_login" key, not the guest test used by the other tabs.
                if (mPref.getBoolean("is_login", false)) {
                    startActivity(new Intent(this, NotificationActivity.class));
                } else {
                    show_login_alert(this, getString(R.string.app_name), getString(R.string.please_login_first));
                }
                break;
            case R.id.collapse_layout:
                startActivity(new Intent(this, MediaPlayerActivity.class));
                break;
            case R.id.bottom_play_icon:
                Controls.playControl(getApplicationContext());
                break;
            case R.id.bottom_pause_icon:
                Controls.pauseControl(getApplicationContext());
                break;
            default:
                break;
        }
    }

    /**
     * A session counts as a guest when the guest flag is set or no sid is stored; an empty sid
     * alone is enough.
     */
    private boolean isGuest() {
        return mPref.getBoolean(StaticData.IS_GUEST, false) || mPref.getString(StaticData.sid, "").isEmpty();
    }

    /**
     * The chosen tab is drawn at full opacity and the other four at half. The choice is also
     * recorded for the profile reply check.
     */
    private void selectTab(View tab) {
        selectedTab = tab;
        binding.homeLayout.setAlpha(tab == binding.homeLayout ? 1f : 0.5f);
        binding.categoryLayout.setAlpha(tab == binding.categoryLayout ? 1f : 0.5f);
        binding.bookLayout.setAlpha(tab == binding.bookLayout ? 1f : 0.5f);
        binding.profileLayout.setAlpha(tab == binding.profileLayout ? 1f : 0.5f);
        binding.moreLayout.setAlpha(tab == binding.moreLayout ? 1f : 0.5f);
    }

    /**
     * Home opens at once from the home payload cached under "save_homebook"; HomeFragment then
     * refreshes it from the server.
     */
    private void setHomeLayout() {
        // The defaults of an empty array and an empty message are used when no cache exists or
        // parsing fails.
        String banner = "[]";
        String books = "[]";
        String textMsg = "";
        String saved = mPref.getString("save_homebook", "");
        if (!saved.isEmpty()) {
            // Values parsed before an error are kept. If banner parses but books is missing, the
            // fragment gets the real banner and "[]" for books.
            try {
                JSONObject home = new JSONObject(saved);
                banner = home.getJSONArray("banner").toString();
                books = home.getJSONArray("books").toString();
                JSONObject msg = home.optJSONObject("textMsg");
                if (msg != null) {
                    textMsg = msg.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("banner_array", banner);
        bundle.putString("books_array", books);
        bundle.putString("title_msg", textMsg);
        selectTab(binding.homeLayout);
        replaceFragment(R.id.main_frame_layout, new HomeFragment(), bundle);
    }

    /**
     * Loads the profile; Success shows it in ProfileFragment. ProfileFragment calls this again to
     * refresh after returning from a screen it opened.
     */
    public void setMoreLayout() {
        // The request goes out only when online. The reply arrives in Success(JSONObject), or in
        // Failed.
        if (cd.isConnectingToInternet()) {
            homePresenter.getMyProfileData(mPref.getString(StaticData.LOGIN_TOKEN, ""), mPref.getString(StaticData.sid, ""));
        } else {
            showAlert(this, getString(R.string.app_name), getString(R.string.no_internet_message));
        }
    }

    @Override
    public void Success(JSONObject response) {
        // Profile replies that arrive after the user has left the profile tab are dropped.
        if (selectedTab != binding.profileLayout) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("data", response.getJSONObject("data").toString());
            replaceFragment(R.id.main_frame_layout, new ProfileFragment(), bundle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Failed(String message) {
        showAlert(this, getString(R.string.app_name), message);
    }

    @Override
    public void SuccessLiberaryLoad(JSONObject response) {
    }

    @Override
    public void logout(JSONObject response) {
    }

    @Override
    public void OTPResend(JSONObject response) {
    }

    @Override
    public void onUserSubscriptionInfo(HomeMsgModel variables) {
    }

    /**
     * Plays the book's sample as a progressive stream in the player bar.
     */
    public void sendtoPlayerOnline(Book book) {
        // A book without a sample changes nothing, not even the stored player state.
        if (TextUtils.isEmpty(book.getBooksample())) {
            return;
        }
        setPlayerBook(book, new ArrayList<Chapter>());
        mPref.edit().putBoolean(Constants.Sample_played, true).commit();
        mPref.edit().putBoolean("story", false).commit();
        mPref.edit().putBoolean("yes_book_is_streaming", false).commit();
        mPref.edit().putString("audio_url", book.getBooksample()).commit();
        // The stream URL is set and the local path cleared, the reverse of the offline case.
        mPref.edit().putString("audio_url_sdcard", "").commit();
        mPref.edit().putString("chapter_id", "").commit();
        mPref.edit().putString("audio_type", getString(R.string.listen_sample)).commit();
        playSong(book.getBooksample());
    }

    /**
     * Plays a chapter of a downloaded book from the app's files; BookFragment opens the player.
     */
    public void sendtoPlyerOffline(Book book, Chapter chapter, List<Chapter> chapterList, String display_name) {
        setPlayerBook(book, chapterList);
        mPref.edit().putBoolean(Constants.Sample_played, false).commit();
        mPref.edit().putBoolean("story", false).commit();
        mPref.edit().putBoolean("yes_book_is_streaming", false).commit();
        mPref.edit().putString("audio_url", "").commit();
        // The downloaded chapter sits in the app's private files, resolved by the chapter's audio
        // name.
        mPref.edit().putString("audio_url_sdcard", getFileStreamPath(chapter.getAudio()).getAbsolutePath()).commit();
        mPref.edit().putString("chapter_id", chapter.getId()).commit();
        mPref.edit().putString("audio_type", display_name).commit();
        // An empty URL is passed, so the file path reaches playback only through the
        // audio_url_sdcard preference.
        playSong("");
    }

    /**
     * Fetches the book's details (with its chapters) to stream it; Success(List) plays it.
     */
    public void getBookDetails(Book book, int purpuseOfBookDetail) {
        // Saved before the request so Success(List) knows which book the reply belongs to.
        detailBook = book;
        if (bookDetailPresenter == null) {
            bookDetailPresenter = new BookDetailPresenter(getApplicationClass(), this, this);
        }
        if (cd.isConnectingToInternet()) {
            // Guests, and users without a login token, send an empty sid and token.
            if (isGuest() || mPref.getString(StaticData.LOGIN_TOKEN, "").isEmpty()) {
                bookDetailPresenter.GetDetailofBooks(book.getBookID(), getCountryName(), "", "");
            } else {
                bookDetailPresenter.GetDetailofBooks(book.getBookID(), getCountryName(), mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));
            }
        } else {
            showAlert(this, getString(R.string.app_name), getString(R.string.no_internet_message));
        }
    }

    @Override
    public void Success(List<Datum> data) {
        // Nothing plays if no book is pending or the reply is empty. Only the first Datum is used.
        if (detailBook == null || data == null || data.isEmpty()) {
            return;
        }
        Book book = detailBook;
        book.setJson_data(new Gson().toJson(data.get(0)));
        List<Chapter> chapterList = data.get(0).getChaptersDetail().getChapters();
        // A book without chapters is not played.
        if (chapterList.isEmpty()) {
            return;
        }
        // Resumes the chapter last played of this book, else the first one.
        Chapter chapter = chapterList.get(0);
        Chapter_Data played = chapterPlayQueries.getbookByIDandChapterPlay(book.getBookID(), "true");
        if (played != null) {
            for (Chapter ch : chapterList) {
                // Ids are compared ignoring case; if none matches, the first chapter stays
                // selected.
                if (ch.getId().equalsIgnoreCase(played.chapter_id)) {
                    chapter = ch;
                    break;
                }
            }
        }
        checkAndRemoveSampleStatus();
        setPlayerBook(book, chapterList);
        // The order matters: player state and the streaming record are written before playSong
        // reads the preferences into the service intent.
        streamingBookSave(book, bookDownloadQueries);
        Constants.CURRENTCHAPTERID = chapter.getId();
        mPref.edit().putString("AUDIO_DOWNLOAD_PRICE", "").commit();
        mPref.edit().putBoolean("story", false).commit();
        mPref.edit().putString("audio_url", chapter.getAndroidStream()).commit();
        mPref.edit().putString("audio_url_sdcard", "").commit();
        mPref.edit().putString("chapter_id", chapter.getId()).commit();
        mPref.edit().putString("audio_type", chapter.getDisplayName()).commit();
        mPref.edit().putBoolean("yes_book_is_streaming", true).commit();
        // The player screen opens right after playback starts.
        playSong(chapter.getAndroidStream());
        startActivity(new Intent(this, MediaPlayerActivity.class));
    }

    /**
     * Stores the book and its chapters where the player, SongService and the chapter list read
     * them.
     */
    private void setPlayerBook(Book book, List<Chapter> chapterList) {
        ChapterList chapterListPOJO = new ChapterList();
        chapterListPOJO.setChapters(chapterList);
        // Stored as Gson JSON under the sample keys, alongside the chapter list wrapped in a
        // ChapterList.
        mPref.edit().putString(Constants.Sample_played_book, new Gson().toJson(book, Book.class)).commit();
        mPref.edit().putString(Constants.Sample_played_Chepter_list, new Gson().toJson(chapterListPOJO)).commit();
        mPref.edit().putBoolean("music_play", true).commit();
        mPref.edit().putString("audio_image", book.getBookImage()).commit();
        mPref.edit().putString("audio_title", book.getBookNameEnglish()).commit();
        mPref.edit().putString("audio_title_arabic", book.getBookName_ar()).commit();
        mPref.edit().putString("audio_writer_name", book.getBookWritter()).commit();
        mPref.edit().putString("book_id_for_bookmark", book.getBookID()).commit();
        BookDetailActivity.book = book;
        BookDetailActivity.book_name = book.getBookName();
        // A new list replaces the previous book's chapters rather than adding to them.
        BookDetailActivity.chapters = new ArrayList<>();
        for (Chapter ch : chapterList) {
            Chapter copy = new Chapter();
            copy.setId(ch.getId());
            copy.setEnName(ch.getEnName());
            copy.setArName(ch.getArName());
            copy.setAudio(ch.getAudio());
            copy.setAndroidStream(ch.getAndroidStream());
            // A numeric seconds string is turned into hours, minutes and seconds. Anything that
            // cannot be parsed, including null, is kept as it came.
            try {
                copy.setDuration(Utills.convertSecondsToHHMMSS(Long.parseLong(ch.getDuration())));
            } catch (Exception e) {
                copy.setDuration(ch.getDuration());
            }
            BookDetailActivity.chapters.add(copy);
        }
    }

    private void playSong(String url) {
        PlayerConstants.SONG_PAUSED = false;
        // Playback always restarts at song number 1.
        PlayerConstants.SONG_NUMBER = 1;
        // A first start passes the title, type, image, URL and chapter id from preferences, so
        // callers must write them before calling this. A running service is instead sent an empty
        // message through SONG_CHANGE_HANDLER.
        if (!UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
            Intent intent = new Intent(getApplicationContext(), SongService.class);
            intent.putExtra("song_title", mPref.getString("audio_title", ""));
            intent.putExtra("song_type", mPref.getString("audio_type", ""));
            intent.putExtra("song_image", mPref.getString("audio_image", ""));
            intent.putExtra("song_url", url);
            intent.putExtra("currentChapter_id", mPref.getString("chapter_id", ""));
            startService(intent);
        } else {
            PlayerConstants.SONG_CHANGE_HANDLER.sendMessage(PlayerConstants.SONG_CHANGE_HANDLER.obtainMessage());
        }
        // The bar is shown and its title set at once, without waiting for onResume.
        binding.tvBookNameCollapse.setText(PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar") ? mPref.getString("audio_title_arabic", "") : mPref.getString("audio_title", ""));
        binding.dragView.setVisibility(View.VISIBLE);
        binding.collapseLayout.setVisibility(View.VISIBLE);
        changeBottomButton();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail screen (1), or a list that closed after one (2), returning OK opens the library.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2) && !isGuest()) {
            StaticData.isCloud = true;
            // Goes through onClick, so the library tab is selected exactly as if the user had
            // tapped it.
            binding.bookLayout.performClick();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen directly; the exit dialog decides.
        showDialogForExitApp(this, getString(R.string.app_name), getString(R.string.exit_app_message));
    }
}

/*
 * Settings screen that sends each row tap, by view id, to a language switch, store rating, app
 * sharing, web pages or other screens. Its one multi-step flow is sync-then-logout. The logout row
 * creates a LogoutPresenter and asks for confirmation. Yes sets isLogout and uploads locally
 * stored chapter progress through BookChapterSyncPresenter, whose SuccessNew callback then issues
 * the logout request, and logout or logoutNew ends the session through Utills.Logout. The sync row
 * uses the same presenter with isLogout cleared, so its success only shows the server reply. Both
 * presenters report back through the ISettingsView and ISettingsViewNew callbacks implemented
 * here.
 */
package com.ralrovel;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.SettingsScreenBinding;

import interfaces.ISettingsView;
import interfaces.ISettingsViewNew;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import presenter.BookChapterSyncPresenter;
import presenter.LogoutPresenter;

import request.BookChapters;

import sqlitedb.BookDownloadQueries;
import sqlitedb.ChapterPlayQueries;
import sqlitedb.Chapter_Data;

import utills.ConnectionDetector;
import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class SettingsActivity extends BaseActivity implements ISettingsView,ISettingsViewNew {
    SettingsScreenBinding binding;
    /**
     * Preferences file named by R.string.pref_name; the session id (StaticData.sid), login token
     * and email are read from it, and each falls back to an empty string when absent.
     */
    SharedPreferences mPref;
    Context mcontext;
    ConnectionDetector cd;
    String url = "";
    /**
     * Kept so changeLanguagePopUp can tell whether its dialog is still on screen and avoid
     * stacking a second one.
     */
    AlertDialog alert;
    /**
     * Created only when the logout row is tapped, so logoutApi relies on that tap having happened
     * first.
     */
    private LogoutPresenter logoutPresenter;
    private ChapterPlayQueries chapterPlayQueries;
    private BookDownloadQueries bookDownloadQueries;
    private BookChapterSyncPresenter bookChapterSyncPresenter;
    /**
     * Decides in SuccessNew whether a finished chapter sync shows its reply (false) or continues
     * into logout (true).
     */
    private boolean isLogout =false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SettingsActivity.this, R.layout.settings_screen);
        // The activity is passed for both view parameters, so progress and result callbacks of the
        // sync come back to the *New methods below.
        bookChapterSyncPresenter = new BookChapterSyncPresenter(getApplicationClass(),this,this);
        // The switch starts checked on every creation; nothing here reads a stored value for it.
        binding.tbSettingsNotif.setChecked(true);
        mcontext = SettingsActivity.this;
        cd = new ConnectionDetector(mcontext);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.status_bar_color));
        }
        intialize_toolbar(false, true, true, false, true, getResources().getString(R.string.settings_title));
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);

        // The label offers the other language: for current code "ar" it offers English, for any
        // other code it offers Arabic.
        if (PreferenceUtils.getCurrentLanguge(SettingsActivity.this).equalsIgnoreCase("ar")) {
            binding.tvSettingsSelectedLanuage.setText(getResources().getString(R.string.use_app_in_english));
        } else {
            binding.tvSettingsSelectedLanuage.setText(getResources().getString(R.string.use_app_in_arablic));
        }
        findViewById(R.id.search_bar_layout).setVisibility(View.GONE);

    }

    /**
     * Single dispatcher for all settings rows, chosen by the tapped view's id.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_settings_selected_lanuage:
                changeLanguagePopUp();
                break;
            case R.id.tv_settings_rate_us:
                // The market scheme opens the store app directly; if no activity handles it, the
                // catch opens the store's web listing for the same package name instead.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent rateapp = new Intent(Intent.ACTION_VIEW, uri);
                rateapp.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateapp);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.tv_suggest_books:
                startActivity(new Intent(SettingsActivity.this, SuggestBooksActivity.class));
                break;
            case R.id.tv_settings_edit_profile:
                startActivity(new Intent(SettingsActivity.this, EditProfileActivity.class));
                break;
            case R.id.tb_settings_notif:
                binding.tbSettingsNotif.isChecked();
                break;
            case R.id.tv_settings_change_pass:
                startActivity(new Intent(SettingsActivity.this, ChangePasswordActivity.class));
                break;
            case R.id.tv_settings_annual_goals:
                startActivity(new Intent(SettingsActivity.this, AnnualGoalActivity.class).putExtra("call_from", "settings"));
                break;
            case R.id.tv_settings_fav_categories:
                startActivity(new Intent(SettingsActivity.this, BookListActivity.class).putExtra("call_from", "settings"));
                break;
            case R.id.tv_settings_feedback:
                if (PreferenceUtils.getCurrentLanguge(SettingsActivity.this).equalsIgnoreCase("en")) {
                    url = "https://www.surveymonkey.com/r/NP5662X";
                } else {
                    url = "https://www.surveymonkey.com/r/NP5662X";
                }
                openWebPage(getResources().getString(R.string.feedback), url);
                break;
            case R.id.tv_settings_about_ralrovel:
                if (PreferenceUtils.getCurrentLanguge(SettingsActivity.this).equalsIgnoreCase("en")) {
                    url = "http://app-host.example:9601/page/en/about";
                } else {
                    url = "http://app-host.example:9601/page/ar/about";
                }
                openWebPage(getResources().getString(R.string.about_ralrovel), url);
                break;
            case R.id.tv_settings_sync_data:
                 // Cleared before syncing so SuccessNew shows the server reply rather than logging
                 // out, even after an earlier logout attempt set it.
                 isLogout =false;
                 bookChapterSyncPresenter.chapterSync(mPref.getString(StaticData.sid, ""), makechapterJson());
                break;

            case R.id.tv_settings_share_app:
                if (PreferenceUtils.getCurrentLanguge(SettingsActivity.this).equalsIgnoreCase("en")) {
                    shareApp(StaticData.SHARETEXT);
                } else {
                    shareApp(StaticData.SHARETEXT_AR);
                }
                break;
            case R.id.tv_settings_logout:
                // The presenter is only built here; the actual logout waits for the dialog's Yes
                // and a successful sync.
                logoutPresenter = new LogoutPresenter(getApplicationClass(), this, mcontext);
                show_logout_alert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.are_you_sure_you_want_to_logout));
                break;
            case R.id.tv_settings_want_upload:
                // Argument 1 selects the author-profile page and 0 the narrator-profile page in
                // openWebUrl.
                openWebUrl(1);
                break;
            case R.id.tv_settings_want_narrator:
                openWebUrl(0);
        }
    }

    /***
     * change Language of application Dialog
     **/
    private void changeLanguagePopUp() {
        // Returning early while the dialog is visible stops repeated taps from opening several
        // confirmations.
        if (alert != null && alert.isShowing()) {
            return;
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder
                    .setTitle(getResources().getString(R.string.app_name))
                    .setMessage(getResources().getString(R.string.sure_change_language))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Toggle rule: "en" switches to "ar", and any other current code
                            // switches to "en".
                            if (PreferenceUtils.getCurrentLanguge(mcontext).equalsIgnoreCase("en")) {
                                Utills.setDevicelanguage(SettingsActivity.this, getResources(), "ar");
                            } else {
                                Utills.setDevicelanguage(SettingsActivity.this, getResources(), "en");
                            }
                            // Static flag, set so MainActivity can see the change once the user
                            // returns to it.
                            MainActivity.isLanguageChanged = true;
                            // Relaunching with this activity's own intent and finishing the old
                            // instance rebuilds the screen in the new language.
                            startActivity(getIntent());
                            finish();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            alert = alertDialogBuilder.create();
            alert.show();
        }
    }

    @Override
    public void showLoadingProgressBar(String message) {
        startProgressBar(message);
    }

    @Override
    public void hideLoadingProgressBar() {
        dismissProgressBar();
    }

    @Override
    public void Success(JSONObject successResponse) {

    }

    /**
     * Failures from LogoutPresenter are shown in the shared alert with the app name as title.
     */
    @Override
    public void Failed(String message) {
        showAlert(mcontext, getResources().getString(R.string.app_name), message);
    }

    @Override
    public void logout(JSONObject successResponse) {
        Utills.Logout(mPref,mcontext);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Same custom dialog layout as the logout prompt, but its second button syncs when online and
     * its No button goes straight to logoutApi without syncing.
     */
    public void show_Sync_alert(Context c, String title, String message) {
        final Dialog dialog = new Dialog(c);
        // Transparent background lets the custom layout draw its own shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.custom_app_dialog);
        TextView dialog_title = (TextView) dialog.findViewById(R.id.txt_title);
        TextView dialog_message = (TextView) dialog.findViewById(R.id.txt_message);
        TextView dialog_action1 = (TextView) dialog.findViewById(R.id.txt_action1);
        TextView dialog_action2 = (TextView) dialog.findViewById(R.id.txt_action2);
        dialog_action2.setVisibility(View.VISIBLE);
        dialog_action2.setText(getResources().getString(R.string.synctxt));
        TextView dialog_action3 = (TextView) dialog.findViewById(R.id.txt_action3);
        dialog_action3.setVisibility(View.GONE);
        dialog_action1.setText(getResources().getString(R.string.no));

        dialog_title.setText(title);
        dialog_message.setText(message);
        dialog.show();

        dialog_action2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (cd.isConnectingToInternet()) {
                    bookChapterSyncPresenter.chapterSync(mPref.getString(StaticData.sid, ""), makechapterJson());
                } else {
                    showAlert(c, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));

                }
            }
        });
        dialog_action1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                logoutApi();
            }
        });
    }

    /**
     * Logout confirmation built on the custom dialog: txt_action2 is Yes, txt_action1 is No, and
     * txt_action3 is hidden.
     */
    public void show_logout_alert(Context c, String title, String message) {
        final Dialog dialog = new Dialog(c);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside does not close it; only one of the two buttons does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.custom_app_dialog);
        TextView dialog_title = (TextView) dialog.findViewById(R.id.txt_title);
        TextView dialog_message = (TextView) dialog.findViewById(R.id.txt_message);
        TextView dialog_action1 = (TextView) dialog.findViewById(R.id.txt_action1);
        TextView dialog_action2 = (TextView) dialog.findViewById(R.id.txt_action2);
        dialog_action2.setVisibility(View.VISIBLE);
        dialog_action2.setText(getResources().getString(R.string.yes));
        TextView dialog_action3 = (TextView) dialog.findViewById(R.id.txt_action3);
        dialog_action3.setVisibility(View.GONE);
        dialog_action1.setText(getResources().getString(R.string.no));

        dialog_title.setText(title);
        dialog_message.setText(message);
        dialog.show();
        dialog_action2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The flag makes the sync result chain into the logout call. It is set before the
                // sync starts so that SuccessNew sees it when the response arrives. The manual
                // sync row clears it, so that sync shows the reply instead of logging out.
                isLogout =true;
                bookChapterSyncPresenter.chapterSync(mPref.getString(StaticData.sid, ""), makechapterJson());
            }
        });
        dialog_action1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // No only closes the dialog; isLogout and the presenters are left as they were.
                dialog.dismiss();
            }
        });
    }

    /**
     * Offline, the user only sees the no-internet alert and stays logged in.
     */
    private void logoutApi() {
        if (cd.isConnectingToInternet()) {
            // The session id is sent; an empty string goes out if none was stored.
            logoutPresenter.logout(mPref.getString(StaticData.sid, ""));
        } else {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
        }
    }

    @Override
    public void openWebPage(String title, String url) {
        startActivity(new Intent(SettingsActivity.this, ShowWebView.class).putExtra("title", title)
                .putExtra("url", url));
    }

    /**
     * Sends plain text through the system chooser, titled with R.string.share_using.
     */
    public void shareApp(String shareText) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_using)));
    }

    /**
     * Builds the sync payload from every row ChapterPlayQueries.getbookList returns; with no rows,
     * syncdata is an empty list.
     */
    private BookChapters makechapterJson() {
        chapterPlayQueries = new ChapterPlayQueries(this);
        bookDownloadQueries = new BookDownloadQueries(this);
        List<Chapter_Data> lastPlayedDataSyncList2 = chapterPlayQueries.getbookList();
        BookChapters bookChapters = new BookChapters();
        List<BookChapters.Syncdatum> syncdatalist = new ArrayList<>();
        for (Chapter_Data chapter_data : lastPlayedDataSyncList2) {
            BookChapters.Syncdatum syncdatum = new BookChapters.Syncdatum();
            syncdatum.setBookId(chapter_data.book_id);
            syncdatum.setChapterId(chapter_data.chapter_id);
            // Progress values are stored as strings and divided by 1000, so "90500" becomes 90.5.
            // A malformed value makes Double.parseDouble throw NumberFormatException, which is not
            // caught here.
            syncdatum.setPlayerTime(((Double.parseDouble(chapter_data.book_play_progress)) / 1000));
            syncdatum.setReadingTime((Double.parseDouble(chapter_data.book_higher_progress)) / 1000);
            syncdatum.setTotalTime((Double.parseDouble(chapter_data.book_chapter_total_time)) / 1000);
            syncdatum.setLastPlayed(chapter_data.getBook_last_played());
            // Every entry is sent with isStream set to true.
            syncdatum.setIsStream(true);
            syncdatalist.add(syncdatum);
        }

        bookChapters.setSyncdata((syncdatalist));
        return bookChapters;
    }


    @Override
    public void showLoadingProgressBarNew(String message) {
        startProgressBar(message);
    }

    @Override
    public void hideLoadingProgressBarNew() {
        dismissProgressBar();
    }

    @Override
    public void SuccessNew(JSONObject successResponse) {
        try {
            if (!isLogout) {
                // If the response lacks a "reply" key, getString throws JSONException, which is
                // caught below, so no alert appears.
                showAlert(mcontext, getResources().getString(R.string.app_name), successResponse.getString("reply"));
            } else {
                logoutApi();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void FailedNew(String message) {
        // A failed sync only shows its message, so in logout mode the user stays logged in.
        showAlert(mcontext, getResources().getString(R.string.app_name), message);

    }

    @Override
    public void logoutNew(JSONObject successResponse) {
        Utills.Logout(mPref,mcontext);
    }

    /* For Add narrator and author profiles*/
    private void openWebUrl(int profileType){
        StringBuffer url = new StringBuffer();
        url.append(profileType==0?"https://app-host.example/ar/create-narrator-profiles" :"https://app-host.example/ar/create-author-profiles")
                .append("?lt=")
                .append(mPref.getString(StaticData.LOGIN_TOKEN,""))
                .append("&email=")
                .append(mPref.getString("email",""));
        openWebPage(getString(R.string.app_name),url.toString());
    }
}

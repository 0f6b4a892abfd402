/*
 * Base activity that the app's screens extend. It provides shared helpers for dialogs, toolbar and
 * status bar setup, sharing, permission checks, local book and chapter records, and the embedded
 * audio player. Player state moves through preference keys such as chapter_id, audio_url and
 * yes_book_is_streaming, through static handlers in PlayerConstants that each activity registers
 * again, and through the static book data on BookDetailActivity. onCreate must run first, because
 * it creates mPref, the query helpers and the connection detector that most methods rely on.
 * progressMgmtBase must then receive the player binding before the player methods use it.
 * Presenter callbacks from the implemented view interfaces arrive here as well.
 */
package com.ralrovel;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrovel.databinding.AudioplayerScreenBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dialog_fragment.BookmarkPopUp;

import dialogs.CustomProgressDialog;

import interfaces.IBookDetailView;
import interfaces.ICommonView;
import interfaces.IFullplayCallback;
import interfaces.INarratorDetailView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import galrenex.PlayerConstants;
import galrenex.UtilFunctions;

import model.Book;
import model.ChapterList;
import model.Country;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import presenter.BookDetailPresenter;
import presenter.CommonPresenter;
import presenter.NarratorPresenter;

import reponse.BookFollowDetailResponse;
import reponse.Chapter;
import reponse.Datum;
import reponse.NarratorDetailResponse;
import reponse.NarratorListResponse;
import reponse.RecommendedBooks;

import request.SyncBookReq;

import service.SongService;

import settingstructure.RalrovelApp;

import sqlitedb.BookDownloadQueries;
import sqlitedb.Book_Data;
import sqlitedb.ChapterPlayQueries;
import sqlitedb.Chapter_Data;

import utills.BookmarkDbOperations;
import utills.ConnectionDetector;
import utills.Constants;
import utills.ForceUpdateException;
import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

/**
 * All activites inherit from BaseActivity Component Level Requirements
 */
@SuppressLint({"Registered", "SetJavaScriptEnabled"})
public class BaseActivity extends AppCompatActivity implements OnClickListener,
        IBookDetailView, Thread.UncaughtExceptionHandler, ICommonView, INarratorDetailView {
    // Log tag used by complain.
    private final static String TAG = BaseActivity.class.getSimpleName();
    public static final int COUNTRYCODE = 1;
    static final int REQUEST_FOR_RATE_AND_REVIEW_BASE = 9999;
    // Static, so it is one value for the whole process: a change made by any activity is seen by
    // every other.
    public static boolean OFFLINE_PLAY_STATUS = false;
    // Player screen binding. It stays null until progressMgmtBase stores it, so any player method
    // that uses it without a null check needs that call to have happened first.
    AudioplayerScreenBinding audioPalyer;
    Toolbar toolbar;
    // Preference file named by R.string.pref_name, opened by initPref in onCreate and opened again
    // by progressMgmtBase and Show_Alert_For_Share_Review. It holds the playback, session, sample
    // and subscription keys used throughout this class.
    SharedPreferences mPref;
    // Delay in milliseconds between runs of mHandlerTask, which posts itself again with this value
    // each time it runs.
    int INTERVAL_ADVERTISEMENT = 1200000;  //20 Minutes
    int INTERVAL_RATING_DIALOG = 900000; //15 Minutes
    // A new handler is created on each startTimerAdvertisement call; onDestroy checks it for null
    // before removing the pending task.
    Handler mHandlerAdvertisement;
    // One progress dialog is reused across startProgressBar calls. dismissProgressBar sets it back
    // to null, so the next start builds a new dialog with the new message.
    private CustomProgressDialog mProgressDialog;
    // Holds the dialog from the most recent askPlayFullAudio call; each call replaces the
    // reference.
    private AlertDialog alert;
    public BookDownloadQueries bookDownloadQueries;
    private ChapterPlayQueries chapterPlayQueries;
    // Filled from the country asset by AsyncPhoneInitTask and searched by getDeviceCountryName. It
    // starts empty, so lookups return an empty name until the task has run.
    private ArrayList<Country> countriesEnglish = new ArrayList<Country>();
    private FirebaseAnalytics mFirebaseAnalytics;
    // True while the rate/review popup is on screen. onClick checks it so that repeated taps on
    // the rate control do not stack several popups.
    private boolean isRateDialogOPen = false;
    // Set to true when the chapter list control is tapped; no code in this class sets it back to
    // false.
    boolean isChapterListClicked;
    private ConnectionDetector cd;
    // Follow/rate dialog, kept in a field so dialogFollowRating can dismiss a previous one that is
    // still showing before it builds another.
    Dialog dialog;
    // Mini-player icons supplied through setBottomView; changeBottomButton and completionButton
    // switch which one is visible.
    ImageView bottomPauseIcon;
    ImageView bottomPlayIcon;

    // Static two-button login prompt built on custom_app_dialog: action1 is Cancel, action2 opens
    // LoginActivity, action3 is hidden. The context may not be an activity, so the intent carries
    // FLAG_ACTIVITY_NEW_TASK. The clear-top and clear-task flags then leave LoginActivity as the
    // only screen in the new task.
    public static void show_login_alert(final Context mcontext, String title, String message) {
        final
        Dialog dialog = new Dialog(mcontext);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame. The no-title feature must be requested before setContentView, or
        // the platform throws.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.custom_app_dialog);
        TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txt_message = (TextView) dialog.findViewById(R.id.txt_message);
        TextView txt_action1 = (TextView) dialog.findViewById(R.id.txt_action1);
        TextView txt_action2 = (TextView) dialog.findViewById(R.id.txt_action2);
        txt_action2.setVisibility(View.VISIBLE);
        txt_action2.setText(mcontext.getResources().getString(R.string.login_title_heading));
        TextView txt_action3 = (TextView) dialog.findViewById(R.id.txt_action3);
        txt_action3.setVisibility(View.GONE);
        txt_action1.setText(mcontext.getResources().getString(R.string.cancel));
        txt_title.setText(title);
        txt_message.setText(message);
        dialog.show();
        txt_action2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent i = new Intent(mcontext, LoginActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mcontext.startActivity(i);
            }
        });
        txt_action1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    // Yes/No exit prompt. The context must be a MainActivity: the cast is used both to skip show()
    // on a finishing activity and to finish it on Yes. Any other context throws ClassCastException
    // at the cast.
    public static void showDialogForExitApp(final Context mcontext, String title, String message) {
        final
        Dialog dialog = new Dialog(mcontext);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.custom_app_dialog);
        TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txt_message = (TextView) dialog.findViewById(R.id.txt_message);
        TextView txt_action1 = (TextView) dialog.findViewById(R.id.txt_action1);
        TextView txt_action2 = (TextView) dialog.findViewById(R.id.txt_action2);
        txt_action2.setVisibility(View.VISIBLE);
        txt_action2.setText(mcontext.getResources().getString(R.string.yes));
        TextView txt_action3 = (TextView) dialog.findViewById(R.id.txt_action3);
        txt_action3.setVisibility(View.GONE);
        txt_action1.setText(mcontext.getResources().getString(R.string.no));
        txt_title.setText(title);
        txt_message.setText(message);
        // Calling show() on a finishing activity would try to attach a window to a screen that is
        // going away, so the dialog is skipped in that case.
        if (!((MainActivity) mcontext).isFinishing()) {
            dialog.show();
        }
        txt_action2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ((MainActivity) mcontext).finish();
            }
        });
        txt_action1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    // Builds the country code from the first non-empty source, in this order: the network
    // operator's country, the SIM's country, then the device locale's country. The network and SIM
    // values are upper-cased. Any exception, such as a missing telephony service, is printed and
    // leaves the result empty, so callers must handle an empty string.
    public static String getCountryCode(Context context) {
        String countryCode = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (!TextUtils.isEmpty(manager.getNetworkCountryIso())) {
                countryCode = manager.getNetworkCountryIso().toUpperCase();
            } else if (!TextUtils.isEmpty(manager.getSimCountryIso().toUpperCase())) {
                countryCode = manager.getSimCountryIso().toUpperCase();
            } else if (!TextUtils.isEmpty(context.getResources().getConfiguration().locale.getCountry())) {
                countryCode = context.getResources().getConfiguration().locale.getCountry();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryCode;
    }

    // Converts density-independent pixels to pixels using the display metrics. For example, 16dp
    // at a density of 2.0 gives 32px.
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    // Picks the status bar treatment by API level. Oreo and newer go through setStatusBarColor.
    // Lollipop to Nougat set a transparent status bar color. KitKat sets the translucent-status
    // flag. Older versions are left unchanged. A null window returns at once, whatever the
    // annotation says.
    @SuppressWarnings("deprecation")
    public static void setTranslucentStatusBar(@NonNull Window window) {
        if (window == null) {
            return;
        }
        int version = Build.VERSION.SDK_INT;
        if (version < Build.VERSION_CODES.O) {
            if (version >= Build.VERSION_CODES.LOLLIPOP) {
                setTranslucentStatusBarLollipop(window);
            } else if (version >= Build.VERSION_CODES.KITKAT) {
                setTranslucentStatusBarKiKat(window);
            }
        } else {
            setStatusBarColor(window, android.R.color.transparent);
        }
    }

    /**
     * Set the status bar's color, using resource id.
     */
    public static void setStatusBarColor(@NonNull Window window, @ColorRes int res) {
        // Only acts on Oreo and newer; earlier versions return unchanged.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
        // Window.setStatusBarColor to take effect. res is passed to that call unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(res);
        }
    }

    // Resolves the platform transparent color through the window's context and applies it as the
    // status bar color.
    private static void setTranslucentStatusBarLollipop(Window window) {
        window.setStatusBarColor(window.getContext().getResources()
                .getColor(android.R.color.transparent));
    }

    private static void setTranslucentStatusBarKiKat(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * This Method is used to get Country Name for the device's country code
     *
     * @return Country name matching the device's country code
     */
    public String getDeviceCountryName() {
        // Compares each country's ISO code with getCountryCode, ignoring case, and returns the
        // first match's name. With an empty list, an empty device code or no match, the result is
        // an empty string.
        String countryName = "";
        String countryCode;
        countryCode = getCountryCode(this);
        if (countriesEnglish == null) {
            return "";
        }
        for (int i = 0; i < countriesEnglish.size(); i++) {
            if (countriesEnglish.get(i).getCountryISO().equalsIgnoreCase(countryCode)) {
                countryName = countriesEnglish.get(i).getName();
                break;
            }
        }
        return countryName;
    }

    // Switches the player between the download controls and the playback bar. A local record whose
    // download progress string is exactly "100" counts as a finished download: the download button
    // and layout are hidden and the bottom bar is shown. A missing record, or any other progress,
    // is handled by setButtonVisibleOrNot.
    public void checkIfDownloadBook(String bookId, BookDownloadQueries bookQuery, AudioplayerScreenBinding audioPalyer, Book book, SharedPreferences mPref) {
        Book_Data book_Data = bookQuery.getbook(bookId);
        if (book_Data != null) {
            if (book_Data.book_download_progress.equalsIgnoreCase("100")) {
                audioPalyer.btndownloadbook.setVisibility(View.GONE);
                audioPalyer.downloadLayout.setVisibility(View.GONE);
                audioPalyer.playerBottomBar.setVisibility(View.VISIBLE);
            } else {
                setButtonVisibleOrNot(book, audioPalyer, mPref);
            }
        } else {
            setButtonVisibleOrNot(book, audioPalyer, mPref);
        }
    }

    // A streaming book hides the download controls, the same as a finished download. Otherwise the
    // controls stay visible, and the button is relabelled listen when the book is purchased, has
    // price "0", or has a price equal to the localized free text. Any other price keeps the
    // button's existing label.
    private void setButtonVisibleOrNot(Book book, AudioplayerScreenBinding audioPalyer, SharedPreferences mPref) {
        if (mPref.getBoolean("yes_book_is_streaming", false)) {
            audioPalyer.btndownloadbook.setVisibility(View.GONE);
            audioPalyer.downloadLayout.setVisibility(View.GONE);
            audioPalyer.playerBottomBar.setVisibility(View.VISIBLE);
        } else {
            audioPalyer.btndownloadbook.setVisibility(View.VISIBLE);
            audioPalyer.downloadLayout.setVisibility(View.VISIBLE);
            if (book.is_purchase() || book.getPrice().equalsIgnoreCase("0") || book.getPrice().equalsIgnoreCase(getResources().getString(R.string.free))) {
                audioPalyer.btndownloadbook.setText(getResources().getString(R.string.listen));
            }
        }
    }

    // Installs the layout's R.id.toolbar as the action bar and applies the four display flags as
    // given. Both branches of the isFromAboutActvity check set status_bar_color on Lollipop and
    // newer. The title view is updated only for a non-empty title, which is trimmed; otherwise
    // tv_toolbartitle keeps its layout text.
    public void intialize_toolbar(boolean ShowTitle, boolean homeAsUpEnabled, boolean showHomeEnabled, boolean homeButtonEnabled, boolean isFromAboutActvity, String title) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(ShowTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUpEnabled);
        getSupportActionBar().setDisplayShowHomeEnabled(showHomeEnabled);
        getSupportActionBar().setHomeButtonEnabled(homeButtonEnabled);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isFromAboutActvity) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_color));
            } else {
                getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_color));
            }
        }
        TextView tvToolbarTitle = (TextView) findViewById(R.id.tv_toolbartitle);
        if (title != null && !TextUtils.isEmpty(title)) {
            tvToolbarTitle.setText(title.trim());
        }
    }

    /**
     * Toast facility to the entire application
     */

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Place a fragment to  current Activity with the help of FragmentManager.
     * The fragment which needs to be replaced , with particular id and fragment.
     */
    public void replaceFragment(int id, Fragment fragment) {
        // Commits without adding to the back stack, so pressing back does not bring back the
        // replaced fragment. commit() throws if it is called after the activity has saved its
        // state.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction tx = manager.beginTransaction();
        tx.replace(id, fragment).commit();
    }

    /**
     * Place a fragment to  current Activity with the help of FragmentManager.
     * The fragment which needs to be replaced , with particular id , fragment and bundle.
     */
    public void replaceFragment(int id, Fragment fragment, Bundle bundle) {
        // The bundle is attached before the transaction, so the new fragment can read it through
        // getArguments() once it is created.
        fragment.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction tx = manager.beginTransaction();
        tx.replace(id, fragment).commit();
    }

    /**
     * Getting Application CLass object
     */
    public RalrovelApp getApplicationClass() {
        // Casts the application context. This only works while the app's application class is
        // RalrovelApp; any other class causes a ClassCastException.
        return (RalrovelApp) this.getApplicationContext();
    }

    /**
     * Show Progress Bar :: It is show activity wide.
     */
    public void startProgressBar(final String message) {
        // Posted to the UI thread, so presenters can call this from any thread. The message is
        // used only when a new dialog is created; an existing one is shown again with its original
        // text. Failures while showing, such as a finishing activity, are caught and printed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mProgressDialog == null) {
                        mProgressDialog = new CustomProgressDialog(BaseActivity.this, message);
                    }
                    if (!mProgressDialog.isShowing()) {
                        mProgressDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Dismiss Progress Bar :: It is show activity wide.
     */
    public void dismissProgressBar() {
        // Dismisses the dialog if it is showing and always clears the reference, so the next
        // startProgressBar creates a new dialog. Unlike startProgressBar, this runs on the calling
        // thread.
        try {
            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Test HashKey.
     */
    public void generateHashKey(Context context) {
        // Print out the key hash
        try {
            // Logs a Base64-encoded SHA-1 digest of each signing certificate of the com.ralrovel
            // package under the KeyHash: tag. A missing package or digest algorithm produces no
            // output.
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    "com.ralrovel",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e) {
        }
    }

    // Starts StartSelectionActivity as the root of a cleared task and finishes this activity, so
    // no earlier screen stays on the back stack.
    public void clear_all_activity() {
        Intent mainActivity = new Intent(this, StartSelectionActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(mainActivity);
        finish();
    }

    // Non-cancelable two-button dialog. The positive button runs callback.playFullAudio() and then
    // dismisses; the negative button dismisses and then runs callback.dontAllowFullPlay(). Back
    // presses cannot close it, so the user must pick one of the two buttons.
    public synchronized void askPlayFullAudio
            (String title, String body, String messageForPlay, String namedFullVoice, final IFullplayCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
        builder.setTitle(title)
                .setMessage(body)
                .setCancelable(false)
                .setPositiveButton(messageForPlay, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        callback.playFullAudio();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(namedFullVoice, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        callback.dontAllowFullPlay();
                    }
                });
        alert = builder.create();
        alert.show();
    }

    // One-button information dialog: action1 and action2 are hidden, and action3 reads OK and only
    // dismisses. The dialog is built on this activity whatever context is passed. Construction
    // errors are caught and printed.
    public void showAlert(Context context, String messageTitle, String messageBody) {
        try {
            final Dialog dialog = new Dialog(BaseActivity.this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.custom_app_dialog);
            TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
            TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
            TextView txtAction1 = (TextView) dialog.findViewById(R.id.txt_action1);
            TextView txtAction2 = (TextView) dialog.findViewById(R.id.txt_action2);
            txtAction2.setVisibility(View.GONE);
            TextView txtAction3 = (TextView) dialog.findViewById(R.id.txt_action3);
            txtAction1.setVisibility(View.GONE);
            txtAction3.setVisibility(View.VISIBLE);
            txtAction3.setText(getResources().getString(R.string.ok));
            txtTitle.setText(messageTitle);
            txtMessage.setText(messageBody);
            dialog.show();
            txtAction3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // OK dialog whose button dismisses first and then calls onClickListener with the clicked view.
    // An empty body hides the message line, leaving only the title and the button.
    public void showAlert(Context context, String messageTitle, String messageBody, final OnClickListener onClickListener) {
        try {
            final Dialog dialog = new Dialog(BaseActivity.this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.custom_app_dialog);
            TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
            TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
            TextView txtAction1 = (TextView) dialog.findViewById(R.id.txt_action1);
            TextView txtAction2 = (TextView) dialog.findViewById(R.id.txt_action2);
            txtAction2.setVisibility(View.GONE);
            TextView txtAction3 = (TextView) dialog.findViewById(R.id.txt_action3);
            txtAction3.setVisibility(View.GONE);
            txtAction1.setText(getResources().getString(R.string.ok));
            txtTitle.setText(messageTitle);
            txtMessage.setText(messageBody);
            if (TextUtils.isEmpty(messageBody)) {
                txtMessage.setVisibility(View.GONE);
            }
            dialog.show();
            txtAction1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    onClickListener.onClick(v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Dialog with up to three caller-supplied button labels. action1 is always shown; action2 and
    // action3 are hidden when their label is empty. Only action1 calls onClickListener, after
    // dismissing; action2 only dismisses. showSubscriptionAlertMsg uses this with Yes/No labels
    // and an empty body, which gives a title-only dialog with two buttons.
    public void showAlert(Context context, String messageTitle, String messageBody, String action1, String action2, String action3, final OnClickListener onClickListener) {
        try {
            final Dialog dialog = new Dialog(BaseActivity.this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.custom_app_dialog);
            TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
            TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
            TextView txtAction1 = (TextView) dialog.findViewById(R.id.txt_action1);
            TextView txtAction2 = (TextView) dialog.findViewById(R.id.txt_action2);
            if (TextUtils.isEmpty(action2)) {
                txtAction2.setVisibility(View.GONE);
            }
            TextView txtAction3 = (TextView) dialog.findViewById(R.id.txt_action3);
            if (TextUtils.isEmpty(action3)) {
                txtAction3.setVisibility(View.GONE);
            }
            txtAction1.setText(action1);
            txtAction2.setText(action2);
            txtAction3.setText(action3);
            txtTitle.setText(messageTitle);
            txtMessage.setText(messageBody);
            if (TextUtils.isEmpty(messageBody)) {
                txtMessage.setVisibility(View.GONE);
            }
            dialog.show();
            txtAction2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            txtAction1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    onClickListener.onClick(v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Update prompt. action1 opens the app's store listing and does not dismiss, so the dialog is
    // still showing when the user comes back. When isCancelable is true, action2 appears as Skip
    // and touching outside also closes the dialog. When it is false, only the update button is
    // offered.
    public void showUpdateAlert(Context context, String messageTitle, String messageBody, boolean isCancelable) {
        try {
            final Dialog dialog = new Dialog(BaseActivity.this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(isCancelable);
            dialog.setContentView(R.layout.custom_app_dialog);
            TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
            TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
            TextView txtAction1 = (TextView) dialog.findViewById(R.id.txt_action1);
            TextView txtAction2 = (TextView) dialog.findViewById(R.id.txt_action2);
            txtAction2.setVisibility(View.GONE);
            TextView txtAction3 = (TextView) dialog.findViewById(R.id.txt_action3);
            txtAction3.setVisibility(View.GONE);
            txtAction1.setText(getResources().getString(R.string.update));
            if (isCancelable) {
                txtAction2.setVisibility(View.VISIBLE);
                txtAction2.setText(getResources().getString(R.string.skip));
            }
            txtTitle.setText(messageTitle);
            txtMessage.setText(messageBody);
            dialog.show();
            txtAction1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store app link is tried first. If no activity can handle it,
                    // ActivityNotFoundException falls back to the store's web page for the same
                    // package id.
                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            });
            txtAction2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Single OK dialog built on the given context. Its button dismisses the dialog and then
    // finishes this activity.
    public void showAlertwithfinish(Context context, String messageTitle, String messageBody) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.custom_app_dialog);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
        TextView txtAction1 = (TextView) dialog.findViewById(R.id.txt_action1);
        TextView txtAction2 = (TextView) dialog.findViewById(R.id.txt_action2);
        txtAction2.setVisibility(View.GONE);
        TextView txtAction3 = (TextView) dialog.findViewById(R.id.txt_action3);
        txtAction3.setVisibility(View.GONE);
        txtAction1.setText(getResources().getString(R.string.ok));
        txtTitle.setText(messageTitle);
        txtMessage.setText(messageBody);
        dialog.show();
        txtAction1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    // Same single OK layout as showAlertwithfinish, but the click finishes the activity before it
    // dismisses the dialog.
    public void showAlertOnSuccess(Context context, String messageTitle, String messageBody) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.custom_app_dialog);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
        TextView txtAction1 = (TextView) dialog.findViewById(R.id.txt_action1);
        TextView txtAction2 = (TextView) dialog.findViewById(R.id.txt_action2);
        txtAction2.setVisibility(View.GONE);
        TextView txtAction3 = (TextView) dialog.findViewById(R.id.txt_action3);
        txtAction3.setVisibility(View.GONE);
        txtAction1.setText(getResources().getString(R.string.ok));
        txtTitle.setText(messageTitle);
        txtMessage.setText(messageBody);
        dialog.show();
        txtAction1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting Device Language
        Utills.setDevicelanguage(this, getResources(), PreferenceUtils.getCurrentLanguge(this));
        // The language is applied before anything else reads resources, so later getString calls
        // use the chosen locale. The two query helpers wrap the local chapter and book tables used
        // by the player, download and detail methods.
        chapterPlayQueries = new ChapterPlayQueries(this);
        bookDownloadQueries = new BookDownloadQueries(this);
        // calling Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Replaces the process-wide pause handler, so the most recently created activity receives
        // pause events and refreshes its play/pause controls. changeButton uses audioPalyer, which
        // is still null at this point until progressMgmtBase runs; its catch absorbs that case.
        PlayerConstants.PAUSE_EVENT_HANDLER = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                changeButton();
            }
        };
        // calling Shared Preferences
        initPref();
        // clear Memory
        freeMemory();
        // this will initialize Net connection detector
        cd = new ConnectionDetector(this);
        // Logs a SELECT_CONTENT analytics event with constant item values on each creation. cd,
        // created above, is needed by openSearchActivity and startDetailsIntent.
        demoEvent();
    }

    // Schedules mHandlerTask after INTERVAL_ADVERTISEMENT, but only for users without a
    // subscription; subscribers get nothing scheduled. The new handler is bound to the calling
    // thread's looper.
    private void startTimerAdvertisement() {
        mHandlerAdvertisement = new Handler();
        Log.e("startTimerAdvertisement", "startTimerAdvertisement");
        mHandlerAdvertisement.removeCallbacks(mHandlerTask);
        if (mPref.getBoolean("user_subscription_status", false)) {
            Log.e("userispaid", "userispaid");
        } else {
            mHandlerAdvertisement.postDelayed(mHandlerTask, INTERVAL_ADVERTISEMENT);
        }
    }

    // Loop that schedules itself again. Each run re-reads user_subscription_status, so
    // setSubscriptionStatus(true) ends the loop at the next run. Otherwise it calls loadAds and
    // posts itself again after INTERVAL_ADVERTISEMENT. onDestroy removes any pending run.
    Runnable mHandlerTask = new Runnable() {
        @Override
        public void run() {

            if (mPref.getBoolean("user_subscription_status", false)) {
                Log.e("userispaid", "userispaid");
            } else {
                loadAds();
                mHandlerAdvertisement.postDelayed(mHandlerTask, INTERVAL_ADVERTISEMENT);
            }

        }
    };

    private void loadAds() {
    }

    // Full-screen transparent rating dialog. Rate Now with zero stars shows a toast and leaves the
    // dialog open. Any other rating stores is_rated=true, and only ratings above 3 open the store
    // page before the dialog closes. For example, 3 stars records the rating and closes, while 4
    // stars also launches the store. Ask me later closes without saving anything.
    public void dialogRating() {
        Log.e("dialogRating", "dialogRating");
        final Dialog dialog = new Dialog(BaseActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_rating, null, false);
        final MaterialRatingBar ratingBar = (MaterialRatingBar) dialogView.findViewById(R.id.ratingBar);
        TextView title = (TextView) dialogView.findViewById(R.id.askmelater);
        TextView rateNow = (TextView) dialogView.findViewById(R.id.rateNow);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Making dialog box transparent
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        dialog.show();
        rateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ratingBar != null && dialog != null) {
                    if (ratingBar.getRating() == 0) {
                        toast(getString(R.string.please_enter_rating));
                    } else {
                        mPref.edit().putBoolean("is_rated", true).apply();
                        if (ratingBar.getRating() > 3) {
                            final String appPackageName = getPackageName();
                            final Uri uri = Uri.parse("market://details?id=" + appPackageName);
                            final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // NEW_DOCUMENT combined with MULTIPLE_TASK opens the store in its own
                            // task, separate from this app's back stack. NO_HISTORY stops that
                            // screen from staying around once the user leaves it.
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }

                        }
                        dialog.dismiss();
                    }
                }

            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ratingBar != null && dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }


    // Needs mFirebaseAnalytics, so it only works after onCreate has called getInstance.
    public void demoEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "123");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "test");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    // Opens the preference file in private mode (0 is MODE_PRIVATE). Most preference reads in this
    // class go through the resulting mPref, so this must run before them.
    public void initPref() {
        mPref = getSharedPreferences(getResources().getString(
                R.string.pref_name), 0);
    }

    // Unless a sample is playing, asks CommonPresenter for the book's follow details using the
    // stored sid. The reply arrives in successDetail, which opens the follow/rate dialog. While
    // the sample flag is set, nothing is requested or shown.
    public void showAlertForRate(Context context, String bookID) {
        if(!mPref.getBoolean(Constants.Sample_played,false)) {
            CommonPresenter commonPresenter = new CommonPresenter(getApplicationClass(), this, this);
            commonPresenter.getBookFollowDetails(
                    mPref.getString(StaticData.sid, ""), bookID);
        }


    }

    // Opens the rate-and-review screen for the book, with request code 1002.
    private void openRateScren(String bookID) {
        Intent n = new Intent(this, RateandReviewActivity.class);
        n.putExtra("book_id", bookID);
        startActivityForResult(n, 1002);
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending advertisement run so it cannot fire against a destroyed activity.
        // The null check covers activities where the timer never started.
        if (mHandlerAdvertisement != null) {
            mHandlerAdvertisement.removeCallbacks(mHandlerTask);
        }
        freeMemory();
    }

    // Requests finalization and garbage collection. The runtime treats both as hints and may
    // ignore them.
    private void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    // Must be called before changeBottomButton or completionButton, so those methods have icons to
    // toggle.
    public void setBottomView(ImageView bottomPauseIcon, ImageView bottomPlayIcon) {
        this.bottomPauseIcon = bottomPauseIcon;
        this.bottomPlayIcon = bottomPlayIcon;
    }

    // Connects the player binding to the shared playback state. It stores the binding, re-reads
    // preferences, installs the bookmark color handler, sets download control visibility, restores
    // controls and artwork when SongService is already running, and wires up the seek bar. Call it
    // after the layout is inflated, and after setBottomView if the bottom icons should follow
    // playback.
    public void progressMgmtBase(AudioplayerScreenBinding asb) {
        audioPalyer = asb;
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), 0);
        // Bookmark updates apply only to the chapter stored under chapter_id. A missing or empty
        // chapter_id in the message, or a different chapter, leaves the views as they are. The
        // icon and text color then show whether BookmarkDbOperations finds at least one bookmark
        // for that chapter.
        PlayerConstants.BOOKMARK_COLOR_HANDLER = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    String chapterId = msg.getData().getString("chapter_id");
                    if (chapterId == null || chapterId.isEmpty()) {
                        return;
                    }
                    if (chapterId.equalsIgnoreCase(mPref.getString("chapter_id", ""))) {
                        if (BookmarkDbOperations.getBookmarksList(getApplicationClass(), chapterId).size() > 0) {
                            audioPalyer.bookmarksTxt.setTextColor(getResources().getColor(R.color.bookmark_selected_color));
                            if (getString(R.string.lang).equalsIgnoreCase("en")) {
                                audioPalyer.bookmarksImg.setImageResource(R.drawable.ic_bookmark_selected);
                            } else {
                                audioPalyer.bookmarksImg.setImageResource(R.drawable.ic_bookmark_selected);
                            }

                        } else {
                            audioPalyer.bookmarksTxt.setTextColor(getResources().getColor(R.color.bookmark_normal_color));
                            if (getString(R.string.lang).equalsIgnoreCase("en")) {
                                audioPalyer.bookmarksImg.setImageResource(R.drawable.ic_bookmark);
                            } else {
                                audioPalyer.bookmarksImg.setImageResource(R.drawable.ic_bookmark);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // An AUDIO_DOWNLOAD_PRICE that is empty, or equal to the play_book or downloadtext label,
        // shows the download controls. The streaming check runs after this one, so a streaming
        // book hides them again even when this condition matched.
        if ("".equalsIgnoreCase(mPref.getString("AUDIO_DOWNLOAD_PRICE", "")) || getString(R.string.play_book).equalsIgnoreCase(mPref.getString("AUDIO_DOWNLOAD_PRICE", "")) ||
                (getString(R.string.downloadtext).equalsIgnoreCase(mPref.getString("AUDIO_DOWNLOAD_PRICE", "")))) {
            audioPalyer.btndownloadbook.setVisibility(View.VISIBLE);
            audioPalyer.downloadLayout.setVisibility(View.VISIBLE);
        }
        if (mPref.getBoolean("yes_book_is_streaming", false)) {
            audioPalyer.btndownloadbook.setVisibility(View.GONE);
            audioPalyer.downloadLayout.setVisibility(View.GONE);
            audioPalyer.playerBottomBar.setVisibility(View.VISIBLE);
        }
        /** Service on background - Playing music **/
        if (UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
            changeButton();
            changeBottomButton();
            initProgressHandler();
            try {
                if (PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar")) {
                    audioPalyer.tvAudioTitle.setText(mPref.getString("audio_title_arabic", ""));
                } else {
                    audioPalyer.tvAudioTitle.setText(mPref.getString("audio_title", ""));
                }
                String audioType = mPref.getString("audio_type", "");
                loadBackgroudWithGlide(mPref.getString("audio_image", ""));
                audioPalyer.songProgress.setVisibility(View.INVISIBLE);
                String audio_url = mPref.getString("audio_url", "");
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        /** SeekBar Initialisation Binding **/
        audioPalyer.songProgressBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    try {
                        Message msg = PlayerConstants.SONG_SEEK_HANDLER.obtainMessage();
                        Bundle bundle = new Bundle();
                        bundle.putInt("seek", progress);
                        msg.setData(bundle);
                        PlayerConstants.SONG_SEEK_HANDLER.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    // Registers the process-wide progress handler that the player posts to. msg.obj must be an
    // Integer array with at least three entries: index 0 feeds the current-time label, 1 the
    // total-time label, and 2 the seek bar progress. A null binding skips the update; a wrong type
    // or a shorter array is caught and printed.
    protected void initProgressHandler() {
        PlayerConstants.PROGRESSBAR_HANDLER = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (audioPalyer != null) {
                        Integer[] data = (Integer[]) msg.obj;
                        audioPalyer.songCurrentDurationLabel.setText((UtilFunctions.getDuration(data[0])));
                        audioPalyer.songTotalDurationLabel.setText(UtilFunctions.getDuration(data[1]));
                        audioPalyer.songProgressBar1.setProgress(data[2]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    // For streaming books only, sends the current chapter and its saved play position to the
    // server using the stored sid and login token. The saved progress is a string of milliseconds
    // and is sent as whole seconds: "125500" becomes 125. Without a local chapter row, the request
    // is sent without a difference. A non-numeric progress ends the sync through the
    // NumberFormatException catch.
    public void syncChapterToserver() {
        try {
            if (mPref.getBoolean("yes_book_is_streaming", false)) {
                String sid = mPref.getString(StaticData.sid, "");
                String loginToken = mPref.getString(StaticData.LOGIN_TOKEN, "");
                SyncBookReq syncBookReq = new SyncBookReq();
                syncBookReq.setChapter_id(Constants.CURRENTCHAPTERID);
                String chapterId = Constants.CURRENTCHAPTERID;
                Chapter_Data data = chapterPlayQueries.getchapter(chapterId);
                if (data != null) {
                    syncBookReq.setDifference(Integer.parseInt(data.getBook_play_progress()) / 1000);
                }
                BookDetailPresenter presenter = new BookDetailPresenter(getApplicationClass(), this, this);

                presenter.syncChapter(sid, loginToken, syncBookReq);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    // Mirrors PlayerConstants.SONG_PAUSED onto the large player controls. Outside sample mode,
    // every refresh in the paused state also calls syncChapterToserver, so pausing is what saves
    // streaming progress to the server. Exceptions, including a binding that is not set yet, are
    // caught.
    public void changeButton() {
        try {
            if (PlayerConstants.SONG_PAUSED) {
                audioPalyer.audioLayoutPause.setVisibility(View.GONE);
                audioPalyer.audioLayoutPlay.setVisibility(View.VISIBLE);
                // Sync Chapter checker
                if (!mPref.getBoolean(Constants.Sample_played, false)) {
                    syncChapterToserver();
                }
            } else {
                audioPalyer.audioLayoutPause.setVisibility(View.VISIBLE);
                audioPalyer.audioLayoutPlay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Same paused/playing switch for the mini-player icons. Without setBottomView the icons are
    // null, and the catch absorbs the resulting exception.
    public void changeBottomButton() {
        try {
            if (PlayerConstants.SONG_PAUSED) {
                bottomPauseIcon.setVisibility(View.GONE);
                bottomPlayIcon.setVisibility(View.VISIBLE);
            } else {
                bottomPauseIcon.setVisibility(View.VISIBLE);
                bottomPlayIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A value of 2 means paused: it sets SONG_PAUSED and shows the play icons. Any other value
    // shows the pause icons and leaves SONG_PAUSED unchanged. The bottom icons are used with no
    // catch, so setBottomView must come first once a binding exists.
    public void completionButton(int NumberOfSongs) {
        if (audioPalyer == null) {
            return;
        }
        if (NumberOfSongs == 2) { // pause
            PlayerConstants.SONG_PAUSED = true;
            audioPalyer.audioLayoutPause.setVisibility(View.GONE);
            audioPalyer.audioLayoutPlay.setVisibility(View.VISIBLE);
            bottomPauseIcon.setVisibility(View.GONE);
            bottomPlayIcon.setVisibility(View.VISIBLE);
        } else {
            audioPalyer.audioLayoutPause.setVisibility(View.VISIBLE);
            audioPalyer.audioLayoutPlay.setVisibility(View.GONE);
            bottomPauseIcon.setVisibility(View.VISIBLE);
            bottomPlayIcon.setVisibility(View.GONE);
        }
    }

    // Resets both time labels to 00:00 and the seek bar to 0 whatever progress is passed. It then
    // flushes pending binding work so the reset shows immediately instead of on a later frame.
    public void updateProgress(int progress) {
        audioPalyer.songCurrentDurationLabel.setText("00:00");
        audioPalyer.songTotalDurationLabel.setText("00:00");
        audioPalyer.songProgressBar1.setProgress(0);
        audioPalyer.executePendingBindings();
    }

    // Popup for the current chapter's book that slides up from the bottom, with More, Rate/Review,
    // Report and Cancel entries; Share is hidden. isRateDialogOPen is set when the popup is shown
    // and cleared by the dismiss listener, which runs however the popup closes.
    public void rateAndReviewPopUp(final Context mcontext, final String bookId) {
        try {
            final Dialog dialog = new Dialog(mcontext, R.style.DialogSlideAnim);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.ratereviewshare_popup);
            TextView tv_report = (TextView) dialog.findViewById(R.id.tv_report);
            TextView tv_ratereview = (TextView) dialog.findViewById(R.id.tv_ratereview);
            TextView tv_sharebook = (TextView) dialog.findViewById(R.id.tv_sharebook);
            TextView cancelTv = (TextView) dialog.findViewById(R.id.cancel);
            LinearLayout ll_layout_more = (LinearLayout) dialog.findViewById(R.id.ll_layout_more);
            tv_sharebook.setVisibility(View.GONE);
            ll_layout_more.setVisibility(View.VISIBLE);
            dialog.show();
            isRateDialogOPen = true;
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    isRateDialogOPen = false;
                }
            });
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });
            ll_layout_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Intent intent = new Intent(mcontext, BookDetailActivity.class);
                    intent.putExtra("book_id", bookId);
                    startActivity(intent);

                }
            });
            tv_ratereview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Intent intent = new Intent(mcontext, RateandReviewActivity.class);
                    intent.putExtra("book_id", bookId);
                    // CLEAR_TOP together with SINGLE_TOP reuses an existing RateandReviewActivity
                    // instead of stacking a second one; NEW_TASK allows starting it from the
                    // passed context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
            tv_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Guests, and users missing either the login token or the sid, get the login
                    // prompt instead of the report screen. The popup is dismissed afterwards in
                    // every case.
                    if (mPref.getBoolean(StaticData.IS_GUEST, false)) {
                        show_login_alert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.please_login_first));
                    } else {

                        if (!mPref.getString(StaticData.LOGIN_TOKEN, "").isEmpty() && !mPref.getString(StaticData.sid, "").isEmpty()) {
                            {
                                Intent intent = new Intent(mcontext, ReportActivity.class);
                                intent.putExtra("book_id", bookId);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        } else {
                            show_login_alert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.please_login_first));
                        }

                    }


                    dialog.dismiss();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Handles clicks on the player's chapter controls. Rate and Share find the book through
        // the chapter stored under chapter_id in the local chapter table, so that chapter must
        // have a row there. Share prefers the Arabic title in Arabic mode and falls back to the
        // English title when the Arabic one is empty.
        switch (view.getId()) {
            case R.id.chapterListLl:
                isChapterListClicked = true;
                openChapterList();
                break;
            case R.id.chapterrateLl:
                if (!isRateDialogOPen) {
                    // get current chapter from db
                    String chapterid = mPref.getString("chapter_id", "");
                    String bookId = chapterPlayQueries.getchapter(chapterid).book_id;
                    rateAndReviewPopUp(this, bookId);
                }
                break;
            case R.id.chaptershareLl:
                String chapterid = mPref.getString("chapter_id", "");
                String bookId = chapterPlayQueries.getchapter(chapterid).book_id;
                if (PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar")) {
                    String audioTitleArabic = mPref.getString("audio_title_arabic", "");
                    if (TextUtils.isEmpty(audioTitleArabic)) {
                        audioTitleArabic = mPref.getString("audio_title", "");
                    }
                    shareTheBook(bookId, audioTitleArabic);
                } else {
                    shareTheBook(bookId, mPref.getString("audio_title", ""));
                }
                break;
        }
    }

    // Builds the extras for the chapter list. When a sample, story or streaming flag is set and
    // both stored JSON strings exist, the book and chapters are read from preferences. Otherwise,
    // or for whichever of the two is still null, the static BookDetailActivity data is used. The
    // list screen returns its choice with request code 4 to onActivityResult.
    private void openChapterList() {
        Intent intent = new Intent(this, ChapterListingActivity.class);

        // Checking if its from Story
        String stringBook = "";
        String string_chapters = "";
        List<Chapter> chapters = null;
        Book book = null;
        if (mPref != null && (mPref.getBoolean(Constants.Sample_played, false) || mPref.getBoolean("story", false) || mPref.getBoolean("yes_book_is_streaming", false))) {
            stringBook = mPref.getString(Constants.Sample_played_book, "");
            string_chapters = mPref.getString(Constants.Sample_played_Chepter_list, "");
            if (!TextUtils.isEmpty(stringBook) && !TextUtils.isEmpty(string_chapters)) {
                book = new Gson().fromJson(stringBook, Book.class);
                ChapterList obj_chapterlist = new Gson().fromJson(string_chapters, ChapterList.class);
                chapters = obj_chapterlist.getChapters();
                for (Chapter ch : chapters) {
                    try {
                        // Stored durations are in seconds and are converted for display. A value
                        // that is not a plain number, such as one already formatted, keeps its
                        // text.
                        long secs = Long.parseLong(ch.getDuration());
                        ch.setDuration(Utills.convertSecondsToHHMMSS(secs));
                    } catch (Exception e) {
                        ch.setDuration(ch.getDuration());
                    }
                }
            }
        }
        if (book == null) {
            book = BookDetailActivity.book;
        }
        if (chapters == null) {
            chapters = BookDetailActivity.chapters;
        }
        // The chapters are serialized again into a new ChapterList, so the list screen receives
        // the converted durations rather than the raw stored JSON.
        ChapterList obj_chapterlist = new ChapterList();
        obj_chapterlist.setChapters(chapters);
        string_chapters = new Gson().toJson(obj_chapterlist);
        // The title is picked by language, and book must be non-null here, either from preferences
        // or from BookDetailActivity.
        String bookTitle = PreferenceUtils.getCurrentLanguge(this).equals("ar") ? book.getBookName_ar() : book.getBookName();
        intent.putExtra("chapters", string_chapters);
        intent.putExtra("book_title", bookTitle);
        // The image extra depends on BookDetailActivity.book being set, even when book itself came
        // from preferences; otherwise an empty string is sent.
        if (BookDetailActivity.book != null) {
            intent.putExtra("book_image", book.getBookImage());
        } else {
            intent.putExtra("book_image", "");
        }
        startActivityForResult(intent, 4);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for request code 4 with RESULT_OK and a chapter_song_name extra is acted
        // on. Choosing the chapter that is already playing changes nothing. Of the extras,
        // chapter_name carries the audio type and chapter_NAME carries the display name.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4 && resultCode == RESULT_OK) {
            if (data.getExtras().containsKey("chapter_song_name")) {
                String chapterId = data.getStringExtra("chapter_id");
                String currentPlayingChapterId = mPref.getString("chapter_id", "");
                if (currentPlayingChapterId.equalsIgnoreCase(chapterId)) {
                    return;
                }
                String chapterType = data.getStringExtra("chapter_name");
                // Marks the chosen chapter as played in the local table before playback starts.
                chapterPlayQueries.updateIsPlay(chapterId, "true");
                if (mPref.getBoolean("yes_book_is_streaming", false)) {
                    // CURRENTCHAPTERID is the chapter that syncChapterToserver reports, so it is
                    // updated here for streaming playback.
                    Constants.CURRENTCHAPTERID = chapterId;
                    playSongFromList(data.getStringExtra("chapter_song_name"), chapterId, chapterType, data.getStringExtra("chapter_NAME"), data.getStringExtra("chapter_name_ar"));
                } else {
                    playSongBase(data.getStringExtra("chapter_song_name"), chapterId, chapterType, data.getStringExtra("chapter_NAME"), data.getStringExtra("chapter_name_ar"));
                }


            }
        }
    }

    // Starts a streamed chapter. Every detail is committed to preferences synchronously before
    // SongService is started or notified, so the values are already saved when the player is told
    // to act. audio_url gets the stream and audio_url_sdcard is cleared, the reverse of
    // playSongBase. A running service is sent an empty message on SONG_CHANGE_HANDLER; otherwise
    // the service is started with the chapter extras. The player screen opens last.
    public void playSongFromList(String audio_url, String chapterID, String audio_type, String chapter_name, String chapter_name_ar) {
        mPref.edit().putBoolean("story", false).commit();
        audioPalyer.chapterListLl.setVisibility(View.VISIBLE);
        audioPalyer.chapterrateLl.setVisibility(View.VISIBLE);
        audioPalyer.chaptershareLl.setVisibility(View.VISIBLE);
        mPref.edit().putBoolean("music_play", true).commit();
        mPref.edit().putString("audio_url", audio_url).commit();
        mPref.edit().putString("audio_url_sdcard", "").commit();
        mPref.edit().putString("chapter_id", chapterID).commit();
        mPref.edit().putString("chapter_NAME", chapter_name).commit();
        mPref.edit().putString("chapter_name_ar", chapter_name_ar).commit();
        if (BookDetailActivity.book != null) {
            mPref.edit().putString("audio_image", BookDetailActivity.book.getBookImage()).commit();
            mPref.edit().putString("audio_title", BookDetailActivity.book.getBookNameEnglish()).commit();
            mPref.edit().putString("audio_title_arabic", BookDetailActivity.book.getBookName_ar()).commit();
            mPref.edit().putString("audio_writer_name", BookDetailActivity.book.getBookWritter()).commit();
        }
        mPref.edit().putString("audio_type", audio_type).commit();
        mPref.edit().putBoolean("yes_book_is_streaming", true).commit();
        // Unlike the guarded block above, this uses BookDetailActivity.book directly, so streamed
        // playback needs that static book to be set.
        loadBackgroudWithGlide(BookDetailActivity.book.getBookImage());
        PlayerConstants.SONG_PAUSED = false;
        PlayerConstants.SONG_NUMBER = 1;
        if (!UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
            Intent i = new Intent(getApplicationContext(), SongService.class);
            i.putExtra("song_title", BookDetailActivity.book_name);
            i.putExtra("song_type", chapter_name);
            i.putExtra("song_image", BookDetailActivity.book.getBookImage());
            i.putExtra("song_url", audio_url);
            i.putExtra("currentChapter_id", chapterID);
            startService(i);
        } else {
            PlayerConstants.SONG_CHANGE_HANDLER.sendMessage(PlayerConstants.SONG_CHANGE_HANDLER.obtainMessage());
        }
        changeButton();
        startActivity(new Intent(this, MediaPlayerActivity.class));
    }

    // Local-file version of playSongFromList. The path goes to audio_url_sdcard and audio_url is
    // emptied, yes_book_is_streaming is left as it is, and BookDetailActivity.book must be set
    // because it is used without a null check.
    public void playSongBase(String audio_url, String chapterID, String audio_type, String chapter_name, String chapter_name_ar) {
        mPref.edit().putBoolean("story", false).commit();
        audioPalyer.chapterListLl.setVisibility(View.VISIBLE);
        audioPalyer.chapterrateLl.setVisibility(View.VISIBLE);
        audioPalyer.chaptershareLl.setVisibility(View.VISIBLE);
        mPref.edit().putBoolean("music_play", true).commit();
        mPref.edit().putString("audio_url", "").commit();
        mPref.edit().putString("audio_url_sdcard", audio_url).commit();
        mPref.edit().putString("chapter_id", chapterID).commit();
        mPref.edit().putString("chapter_NAME", chapter_name).commit();
        mPref.edit().putString("chapter_name_ar", chapter_name_ar).commit();
        mPref.edit().putString("audio_image", BookDetailActivity.book.getBookImage()).commit();
        mPref.edit().putString("audio_title", BookDetailActivity.book.getBookNameEnglish()).commit();
        mPref.edit().putString("audio_title_arabic", BookDetailActivity.book.getBookName_ar()).commit();
        mPref.edit().putString("audio_writer_name", BookDetailActivity.book.getBookWritter()).commit();
        mPref.edit().putString("audio_type", audio_type).commit();
        loadBackgroudWithGlide(BookDetailActivity.book.getBookImage());
        PlayerConstants.SONG_PAUSED = false;
        PlayerConstants.SONG_NUMBER = 1;

        // A service that is already running only gets an empty SONG_CHANGE_HANDLER message; the
        // chapter details it needs are the preferences committed above.
        if (!UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
            Intent i = new Intent(getApplicationContext(), SongService.class);
            i.putExtra("song_title", BookDetailActivity.book_name);
            i.putExtra("song_type", chapter_name);
            i.putExtra("song_image", BookDetailActivity.book.getBookImage());
            i.putExtra("song_url", audio_url);
            i.putExtra("currentChapter_id", chapterID);
            startService(i);
        } else {
            PlayerConstants.SONG_CHANGE_HANDLER.sendMessage(PlayerConstants.SONG_CHANGE_HANDLER.obtainMessage());
        }
        changeButton();
        startActivity(new Intent(this, MediaPlayerActivity.class));
    }

    // Shows the book artwork as the player background. Thumbnail folder segments are removed so
    // the full-size image loads: covers/thumb_2x/a.jpg becomes covers/a.jpg. The old background is
    // cleared first, so a slow or failed load shows a blank background rather than the previous
    // book.
    public void loadBackgroudWithGlide(String url) {
        try {
            if (audioPalyer != null) {
                audioPalyer.playerBg.setBackground(null);
            }
            if (url != null) {
                url = url.replace("thumb_3x/", "").replace("thumb_2x/", "").replace("thumb_1x/", "");
            }
            // SIZE_ORIGINAL loads the bitmap without downscaling. The ready callback switches to
            // the UI thread and checks the binding again, because the activity may have changed in
            // the meantime.
            Glide.with(this).load(url).asBitmap().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    final Drawable d = new BitmapDrawable(resource);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (audioPalyer != null) {
                                audioPalyer.playerBg.setBackground(d);
                            }

                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns the stored user country. If none is stored, it returns the default country name in
    // English or Arabic, depending on the current language.
    public String getCountryBase() {
        String countryName = "";
        if (Utills.getUserCountry(this) == null) { // if Country name is Null
            if (PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("en"))
                return StaticData.DEFAULT_COUNTRY_NAME;
            else {
                return StaticData.DEFAULT_COUNTRY_NAME_AREBIC;
            }
        } else {
            countryName = Utills.getUserCountry(this);
        }
        return countryName;
    }

    public void stopService() {
        // Stops SongService only when it is running, so calling this with no service does nothing.
        if (UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
            stopService(new Intent(this, SongService.class));
        }
    }

    // Hides the keyboard 150 ms later through a Handler on the calling thread, which therefore
    // needs a Looper. A null EditText skips the call.
    public void hideSoftKeyboard(final EditText editText) {
        try {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (editText != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);


                    }
                }
            }, 150);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Uses the same 150 ms delay. SHOW_IMPLICIT lets the system decline to show the keyboard, and
    // focus is requested after the show call.
    public void showSoftKeyboard(final EditText editText) {
        try {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (editText != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                        editText.requestFocus();
                    }
                }
            }, 150);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Checks location before location-based work. With both the GPS and network providers off, it
    // offers to open settings; on API 19 and newer it does so only when the location mode is not
    // high accuracy, and logs a missing setting instead. With a provider on, API 23 and newer
    // check permissions under code 11 and continue only if all are already granted. Below API 23
    // it continues directly.
    public void verifyLocationAvailability(Context context) {

        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;


        gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!gps_enabled && !network_enabled) {
            // notify user

            if (Build.VERSION.SDK_INT >= 19) {
                try {
                    if (Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) // not in high accuracy mode
                        showLocationOffAlert(context);
                } catch (Settings.SettingNotFoundException e) {
                    log(e.getMessage());
                }
            } else {
                showLocationOffAlert(context);
            }
        } else {
            // Check if the location permission was granted
            if (Build.VERSION.SDK_INT >= 23) {
                if (askListOfPermissions(StaticData.PERMISSIONS_LOCATION, 11)) {
                    continueLocationBasedTask();
                }
            } else { //Permission is granted for devices below Marshmallow
                continueLocationBasedTask();
            }
        }

    }

    public void log(String msg) {
    }

    // Non-cancelable settings prompt. Settings opens the location source screen with request code
    // 102; Cancel closes the dialog and finishes this activity.
    protected void showLocationOffAlert(Context context) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("GPS is settings");
        alert.setMessage("GPS is not enabled. Do you want to go to settings menu?");

        alert.setPositiveButton("Settings", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 102);

            }
        });

        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                finish();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    // Returns true only when every listed permission is already granted. Otherwise it requests the
    // whole list, not just the missing ones, under PermissionCode and returns false; the answer
    // arrives later in onRequestPermissionsResult. For example, two permissions with one denied
    // produce "perm,". Trimming the trailing comma leaves a non-empty string, so the request is
    // sent.
    protected boolean askListOfPermissions(String[] permissionList, int PermissionCode) {
        StringBuilder sb = new StringBuilder();
        boolean isAllPermissionGranted = true;
        for (String individualPermission : permissionList) {
            if (ActivityCompat.checkSelfPermission(this, individualPermission) != PackageManager.PERMISSION_GRANTED) {
                if (isAllPermissionGranted)
                    isAllPermissionGranted = false;
                sb.append(individualPermission + ",");
            }
        }

        if (isAllPermissionGranted)
            return true;


        String commaSperatedPermission = "";

        if (sb.length() > 1)
            commaSperatedPermission = sb.substring(0, sb.length() - 1).toString();

        if (!commaSperatedPermission.isEmpty()) {
            final String[] items = commaSperatedPermission.split(",");

            ActivityCompat.requestPermissions(this, permissionList, PermissionCode);
        }
        return false;
    }

    // Passes every permission result to handleRequestPermissionResults, the hook that subclasses
    // override; by default it does nothing.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handleRequestPermissionResults(requestCode, permissions, grantResults);
    }

    protected void handleRequestPermissionResults(int requestCode, String[] permissions, int[] grantResults) {
    }

    // Hook run once location is on and permitted; the default does nothing.
    protected void continueLocationBasedTask() {

    }

    // Action popup for a book: Share, Rate/Review and Report. Rate/Review is offered only to
    // non-guests who bought the book, and returns with request code 1002. Report needs a login
    // token and sid, otherwise the login prompt appears. Share uses the English book name.
    // Preferences are opened again here so the popup does not depend on earlier setup.
    public void Show_Alert_For_Share_Review(final Context context, final Book book) {

        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), 0);
        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.ratereviewshare_popup);
        TextView tv_ratereview = (TextView) dialog.findViewById(R.id.tv_ratereview);
        TextView tv_report = (TextView) dialog.findViewById(R.id.tv_report);
        LinearLayout ll_layout_more = (LinearLayout) dialog.findViewById(R.id.ll_layout_more);
        ll_layout_more.setVisibility(View.GONE);
        if (mPref.getBoolean(StaticData.IS_GUEST, false)) {
            tv_ratereview.setVisibility(View.GONE);
        } else {
            if (book.is_purchase()) {
                tv_ratereview.setVisibility(View.VISIBLE);
            } else {
                tv_ratereview.setVisibility(View.GONE);
            }

        }


        TextView tv_sharebook = (TextView) dialog.findViewById(R.id.tv_sharebook);
        TextView cancelTv = (TextView) dialog.findViewById(R.id.cancel);
        dialog.show();
        tv_report.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mPref.getBoolean(StaticData.IS_GUEST, false)) {
                    show_login_alert(context, getResources().getString(R.string.app_name), getResources().getString(R.string.please_login_first));
                } else {

                    if (!mPref.getString(StaticData.LOGIN_TOKEN, "").isEmpty() && !mPref.getString(StaticData.sid, "").isEmpty()) {
                        {
                            startActivity(new Intent(context, ReportActivity.class).putExtra("book_id", book.getBookID()));
                        }
                    } else {
                        show_login_alert(context, getResources().getString(R.string.app_name), getResources().getString(R.string.please_login_first));
                    }

                }

            }
        });
        cancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        tv_ratereview.setOnClickListener(new

                                                 OnClickListener() {
                                                     @Override
                                                     public void onClick(View v) {
                                                         dialog.dismiss();
                                                         Intent intent = new Intent(context, RateandReviewActivity.class);
                                                         intent.putExtra("book_id", book.getBookID());
                                                         startActivityForResult(intent, 1002);
                                                     }
                                                 });
        tv_sharebook.setOnClickListener(new

                                                OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                        shareTheBook(book.getBookID(), book.getBookName());
                                                    }
                                                });
    }

    // Fills the share_msg template with the book name and with the book id followed by the stored
    // referral code; id 42 with code AB gives 42?referal=AB. The text is sent as plain text
    // through a chooser. With an empty referral code, the query key is still appended.
    public void shareTheBook(String book_id, String book_name) {
        String content = getString(R.string.share_msg, book_name, book_id + "?referal=" + mPref.getString("referral_code", ""));
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, content);
        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_using)));
    }

    // Shares text built from narrator_shar, plus the image when the file resolves through
    // FileProvider with the authority packageName.provider. If the lookup fails, path stays null
    // and only the text is sent. The read grant lets the receiving app open the content URI.
    public void shareAuthNarrat(String body, String Key, String Imagepath) {
        Uri path = null;
        try {
            File imagePath = new File(Imagepath);
            path = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", imagePath);
        } catch (
                Exception e) {
            e.printStackTrace();
        }

        Intent fifthIntent = new Intent(Intent.ACTION_SEND);
        fifthIntent.setType("application/image");
        fifthIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.narrator_shar, body, Key));
        fifthIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (path != null) {
            fifthIntent.putExtra(Intent.EXTRA_STREAM, path);
        }
        startActivity(Intent.createChooser(fifthIntent, ""));
    }

    // Presenter loading callbacks reuse the single activity-wide progress dialog.
    @Override
    public void showLoadingProgressBar(String message) {
        startProgressBar(message);
    }

    @Override
    public void hideLoadingProgressBar() {
        dismissProgressBar();

    }

    // Follow confirmations from the presenter are shown as a toast.
    @Override
    public void successFollow(String message) {
        toast(message);
    }

    @Override
    public void successunfollow(String message) {


    }

    // Follow details requested by showAlertForRate arrive here and open the follow/rate dialog.
    @Override
    public void successDetail(BookFollowDetailResponse data, String bookId) {

        dialogFollowRating(data, bookId);
    }

    // Builds the follow/rate dialog from the server's follow state. Entries the user already
    // follows are hidden together with their dividers. The others read follow_user plus the name,
    // with the publisher name in Arabic or English by language. A previous dialog that is still
    // showing is dismissed first, so only one is on screen.
    public void dialogFollowRating(final BookFollowDetailResponse data, final String bookId) {

        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = new Dialog(BaseActivity.this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.rate_dialog);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView rate = (TextView) dialog.findViewById(R.id.rate);
        TextView follow_narrator = (TextView) dialog.findViewById(R.id.follow_narrator);
        TextView follow_publisher = (TextView) dialog.findViewById(R.id.follow_publisher);
        TextView follow_author = (TextView) dialog.findViewById(R.id.follow_author);
        View follow_authorview = dialog.findViewById(R.id.follow_author_view);
        View follow_publisherview = dialog.findViewById(R.id.follow_publisher_view);
        View follow_narratorview = dialog.findViewById(R.id.follow_narrator_view);


        dialog.show();
        // One presenter is created per dialog and shared by the three follow buttons.
        final NarratorPresenter narratorPresenter = new NarratorPresenter(getApplicationClass(), this, this);
        // set follow texts
        if (data.mBookFollowDetailData.isAuthorFollow) {
            follow_author.setText(getString(R.string.following));
            follow_author.setVisibility(View.GONE);
            follow_authorview.setVisibility(View.GONE);
        } else {
            follow_author.setText(getString(R.string.follow_user) + " " + data.mBookFollowDetailData.author.name);
        }
        if (data.mBookFollowDetailData.isNarratorFollow) {
            follow_narrator.setText(getString(R.string.following));
            follow_narrator.setVisibility(View.GONE);
            follow_narratorview.setVisibility(View.GONE);
        } else {
            follow_narrator.setText(getString(R.string.follow_user) + " " + data.mBookFollowDetailData.narrator.name);
        }
        if (data.mBookFollowDetailData.isPublishingFollow) {
            follow_publisher.setText(getString(R.string.following));
            follow_publisher.setVisibility(View.GONE);
            follow_publisherview.setVisibility(View.GONE);
        } else {
            if (PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar")) {
                follow_publisher.setText(getString(R.string.follow_user) + " " + data.mBookFollowDetailData.publishing.name.ar);
            } else {
                follow_publisher.setText(getString(R.string.follow_user) + " " + data.mBookFollowDetailData.publishing.name.en);
            }


        }
        cancel.setOnClickListener(new

                                          OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  dialog.dismiss();
                                              }
                                          });
        rate.setOnClickListener(new

                                        OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // For a book that is already rated, the dialog stays
                                                // open and isRatedText is shown in an alert.
                                                // Otherwise the dialog closes and the rate screen
                                                // opens.
                                                if (data.mBookFollowDetailData.isRated) {
                                                    showAlert(BaseActivity.this, getString(R.string.app_name), data.mBookFollowDetailData.isRatedText);
                                                } else {
                                                    dialog.dismiss();
                                                    openRateScren(bookId);
                                                }
                                            }
                                        });
        follow_author.setOnClickListener(new

                                                 OnClickListener() {
                                                     @Override
                                                     public void onClick(View v) {
                                                         // Checking the text prevents a second follow request
                                                         // for the same author. The entry is hidden before
                                                         // the server call is made.
                                                         if (!follow_author.getText().toString().equalsIgnoreCase(getString(R.string.following))) {
                                                             follow_author.setText(getString(R.string.following));
                                                             follow_author.setVisibility(View.GONE);
                                                             follow_authorview.setVisibility(View.GONE);

                                                             narratorPresenter.follow(mPref.getString(
                                                                     StaticData.sid, ""), data.mBookFollowDetailData.author.id);
                                                         }
                                                     }
                                                 });
        follow_narrator.setOnClickListener(new

                                                   OnClickListener() {
                                                       @Override
                                                       public void onClick(View v) {
                                                           if (!follow_narrator.getText().toString().equalsIgnoreCase(getString(R.string.following))) {
                                                               follow_narrator.setText(getString(R.string.following));
                                                               follow_narrator.setVisibility(View.GONE);
                                                               follow_narratorview.setVisibility(View.GONE);
                                                               // Follow narrator
                                                               narratorPresenter.follow(mPref.getString(
                                                                       StaticData.sid, ""), data.mBookFollowDetailData.narrator.id);
                                                           }
                                                       }
                                                   });
        follow_publisher.setOnClickListener(new
                                                    OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {

                                                            // The publisher is followed through followPublisher
                                                            // with the publishing id, while the author and
                                                            // narrator go through follow().
                                                            if (!follow_publisher.getText().toString().equalsIgnoreCase(getString(R.string.following))) {
                                                                follow_publisher.setText(getString(R.string.following));
                                                                follow_publisher.setVisibility(View.GONE);
                                                                follow_publisherview.setVisibility(View.GONE);
                                                                narratorPresenter.followPublisher(mPref.getString(StaticData.sid, ""), data.mBookFollowDetailData.publishing.id);
                                                            }
                                                        }
                                                    }
        );

    }

    @Override
    public void successRedeem(String message) {

    }

    @Override
    public void SuccessList(NarratorListResponse narratorListResponse) {
    }

    @Override
    public void SuccessRecommendedBooks(List<RecommendedBooks.DataRecommendedBooks> data) {

    }

    @Override
    public void PurchaseStatus(JSONObject json) {

    }

    @Override
    public void SuccessBook(List<Datum> data) {

    }

    @Override
    public void Success(NarratorDetailResponse data) {


    }

    @Override
    public void onFollowThroughListLoaded(ArrayList<Book> books) {

    }

    @Override
    public void BuyBook(JSONObject data) {

    }

    @Override
    public void Failed(String message) {

    }

    public void displayInterstitial() {
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void Success(List<Datum> data) {

    }

    // Commits synchronously. A true value stops mHandlerTask at its next check and keeps
    // startTimerAdvertisement from scheduling it. Nothing is written if initPref has not run.
    public void setSubscriptionStatus(boolean subscriptionStatus) {
        if (mPref != null) {
            mPref.edit().putBoolean("user_subscription_status", subscriptionStatus).commit();
        }
    }

    public void setSubscriptionMsg(String subscriptionMsg) {
        // Stored next to the status flag, also with a synchronous commit, and skipped when mPref
        // is not set yet.
        if (mPref != null) {
            mPref.edit().putString("user_subscription_status_msg", subscriptionMsg).commit();
        }
    }

    // Shows notificationIcon1 when the current layout has it. Layouts without it raise an
    // exception that is ignored.
    public void showBellIcon() {
        try {
            findViewById(R.id.notificationIcon1).setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    public void hideBellIcon() {
        try {
            findViewById(R.id.notificationIcon1).setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    // Marks the pause as coming from adding a bookmark, then asks the player to pause through
    // PLAY_PAUSE_HANDLER, passing the localized pause text as obj. If the handler is not set yet,
    // the exception is caught.
    public void pausePlayerOnBookmark() {
        try {
            BookmarkPopUp.isFromAddBookMark = true;
            Message msg = PlayerConstants.PLAY_PAUSE_HANDLER.obtainMessage();
            msg.obj = getResources().getString(R.string.pause);
            PlayerConstants.PLAY_PAUSE_HANDLER.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Streaming Book Save to Db
     *
     * */
    public void streamingBookSave(Book book, BookDownloadQueries bookDownloadQueries) {
        // Creates a download record for a streamed book only when none exists: progress "0",
        // started "true", zip not complete, empty reference, and the book stored as Gson JSON. It
        // then adds chapter rows from that JSON. An existing record is left as it is, and no
        // chapter rows are added for it.
        if (bookDownloadQueries != null) {
            Book_Data book_data = bookDownloadQueries.getbook(book.getBookID());
            if (book_data == null) {
                Book_Data boko_data = new Book_Data();
                boko_data.book_ID = book.getBookID();
                boko_data.book_download_progress = "0";
                boko_data.book_download_start = "true";
                boko_data.book_zip_complete = "false";
                boko_data.book_refrence = "";
                boko_data.book_json = new Gson().toJson(book);
                bookDownloadQueries.insert(boko_data);
                setChapterToDataBase(book.getBookID(), bookDownloadQueries);
            }
        }
    }

    /*
     * Save to Db
     *
     * */
    public void bookSaveToDB(Book book, BookDownloadQueries bookDownloadQueries) {
        // Same record creation as streamingBookSave, without adding chapter rows.
        if (bookDownloadQueries != null) {
            Book_Data book_data = bookDownloadQueries.getbook(book.getBookID());
            if (book_data == null) {
                Book_Data boko_data = new Book_Data();
                boko_data.book_ID = book.getBookID();
                boko_data.book_download_progress = "0";
                boko_data.book_download_start = "true";
                boko_data.book_zip_complete = "false";
                boko_data.book_refrence = "";
                boko_data.book_json = new Gson().toJson(book);
                bookDownloadQueries.insert(boko_data);
            }
        }
    }

    /**
     * Set all Chapter data to data base
     * data from the book data
     */
    private void setChapterToDataBase(String bookId, BookDownloadQueries mBookDownloadQueries) {
        // Reads back the stored book JSON, takes its json_data string field and parses it as a
        // Datum to reach the chapter list. Only chapters not yet in the chapter table are added,
        // with zero progress, not played, and a total time of the duration in seconds times 1000:
        // "90" becomes "90000". Any parse failure, including a non-numeric duration, skips the
        // whole batch insert, because it is caught outside the loop.
        Book_Data book_data = mBookDownloadQueries.getbook(bookId);

        ArrayList<Chapter_Data> chapter_datas = new ArrayList<>();
        try {
            // JSON Data
            JSONObject object = new JSONObject(book_data.getBook_json());
            String jsondata = object.getString("json_data");
            Gson gson = new Gson();
            Datum jsonDatum = gson.fromJson(jsondata, Datum.class);
            List<Chapter> chapterList = jsonDatum.getChaptersDetail().getChapters();
            for (Chapter chapter : chapterList) {
                Chapter_Data chapter_data = chapterPlayQueries.getchapter(chapter.getId());
                if ((chapter_data) == null) { // saving chapter if not already in db
                    Chapter_Data chapterSave = new Chapter_Data();
                    chapterSave.setChapter_id(chapter.getId());
                    chapterSave.setBook_id(bookId);
                    chapterSave.setBook_play_progress("0");
                    chapterSave.setBook_higher_progress("0");
                    chapterSave.setChapter_play("false");
                    chapterSave.setBook_chapter_total_time((Integer.parseInt(chapter.getDuration())) * 1000 + "");
                    chapter_datas.add(chapterSave);
                }
            }
            chapterPlayQueries.insertAllChapters(chapter_datas);
        } catch (Exception o) {
            o.printStackTrace();
        }
    }


    /***
     *  remove sample book bool
     *
     *
     * **/
    public void checkAndRemoveSampleStatus() {
        // Clears the sample-playing flag, so later pauses sync progress again and showAlertForRate
        // requests follow details again.
        if (mPref != null && mPref.getBoolean(Constants.Sample_played, false)) {
            mPref.edit().putBoolean(Constants.Sample_played, false).commit();
        }
    }

    // Builds the subscription link from the stored base URL, then ?lt= with the login token and
    // &email= with the stored email. For example, base B, token t and email e give B?lt=t&email=e.
    // Values are appended exactly as stored, and missing ones add nothing after their key.
    public String getSubscriptionUrl() {
        StringBuffer subscriptionUrl = new StringBuffer();
        SharedPreferences preferences = getSharedPreferences(getResources().getString(R.string.pref_name), 0);
        if (preferences != null) {
            subscriptionUrl.append(preferences.getString(StaticData.SubSCription_URL, ""));
            subscriptionUrl.append("?lt=");
            subscriptionUrl.append(preferences.getString(StaticData.LOGIN_TOKEN, ""));
            subscriptionUrl.append("&email=");
            subscriptionUrl.append(preferences.getString("email", ""));
        }
        return subscriptionUrl.toString();
    }

    // Only ForceUpdateException is logged; other throwables reach this method and nothing is done
    // with them.
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (e instanceof ForceUpdateException) {
            Log.e("exception", "uncaughtException: ", e);
        }
    }

    // Reads the whole country.json asset into one buffer sized by available() and decodes it as
    // UTF-8. An IOException returns null.
    public String loadCountryJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("country.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    // Background loader for countriesEnglish. Each array entry's name, dial_code and code become a
    // Country, along with the entry's index. A JSON error stops parsing but keeps the countries
    // added so far. The shared list itself is returned, and each run adds to it.
    protected class AsyncPhoneInitTask extends AsyncTask<Void, Void, ArrayList<Country>> {

        private Context mContext;

        public AsyncPhoneInitTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<Country> doInBackground(Void... arg0) {
            try {
                JSONArray m_jArry = new JSONArray(loadCountryJSONFromAsset());
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    String name = jo_inside.getString("name");
                    String dialCode = jo_inside.getString("dial_code");
                    String code = jo_inside.getString("code");
                    Country objCountry = new Country(name, code, dialCode, i);
                    countriesEnglish.add(objCountry);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return countriesEnglish;
        }

        @Override
        protected void onPostExecute(ArrayList<Country> result) {

        }
    }

    // Title-only Yes/No prompt: Yes opens SubscriptionActivity, No only closes the dialog.
    public void showSubscriptionAlertMsg(String subscriptionMsg) {
        showAlert(this, subscriptionMsg, "", getString(R.string.yes), getString(R.string.no), "", new OnClickListener() {
            @Override
            public void onClick(View view) {
                openSubscriptionAct();
            }
        });
    }

    public void openSubscriptionAct() {
        startActivity(new Intent(this, SubscriptionActivity.class));
    }

    // Reads the force_update and soft_update response headers. Values are compared with true
    // ignoring case, and a missing header counts as false. A forced update takes precedence and
    // shows a dialog that cannot be skipped; a soft update shows one with Skip.
    public void forceUpdate(Headers headers) {
        Headers responseHeaders;
        try {
            responseHeaders = headers;
            String force_update = responseHeaders.get("force_update");
            String soft_update = responseHeaders.get("soft_update");
            // RalrovelApp.isAlreadyShown is set even when neither header asks for an update, so only
            // the first response seen by the app is checked.
            if (!RalrovelApp.isAlreadyShown) {
                if ("true".equalsIgnoreCase(force_update)) {
                    showUpdateAlert(this, getString(R.string.app_name),
                            getResources().getString(R.string.new_version_is_available), false);
                } else if ("true".equalsIgnoreCase(soft_update)) {
                    showUpdateAlert(BaseActivity.this, getString(R.string.app_name),
                            getResources().getString(R.string.new_version_is_available), true);
                }
                RalrovelApp.isAlreadyShown = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /****
     *
     * Set version of app on each screen
     *
     * ***/
    public void setVersionOnScreen() {
        // Adds a small red label with fixed version text to the content root. Each call adds
        // another label.
        TextView versionTv = new TextView(this);
        versionTv.setTextColor(Color.RED);
        versionTv.setPadding(4, 4, 4, 4);
        versionTv.setGravity(Gravity.BOTTOM);
        versionTv.setTextSize(8f);
        versionTv.setText("5.8(49, 7)");
        ((ViewGroup) findViewById(android.R.id.content)).addView(versionTv);
    }

    // Reports whether the stored sample book needs payment: true when it is premium, when its
    // price differs from the localized free text, or when its price equals the zero text. A
    // non-premium book priced at the free text therefore gives false, unless the free and zero
    // texts are the same. With no stored book, the result is false.
    public boolean getPlayedBookPremStatus() {
        boolean bookPremium = false;
        String stringBook = mPref.getString(Constants.Sample_played_book, "");
        if (!TextUtils.isEmpty(stringBook)) {
            Gson gson = new Gson();
            Book book = gson.fromJson(stringBook, Book.class);
            if (book.isPremium() || !book.getPrice().equalsIgnoreCase(getString(R.string.free)) || book.getPrice().equalsIgnoreCase(getString(R.string.zero))) {
                bookPremium = true;
            } else {
                bookPremium = false;
            }
        }
        return bookPremium;
    }

    // Opens search with request code 2 when online; when offline it shows the no-internet alert
    // instead.
    public void openSearchActivity() {
        if (cd.isConnectingToInternet()) {
            Intent searchIntent = new Intent(this, BookSearchScreenActivity.class);
            startActivityForResult(searchIntent, 2);
        } else {
            showAlert(this, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
        }

    }

    public void hideStatusbar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void showStatuBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    // A book stored locally opens its detail screen with the parsed book and its json_data, even
    // offline. Otherwise the detail screen needs a connection. Both paths use request code 1.
    void startDetailsIntent(final String bookID, final String bookName) {
        Intent bookDetailIntent = new Intent(this, BookDetailActivity.class);
        bookDetailIntent.putExtra("book_id", bookID);
        bookDetailIntent.putExtra("book_name", bookName);
        Book_Data bookData = bookDownloadQueries.getbook(bookID);
        if (bookData != null) {
            Book book = new Gson().fromJson(bookData.book_json, Book.class);
            bookDetailIntent.putExtra("book", book);
            bookDetailIntent.putExtra("jsonData", book.getJson_data());
            startActivityForResult(bookDetailIntent, 1);
        } else {
            if (cd.isConnectingToInternet()) {
                startActivityForResult(bookDetailIntent, 1);
            } else {
                showAlert(this, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
            }
        }

    }


    void complain(String message) {
        // Logs the message as an error under this class's tag.
        Log.e(TAG, "**** TrivialDrive Error: " + message);
    }

    public void openWebPage(String title, String Url) {
        // Opens ShowWebView, passing the title and url as extras.
        Intent intent = new Intent(this, ShowWebView.class);
        intent.putExtra("title", title);
        intent.putExtra("url", Url);
        startActivity(intent);
    }

    public void applyPromo() {
        // Opens the promo dialog with the app name as title and the have_a_promo_code prompt as
        // message.
        showPromoDialog(this, getString(R.string.app_name), getString(R.string.have_a_promo_code));
    }

    // Submit needs a non-empty code: empty input shows promo_code_error and keeps the dialog open.
    // A valid code closes the dialog and passes the text to submitPromo, which subclasses
    // override. Cancel only dismisses.
    public void showPromoDialog(Context context, String messageTitle, String messageBody) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.promo_dialog);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
        TextView txtCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView txtSubmit = (TextView) dialog.findViewById(R.id.tv_submit);
        final EditText edCode = (EditText) dialog.findViewById(R.id.edPromoCode);

        txtTitle.setText(messageTitle);
        txtMessage.setText(messageBody);
        dialog.show();
        txtCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txtSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edCode.getText() != null && !edCode.getText().toString().equals("")) {
                    dialog.dismiss();
                    submitPromo(edCode.getText().toString());
                } else {
                    edCode.setError(getString(R.string.promo_code_error));
                }
            }
        });
    }

    public void submitPromo(String toString) {
    }

    // Same lookup as getCountryBase, but it always falls back to the English default name,
    // whatever the language.
    public String getCountryName() {
        String countryName = "";
        if (Utills.getUserCountry(this) == null) {
            countryName = StaticData.DEFAULT_COUNTRY_NAME;
        } else {
            countryName = Utills.getUserCountry(this);
        }
        return countryName;
    }

}

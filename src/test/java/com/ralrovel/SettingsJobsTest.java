/*
 * Exercises settings and account flows end to end against the `AppHost` server. Each test signs up
 * its own account, logs in, opens a screen, clicks through its views and dialogs, and checks the
 * started activity, the latest dialog or toast, the shared preferences and the server's stored
 * user. `opened` follows navigation by draining a screen's started-activity queue until an intent
 * of the wanted class appears, and `message` reads the text of the latest app dialog. `MediaStand`
 * answers the media inserts and queries of the photo test, and `listened` seeds chapter-progress
 * rows for the sync and logout tests.
 */
package com.ralrovel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import settingstructure.RalrovelApp;
import sqlitedb.ChapterPlayQueries;
import sqlitedb.Chapter_Data;
import utills.StaticData;

/** Settings, language, password, profile, logout, progress sync, referral, update and rating prompts. */
public class SettingsJobsTest extends AppHost {

    @Test
    public void switchingToArabicRestartsSettingsInArabic() throws Exception {
        server.signUp("Lara", "lara@example.com", "secret1");
        logIn("lara@example.com", "secret1");
        SettingsActivity settings = settings();
        // Tapping the language row opens a confirm dialog, and its positive button switches the
        // language.
        settings.findViewById(R.id.tv_settings_selected_lanuage).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The settings screen starts a new settings screen to restart itself, and that intent
        // builds the Arabic one.
        SettingsActivity arabic = start(SettingsActivity.class, opened(settings, SettingsActivity.class));
        // An Arabic layout variant gets its own generated binding class, so the class name shows
        // which layout was inflated.
        assertEquals("SettingsScreenBindingArImpl", arabic.binding.getClass().getSimpleName());
        assertEquals("استخدام التطبيق بالإنجليزية", arabic.binding.tvSettingsSelectedLanuage.getText().toString());
        // The server learns the language through a call after the switch, so the test waits for
        // it.
        await("the server to store the language", () -> "ar".equals(server.user("lara@example.com").get("language").getAsString()));
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneIsRefused() throws Exception {
        server.signUp("Carl", "carl@example.com", "secret1");
        logIn("carl@example.com", "secret1");
        SettingsActivity settings = settings();
        settings.findViewById(R.id.tv_settings_change_pass).performClick();
        ChangePasswordActivity change = start(ChangePasswordActivity.class, opened(settings, ChangePasswordActivity.class));
        change.binding.etOldPassword.setText("secret1");
        change.binding.etNewPassword.setText("better22");
        change.binding.etConfirmPassword.setText("better22");
        change.binding.btnChangePasswordSave.performClick();
        // The confirmation is read from the latest app dialog's message.
        await("the change to be confirmed", () -> message().equals("Your password has been changed."));

        LoginActivity login = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.binding.etEmail.setText("carl@example.com");
        login.binding.etPassword.setText("secret1");
        login.binding.signInLoginButton.performClick();
        // A fresh login screen with the old password must get the refusal message.
        await("the old password to be refused", () -> message().equals("Invalid e-mail or password."));
        logIn("carl@example.com", "better22");
        // The server's stored password is the new one.
        assertEquals("better22", server.user("carl@example.com").get("password").getAsString());
    }

    @Test
    public void changePasswordRefusesEmptyOrMismatchedFieldsBeforeAnyCall() throws Exception {
        // The request count before the screen opens, so only later requests are searched at the
        // end.
        int calls = server.requests().size();
        ChangePasswordActivity change = start(ChangePasswordActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));
        change.binding.etOldPassword.setText("secret1");
        change.binding.etNewPassword.setText("better22");
        change.binding.btnChangePasswordSave.performClick();
        // With the confirmation field empty, the required-fields message appears at once, without
        // waiting.
        assertEquals(change.getString(R.string.change_pass_required), message());
        change.binding.etConfirmPassword.setText("better23");
        change.binding.btnChangePasswordSave.performClick();
        // A confirmation that differs from the new password gives the mismatch message.
        assertEquals(change.getString(R.string.change_pass_mismatch), message());
        // Running anything still queued on the main looper means a request it would make is
        // already logged before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(server.requests().subList(calls, server.requests().size()).toString().contains("changePassword"));
    }

    @Test
    public void editingTheNameChangesItOnTheServer() throws Exception {
        server.signUp("Eve", "eve@example.com", "secret1");
        logIn("eve@example.com", "secret1");
        SettingsActivity settings = settings();
        settings.findViewById(R.id.tv_settings_edit_profile).performClick();
        EditProfileActivity edit = start(EditProfileActivity.class, opened(settings, EditProfileActivity.class));
        // A disabled e-mail field is this test's sign that the profile has loaded.
        await("the profile to load", () -> !edit.binding.etEditProfileEmail.isEnabled());
        assertEquals("Eve", edit.binding.etEditProfileName.getText().toString());
        edit.binding.etEditProfileName.setText("Eve Stone");
        edit.binding.btnEditProfileSave.performClick();
        await("the update to be confirmed", () -> message().equals("Your profile has been updated."));
        assertEquals("Eve Stone", server.user("eve@example.com").get("name").getAsString());
        // The new name is also written locally under `StaticData.NAME`.
        assertEquals("Eve Stone", prefs().getString(StaticData.NAME, ""));
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsUploaded() throws Exception {
        server.signUp("Pia", "pia@example.com", "secret1");
        logIn("pia@example.com", "secret1");
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStand.class, "media");
        File png = new File(app.getCacheDir(), "picked.png");
        // A 40 by 30 red bitmap saved as PNG in the cache is the picture the gallery returns.
        Bitmap picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Storage permissions are granted beforehand, so no permission prompt comes between the
        // click and the pick.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "gallery.Pick";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);

        EditProfileActivity edit = start(EditProfileActivity.class, new Intent(app, EditProfileActivity.class));
        await("the profile to load", () -> !edit.binding.etEditProfileEmail.isEnabled());
        edit.findViewById(R.id.iv_edit_profile_btn).performClick();
        // The photo dialog's positive button leads to the gallery pick checked below.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // `null` accepts whichever activity is started next, here a chooser.
        Intent chooser = opened(edit, null);
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Returns the saved PNG as the picked image with `RESULT_OK`.
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        edit.binding.btnEditProfileSave.performClick();
        await("the update to be confirmed", () -> message().equals("Your profile has been updated."));

        assertTrue(server.user("pia@example.com").get("has_photo").getAsBoolean());
        // Calls `getUserInfo` directly with the app's session id in the `sid` header to learn the
        // stored photo's address.
        HttpURLConnection info = (HttpURLConnection) new URL(server.baseUrl() + "api/getUserInfo").openConnection();
        info.setRequestProperty("sid", prefs().getString(StaticData.sid, ""));
        String photo = new JsonParser().parse(new String(info.getInputStream().readAllBytes(), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("data").get("profile_pic_1x").getAsString();
        byte[] stored = Files.readAllBytes(MediaStand.saved.toPath()); // the picture the app re-saved and uploaded
        assertTrue(stored.length > 0);
        // The served photo must match, byte for byte, the file the app wrote through `MediaStand`.
        assertArrayEquals(stored, new URL(photo).openStream().readAllBytes());
    }

    /** The device's media store: an inserted picture is written to a file whose path it tells as _data. */
    public static class MediaStand extends ContentProvider {
        /**
         * Every insert returns this one address, so the provider holds a single picture at a time.
         */
        static final Uri PICTURE = Uri.parse("content://media/external/images/media/1");
        /**
         * Static so the test can read the written file after the app's insert; it stays null until
         * an insert happens.
         */
        static File saved;

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Each insert points at the same `stored.jpg`, so a later insert overwrites the
            // earlier file.
            saved = new File(getContext().getCacheDir(), "stored.jpg");
            // Resolver output streams for `PICTURE` are sent to `saved`, and each open creates a
            // fresh stream that truncates the file.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(PICTURE, () -> {
                try {
                    return new FileOutputStream(saved);
                } catch (FileNotFoundException e) {
                    // The supplier cannot throw a checked exception, so the failure to open is
                    // wrapped.
                    throw new IllegalStateException(e);
                }
            });
            return PICTURE;
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its address or projection, answers one row whose `_data`
            // column is the saved file's path.
            MatrixCursor row = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            row.addRow(new Object[]{saved.getPath()});
            return row;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Updates report one changed row, and deletes report none.
         */
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    }

    @Test
    public void syncSendsTheListeningProgressToTheServer() throws Exception {
        server.signUp("Sam", "sam@example.com", "secret1");
        logIn("sam@example.com", "secret1");
        // Seeds 90500 ms of progress for chapter 1011.
        listened("1011", "90500");
        SettingsActivity settings = settings();
        settings.findViewById(R.id.tv_settings_sync_data).performClick();
        await("the sync reply", () -> message().equals("Your listening progress has been synced."));
        JsonObject progress = server.user("sam@example.com").getAsJsonObject("progress").getAsJsonObject("1011");
        // The server gets the progress in seconds: 90500 ms becomes 90.5.
        assertEquals(90.5, progress.get("playerTime").getAsDouble(), 0.001);
    }

    @Test
    public void logoutSyncsFirstClearsTheSessionAndOpensTheStart() throws Exception {
        server.signUp("Leo", "leo@example.com", "secret1");
        logIn("leo@example.com", "secret1");
        listened("1012", "30000");
        // The session count before logout, so the check below shows logout ended exactly one
        // session.
        int sessions = server.user("leo@example.com").get("sessions").getAsInt();
        SettingsActivity settings = settings();
        settings.findViewById(R.id.tv_settings_logout).performClick();
        // `txt_action2` of the logout dialog confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_action2).performClick();

        opened(settings, StartSelectionActivity.class);
        String calls = server.requests().toString();
        // In the request log the sync call comes before the logout call.
        assertTrue(calls.indexOf("/api/syncData") < calls.indexOf("/api/logout"));
        JsonObject user = server.user("leo@example.com");
        assertTrue(user.getAsJsonObject("progress").has("1012"));
        assertEquals(sessions - 1, user.get("sessions").getAsInt());
        assertLoggedOut();
        // Logout also empties the local chapter-progress table.
        assertTrue(new ChapterPlayQueries(settings).getbookList().isEmpty());
    }

    @Test
    public void aSessionTheServerForgotLogsOut() throws Exception {
        server.signUp("Fay", "fay@example.com", "secret1");
        logIn("fay@example.com", "secret1");
        // Ends the session on the server directly, so the app still holds a session id the server
        // has forgotten.
        HttpURLConnection forget = (HttpURLConnection) new URL(server.baseUrl() + "api/logout").openConnection();
        forget.setRequestMethod("POST");
        forget.setRequestProperty("sid", prefs().getString(StaticData.sid, ""));
        assertEquals(200, forget.getResponseCode());

        // Opening settings with the forgotten session sends the app to the start screen.
        Intent start = opened(settings(), StartSelectionActivity.class);
        // Masks out other flags and requires both `NEW_TASK` and `CLEAR_TASK`, so the start screen
        // replaces the whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, start.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertLoggedOut();
    }

    @Test
    public void referralCodeIsSharedAndPointsBuyFreeDays() throws Exception {
        // `signUp` returns the new account's JSON, whose `_id` makes up the referral code.
        JsonObject login = server.signUp("Rita", "rita@example.com", "secret1");
        logIn("rita@example.com", "secret1");
        MainActivity main = main();
        // A non-empty `referral_code` preference is this test's sign that the home data has
        // arrived.
        await("the home data", () -> !prefs().getString("referral_code", "").isEmpty());
        main.findViewById(R.id.txt_points_lay).performClick();
        ReferralActivity referral = start(ReferralActivity.class, opened(main, ReferralActivity.class));
        assertEquals("20", referral.mBinding.points.getText().toString());
        // 20 points are shown as worth 2 subscription days.
        assertEquals("2 " + referral.getString(R.string.subscription_days), referral.mBinding.subscriptionDays.getText().toString());
        referral.mBinding.referFriendLay.performClick();
        Intent share = shadowOf(referral).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the referral link, `RV` followed by the user's id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/referral/RV" + login.get("_id").getAsString()));

        referral.mBinding.redeemLay.performClick();
        RedeemPointActivity redeem = start(RedeemPointActivity.class, opened(referral, RedeemPointActivity.class));
        assertEquals(redeem.getString(R.string.redeem_your_point_for) + " 2 " + redeem.getString(R.string.days), redeem.mBinding.redeemYourPoint.getText().toString());
        redeem.mBinding.redeemPoints.performClick();
        // Redeeming returns to the main screen and shows a toast with the points spent and days
        // gained.
        opened(redeem, MainActivity.class);
        assertEquals("You redeemed 20 points for 2 free days.", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.user("rita@example.com");
        assertEquals(2, user.get("free_days").getAsInt());
        // The redeemed days also mark the user as subscribed.
        assertTrue(user.get("is_subscribe").getAsBoolean());
    }

    @Test
    public void forceUpdateHeaderShowsAnUpdateDialogWithoutSkip() throws Exception {
        server.signUp("Una", "una@example.com", "secret1");
        // The server asks for an update only during this login; `finally` turns that off even when
        // `logIn` fails, so later tests do not see it.
        server.askForUpdate(true, false);
        RalrovelApp.isAlreadyShown = false; // a fresh app process
        try {
            logIn("una@example.com", "secret1");
        } finally {
            server.askForUpdate(false, false);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.new_version_is_available), message());
        // Hiding the second action leaves no way to skip the update.
        assertEquals(android.view.View.GONE, dialog.findViewById(R.id.txt_action2).getVisibility());
        dialog.findViewById(R.id.txt_action1).performClick();
        // The store page is started from the application context, so the next activity is taken
        // from the application rather than a screen.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(store.getData().toString().startsWith("market://details?id="));
    }

    @Test
    public void rateUsPromptNeedsStarsAndSendsHighRatingsToTheStore() throws Exception {
        server.signUp("Ivy", "ivy@example.com", "secret1");
        logIn("ivy@example.com", "secret1");
        MainActivity main = main();
        main.findViewById(R.id.profile_layout).performClick();
        await("the profile tab", () -> main.findViewById(R.id.tv_profile_i_love_ralrovel) != null);
        main.findViewById(R.id.tv_profile_i_love_ralrovel).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        // Pressing rate with no stars shows the `please_enter_rating` toast and sets no flag.
        rating.findViewById(R.id.rateNow).performClick();
        assertEquals(main.getString(R.string.please_enter_rating), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("is_rated", false));

        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(4);
        rating.findViewById(R.id.rateNow).performClick();
        assertTrue(prefs().getBoolean("is_rated", false));
        Intent store = opened(main, null);
        assertTrue(store.getData().toString().startsWith("market://details?id="));
    }

    private static SharedPreferences prefs() {
        // The file named by `pref_name`, opened with mode 0, which is `MODE_PRIVATE`.
        return RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getString(R.string.pref_name), 0);
    }

    private static SettingsActivity settings() {
        return start(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
    }

    private static MainActivity main() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Progress the player records for a chapter of book 101, in milliseconds. */
    private static void listened(String chapter, String millis) {
        Chapter_Data row = new Chapter_Data();
        row.setBook_id("101");
        row.setChapter_id(chapter);
        row.setBook_play_progress(millis);
        row.setBook_higher_progress(millis);
        // Every seeded row says the chapter lasts 540000 ms and was last played.
        row.setBook_chapter_total_time("540000");
        row.setBook_last_played("1");
        new ChapterPlayQueries(RuntimeEnvironment.getApplication()).insert(row);
    }

    private static void assertLoggedOut() {
        // The defaults are the opposite of the logged-out values, so a missing key fails the check
        // instead of passing.
        assertFalse(prefs().getBoolean(StaticData.is_login, true));
        assertEquals("", prefs().getString(StaticData.sid, "x"));
    }

    /** The message of the latest app dialog, or "". */
    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog, or a dialog without `txt_message`, the result is an empty string.
        TextView text = dialog == null ? null : (TextView) dialog.findViewById(R.id.txt_message);
        return text == null ? "" : text.getText().toString();
    }

    /** Waits for an activity of the given type (any, when null) to be started, skipping others. */
    private static Intent opened(Activity from, Class<?> type) throws Exception {
        // A one-element array, because the lambda below cannot assign to a local variable.
        Intent[] found = new Intent[1];
        await("an activity to open", () -> {
            // Drains the screen's started intents one by one; those that do not match are used up
            // and dropped, and the loop stops once a match is found.
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                // An intent with no component, such as a chooser, matches only when `type` is
                // null.
                if (type == null || (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()))) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}

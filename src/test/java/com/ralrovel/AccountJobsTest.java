/*
 * Drives the app's start, log-in, sign-up, social sign-in, guest, forgot-password,
 * mobile-verification, OTP and change-email screens under Robolectric, and checks the results. It
 * asserts on the intents each screen starts, the saved preferences, the shown alerts and toasts,
 * and the records kept by `server`. Each test first seeds `server`, either through `server.signUp`
 * or `SocialSignIn.supplyAccountForTest`. It then clicks views and passes every started intent
 * through `expect` to `start` to get the next screen. The private helpers below build intents,
 * read the preference file, count requests by path, fill the log-in, sign-up and OTP forms, and
 * find the newest app alert among the dialogs Robolectric recorded.
 */
package com.ralrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import model.Bookmark;
import settingstructure.RalrovelApp;
import socialsignin.SocialSignIn;
import utills.BookmarkDbOperations;
import utills.StaticData;

/** The start screen and the account jobs, driven as a person would. */
public class AccountJobsTest extends AppHost {

    @Test
    public void logInWithEmailAndPasswordStoresTheSessionAndGoesOn() throws Exception {
        server.signUp("Ann", "ann@example.com", "secret1");
        StartSelectionActivity start = Robolectric.buildActivity(StartSelectionActivity.class).setup().get();
        start.findViewById(R.id.login).performClick();
        // `getNextStartedActivity` takes the intent the start screen recorded when the button was
        // clicked; a second call would return the next one or null.
        Intent toLogin = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        final LoginActivity login = start(LoginActivity.class, toLogin);
        login.binding.etEmail.setText("ann@example.com");
        login.binding.etPassword.setText("secret1");
        login.binding.signInLoginButton.performClick();

        Intent next = nextStarted(login);
        assertEquals(MobileVerificationActivity.class.getName(), next.getComponent().getClassName());
        // The app's preference file is named by `R.string.pref_name` and opened in mode 0
        // (private); `is_login` defaults to false here, so a missing key fails the assertion.
        assertTrue(login.getSharedPreferences(login.getString(R.string.pref_name), 0).getBoolean(utills.StaticData.is_login, false));
    }

    @Test
    public void theLauncherOffersLogInSignUpAndGuest() throws Exception {
        // Uses the package manager's launch intent, so this checks that the manifest's launcher
        // entry is `StartSelectionActivity`, not just that the class can be started.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        StartSelectionActivity start = start(StartSelectionActivity.class, expect(StartSelectionActivity.class, launch));
        assertEquals(View.VISIBLE, start.findViewById(R.id.login).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.tv_guest_entry).getVisibility());
        start.findViewById(R.id.signup).performClick();
        // Sign-up reuses `LoginActivity`; the `SignUpExtra` flag set to true is what switches it
        // to the sign-up form.
        assertTrue(expect(LoginActivity.class, nextStarted(start)).getBooleanExtra(LoginActivity.SignUpExtra, false));
    }

    @Test
    public void signUpVerifiesTheMobileChoosesCategoriesAndAGoalThenReachesHome() throws Exception {
        LoginActivity signUp = signUp("Bea", "bea@example.com", "secret1");
        Intent toMobile = expect(MobileVerificationActivity.class, nextStarted(signUp));
        OTPVerificationActivity otp = sendOtp(start(MobileVerificationActivity.class, toMobile), "3300001");
        // `server.otpFor` returns the code the server generated for the number, so the test types
        // the real code.
        enterOtp(otp, server.otpFor("3300001"));
        final BookListActivity categories = start(BookListActivity.class, expect(BookListActivity.class, nextStarted(otp)));
        await("the categories", () -> categories.arr_feed.size() > 0);
        // `firstRow` forces a layout so that row 0 exists, then ticks its checkbox; exactly one
        // category is chosen, which the assertion below counts as 1.
        firstRow(categories.booklistScreenBinding.myRecyclerView).findViewById(R.id.chk_book).performClick();
        categories.booklistScreenBinding.bookCategoryNext.performClick();

        AnnualGoalActivity goal = start(AnnualGoalActivity.class, expect(AnnualGoalActivity.class, nextStarted(categories)));
        // Waits until `save_homebook` is non-empty before reading the goal field, which the screen
        // prefills with "18" and the test submits unchanged.
        await("the home data", () -> !prefs().getString("save_homebook", "").isEmpty());
        assertEquals("18", goal.binding.etAnnualgoal.getText().toString());
        goal.binding.annualgoalSubmit.performClick();
        expect(MainActivity.class, nextStarted(goal));
        // Joins three server fields into one string, so a single assertion shows all three:
        // `mobile_verified` "true", 1 category and goal "18".
        assertEquals("true 1 18", field("bea@example.com", "mobile_verified") + " "
                + server.user("bea@example.com").getAsJsonArray("categories").size() + " " + field("bea@example.com", "goal"));
        assertTrue(prefs().getBoolean(StaticData.is_profile_completed, false));
    }

    @Test
    public void signUpWithTheEmailOfASocialAccountMergesAndOffersLogIn() throws Exception {
        SocialSignIn.supplyAccountForTest(SocialSignIn.GR, "gr-7", "Gil", "gil@example.com");
        login().binding.grlogin.performClick();
        await("the social account", () -> server.user("gil@example.com") != null);

        LoginActivity signUp = signUp("Gil", "gil@example.com", "secret2");
        // Signing up with the social account's e-mail shows an alert containing "password was
        // added"; its first action opens log-in mode with the e-mail filled in.
        awaitAlert("password was added");
        latestDialog().findViewById(R.id.txt_action1).performClick();
        Intent toLogin = expect(LoginActivity.class, nextStarted(signUp));
        // The default is true, so a missing extra also fails; the screen must be started in log-in
        // mode explicitly.
        assertFalse(toLogin.getBooleanExtra(LoginActivity.SignUpExtra, true));
        assertEquals("gil@example.com", toLogin.getStringExtra(StaticData.EMAIL));
        // The sign-up password was added to the existing merged account rather than creating a new
        // user.
        assertEquals("secret2", field("gil@example.com", "password"));
    }

    @Test
    public void logInWithAWrongPasswordShowsTheServersReply() throws Exception {
        server.signUp("Cid", "cid@example.com", "secret1");
        RalrovelApp app = (RalrovelApp) app();
        // Seeds one bookmark before the failed log-in so the final count shows the stored data was
        // left alone.
        BookmarkDbOperations.addBookmarksInDb(app, Collections.singletonList(new Bookmark(95, "1012", "101")));
        LoginActivity login = submitLogIn("cid@example.com", "wrong-one");
        awaitAlert("Invalid e-mail or password.");
        assertFalse(prefs().getBoolean(StaticData.is_login, false));
        // Null means the failed log-in started no other screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        // No session started, so the stored bookmarks stay.
        assertEquals(1, BookmarkDbOperations.getAllBookmarksList(app).size());
    }

    @Test
    public void socialLogInCreatesTheAccountAndGoesOn() throws Exception {
        SocialSignIn.supplyAccountForTest(SocialSignIn.FACEBOOK, "fb-1", "Dee", "dee@example.com");
        LoginActivity login = login();
        login.binding.fblogin.performClick();
        expect(MobileVerificationActivity.class, nextStarted(login));
        // The server stored the provider's id "fb-1" on the account it created from the social
        // log-in.
        assertEquals("fb-1", field("dee@example.com", "social_id"));
        assertTrue(prefs().getBoolean(StaticData.is_login, false));
    }

    @Test
    public void aGuestReachesHomeAndSeesTheGuestHome() throws Exception {
        StartSelectionActivity start = start(StartSelectionActivity.class, intent(StartSelectionActivity.class));
        start.findViewById(R.id.tv_guest_entry).performClick();
        MainActivity main = start(MainActivity.class, expect(MainActivity.class, nextStarted(start)));
        assertTrue(prefs().getBoolean(StaticData.IS_GUEST, false));
        // Waits for at least one `/FetchGuestUserData` request, the guest home's data call, before
        // checking the title.
        await("the guest feed", () -> count("/FetchGuestUserData") > 0);
        assertEquals(app().getString(R.string.guest_title), ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void forgotPasswordRecordsAResetOnTheServer() throws Exception {
        server.signUp("Eve", "eve@example.com", "secret1");
        LoginActivity login = login();
        login.binding.tvForgetPass.performClick();
        final ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, expect(ForgotPasswordActivity.class, nextStarted(login)));
        forgot.binding.etEmail.setText("eve@example.com");
        forgot.findViewById(R.id.btn_forgotpass).performClick();
        // The screen finishes itself once the reset request succeeds; the toast then names the
        // e-mail.
        await("the screen to close", () -> forgot.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("eve@example.com"));
        // Reads the newest entry of `server.passwordResets()`, so earlier resets from other tests
        // do not matter.
        assertEquals("eve@example.com", server.passwordResets().get(server.passwordResets().size() - 1).get("email").getAsString());
    }

    @Test
    public void mobileVerificationPicksACountryResendsChangesTheNumberAndSkips() throws Exception {
        MobileVerificationActivity mobile = start(MobileVerificationActivity.class, logInNew("Fay", "fay@example.com"));
        mobile.binding.etCountrycode.performClick();
        CountrycodesActivity picker = start(CountrycodesActivity.class, expect(CountrycodesActivity.class, nextStarted(mobile)));
        final RecyclerView countries = (RecyclerView) picker.findViewById(R.id.activity_country_listview);
        await("the countries", () -> countries.getAdapter().getItemCount() > 0);
        firstRow(countries).performClick();
        // Robolectric does not deliver results between activities, so the picker's result code and
        // intent are handed back to the mobile screen along with the intent it started for result.
        shadowOf(mobile).receiveResult(shadowOf(mobile).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The first row of the country list gives "+93", which `firstRow` selected above.
        assertEquals("+93", mobile.binding.etCountrycode.getText().toString());

        OTPVerificationActivity otp = sendOtp(mobile, "700001");
        // Records the send count after the first send so that exactly one more request from the
        // resend can be checked.
        final int sends = count("/mobileVerificationRequest");
        otp.findViewById(R.id.tv_resend).performClick();
        // The toast joins the dial code and the number: "+93" plus "700001" gives "+93700001".
        await("the resend", () -> count("/mobileVerificationRequest") == sends + 1
                && "A verification code has been sent to +93700001.".equals(ShadowToast.getTextOfLatestToast()));

        otp.findViewById(R.id.tv_change_no).performClick();
        // "Change number" returns result code 2 with the typed number under `mobile_no` to the
        // mobile screen.
        assertEquals(2, shadowOf(otp).getResultCode());
        assertEquals("700001", shadowOf(otp).getResultIntent().getStringExtra("mobile_no"));
        otp = sendOtp(mobile, "700002");
        // After the second send, the server holds a code under the dial-code digits plus the new
        // number: "93" + "700002".
        assertTrue(server.otpFor("93700002") != null);

        otp.findViewById(R.id.tv_skip).performClick();
        // Skipping goes to the category screen marked with `call_from` "otp" and leaves
        // `mobile_verified` as "false" on the server.
        assertEquals("otp", expect(BookListActivity.class, nextStarted(otp)).getStringExtra("call_from"));
        assertEquals("false", field("fay@example.com", "mobile_verified"));
    }

    @Test
    public void changeEmailFromTheOtpScreenChangesItOnTheServer() throws Exception {
        OTPVerificationActivity otp = sendOtp(start(MobileVerificationActivity.class, logInNew("Gus", "gus@example.com")), "3300003");
        otp.findViewById(R.id.tv_change_email).performClick();
        final ChangeEmailActivity change = start(ChangeEmailActivity.class, expect(ChangeEmailActivity.class, nextStarted(otp)));
        // The change-email screen opens prefilled with the account's current e-mail.
        assertEquals("gus@example.com", change.binding.etEmail.getText().toString());
        change.binding.etEmail.setText("gus2@example.com");
        change.binding.btnSignup.performClick();
        await("the screen to close", () -> change.isFinishing());
        assertEquals("Your e-mail has been changed.", ShadowToast.getTextOfLatestToast());
        // The account moved: the old e-mail no longer finds a user, the new one keeps the name,
        // and the saved `EMAIL` preference follows it.
        assertNull(server.user("gus@example.com"));
        assertEquals("Gus", field("gus2@example.com", "name"));
        assertEquals("gus2@example.com", prefs().getString(StaticData.EMAIL, ""));
    }

    @Test
    public void aLaterStartWithASavedSessionGoesStraightOn() throws Exception {
        logInNew("Hal", "hal@example.com");
        // `logInNew` left a saved session, so a fresh start screen skips its choices and goes to
        // mobile verification.
        expect(MobileVerificationActivity.class, nextStarted(start(StartSelectionActivity.class, intent(StartSelectionActivity.class))));

        OTPVerificationActivity otp = sendOtp(start(MobileVerificationActivity.class, intent(MobileVerificationActivity.class)), "3300004");
        enterOtp(otp, server.otpFor("3300004"));
        expect(BookListActivity.class, nextStarted(otp));
        // Once the mobile is verified, a later start goes to the category screen and finishes
        // itself so back does not return to it.
        StartSelectionActivity later = start(StartSelectionActivity.class, intent(StartSelectionActivity.class));
        expect(BookListActivity.class, nextStarted(later));
        assertTrue(later.isFinishing());
    }

    @Test
    public void emptyEntriesAndACancelledSocialSignInMakeNoCall() throws Exception {
        // Sums the three request kinds before the attempts; the same sum afterwards proves no
        // log-in, sign-up or social call went out.
        int calls = count("/Login") + count("/register") + count("/socialLogin");
        // An empty e-mail is refused locally with the `email_required` alert.
        LoginActivity login = submitLogIn("", "secret1");
        assertEquals(app().getString(R.string.email_required_please_fill), alert());
        // An empty name is refused with the `name_required` alert before any request.
        signUp("", "ivy@example.com", "secret1");
        assertEquals(app().getString(R.string.name_required_please_fill), alert());
        login.binding.twitlogin.performClick();
        assertEquals(app().getString(R.string.social_login_cancelled), ShadowToast.getTextOfLatestToast());
        // Runs any posted main-thread work so that a queued request would be counted before the
        // comparison below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(calls, count("/Login") + count("/register") + count("/socialLogin"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongOrIncompleteOtpIsRefused() throws Exception {
        OTPVerificationActivity otp = sendOtp(start(MobileVerificationActivity.class, logInNew("Jon", "jon@example.com")), "3300005");
        int calls = count("/VerifyOtp");
        // One digit fills only the first box; the screen shows `otp_required` and sends no
        // `/VerifyOtp` request.
        enterOtp(otp, "1");
        assertEquals(app().getString(R.string.otp_required), alert());
        assertEquals(calls, count("/VerifyOtp"));

        // Picks "0000" unless that is the real code, in which case it picks "1111"; either way the
        // code sent is wrong.
        enterOtp(otp, server.otpFor("3300005").equals("0000") ? "1111" : "0000");
        awaitAlert("The verification code is incorrect.");
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertEquals("false", field("jon@example.com", "mobile_verified"));
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(app(), type);
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences(app().getString(R.string.pref_name), 0);
    }

    /**
     * `server.user` returns null for an unknown e-mail (as checked above), so this throws
     * `NullPointerException` for one; the value is read as a string, so booleans come back as
     * "true" or "false".
     */
    private static String field(String email, String name) {
        return server.user(email).get(name).getAsString();
    }

    /**
     * Asserts the started intent's class and returns the same intent so calls can be chained into
     * `start`; a null intent throws `NullPointerException`.
     */
    private static Intent expect(Class<?> type, Intent started) {
        assertEquals(type.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Counts every recorded request whose text contains the path anywhere, not only exact matches.
     */
    private static int count(String path) {
        int n = 0;
        for (String request : server.requests()) {
            n += request.contains(path) ? 1 : 0;
        }
        return n;
    }

    private static LoginActivity login() {
        return start(LoginActivity.class, intent(LoginActivity.class));
    }

    private static LoginActivity submitLogIn(String email, String password) {
        LoginActivity login = login();
        login.binding.etEmail.setText(email);
        login.binding.etPassword.setText(password);
        login.binding.signInLoginButton.performClick();
        return login;
    }

    private static LoginActivity signUp(String name, String email, String password) {
        // `SignUpExtra` true shows the sign-up form, whose views are reached through
        // `signupBinding`, not `binding`.
        LoginActivity signUp = start(LoginActivity.class, intent(LoginActivity.class).putExtra(LoginActivity.SignUpExtra, true));
        signUp.signupBinding.etName.setText(name);
        signUp.signupBinding.etEmail.setText(email);
        signUp.signupBinding.etPassword.setText(password);
        signUp.signupBinding.btnSignup.performClick();
        return signUp;
    }

    /** An account made on the server, logged in through the app: the intent of the screen it goes on to. */
    private static Intent logInNew(String name, String email) throws Exception {
        server.signUp(name, email, "secret1");
        return expect(MobileVerificationActivity.class, nextStarted(submitLogIn(email, "secret1")));
    }

    private static OTPVerificationActivity sendOtp(final MobileVerificationActivity mobile, String number) throws Exception {
        // Waits until the dial-code field has text, since the screen fills it after starting; then
        // types the number and returns the started OTP screen.
        await("the dial code", () -> mobile.binding.etCountrycode.length() > 0);
        mobile.binding.etMobileno.setText(number);
        mobile.binding.sendOtp.performClick();
        return start(OTPVerificationActivity.class, expect(OTPVerificationActivity.class, nextStarted(mobile)));
    }

    /** Types the code box by box and verifies; Robolectric's getCurrentFocus reports only what a test sets. */
    private static void enterOtp(OTPVerificationActivity otp, String code) {
        EditText[] boxes = {otp.binding.etChar1, otp.binding.etChar2, otp.binding.etChar3, otp.binding.etChar4};
        for (int i = 0; i < code.length(); i++) {
            shadowOf(otp).setCurrentFocus(boxes[i]);
            boxes[i].setText(code.substring(i, i + 1));
        }
        otp.findViewById(R.id.bt_verification).performClick();
    }

    private static View firstRow(RecyclerView list) {
        // Measures the list exactly at 480 by 2000 pixels and lays it out, because no frame has
        // drawn it; returns null if the list has no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(0);
    }

    private static Dialog latestDialog() {
        // Scans newest to oldest and keeps only showing dialogs that contain `txt_message`, the
        // view the app's alert layout has, so other dialogs are skipped.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.txt_message) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The message of the newest app alert showing, or null. */
    private static String alert() {
        Dialog dialog = latestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString();
    }

    private static void awaitAlert(final String text) throws Exception {
        // A null alert never matches, so the wait continues until an alert containing the text
        // shows.
        await("alert " + text, () -> alert() != null && alert().contains(text));
    }
}

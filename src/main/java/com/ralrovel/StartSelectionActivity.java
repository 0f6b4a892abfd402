/*
 * Decides at launch where the user goes. A stored login opens the screen that savedSessionScreen
 * picks, a stored guest choice goes home as a guest, and only otherwise is the choice layout
 * inflated. The three static helpers take the activity and preferences as arguments; openNext and
 * continueAsGuest each start their target in a cleared task and finish the calling activity.
 */
package com.ralrovel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.StartSelectionScreenBinding;

import interfaces.ISplashView;

import utills.StaticData;

/**
 * Launcher and the screen every logout returns to: log in, sign up or continue as guest. A saved
 * session (or an earlier guest choice) goes straight on.
 */
public class StartSelectionActivity extends BaseActivity implements ISplashView {
    StartSelectionScreenBinding binding;

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            click(view);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Login is checked before guest, so if both flags were set the saved session wins.
        if (mPref.getBoolean(StaticData.is_login, false)) {
            openNext(this, savedSessionScreen(mPref));
            // The return skips setContentView, so binding stays null on this path and no layout
            // shows before the next screen.
            return;
        }
        if (mPref.getBoolean(StaticData.IS_GUEST, false)) {
            continueAsGuest(this, mPref);
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.start_selection_screen);
        intialize_toolbar(false, false, false, false, true, getResources().getString(R.string.app_name));
        binding.login.setOnClickListener(clickListener);
        binding.signup.setOnClickListener(clickListener);
        binding.tvGuestEntry.setOnClickListener(clickListener);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.signup:
                // Sign-up reuses the login screen, switched by the SignUpExtra flag.
                Intent signup = new Intent(this, LoginActivity.class);
                signup.putExtra(LoginActivity.SignUpExtra, true);
                startActivity(signup);
                break;
            case R.id.tv_guest_entry:
                continueAsGuest(this, mPref);
                break;
        }
    }

    /**
     * Home once the profile is complete; otherwise the onboarding step the stored flags point at.
     */
    static Class<?> savedSessionScreen(SharedPreferences mPref) {
        // Checks in order: a completed profile goes to MainActivity; otherwise an unverified
        // mobile goes to MobileVerificationActivity; otherwise (verified but profile incomplete)
        // BookListActivity.
        if (mPref.getBoolean(StaticData.is_profile_completed, false)) {
            return MainActivity.class;
        } else if (!mPref.getBoolean(StaticData.is_mobile_verified, false)) {
            return MobileVerificationActivity.class;
        }
        return BookListActivity.class;
    }

    static void openNext(Activity activity, Class<?> screen) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra("call_from", "login");
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the next screen does not
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * A guest has no sid, so home shows the guest feed; the flag stays until a logout.
     */
    static void continueAsGuest(Activity activity, SharedPreferences mPref) {
        // Clears the session values and the cached home data; commit writes synchronously, so the
        // guest state is already saved when MainActivity starts.
        mPref.edit().putBoolean(StaticData.IS_GUEST, true).putBoolean(StaticData.is_login, false)
                .putString(StaticData.sid, "").putString(StaticData.LOGIN_TOKEN, "")
                .remove(StaticData.SAVE_HOMEBOOKDATA).commit();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(StaticData.USER_TYPE, activity.getResources().getString(R.string.guest_text));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}

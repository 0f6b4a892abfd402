/*
 * Serves both log-in and sign-up in one activity. The boolean SignUpExtra chooses the layout and
 * which binding is set, so the other binding stays null. Form buttons validate input and
 * connectivity before calling SignUpPresenter, and social buttons go through SocialSignIn first.
 * The presenter answers through the ISignUpView callbacks. Success stores the session in
 * preferences and opens the next screen chosen from the reply's flags. Switching between modes
 * starts a fresh LoginActivity and finishes this one.
 */
package com.ralrovel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.LoginScreenBinding;
import com.ralrovel.databinding.SignupScreenBinding;

import interfaces.ISignUpView;

import org.json.JSONException;
import org.json.JSONObject;

import presenter.SignUpPresenter;

import request.LoginRequest;
import request.SignUpRequest;

import socialsignin.SocialSignIn;

import utills.ConnectionDetector;
import utills.StaticData;
import utills.Utills;

/**
 * Log in (e-mail and password, or a social button) and, started with SignUpExtra, sign up. On
 * success the session is stored and the user goes on as the reply's flags say.
 */
public class LoginActivity extends BaseActivity implements ISignUpView {
    /**
     * Intent extra key for the boolean that selects sign-up mode; false or absent means log-in.
     */
    public static final String SignUpExtra = "is_signup";
    LoginScreenBinding binding;
    SignupScreenBinding signupBinding;
    Context mcontext;
    ConnectionDetector cd;
    private SignUpPresenter msignuppresenter;
    private LoginRequest mLogin;
    /**
     * Fixed in onCreate. Tells mergeAccount which binding holds the e-mail.
     */
    private boolean isSignUp;

    /**
     * One listener shared by every clickable view in both layouts, routing by view id into click.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            click(view);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        cd = new ConnectionDetector(mcontext);
        msignuppresenter = new SignUpPresenter(getApplicationClass(), this, mcontext);
        isSignUp = getIntent().getBooleanExtra(SignUpExtra, false);
        if (isSignUp) {
            signupBinding = DataBindingUtil.setContentView(this, R.layout.signup_screen);
            signupBinding.setSignup(new SignUpRequest());
            intialize_toolbar(false, true, true, false, true, getResources().getString(R.string.start_sign_up));
            signupBinding.btnSignup.setOnClickListener(clickListener);
            signupBinding.tvLoginHere.setOnClickListener(clickListener);
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.login_screen);
            mLogin = new LoginRequest();
            // Set when openOtherMode passes an address, for example after an account merge, so the
            // log-in form opens prefilled.
            if (getIntent().hasExtra(StaticData.EMAIL)) {
                mLogin.setEmail(getIntent().getStringExtra(StaticData.EMAIL));
            }
            binding.setLogin(mLogin);
            binding.setActivity(this);
            intialize_toolbar(false, true, true, false, true, getResources().getString(R.string.login_title_heading));
            binding.signInLoginButton.setOnClickListener(clickListener);
            binding.tvForgetPass.setOnClickListener(clickListener);
            binding.tvRegisterdHere.setOnClickListener(clickListener);
            binding.tvGuest.setOnClickListener(clickListener);
            binding.fblogin.setOnClickListener(clickListener);
            binding.grlogin.setOnClickListener(clickListener);
            binding.twitlogin.setOnClickListener(clickListener);
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.sign_in_login_button:
                // Only reachable in log-in mode, where binding is set. The password is not
                // trimmed, so spaces count as typed.
                String email = binding.etEmail.getText().toString().trim();
                String password = binding.etPassword.getText().toString();
                if (isValid(email, password) && isConnected()) {
                    // The two trailing empty strings fill the presenter's other Login parameters
                    // for a plain e-mail log-in.
                    msignuppresenter.Login(email, password, "", "");
                }
                break;
            case R.id.btn_signup:
                String name = signupBinding.etName.getText().toString().trim();
                String signupEmail = signupBinding.etEmail.getText().toString().trim();
                String signupPassword = signupBinding.etPassword.getText().toString();
                // The name is checked before the e-mail and password, so only one alert shows at a
                // time.
                if (name.isEmpty()) {
                    showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.name_required_please_fill));
                } else if (isValid(signupEmail, signupPassword) && isConnected()) {
                    // The country from getCountryBase is sent with the new account.
                    msignuppresenter.register(name, signupEmail, signupPassword, "", "", getCountryBase());
                }
                break;
            case R.id.tv_forget_pass:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.tv_registerd_here:
                openOtherMode(true, null);
                break;
            case R.id.tv_login_here:
                openOtherMode(false, null);
                break;
            case R.id.tv_guest:
                StartSelectionActivity.continueAsGuest(this, mPref);
                break;
            case R.id.fblogin:
                socialSignIn(SocialSignIn.FACEBOOK);
                break;
            case R.id.grlogin:
                socialSignIn(SocialSignIn.GR);
                break;
            case R.id.twitlogin:
                socialSignIn(SocialSignIn.TWITTER);
                break;
        }
    }

    /**
     * Returns true only when no check fails, and shows the first failing message. Checks run in
     * this order: empty e-mail, bad format, empty password. For example, an empty e-mail with an
     * empty password alerts only that the e-mail is required.
     */
    private boolean isValid(String email, String password) {
        String message = null;
        if (email.isEmpty()) {
            message = getResources().getString(R.string.email_required_please_fill);
        } else if (!Utills.isEmailValidNew(email)) {
            message = getResources().getString(R.string.provide_a_valid_email_address);
        } else if (password.isEmpty()) {
            message = getResources().getString(R.string.password_required_please_fill);
        }
        if (message != null) {
            showAlert(mcontext, getResources().getString(R.string.app_name), message);
        }
        return message == null;
    }

    private boolean isConnected() {
        if (!cd.isConnectingToInternet()) {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
            return false;
        }
        return true;
    }

    /**
     * The provider type is captured so the same value goes to socialLogin along with the
     * provider's id, name and e-mail.
     */
    private void socialSignIn(final String type) {
        SocialSignIn.signIn(this, type, new SocialSignIn.Callback() {
            @Override
            public void onSignedIn(String socialId, String name, String email) {
                // Connectivity is checked only after the provider returns, since the social step
                // runs first.
                if (isConnected()) {
                    msignuppresenter.socialLogin(name, email, type, socialId);
                }
            }

            @Override
            public void onCancelled() {
                Toast.makeText(mcontext, getResources().getString(R.string.social_login_cancelled), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts a new instance of this activity in the requested mode and finishes this one, so the
     * back button does not return to the previous form.
     */
    private void openOtherMode(boolean signUp, String email) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(SignUpExtra, signUp);
        if (email != null) {
            intent.putExtra(StaticData.EMAIL, email);
        }
        startActivity(intent);
        finish();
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
    public void Failed(String message) {
        // The presenter's Login/socialLogin onFailure paths do not hide the progress bar.
        dismissProgressBar();
        showAlert(mcontext, getResources().getString(R.string.app_name), message);
    }

    /**
     * Stores the session from "data" and goes on: home when the profile is complete, else mobile
     * verification, the annual goal (categories chosen) or the categories.
     */
    @Override
    public void Success(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject("data");
            // optBoolean treats missing flags as false.
            boolean mobileVerified = data.optBoolean("mobile_verified");
            boolean profileCompleted = data.optBoolean("profile_completed");
            // getString throws for a missing sid or login_token before commit runs. The catch then
            // leaves preferences unchanged and no screen opens.
            mPref.edit().putString(StaticData.sid, data.getString("sid"))
                    .putString(StaticData.LOGIN_TOKEN, data.getString("login_token"))
                    .putString(StaticData.NAME, data.optString("name"))
                    .putString(StaticData.USERNAME, data.optString("username"))
                    .putString(StaticData.EMAIL, data.optString("email"))
                    .putBoolean(StaticData.is_login, true)
                    .putBoolean(StaticData.IS_GUEST, false)
                    .putBoolean(StaticData.is_mobile_verified, mobileVerified)
                    .putBoolean(StaticData.is_profile_completed, profileCompleted)
                    .remove(StaticData.SAVE_HOMEBOOKDATA)
                    .commit();
            Toast.makeText(mcontext, response.optString("reply"), Toast.LENGTH_SHORT).show();
            // The completed-profile flag is checked first, so home opens even when mobile_verified
            // is false. For example, profile false, mobile true and cat_verified true opens
            // AnnualGoalActivity.
            if (profileCompleted) {
                StartSelectionActivity.openNext(this, MainActivity.class);
            } else if (!mobileVerified) {
                StartSelectionActivity.openNext(this, MobileVerificationActivity.class);
            } else if (data.optBoolean("cat_verified")) {
                StartSelectionActivity.openNext(this, AnnualGoalActivity.class);
            } else {
                StartSelectionActivity.openNext(this, BookListActivity.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OTPSendSuccess(JSONObject response) {

    }

    /**
     * The e-mail already had a social login and the password was added to it: log in with it.
     */
    @Override
    public void mergeAccount(String reply) {
        if (isSignUp) {
            // Read before the dialog opens and kept final so the click listener can pass it on.
            final String email = signupBinding.etEmail.getText().toString().trim();
            showAlert(mcontext, getResources().getString(R.string.app_name), reply, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens log-in mode with the address filled in.
                    openOtherMode(false, email);
                }
            });
        } else {
            showAlert(mcontext, getResources().getString(R.string.app_name), reply);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

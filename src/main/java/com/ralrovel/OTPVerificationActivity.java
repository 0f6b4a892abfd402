/*
 * Collects a four-character one-time code through four single-character boxes and sends it to
 * MobileVerificationPresenter, together with the session id kept in shared preferences; the
 * presenter answers through the IOTPView callbacks. A shared TextWatcher, a focus listener and the
 * key listener in onKey work together to move focus between the boxes as characters are typed or
 * deleted. They also keep the cursor at the end of whichever box gains focus. On a successful
 * check, Success saves the name and verification flags and opens the next screen chosen from the
 * server's flags, while handlingSkip makes the same choice from the starting intent's flags.
 */
package com.ralrovel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.OtpverificationScreenBinding;

import interfaces.IOTPView;

import org.json.JSONException;
import org.json.JSONObject;

import presenter.MobileVerificationPresenter;

import utills.ConnectionDetector;
import utills.StaticData;

public class OTPVerificationActivity extends BaseActivity implements IOTPView, View.OnKeyListener {
    /**
     * Intent extra keys read in onCreate; a caller sets them to pass the profile and category
     * flags that handlingSkip later uses.
     */
    public static final String CateVerifiedExtra = "cate_verified";
    public static final String ProfileComletedExtra = "profile_completed";
    OtpverificationScreenBinding binding;
    /**
     * One watcher is shared by all four boxes, so it learns which box changed from the currently
     * focused view rather than from its arguments.
     */
    TextWatcher txtWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: typing 7 into box 2 makes its length 1 and moves focus to box 3, while
            // clearing box 2 makes it 0 and moves focus back to box 1. Box 1 only moves forward
            // and box 4 only moves back.
            switch (getCurrentFocus().getId()) {

                case R.id.et_char1:
                    if (s.length() == 1)
                        binding.etChar2.requestFocus();
                    break;

                case R.id.et_char2:
                    if (s.length() == 1)
                        binding.etChar3.requestFocus();
                    else binding.etChar1.requestFocus();
                    break;

                case R.id.et_char3:
                    if (s.length() == 1)
                        binding.etChar4.requestFocus();
                    else binding.etChar2.requestFocus();
                    break;

                case R.id.et_char4:
                    if (binding.etChar4.getText().toString().length() == 0)
                        binding.etChar3.requestFocus();
                    break;

                default:
                    break;
            }
        }
    };
    Context mcontext;
    ConnectionDetector cd;
    String mobile_no, country_code, iso, country_name, email;
    SharedPreferences mPref;
    /**
     * When a box gains focus, the cursor is placed after any character it already holds, so typing
     * continues after the existing text.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                EditText editText = (EditText) v;
                editText.setSelection(editText.getText().length());
            }
        }
    };
    private MobileVerificationPresenter mmobileverificationpresenter;
    /**
     * Both flags stay false when the matching extra is absent from the starting intent.
     */
    private boolean isProfileCompleted;
    private boolean isCateVerified = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.otpverification_screen);
        mcontext = this;
        cd = new ConnectionDetector(mcontext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        }
        // The four phone fields are kept only to be handed back when the user goes back to change
        // the number.
        mobile_no = getIntent().getStringExtra("mobile_no");
        country_code = getIntent().getStringExtra("country_code");
        iso = getIntent().getStringExtra("iso");
        country_name = getIntent().getStringExtra("country_name");

        // email stays null when the extra is absent, and it is passed in that state to the resend
        // request.
        if (getIntent().hasExtra("email"))
            email = getIntent().getStringExtra("email");
        if (getIntent().hasExtra(ProfileComletedExtra)) {
            isProfileCompleted = getIntent().getBooleanExtra(ProfileComletedExtra, false);
        }
        if (getIntent().hasExtra(CateVerifiedExtra))
            isCateVerified = getIntent().getBooleanExtra(CateVerifiedExtra, false);
        // These preferences supply the session id for the verify and resend requests, and they
        // receive the flags written in Success.
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), MODE_PRIVATE);

        mmobileverificationpresenter = new MobileVerificationPresenter(getApplicationClass(), this, mcontext);
        intialize_toolbar(false, true, true, false, true, getResources().getString(R.string.otp_title));
        // All four boxes get the same three listeners, and focus starts on box 1.
        binding.etChar1.addTextChangedListener(txtWatcher);
        binding.etChar2.addTextChangedListener(txtWatcher);
        binding.etChar3.addTextChangedListener(txtWatcher);
        binding.etChar4.addTextChangedListener(txtWatcher);
        binding.etChar1.setOnFocusChangeListener(onFocusChangeListener);
        binding.etChar2.setOnFocusChangeListener(onFocusChangeListener);
        binding.etChar3.setOnFocusChangeListener(onFocusChangeListener);
        binding.etChar4.setOnFocusChangeListener(onFocusChangeListener);
        binding.etChar1.setOnKeyListener(this);
        binding.etChar2.setOnKeyListener(this);
        binding.etChar3.setOnKeyListener(this);
        binding.etChar4.setOnKeyListener(this);
        binding.etChar1.requestFocus();
    }

    /**
     * @param view On click of all views.
     */
    public void click(View view) {

        switch (view.getId()) {
            // Returns result code 2 with the stored phone details so the calling screen can refill
            // them, then closes this screen.
            case R.id.tv_change_no:
                Intent iMobileNoVerification = new Intent();
                iMobileNoVerification.putExtra("mobile_no", mobile_no);
                iMobileNoVerification.putExtra("country_code", country_code);
                iMobileNoVerification.putExtra("iso", iso);
                iMobileNoVerification.putExtra("country_name", country_name);
                setResult(2, iMobileNoVerification);
                finish();
                break;
            case R.id.tv_change_email:
                startActivity(new Intent(this, ChangeEmailActivity.class));
                break;
            case R.id.tv_resend:
                // The connection is checked before each request. Without one, only an alert is
                // shown and the presenter is not called.
                if (cd.isConnectingToInternet()) {
                    mmobileverificationpresenter.OTPResend(email, mPref.getString(StaticData.sid, ""));
                } else {
                    showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
                }
                break;
            case R.id.bt_verification:
                // Each box must hold at least one non-whitespace character; a box holding only a
                // space counts as empty and triggers the otp_required alert.
                if (!(binding.etChar1.getText().toString().length() > 0) || binding.etChar1.getText().toString().trim().equals("") || !(binding.etChar2.getText().toString().length() > 0) || binding.etChar2.getText().toString().trim().equals("")
                        || !(binding.etChar3.getText().toString().length() > 0) || binding.etChar3.getText().toString().trim().equals("") || !(binding.etChar4.getText().toString().length() > 0) || binding.etChar4.getText().toString().trim().equals("")) {

                    showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.otp_required));
                } else {
                    if (cd.isConnectingToInternet()) {
                        // Each box is trimmed and sent as a separate argument. The session id
                        // defaults to an empty string when none is stored.
                        String char1 = binding.etChar1.getText().toString().trim();
                        String char2 = binding.etChar2.getText().toString().trim();
                        String char3 = binding.etChar3.getText().toString().trim();
                        String char4 = binding.etChar4.getText().toString().trim();
                        mmobileverificationpresenter.VerifyOtp(char1, char2, char3, char4, mPref.getString(StaticData.sid, ""));
                    } else {
                        showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
                    }
                }
                break;
            case R.id.tv_skip:
                handlingSkip();
                break;
        }
    }

    /**
     * Chooses the next screen from the intent flags. A completed profile leads to MainActivity, a
     * verified category to AnnualGoalActivity, and anything else to BookListActivity; the last two
     * are told they were opened from this screen and leave it on the back stack.
     */
    public void handlingSkip() {
        Intent intent = new Intent();
        if (isProfileCompleted) {
            intent.setClass(OTPVerificationActivity.this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every earlier activity, this one included,
            // so pressing back in MainActivity does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (!isProfileCompleted && isCateVerified) {
            intent.setClass(OTPVerificationActivity.this, AnnualGoalActivity.class);
            intent.putExtra("call_from", "otp");
        } else {
            intent.setClass(OTPVerificationActivity.this, BookListActivity.class);
            intent.putExtra("call_from", "otp");
        }
        startActivity(intent);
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
    public void Failed(String errormessage) {
        showAlert(mcontext, getResources().getString(R.string.app_name), errormessage);
    }

    /**
     * Shows the server's reply text. If the reply field is missing, the JSONException is only
     * logged and nothing is shown.
     */
    @Override
    public void OTPResend(JSONObject jsonObject) {
        try {
            String mreply = jsonObject.getString("reply");
            Toast.makeText(mcontext, mreply, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Success(JSONObject jsonobject) {
        // A missing reply, data object or profile_completed field throws JSONException, which is
        // only logged, so no screen opens. Any fields read before the failure may already be
        // saved.
        try {
            String mreply = jsonobject.getString("reply");
            if (jsonobject.has("data") && jsonobject.getJSONObject("data").has("name")) {
                // The name is stored under both the username and the name keys, and only when data
                // contains a name.
                mPref.edit().putString("username", jsonobject.getJSONObject("data").optString("name")).apply();
                mPref.edit().putString("name", jsonobject.getJSONObject("data").optString("name")).apply();
            }
            // mobile_verified is stored for a later start; goal_verified is discarded.
            mPref.edit().putBoolean(StaticData.is_mobile_verified, jsonobject.getJSONObject("data").optBoolean("mobile_verified")).commit();
            boolean isCatVerified = jsonobject.getJSONObject("data").optBoolean("cat_verified");
            jsonobject.getJSONObject("data").optBoolean("goal_verified");
            // Unlike the optBoolean reads above, getBoolean throws when profile_completed is
            // absent. The value is saved with commit, which writes synchronously before
            // navigation.
            boolean profile_completed = jsonobject.getJSONObject("data").getBoolean("profile_completed");
            mPref.edit().putBoolean(StaticData.is_profile_completed, profile_completed).commit();

            Toast.makeText(mcontext, mreply, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            // This is the same three-way choice as handlingSkip, but it is driven by the server's
            // flags instead of the intent extras.
            if (profile_completed) {
                intent.setClass(OTPVerificationActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if (isCatVerified) {
                intent.setClass(OTPVerificationActivity.this, AnnualGoalActivity.class);
                intent.putExtra("call_from", "otp");
            } else {
                intent.setClass(OTPVerificationActivity.this, BookListActivity.class);
                intent.putExtra("call_from", "otp");
            }
            startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * @param item Press of back button
     * @return Back to previous screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Like the change-number link, this returns result code 2 with the phone details
            // before closing the screen.
            Intent iMobileNoVerification = new Intent();
            iMobileNoVerification.putExtra("mobile_no", mobile_no);
            iMobileNoVerification.putExtra("country_code", country_code);
            iMobileNoVerification.putExtra("iso", iso);
            setResult(2, iMobileNoVerification);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The delete branch does not check the action, so it runs on both press and release.
        // Whenever the box is already empty, focus moves to the previous box; box 1 has no
        // previous box, so nothing happens there.
        if (keyCode == KeyEvent.KEYCODE_DEL)
            switch (v.getId()) {
                case R.id.et_char2:
                    if (binding.etChar2.getText().toString().isEmpty()) {
                        binding.etChar1.requestFocus();

                    }
                    break;
                case R.id.et_char3:
                    if (binding.etChar3.getText().toString().isEmpty()) {
                        binding.etChar2.requestFocus();
                    }
                    break;
                case R.id.et_char4:
                    if (binding.etChar4.getText().toString().isEmpty()) {
                        binding.etChar3.requestFocus();
                    }
                    break;
                default:
                    break;

            }
        else if (event.getAction() == KeyEvent.ACTION_DOWN) {

            // On a key press in a box that already holds a character, the key's character, with
            // shift and other meta states applied, is written into the next box. Focus is
            // requested first so that the shared watcher, which runs on setText, sees the next box
            // as the focused one.
            char pressedKey = (char) event.getUnicodeChar(event.getMetaState());

            switch (v.getId()) {
                case R.id.et_char1:
                    if (!binding.etChar1.getText().toString().isEmpty()) {
                        if (binding.etChar1.hasFocus()) {
                            binding.etChar2.requestFocus();
                            binding.etChar2.setText(pressedKey + "");
                        }

                    }
                    break;
                case R.id.et_char2:
                    if (!binding.etChar2.getText().toString().isEmpty()) {
                        if (binding.etChar2.hasFocus()) {
                            binding.etChar3.requestFocus();
                            binding.etChar3.setText(pressedKey + "");

                        }

                    }
                    break;
                case R.id.et_char3:
                    if (!binding.etChar3.getText().toString().isEmpty()) {
                        if (binding.etChar3.hasFocus()) {
                            binding.etChar4.requestFocus();
                            binding.etChar4.setText(pressedKey + "");
                            // Clearing and re-requesting focus fires the focus listener again,
                            // which moves the cursor after the character just set in box 4.
                            binding.etChar4.clearFocus();
                            binding.etChar4.requestFocus();
                        }

                    }
                    break;
                case R.id.et_char4:

                    break;
            }

        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            // On key release in a filled box 4, the same refocus puts the cursor back at the end.
            if (v.getId() == R.id.et_char4) {
                if (!binding.etChar4.getText().toString().isEmpty()) {
                    if (binding.etChar4.hasFocus()) {
                        binding.etChar4.clearFocus();
                        binding.etChar4.requestFocus();
                    }

                }

            }
        }
        return false;
    }

    /**
     * Required by IOTPView; this screen takes no action on it.
     */
    @Override
    public void SuccessFavMsgs(String message) {

    }
}

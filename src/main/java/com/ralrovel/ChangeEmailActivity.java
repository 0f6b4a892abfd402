/*
 * Lets the user replace the account's e-mail address, starting from the address stored in
 * preferences. The button validates the format and connectivity before asking SignUpPresenter to
 * change the address for the stored sid. A successful reply stores the new address, shows the
 * server's message and closes the screen. Failures and merge replies show an alert and leave the
 * screen open.
 */
package com.ralrovel;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.ActivityChangeEmailBinding;

import interfaces.ISignUpView;

import org.json.JSONObject;

import presenter.SignUpPresenter;

import utills.ConnectionDetector;
import utills.StaticData;
import utills.Utills;

/**
 * Changes the account's e-mail during mobile verification (opened from the OTP screen).
 */
public class ChangeEmailActivity extends BaseActivity implements ISignUpView {
    ActivityChangeEmailBinding binding;
    Context mcontext;
    ConnectionDetector cd;
    private SignUpPresenter msignuppresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        cd = new ConnectionDetector(mcontext);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_email);
        // Gives the layout a reference to this activity, while the button also gets an explicit
        // listener below.
        binding.setActivity(this);
        msignuppresenter = new SignUpPresenter(getApplicationClass(), this, mcontext);
        intialize_toolbar(false, true, true, false, true, getResources().getString(R.string.otp_change_email));
        // Prefilled from the stored e-mail; an empty field if none is saved.
        binding.etEmail.setText(mPref.getString(StaticData.EMAIL, ""));
        binding.btnSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(view);
            }
        });
    }

    public void click(View view) {
        // The format check runs before the connectivity check, so an invalid address shows its
        // alert even when the device is offline.
        if (view.getId() == R.id.btn_signup) {
            String email = binding.etEmail.getText().toString().trim();
            if (!Utills.isEmailValidNew(email)) {
                showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.provide_a_valid_email_address));
            } else if (!cd.isConnectingToInternet()) {
                showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
            } else {
                // Sends the trimmed address with the stored sid. The reply comes back through
                // Success, Failed or mergeAccount.
                msignuppresenter.changeEmail(email, mPref.getString(StaticData.sid, ""));
            }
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
    public void Failed(String message) {
        // The presenter's changeEmail onFailure path does not hide the progress bar.
        dismissProgressBar();
        showAlert(mcontext, getResources().getString(R.string.app_name), message);
    }

    @Override
    public void Success(JSONObject response) {
        // Stores the field's text at reply time, which is the address that was sent unless the
        // field changed while waiting. commit writes synchronously before finish closes the
        // screen.
        mPref.edit().putString(StaticData.EMAIL, binding.etEmail.getText().toString().trim()).commit();
        Toast.makeText(mcontext, response.optString("reply"), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void OTPSendSuccess(JSONObject response) {

    }

    @Override
    public void mergeAccount(String reply) {
        // The screen stays open so the user can enter another address.
        showAlert(mcontext, getResources().getString(R.string.app_name), reply);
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

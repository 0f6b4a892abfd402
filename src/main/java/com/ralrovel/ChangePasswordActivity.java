/*
 * Password change screen. It checks that the three fields are filled and that the new and confirm
 * fields match, then sends the old and new passwords through ChangePasswordPresenter if the device
 * is online. The presenter reports back through the ISettingsView callbacks, which drive the
 * progress dialog and show the server's reply or error in an alert.
 */
package com.ralrovel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.ChangePasswordScreenBinding;

import interfaces.ISettingsView;

import org.json.JSONException;
import org.json.JSONObject;

import presenter.ChangePasswordPresenter;

import utills.ConnectionDetector;
import utills.StaticData;

/**
 * Password change screen: checks the three fields and sends the old and new password through
 * ChangePasswordPresenter.
 */
public class ChangePasswordActivity extends BaseActivity implements ISettingsView {
    Context mContext;
    ChangePasswordPresenter mChangePasswordPresenter;
    ConnectionDetector cd;
    /**
     * Declared here as well, so this class reads this field rather than the mPref inherited from
     * BaseActivity. onCreate fills it from the preference file named by R.string.pref_name.
     */
    SharedPreferences mPref;
    ChangePasswordScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.change_password_screen);
        mContext = ChangePasswordActivity.this;
        mChangePasswordPresenter = new ChangePasswordPresenter(getApplicationClass(), this, mContext);
        cd = new ConnectionDetector(mContext);
        intialize_toolbar(false, true, true, false, true, getResources().getString(R.string.settings_change_password));
        // Must be set before click runs, because the sid is read from it.
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_change_password_save:
                String oldPass = binding.etOldPassword.getText().toString();
                String newPass = binding.etNewPassword.getText().toString();
                String confirmPass = binding.etConfirmPassword.getText().toString();
                // The blank check uses trimmed text, but the match check and the request use the
                // raw text. So "abc " and "abc" count as a mismatch, and spaces are sent as typed.
                if (oldPass.trim().length() == 0 || newPass.trim().length() == 0 || confirmPass.trim().length() == 0) {
                    showAlert(mContext, getResources().getString(R.string.app_name), getResources().getString(R.string.change_pass_required));
                } else if (!newPass.equals(confirmPass)) {
                    showAlert(mContext, getResources().getString(R.string.app_name), getResources().getString(R.string.change_pass_mismatch));
                } else if (cd.isConnectingToInternet()) {
                    // The presenter sends its first argument as the "sid" header.
                    mChangePasswordPresenter.changePassword(mPref.getString(StaticData.sid, ""), oldPass, newPass);
                } else {
                    showAlert(mContext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
                }
                break;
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
    public void Success(JSONObject object) {
        try {
            // The server's "reply" text is shown in the success alert. If that key is missing, the
            // JSONException is only logged and no alert appears.
            showAlertOnSuccess(mContext, getResources().getString(R.string.app_name), object.getString("reply"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Failed(String message) {
        showAlert(mContext, getResources().getString(R.string.app_name), message);
    }

    @Override
    public void logout(JSONObject object) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

/*
 * Sends a password-reset request for an entered email address. The button checks the email and
 * calls the sign-up presenter's ForgetPassword, passing empty strings for the other two arguments.
 * The presenter answers through Success, which shows the "reply" text as a toast and closes the
 * screen, or through Failed, which shows an alert. A country-code picker is also wired in: the
 * chosen Country comes back through onActivityResult and its code is shown with a leading plus.
 */
package com.ralrovel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.ForgotpasswordBinding;

import interfaces.ISignUpView;

import model.Country;

import org.json.JSONException;
import org.json.JSONObject;

import presenter.SignUpPresenter;

import request.LoginRequest;

import utills.Utills;


public class ForgotPasswordActivity extends BaseActivity implements ISignUpView {
    Context mcontext;
    ForgotpasswordBinding binding;
    private Country currentCountry= null;
    /**
     * Stays "+1" until a country is picked; each pick builds it again.
     */
    private StringBuilder countryCode=new StringBuilder("+1");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext=this;
        binding= DataBindingUtil.setContentView(this,R.layout.forgotpassword);
        msignuppresenter=new SignUpPresenter(getApplicationClass(),this,mcontext);
        mLogin=new LoginRequest();
        binding.setForgotpass(mLogin);
        intialize_toolbar(false,true,true,false,true,getResources().getString(R.string.forgot_password_title));
    }
    private SignUpPresenter msignuppresenter;
    private LoginRequest mLogin;
    public void click(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_forgotpass:
                String email = binding.etEmail.getText().toString();
                // Only isEmailValidNew decides here; input it rejects shows the email/phone
                // validation alert and sends nothing.
                boolean isEmailValid = Utills.isEmailValidNew(email);
                if (isEmailValid) {
                    msignuppresenter.ForgetPassword(email,"","");
                } else {
                    showAlert(this, getString(R.string.app_name), getString(R.string.email_phone_validation_error));
                }
                break;

            case R.id.et_countrycode:
                Intent i = new Intent(this, CountrycodesActivity.class);
                // The current country, null at first, is passed to the picker; request code 1 is
                // matched in onActivityResult.
                i.putExtra("country", currentCountry);
                startActivityForResult(i, 1);
                break;

        }
    }
    /**
     * Returns false for null or empty input; otherwise the whole text must match Android's
     * Patterns.PHONE, so "abc" gives false.
     */
    public boolean isValidPhoneNo(CharSequence phoneNo) {
        boolean check;
        if (TextUtils.isEmpty(phoneNo)) {
            check = false;
        } else {
            check = Patterns.PHONE.matcher(phoneNo).matches();
        }
        return check;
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
        showAlert(mcontext, getResources().getString(R.string.app_name), message);
    }

    @Override
    public void Success(JSONObject object) {
        try {
            // A reply without "reply" throws, which is caught here, and the screen stays open.
            String message = object.getString("reply");
            Toast.makeText(mcontext, message, Toast.LENGTH_LONG).show();
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OTPSendSuccess(JSONObject object) {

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {

            currentCountry = (Country) data.getExtras().get("country");

           binding.etCountrycode.setText(currentCountry.getCountryCodeStr());


            currentCountry.getCountryISO();
            // For example, code 44 becomes "44" and then "+44", which replaces the text set two
            // lines above.
            countryCode = new StringBuilder(String.valueOf(currentCountry.getCountryCode()));
            countryCode.insert(0,"+");
           binding.etCountrycode.setText(countryCode);
        }
    }
    @Override
    public void mergeAccount(String reply) {

    }

}

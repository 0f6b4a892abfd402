/*
 * Lets the user set a yearly goal, a whole number from 1 to 100, and sends it to the server
 * through HomePresenter. The "call_from" extra picks one of two modes. "settings" or "profile"
 * loads the user's saved goal and relabels the button as update; any other value prefills 18 and
 * loads the home data instead. The presenter answers through the IHomeView callbacks: OTPResend
 * receives the loaded data, Success follows a saved goal, and Failed shows an alert. The
 * preferences opened in onCreate supply the sid sent with every request and hold what the
 * callbacks store.
 */
package com.ralrovel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.AnnualgoalScreenBinding;

import interfaces.IHomeView;

import model.HomeMsgModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import presenter.HomePresenter;

import request.AnnualGoalRequest;

import utills.ConnectionDetector;
import utills.StaticData;

public class AnnualGoalActivity extends BaseActivity implements IHomeView {
    AnnualgoalScreenBinding binding;
    /**
     * Starts as "" so that, when no extras are passed, the equalsIgnoreCase checks below pick the
     * first-run branch.
     */
    String callFrom = "";
    Context mcontext;
    SharedPreferences mPref;
    /**
     * Filled only by the first-run branch of OTPResend, from the "banner" and "books" arrays of
     * the response's "data" object.
     */
    JSONArray banner_array, books_array;
    private HomePresenter mhomepresenter;
    private AnnualGoalRequest mGoalVerify;
    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);//show keyboard
        binding = DataBindingUtil.setContentView(AnnualGoalActivity.this, R.layout.annualgoal_screen);
        mcontext = AnnualGoalActivity.this;
        cd = new ConnectionDetector(mcontext);
        if (getIntent().getExtras() != null) {
            callFrom = getIntent().getStringExtra("call_from");
        }

        // Edit mode is matched case-insensitively, so "Settings" or "PROFILE" also count; it shows
        // the update label and a different toolbar flag.
        if (callFrom.equalsIgnoreCase("settings") || callFrom.equalsIgnoreCase("profile")) {
            binding.annualgoalSubmit.setText(getResources().getString(R.string.update));
            intialize_toolbar(false, true, true, false, true, getResources().getString(R.string.annual_goal_title));
        } else {
            // Only first-run mode gets a default of 18; in edit mode the field stays empty until
            // OTPResend fills in the saved goal.
            binding.etAnnualgoal.setText("18");
            intialize_toolbar(false, false, true, false, true, getResources().getString(R.string.annual_goal_title));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        }

        // Must be opened before callingApi runs, because every presenter call reads the sid from
        // these preferences.
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        //initialize the presenter
        mhomepresenter = new HomePresenter(getApplicationClass(), this, mcontext);
        mGoalVerify = new AnnualGoalRequest();
        // Sets the Annualgoal layout variable, whose id is in BR.
        binding.setAnnualgoal(mGoalVerify);

        // With no connection nothing is requested, so the field keeps only what onCreate put in
        // it.
        if (cd.isConnectingToInternet()) {
            callingApi();
        } else {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
        }


    }

    private void callingApi() {
        if (callFrom.equalsIgnoreCase("settings") || callFrom.equalsIgnoreCase("profile")) {
            // Edit mode asks for the current goal only; the answer comes back through OTPResend.
            mhomepresenter.getUserGoal(mPref.getString(StaticData.sid, ""));
        } else {
            mhomepresenter.FetchHomeData(mPref.getString(StaticData.sid, ""));
        }
    }

    @Override
    public void onUserSubscriptionInfo(HomeMsgModel model) {

    }

    public void click(View view) {
        if (view.getId() == R.id.annualgoal_submit) {
            // parseGoal reads the trimmed text; digits beyond Integer.MAX_VALUE count as over the
            // limit, and other unparsable text counts as no goal.
            if (!(binding.etAnnualgoal.getText().toString().trim().isEmpty()) && parseGoal(binding.etAnnualgoal.getText().toString()) > 0) {
                // Valid goals run from 1 to 100. For example "100" is sent, "101" shows the limit
                // alert, and "0" or "-5" fail the check above and show the required alert.
                if (parseGoal(binding.etAnnualgoal.getText().toString()) > 100) {
                    showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.annual_goal_limit));
                } else {
                    // Sends the trimmed text, not the parsed number, so "018" is sent as typed.
                    mhomepresenter.SetAnnualGoal(binding.etAnnualgoal.getText().toString().trim(), mPref.getString(StaticData.sid, ""));
                }
            } else {
                showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.annual_goal_required));
            }
        }
    }

    /**
     * Turns the field text into a number for the range checks. For example " 25 " gives 25;
     * "99999999999" overflows int but is all digits, so it gives Integer.MAX_VALUE and hits the
     * limit alert; "12a" gives 0.
     */
    private int parseGoal(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return text.trim().matches("\\d+") ? Integer.MAX_VALUE : 0;
        }
    }

    //   This method's are called when execute the API's in presenter
    @Override
    public void showLoadingProgressBar(String message) {
        startProgressBar(message);
    }

    @Override
    public void hideLoadingProgressBar() {
        dismissProgressBar();
    }

    //   This method are called when any error occured like internet issue, api issue
    @Override
    public void Failed(String error) {
        showAlert(mcontext, getResources().getString(R.string.app_name), error);

    }

    @Override
    public void logout(JSONObject response) {
    }

    @Override
    public void SuccessLiberaryLoad(JSONObject data) {

    }

    /**
     * Stores the referral fields under fixed keys: "referral_code" into "referral_code",
     * "total_points" into "referral_point", "free_days" into "referral_days", "userthreeximage"
     * into "profile_imgg". Both modes then read the "data" object, and a JSONException skips every
     * later step, including setSelection.
     */
    @Override
    public void OTPResend(JSONObject response) {
        try {
            String total_points = response.optString("referral_code");
            String total_point = response.optString("total_points");
            String redeem_point = response.optString("free_days");
            String profile_img = response.optString("userthreeximage");
            mPref.edit().putString("referral_point", "" + total_point).apply();
            mPref.edit().putString("referral_days", redeem_point).apply();
            mPref.edit().putString("referral_code", total_points).apply();
            mPref.edit().putString("profile_imgg", profile_img).apply();
            Log.e("data", total_points + "--" + total_point + "--" + redeem_point);
            if (callFrom.equalsIgnoreCase("settings") || callFrom.equalsIgnoreCase("profile")) {
                JSONObject jsonObject = response.getJSONObject("data");
                // optString puts "" in the field when "goal" is missing.
                binding.etAnnualgoal.setText(jsonObject.optString("goal"));
            } else {
                /*get banner and all book json data*/
                JSONObject jsonObject = response.getJSONObject("data");
                banner_array = jsonObject.getJSONArray("banner");
                books_array = jsonObject.getJSONArray("books");
                // commit writes the home JSON at once under "save_homebook".
                mPref.edit().putString("save_homebook", jsonObject.toString()).commit();
            }
            // Moves the cursor to the end of whatever text the field now holds.
            binding.etAnnualgoal.setSelection(binding.etAnnualgoal.getText().length());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Success(JSONObject response) {
        // Marks signup as done in both modes, before branching.
        mPref.edit().putBoolean("signup_comleted", true).apply();
        if (callFrom.equalsIgnoreCase("settings") || callFrom.equalsIgnoreCase("profile")) {
            // Edit mode returns RESULT_OK to the screen that started it.
            setResult(RESULT_OK);
            finish();
        } else {
            // Written with commit before MainActivity starts.
            mPref.edit().putBoolean(StaticData.is_profile_completed, true).commit();
            //start new activity
            startActivity(new Intent(mcontext, MainActivity.class));
            finish();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow closes the screen; every other item goes to the superclass.
        int id = menuItem.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }
}

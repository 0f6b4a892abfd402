/*
 * Collects a mobile number and country dial code, sends them through MobileVerificationPresenter
 * to request an OTP, and opens OTPVerificationActivity when the presenter reports success. On
 * creation the starting country name comes from Utills.getUserCountry, or from a
 * language-dependent default. AsyncPhoneInitTask then loads a localized and an English country
 * list from JSON assets and prefills the dial code of the entry whose name matches. A
 * location-based path replaces that name with the GPS country and reloads the lists. The country
 * picker returns through request code 1, and the OTP screen returns through change_number_code so
 * the user can edit the number.
 */
package com.ralrovel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.MobileverificationScreenBinding;

import interfaces.IOTPView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import model.Country;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import presenter.MobileVerificationPresenter;

import utills.GPSTracker;
import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class MobileVerificationActivity extends BaseActivity implements IOTPView {

    MobileverificationScreenBinding binding;
    /**
     * Request code for the OTP screen; onActivityResult uses it to restore an edited number.
     */
    public static final int change_number_code = 2;
    /**
     * Only set in continueLocationBasedTask, so onDestroy checks it for null before stopping
     * updates.
     */
    GPSTracker gps;
    Context mcontext;
    SharedPreferences mPref;
    /**
     * countryName picks the prefilled dial code; iso_code is sent to the server and also set by
     * the picker, by the OTP screen's result and by the asset task.
     */
    String countryName, iso_code;
    private MobileVerificationPresenter mmobileverificationpresenter;
    private Country currentCountry = null;
    /**
     * The localized list matches countryName; the English list maps an ISO code to the English
     * name the server expects.
     */
    private ArrayList<Country> countries = new ArrayList<Country>();
    private ArrayList<Country> countriesEnglish= new ArrayList<Country>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mobileverification_screen);
        mcontext = this;
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        }
        intialize_toolbar(false, false, true, false, true, getResources().getString(R.string.mobileverification_title));
        // Non-English languages get the Arabic default name so it can match names in the localized
        // asset list.
        if (Utills.getUserCountry(this) == null) {
            if (PreferenceUtils.getCurrentLanguge(mcontext).equalsIgnoreCase("en")) {
                countryName = StaticData.DEFAULT_COUNTRY_NAME;
            } else {
                countryName = StaticData.DEFAULT_COUNTRY_NAME_AREBIC;
            }

        } else {
            countryName = Utills.getUserCountry(this);
        }
        // The presenter is created after this task starts, but the task only touches the views and
        // lists, not the presenter.
        new AsyncPhoneInitTask(this).execute();
        mmobileverificationpresenter = new MobileVerificationPresenter(getApplicationClass(), this, mcontext);
    }

    @Override
    protected void continueLocationBasedTask() {
        gps = new GPSTracker(mcontext);
        countryName = gps.getCountryName();
        new AsyncPhoneInitTask(this).execute();
        Log.i("Country Name = ", countryName);
    }

    @Override
    protected void handleRequestPermissionResults(int requestCode, String[] permissions, int[] grantResults) {
        // 11 is the location permission request code; the rationale dialog below asks again with
        // the same code, so a second answer comes back here.
        if (requestCode == 11) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                verifyLocationAvailability(this);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showMessageOKCancel(getResources().getString(R.string.need_to_allow_permission), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                ActivityCompat.requestPermissions(MobileVerificationActivity.this,
                                        StaticData.PERMISSIONS_LOCATION,
                                        11);
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                finish();
                                break;
                        }
                    }
                });
            } else
            {
                showAlertForPermission(mcontext,getResources().getString(R.string.app_name),getResources().getString(R.string.permission_alert));
            }

        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // The same listener serves both buttons, so the caller tells them apart by the which
        // argument.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.ok), okListener)
                .setNegativeButton(getResources().getString(R.string.cancel), okListener)
                .create()
                .show();
    }

    public void showAlertForPermission(Context context, String title, String message) {
        // Reuses the three-action app dialog layout with only the first action visible, and
        // touches outside it do not dismiss it.
        final Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.custom_app_dialog);
        TextView tv_title = (TextView) dialog.findViewById(R.id.txt_title);
        TextView tv_message = (TextView) dialog.findViewById(R.id.txt_message);
        TextView txt_ok = (TextView) dialog.findViewById(R.id.txt_action1);
        TextView txt_mpin = (TextView) dialog.findViewById(R.id.txt_action2);
        TextView txt_dismiss = (TextView) dialog.findViewById(R.id.txt_action3);
        txt_mpin.setVisibility(View.GONE);
        txt_dismiss.setVisibility(View.GONE);
        txt_ok.setText(getResources().getString(R.string.ok));
        tv_title.setText(title);
        tv_message.setText(message);
        dialog.show();
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Closing the screen here means it cannot continue without the location
                // permission.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (gps != null) {
                gps.stopUsingGPS();
            }
        } catch (Exception e) {
            e.printStackTrace();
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
    public void Failed(String error) {
        showAlert(mcontext, getResources().getString(R.string.app_name), error);
    }

    /**
     * The layout must set this as the click handler for the country code field and the send
     * button.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.et_countrycode:
                Intent i = new Intent(this, CountrycodesActivity.class);
                i.putExtra("country", currentCountry);
                // The current country goes to the picker, and its choice comes back under request
                // code 1.
                startActivityForResult(i, 1);
                break;

            case R.id.send_otp:
                if (binding.etMobileno.getText().toString().length() > 0 && !binding.etMobileno.getText().toString().trim().equals("")) {
                    if (binding.etCountrycode.getText().toString().length() > 0 && !binding.etCountrycode.getText().toString().trim().equals("")) {
                        String mobile_no = binding.etMobileno.getText().toString().trim();
                        String country_code = binding.etCountrycode.getText().toString().trim();
                        String country_name = binding.tvCountryTxt.getText().toString().trim();
                        // Recomputed just before sending, so it overrides any value the picker or
                        // asset task stored earlier.
                        iso_code = getCountryCode(this);

                        // The server expects the English country name for the selected ISO code
                        for (int j = 0; j < countriesEnglish.size(); j++) {
                            if (countriesEnglish.get(j).getCountryISO().equalsIgnoreCase(iso_code)) {
                                country_name = countriesEnglish.get(j).getName();
                                break;
                            }
                        }

                        // The stored session id is sent too, or an empty string if none was saved.
                        mmobileverificationpresenter.MobileVerification(country_name, mobile_no, country_code, iso_code,mPref.getString(StaticData.sid, "") );
                    } else {
                        showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.country_code_required_please_fill));
                    }

                } else {
                    showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.mobile_no_required_please_fill));
                }
                break;

        }
    }

    @Override
    public void Success(JSONObject response) {

        try {
            // A response without "reply" throws here, so neither the toast nor the OTP screen
            // appears.
            String reply_str = response.getString("reply");
            Toast.makeText(mcontext, reply_str, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, OTPVerificationActivity.class);
            intent.putExtra("mobile_no", binding.etMobileno.getText().toString().trim());
            intent.putExtra("country_code", binding.etCountrycode.getText().toString().trim());
            intent.putExtra("iso", iso_code);
            // This is the starting or GPS country name held by the activity, not the English name
            // that was sent in the request.
            intent.putExtra("country_name", countryName);
            startActivityForResult(intent, change_number_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker must return the chosen Country under "country"; its dial code and
                    // ISO replace the current ones.
                    currentCountry = (Country) data.getExtras().get("country");
                    binding.etCountrycode.setText(currentCountry.getCountryCodeStr());
                    iso_code = currentCountry.getCountryISO();
                }
                break;

            case change_number_code:
                // The OTP screen hands back the number and code so the user can edit them before
                // resending.
                if (resultCode == Activity.RESULT_OK) {
                    String mobile_no = data.getStringExtra("mobile_no");
                    String country_code = data.getStringExtra("country_code");
                    String iso = data.getStringExtra("iso");
                    String countryname = data.getStringExtra("country_name");
                    binding.etMobileno.setText(mobile_no);
                    binding.etCountrycode.setText(country_code);
                    iso_code = iso;
                }
                break;
            // 102 returns from a location settings screen, so availability is checked again.
            case 102:
                verifyLocationAvailability(this);

                break;

            default:
                break;
        }
    }

    @Override
    public void SuccessFavMsgs(String arrFav) {

    }

    @Override
    public void OTPResend(JSONObject response) {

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

    /**
     * English reads country.json and every other language reads country-fa.json. The result feeds
     * the localized list that countryName is matched against.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is;

            if (PreferenceUtils.getCurrentLanguge(mcontext).equalsIgnoreCase("en")) {
                is = mcontext.getAssets().open("country.json");
            } else {
                is = mcontext.getAssets().open("country-fa.json");
            }

            // The whole asset is read in one read call into a buffer sized by available(), then
            // decoded as UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returns null on an I/O failure, so the caller's JSONArray constructor gets null.
            return null;
        }
        return json;
    }

    @Override
    public String loadCountryJSONFromAsset() {
        String json = null;
        try {
            InputStream is;
                is = mcontext.getAssets().open("country.json");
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




    /**
     * Loads both country lists off the main thread and shows a progress bar while it runs. On
     * finish it sets the dial code and ISO code of the entry matching countryName.
     */
    @SuppressLint("StaticFieldLeak")
    protected class AsyncPhoneInitTask extends AsyncTask<Void, Void, ArrayList<Country>> {

        private Context mContext;

        public AsyncPhoneInitTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The matching hideLoadingProgressBar call is in onPostExecute.
            showLoadingProgressBar(mContext.getResources().getString(R.string.please_wait));
        }

        @Override
        protected ArrayList<Country> doInBackground(Void... params) {
            try {


                // Both arrays are parsed before either list is filled, so a failure in either
                // leaves both lists empty for this run.
                JSONArray countryArray = new JSONArray(loadJSONFromAsset());
                JSONArray countryArrayEnglish = new JSONArray(loadCountryJSONFromAsset());

                // Each entry needs "name", "dial_code" and "code" strings; its array index is
                // stored as its position. A missing key stops the loop and keeps the entries added
                // so far.
                for (int i = 0; i < countryArray.length(); i++) {
                    JSONObject countryObj = countryArray.getJSONObject(i);
                    String countryname = countryObj.getString("name");
                    String dialCode = countryObj.getString("dial_code");
                    String isoCode = countryObj.getString("code");
                    Country country = null;
                    country = new Country(countryname, isoCode, dialCode, i);
                    // Entries are appended to the activity's lists, which are not cleared between
                    // runs, so a second run adds them again. The name and ISO searches stop at the
                    // first match.
                    countries.add(country);
                }
                for (int i = 0; i < countryArrayEnglish.length(); i++) {
                    JSONObject countryObj = countryArrayEnglish.getJSONObject(i);
                    String countryname = countryObj.getString("name");
                    String dialCode = countryObj.getString("dial_code");
                    String isoCode = countryObj.getString("code");
                    Country country = null;
                    country = new Country(countryname, isoCode, dialCode, i);
                    countriesEnglish.add(country);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The activity's own list is returned, so onPostExecute reads the field directly.
            return countries;
        }

        @Override
        protected void onPostExecute(ArrayList<Country> countriesFinal) {
            for (int i = 0; i < countries.size(); i++) {
                // The name match ignores case; with no match the dial code field stays unchanged
                // and iso_code keeps its earlier value.
                if (countries.get(i).getName().equalsIgnoreCase(countryName)) {
                    binding.etCountrycode.setText(countries.get(i).getCountryCodeStr());
                    iso_code = countries.get(i).getCountryISO();
                    break;
                }

            }


            hideLoadingProgressBar();
        }
    }

}

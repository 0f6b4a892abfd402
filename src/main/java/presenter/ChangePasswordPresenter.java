/*
 * Sends account requests (a password change, a user-info request and a book report) and reports
 * each result to an ISettingsView. Each public method shows a progress bar and enqueues one call
 * under the current language. On any outcome it hides the bar, and on a response it also passes
 * the headers to forceUpdate. Success and error bodies both go through parsedata, which picks
 * Success or Failed from the status code. Logout statuses clear the session through Utills.Logout,
 * and any other status or a transport failure shows home_screen_data_failed.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrovel.R;

import interfaces.ISettingsView;

import java.io.InputStream;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import request.ChangePasswordRequest;
import request.ReportRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;

import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class ChangePasswordPresenter extends BasePresenter {

    private String LOGTAG = EditProfilePresenter.class.getName();
    private ISettingsView iSettingView;
    Context mcontext;
    SharedPreferences mPref;

    public ChangePasswordPresenter(RalrovelApp ralrovelApp, ISettingsView iExploreView, Context context) {
        super(ralrovelApp);
        this.iSettingView = iExploreView;
        mcontext = context;
        // Mode 0 is Context.MODE_PRIVATE; these preferences are only handed to Utills.Logout.
        mPref = mcontext.getSharedPreferences(mcontext.getResources().getString(R.string.pref_name), 0);
    }

    /**
     * Builds the request from the old and new passwords and posts it with only the language and
     * device id through AddBookCategory; unlike submitReport, no access token is passed.
     */
    public void changePassword(String deviceId, String oldPass, String newPassword) {
        iSettingView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest().withOldPassword(oldPass)
                .withNewPassword(newPassword);

        getApiService().AddBookCategory(PreferenceUtils.getCurrentLanguge(getAppContext()), changePasswordRequest, deviceId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iSettingView.hideLoadingProgressBar();
                iSettingView.forceUpdate(response.headers());

                // Both Success_Code and Error_Code bodies go to parsedata, which receives the same
                // code and uses it again to choose between Success and Failed.
                final int code = response.code();
                if (code == StaticData.Success_Code) {
                    parsedata(response.body().byteStream(), code);
                } else if (code == StaticData.Error_Code) {
                    parsedata(response.errorBody().byteStream(), code);
                } else if (Utills.getIsLogout(code)) {
                    Utills.Logout(mPref, mcontext);
                } else {
                    iSettingView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iSettingView.hideLoadingProgressBar();
                iSettingView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
            }
        });
    }

    /**
     * Requests user info with the language and device id and handles the reply just as
     * changePassword does, so on success the view receives the whole JSON object through Success.
     */
    public void updateUserInfo(String deviceId, String email, String password, String confirmPass, String name) {
        iSettingView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        getApiService().getUserInfo(PreferenceUtils.getCurrentLanguge(getAppContext()),deviceId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iSettingView.hideLoadingProgressBar();
                iSettingView.forceUpdate(response.headers());

                final int code = response.code();
                if (code == StaticData.Success_Code) {
                    parsedata(response.body().byteStream(), code);
                } else if (code == StaticData.Error_Code) {
                    parsedata(response.errorBody().byteStream(), code);
                } else if (Utills.getIsLogout(code)) {
                    Utills.Logout(mPref, mcontext);
                } else {
                    iSettingView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iSettingView.hideLoadingProgressBar();
                iSettingView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
            }
        });
    }


    /**
     * Reads the whole stream into a string before parsing it. Success_Code hands the view the full
     * JSON object, while Error_Code passes only its "reply". A body that is not JSON, or an error
     * body without "reply", ends in a printed stack trace and no view callback, with the progress
     * bar already hidden.
     */
    void parsedata(InputStream inputStream, int responseCode) {
        try {
            String data = Utills.convertStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(data);
            if (responseCode == StaticData.Success_Code) {
                iSettingView.Success(jsonObject);
            } else if (responseCode == StaticData.Error_Code) {
                iSettingView.Failed(jsonObject.getString("reply"));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Sends a ReportRequest carrying bookId and the message as its reason, authorised by
     * accessToken; the reply follows the same branches as changePassword.
     */
    public void submitReport(String accessToken, String deviceId, String message, String bookId) {
        iSettingView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        ReportRequest changePasswordRequest = new ReportRequest().withBookId(bookId)
                .withReason(message);

        getApiService().setReportData(PreferenceUtils.getCurrentLanguge(getAppContext()), accessToken, deviceId, changePasswordRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iSettingView.hideLoadingProgressBar();
                iSettingView.forceUpdate(response.headers());

                final int code = response.code();
                if (code == StaticData.Success_Code) {
                    parsedata(response.body().byteStream(), code);
                } else if (code == StaticData.Error_Code) {
                    parsedata(response.errorBody().byteStream(), code);
                } else if (Utills.getIsLogout(code)) {
                    Utills.Logout(mPref, mcontext);
                } else {
                    iSettingView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iSettingView.hideLoadingProgressBar();
                iSettingView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
            }
        });
    }

}

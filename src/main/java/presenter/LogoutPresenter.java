/*
 * Sends the logout request for a settings screen and reports the outcome to an ISettingsView. It
 * shows a progress bar and enqueues the call with language and token; the reply hides the bar,
 * passes headers to forceUpdate and branches on the status code.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrovel.R;

import interfaces.ISettingsView;

import java.io.InputStream;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;

import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class LogoutPresenter extends BasePresenter {

        private String LOGTAG = LogoutPresenter.class.getName();
        private ISettingsView iSettingsView;
        Context mcontext;
        SharedPreferences mPref;

        /**
         * Opens the preferences named by the pref_name resource in private mode; they are only
         * used when a status sends control to Utills.Logout.
         */
        public LogoutPresenter(RalrovelApp ralrovelApp, ISettingsView iSettingsView,Context mContext) {
                super(ralrovelApp);
                this.iSettingsView = iSettingsView;
                this.mcontext = mContext;
                mPref = mContext.getSharedPreferences(mContext.getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        }

        public void logout(String authToken) {
            iSettingsView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
            Call<ResponseBody> call = getApiService().logout(PreferenceUtils.getCurrentLanguge(getAppContext()), authToken);

            call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            iSettingsView.hideLoadingProgressBar();
                            iSettingsView.forceUpdate(response.headers());
                            // get the status code
                            int code = response.code();
                            // Success_Code and Error_Code are checked before Utills.getIsLogout,
                            // so both always reach logoutdata.
                            if (code == StaticData.Success_Code) {
                                logoutdata(response.body().byteStream(), code);
                            } else if (code == StaticData.Error_Code) {
                                logoutdata(response.errorBody().byteStream(), code);
                            } else if (Utills.getIsLogout(code)) {
                                Utills.Logout(mPref, mcontext);
                            } else {
                                // Statuses not matched above show the logout_failed message.
                                iSettingsView.Failed(getAppContext().getResources().getString(R.string.logout_failed));
                            }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A request that could not be completed shows the same logout_failed
                            // message.
                            iSettingsView.hideLoadingProgressBar();
                        iSettingsView.Failed(getAppContext().getResources().getString(R.string.logout_failed));

                    }
            });
        }


        /**
         * Success_Code passes the parsed JSON to iSettingsView.logout and Error_Code shows its
         * "reply" field. Invalid JSON or a missing "reply" is caught and printed, leaving the view
         * with no callback and the bar already hidden.
         */
        private void logoutdata(InputStream inputStream, int success) {
                try {
                        String text = Utills.convertStreamToString(inputStream);
                        JSONObject object = new JSONObject(text);
                        if (success == StaticData.Success_Code) {
                                iSettingsView.logout(object);
                        } else if (success == StaticData.Error_Code) {
                                iSettingsView.Failed(object.getString("reply"));
                        }
                } catch (Exception e) {
                        e.printStackTrace();
                }
        }

}

/*
 * Sends book chapter data to the server and reports the outcome to a settings view. chapterSync
 * shows a progress bar, reads the current language and enqueues the request. The callback hides
 * the bar, passes the headers to forceUpdate, and then routes the body by status code to
 * parsedata, which hands the parsed JSON to SuccessNew. Other codes may log the user out through
 * the preferences opened in the constructor.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrovel.R;

import interfaces.ISettingsViewNew;

import java.io.InputStream;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import request.BookChapters;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;

import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class BookChapterSyncPresenter extends BasePresenter {

    private String LOGTAG = BookChapterSyncPresenter.class.getName();

    private ISettingsViewNew iSettingView;
    SharedPreferences mPref;
    Context mcontext;

    public BookChapterSyncPresenter(RalrovelApp ralrovelApp, ISettingsViewNew iSettingView, Context context) {
        super(ralrovelApp);
        this.iSettingView = iSettingView;
        this.mcontext = context;

        // The preferences file is named by a string resource and is kept for the logout call in
        // the response handler.
        mPref = mcontext.getSharedPreferences(mcontext.getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
    }

    public void chapterSync(String token, BookChapters bookChapters) {
        iSettingView.showLoadingProgressBarNew(getAppContext().getResources().getString(R.string.please_wait));
        String langauge = PreferenceUtils.getCurrentLanguge(getAppContext());
        getApiService().syncData(langauge, token, bookChapters).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iSettingView.hideLoadingProgressBarNew();
                // Headers are passed on for every HTTP response, before the status code is
                // checked.
                iSettingView.forceUpdate(response.headers());

                int statusCode = response.code();
                if (statusCode == StaticData.Success_Code) {
                    parsedata(response.body().byteStream(), statusCode);
                } else if (statusCode == StaticData.Error_Code) {
                    // The error-code reply is read from errorBody rather than body.
                    parsedata(response.errorBody().byteStream(), statusCode);
                } else {
                    if (Utills.getIsLogout(statusCode)) {
                        Utills.Logout(mPref, mcontext);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iSettingView.hideLoadingProgressBarNew();
                // Network or conversion failures arrive here, and the view gets a generic failure
                // message.
                iSettingView.FailedNew(getAppContext().getResources().getString(R.string.home_screen_data_failed));
            }
        });
    }


    /**
     * Reads the whole stream into a string and parses it as a JSON object. Any read or parse
     * exception is printed, and the view then receives no callback.
     */
    void parsedata(InputStream inputStream, int statusCode) {
        try {
            String response = Utills.convertStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(response);

            if (statusCode == StaticData.Success_Code) {
                iSettingView.SuccessNew(jsonObject);
            } else if (statusCode == StaticData.Error_Code) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

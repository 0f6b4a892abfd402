/*
 * Fetches a user's notifications through an asynchronous Retrofit call and delivers them to an
 * INotificationView. The callback hides the progress bar, forwards the response headers to
 * forceUpdate, and sends a success or error body to parsedata. Parsing turns the success JSON into
 * a notification list with Gson, or shows the error's reply field. A logout code runs
 * Utills.Logout, and any other code or a network failure shows request_failed.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrovel.R;
import com.google.gson.Gson;

import interfaces.INotificationView;

import java.io.InputStream;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import reponse.NotificationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;

import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class NoticationPresenter extends BasePresenter {



    private INotificationView iNotificationView;
    Context mcontext;
    SharedPreferences mPref;
    private String LOGTAG= NoticationPresenter.class.getName();

    public NoticationPresenter(RalrovelApp appSingleton,
                               INotificationView iNotificationView,
                               Context mcontext) {
        super(appSingleton);
        this.iNotificationView=iNotificationView;
        this.mcontext=mcontext;
        mPref = mcontext.getSharedPreferences(mcontext.getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
    }

    /**
     * Sends the stored language, the user id and the token; the view learns the result only
     * through noticationListReceived or Failed.
     */
    public void  fetchNotification(String userid,String token)
    {

        iNotificationView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        getApiService().fetchNotificationList(PreferenceUtils.getCurrentLanguge(getAppContext()),userid,token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                iNotificationView.hideLoadingProgressBar();
                iNotificationView.forceUpdate(response.headers());
                int Status_Code=response.code();
                if(Status_Code== StaticData.Success_Code)
                {
                    parsedata(response.body().byteStream(),Status_Code);
                }
                else if(Status_Code==StaticData.Error_Code)
                {
                    // For the error code the body sits in errorBody(), so that stream is parsed
                    // instead of body().
                    parsedata(response.errorBody().byteStream(),Status_Code);
                }
                else if (Utills.getIsLogout(Status_Code))
                {
                    Utills.Logout(mPref,mcontext);
                }
                else
                {
                    iNotificationView.Failed(getAppContext().getResources().getString(R.string.request_failed));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iNotificationView.hideLoadingProgressBar();
                iNotificationView.Failed(getAppContext().getResources().getString(R.string.request_failed));

            }
        });
    }

    /**
     * Reads the stream to text and parses it as a JSON object, branching on the status code that
     * the caller already checked.
     */
    void parsedata(InputStream body,int status_code)
    {
        try {
            String stringValues= Utills.convertStreamToString(body);
            JSONObject messageResponse = new JSONObject(stringValues);
            if(status_code== StaticData.Success_Code) {

                // Only the nested data object is turned back into JSON text and mapped by Gson
                // onto NotificationResponse. Outer fields such as reply are ignored here.
                NotificationResponse response = new Gson().fromJson(String.valueOf(messageResponse.getJSONObject("data")), NotificationResponse.class);
                iNotificationView.noticationListReceived( response.getNotifications());

            }
            else if(status_code== StaticData.Error_Code) {
                iNotificationView.Failed(messageResponse.getString("reply"));
            } else if (Utills.getIsLogout(status_code))
            {
                Utills.Logout(mPref,mcontext);
            }

        } catch (Exception e) {
            // A missing data key, malformed JSON or an unreadable stream ends here; the error is
            // printed and the view gets neither a list nor a failure message.
            e.printStackTrace();

        }
    }
}

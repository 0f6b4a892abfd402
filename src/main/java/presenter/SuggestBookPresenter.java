/*
 * Presenter that submits a book suggestion for a user and reports the outcome to the
 * ISuggestBooksView given at construction. suggestBooks shows a progress bar, sends the request
 * with the current language and the user id but no token, hides the bar on any response or
 * failure, and passes the headers to forceUpdate. The success code passes the server's "reply"
 * text to Success, and the error code passes it to Failed, with the generic request_failed string
 * as a fallback. A logout code ends the session through Utills.Logout.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrovel.R;

import interfaces.ISuggestBooksView;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import request.SuggestBookReq;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;

import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class SuggestBookPresenter extends BasePresenter {
    private String LOGTAG = LogoutPresenter.class.getName();
    private ISuggestBooksView ISuggestBooksView;
    Context mcontext;
    SharedPreferences mPref;

    public SuggestBookPresenter(RalrovelApp app, ISuggestBooksView view, Context context) {
        super(app);
        this.ISuggestBooksView = view;
        this.mcontext=context;
        // These preferences are only used by Utills.Logout when the status counts as a logout.
        mPref = mcontext.getSharedPreferences(mcontext.getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
    }

    public void suggestBooks(String userId, SuggestBookReq request) {
        ISuggestBooksView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));

        getApiService().suggestBooks( PreferenceUtils.getCurrentLanguge(getAppContext()), userId, request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ISuggestBooksView.hideLoadingProgressBar();
                ISuggestBooksView.forceUpdate(response.headers());
                ISuggestBooksView.hideLoadingProgressBar();
                int statusCode = response.code();
                // Any status other than success, error or logout falls through with no callback.
                if (statusCode == StaticData.Success_Code) {

                    try {
                        // string() consumes the body stream. An unreadable body or a missing
                        // "reply" is only printed and gives no callback.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        ISuggestBooksView.Success(jsonObject.getString("reply"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (statusCode == StaticData.Error_Code) {

                    try {
                        String errorString = Utills.convertStreamToString(response.errorBody().byteStream());
                        JSONObject jsonObject = new JSONObject(errorString);
                        // A missing "reply" makes getString throw, which leads to the generic
                        // failure text.
                        ISuggestBooksView.Failed(jsonObject.getString("reply"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ISuggestBooksView.Failed(getAppContext().getResources().getString(R.string.request_failed));

                    }

                } else if(Utills.getIsLogout(statusCode)){
                    Utills.Logout(mPref, mcontext);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ISuggestBooksView.hideLoadingProgressBar();
                ISuggestBooksView.Failed(getAppContext().getResources().getString(R.string.request_failed));
            }
        });
    }
}

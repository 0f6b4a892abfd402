/*
 * Runs three requests: book follow details, redeeming referral days, and sending the current
 * language setting. Results go to an ICommonView. getBookFollowDetails gets a typed
 * BookFollowDetailResponse from Retrofit and passes it with the book id to successDetail, while
 * the other two parse raw JSON for a "reply" string. changeLanguage shows no progress and calls
 * nothing on the view, so it works with the two-argument constructor that leaves iView null. The
 * other two methods need the three-argument constructor.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ralrovel.R;

import interfaces.ICommonView;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import reponse.BookFollowDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;

import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class CommonPresenter extends BasePresenter {

    private ICommonView iView;
    Context mcontext;
    SharedPreferences mPref;

    public CommonPresenter(RalrovelApp ralrovelApp, Context context, ICommonView iCommonView) {
        super(ralrovelApp);
        mcontext = context;
        iView = iCommonView;
        mPref = mcontext.getSharedPreferences(mcontext.getResources().getString(R.string.pref_name), 0);
    }

    /**
     * iView stays null here, so getBookFollowDetails or redeemRefferalDays would throw a
     * NullPointerException on their first line for an instance built this way.
     */
    public CommonPresenter(RalrovelApp ralrovelApp, Context context) {
        super(ralrovelApp);
        mcontext = context;
        mPref = mcontext.getSharedPreferences(mcontext.getResources().getString(R.string.pref_name), 0);
    }

    public void getBookFollowDetails(final String accessToken, final String bookId) {
        iView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        Call<BookFollowDetailResponse> service = getApiService().getBookFollowDetails(PreferenceUtils.getCurrentLanguge(getAppContext()), accessToken, bookId);
        service.enqueue(new Callback<BookFollowDetailResponse>() {
            @Override
            public void onResponse(Call<BookFollowDetailResponse> call, Response<BookFollowDetailResponse> response) {
                iView.hideLoadingProgressBar();
                final int responseCode = response.code();
                iView.forceUpdate(response.headers());

                if (responseCode == StaticData.Success_Code) {
                    // Passes bookId back with the body so the view can match the result to the
                    // book it asked about.
                    iView.successDetail(response.body(), bookId);
                } else if (responseCode == StaticData.Error_Code) {
                    // Because the body is typed, the error branch shows response.message(), the
                    // HTTP reason phrase, rather than a JSON "reply".
                    iView.Failed(response.message());
                } else if (Utills.getIsLogout(responseCode)) {
                    Utills.Logout(mPref, mcontext);
                }

            }

            @Override
            public void onFailure(Call<BookFollowDetailResponse> call, Throwable t) {
                iView.hideLoadingProgressBar();
                // Failed may receive null when the Throwable carries no message.
                iView.Failed(t.getMessage());
            }
        });
    }

    public void redeemRefferalDays(String accessToken) {
        iView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        getApiService().redeemPoints(PreferenceUtils.getCurrentLanguge(getAppContext()), accessToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iView.hideLoadingProgressBar();
                final int responseCode = response.code();
                iView.forceUpdate(response.headers());

                if (responseCode == StaticData.Success_Code) {

                    try {
                        // A success body that is not JSON or lacks "reply" only prints a stack
                        // trace, and the view gets no callback.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        iView.successRedeem(jsonObject.getString("reply"));
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else if (responseCode == StaticData.Error_Code) {
                    try {
                        String codestring = Utills.convertStreamToString(response.errorBody().byteStream());
                        JSONObject jsonObject = new JSONObject(codestring);
                        iView.Failed(jsonObject.getString("reply"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // An error body that is not JSON falls back to the request_failed text, so
                        // the view still gets a message.
                        iView.Failed(getAppContext().getResources().getString(R.string.request_failed));
                    }
                } else if (Utills.getIsLogout(responseCode)) {
                    Utills.Logout(mPref, mcontext);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iView.hideLoadingProgressBar();
                iView.Failed(t.getMessage());
            }
        });
    }

    public void changeLanguage( String accessToken) {
        // On Success_Code the "reply" is only written to the log under the tag "json". An
        // Error_Code body is parsed but nothing is shown, and a transport failure does nothing.
        // Logout statuses still clear the session.
        getApiService().changeLanguage(PreferenceUtils.getCurrentLanguge(getAppContext()),accessToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                final int responseCode = response.code();
                if (responseCode == StaticData.Success_Code) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.e("json", "json" + jsonObject.getString("reply"));
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else if (responseCode == StaticData.Error_Code) {
                    try {
                        String data = Utills.convertStreamToString(response.errorBody().byteStream());
                        JSONObject jsonObject = new JSONObject(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (Utills.getIsLogout(responseCode)) {
                    Utills.Logout(mPref, mcontext);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

}

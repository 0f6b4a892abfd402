/*
 * Loads narrator details and a narrator list into an INarratorDetailView, and sends follow and
 * unfollow requests for narrators and publishers, each as an asynchronous Retrofit call. Every
 * method shows a progress bar first. Its callback hides the bar, passes the response headers to
 * the view's forceUpdate, and then branches on the HTTP status. The outcome is a success callback,
 * a Failed message, or Utills.Logout for a logout code. The detail and list calls receive typed
 * response objects from Retrofit, while the four follow calls read a raw JSON body and forward
 * only its reply field.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrovel.R;

import interfaces.INarratorDetailView;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import reponse.NarratorDetailResponse;
import reponse.NarratorListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;

import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class NarratorPresenter extends BasePresenter {



    private INarratorDetailView iView;
    Context mcontext;
    /**
     * Preferences file named by R.string.pref_name; it is opened in the constructor and used only
     * when a response status calls for Utills.Logout.
     */
    SharedPreferences mPref;
    public NarratorPresenter(RalrovelApp appSingleton,
                             Context mcontext,
                             INarratorDetailView iView) {
        super(appSingleton);
        this.mcontext=mcontext;
        this.iView=iView;
        // The context must be non-null here, since its resources and preferences are read during
        // construction.
        mPref = mcontext.getSharedPreferences(mcontext.getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
    }

    /**
     * Fetches one profile using the caller-supplied language rather than the stored preference.
     * Retrofit has already converted a successful body to NarratorDetailResponse, which goes to
     * Success unchanged.
     */
    public void getNarratorDetail(String language,int numeric,String slug_pro,String token){


        iView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        getApiService().fetchProfileDetial(language,token,slug_pro,numeric).enqueue(new Callback<NarratorDetailResponse>() {
            @Override
            public void onResponse(Call<NarratorDetailResponse> call, Response<NarratorDetailResponse> response) {
                iView.hideLoadingProgressBar();
                int Status_Code=response.code();
                // Headers are passed on before the status check, so the view receives them for
                // every status, logout included.
                iView.forceUpdate(response.headers());
                if(Status_Code== StaticData.Success_Code)
                {
                    iView.Success(response.body());
                }
                else if(Status_Code==StaticData.Error_Code)
                {
                  // On the error code the view is shown the HTTP reason phrase from
                  // response.message(), not the server's JSON body. A code matching none of the
                  // three branches gets no view callback beyond the hidden progress bar.
                  iView.Failed(response.message());

                }
                else if (Utills.getIsLogout(Status_Code))
                {
                    Utills.Logout(mPref,mcontext);
                }

            }

            @Override
            public void onFailure(Call<NarratorDetailResponse> call, Throwable t) {
                // onFailure here hides the progress bar, like the follow calls below,
                // and passes the raw throwable message, which can be null.
                iView.hideLoadingProgressBar();
                iView.Failed(t.getMessage());
            }
        });
    }

    /**
     * Sends only the numeric argument, with no language or token, and delivers the typed
     * NarratorListResponse to SuccessList.
     */
    public void getNarratorList(int numeric){


        iView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        getApiService().fetchNarratorList(numeric).enqueue(new Callback<NarratorListResponse>() {
            @Override
            public void onResponse(Call<NarratorListResponse> call, Response<NarratorListResponse> response) {
                iView.hideLoadingProgressBar();
                int Status_Code=response.code();
                iView.forceUpdate(response.headers());
                if(Status_Code== StaticData.Success_Code)
                {
                    // response.body() is the already converted list object for the success code,
                    // so no JSON parsing happens in this class.
                    iView.SuccessList(response.body());
                }
                else if(Status_Code==StaticData.Error_Code)
                {
                    // As in the detail call, the reason phrase is shown rather than a reply field
                    // from the body.
                    iView.Failed(response.message());

                }
                else if (Utills.getIsLogout(Status_Code))
                {
                    Utills.Logout(mPref,mcontext);
                }

            }

            @Override
            public void onFailure(Call<NarratorListResponse> call, Throwable t) {
                iView.hideLoadingProgressBar();
                iView.Failed(t.getMessage());
            }
        });
    }

    /**
     * Follows the given narrator id. followPublisher below differs only in the endpoint, and both
     * report success through successFollow, so the callback alone does not tell the view which
     * kind was followed.
     */
    public void follow(String token, String id) {
        iView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        getApiService().follow(PreferenceUtils.getCurrentLanguge(getAppContext()), token, id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iView.hideLoadingProgressBar();
                // forceUpdate receives the headers before the status is checked, matching the
                // detail and list calls.
                iView.forceUpdate(response.headers());
                iView.hideLoadingProgressBar();
                int responseCode = response.code();

                if (responseCode == StaticData.Success_Code) {
                    JSONObject jObjError = null;
                    try {

                        // body().string() reads the whole success body as text, and its reply
                        // field becomes the message for the view. If reading or parsing throws,
                        // the exception is only printed and the view gets no success or failure
                        // call.
                        jObjError = new JSONObject(response.body().string());
                        iView.successFollow(jObjError.getString("reply"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (responseCode == StaticData.Error_Code) {
                    try {
                        // For the error code the text lives in errorBody(). A body that is not
                        // JSON, or that lacks reply, raises JSONException, and the view then falls
                        // back to request_failed.
                        String body = Utills.convertStreamToString(response.errorBody().byteStream());
                        JSONObject jObjError = new JSONObject(body);
                        iView.Failed(jObjError.getString("reply"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        iView.Failed(getAppContext().getResources().getString(R.string.request_failed));
                    }

                } else if (Utills.getIsLogout(responseCode)) {
                    // Logout codes clear the session through the shared preferences instead of
                    // reporting a message.
                    Utills.Logout(mPref, mcontext);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iView.hideLoadingProgressBar();

                // Network failures show the fixed request_failed text and never the throwable's
                // message, unlike the detail and list calls.
                iView.Failed(getAppContext().getResources().getString(R.string.request_failed));

            }
        });

    }

    /**
     * Mirrors follow against the unfollow endpoint, passing nar_id and ending in successunfollow
     * with the server's reply.
     */
    public void unfollow(String token, String nar_id) {
        iView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        getApiService().unfollow(PreferenceUtils.getCurrentLanguge(getAppContext()), token, nar_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iView.hideLoadingProgressBar();
                iView.forceUpdate(response.headers());
                iView.hideLoadingProgressBar();
                int responseCode = response.code();

                if (responseCode == StaticData.Success_Code) {
                    JSONObject jObjError = null;
                    try {

                        jObjError = new JSONObject(response.body().string());
                        // The reply text goes to successunfollow; a parse error here is printed
                        // and leaves the view without a callback.
                        iView.successunfollow(jObjError.getString("reply"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (responseCode == StaticData.Error_Code) {
                    try {
                        String body = Utills.convertStreamToString(response.errorBody().byteStream());
                        JSONObject jObjError = new JSONObject(body);
                        // The server's own reply explains the refusal; if it cannot be read,
                        // request_failed is shown instead.
                        iView.Failed(jObjError.getString("reply"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        iView.Failed(getAppContext().getResources().getString(R.string.request_failed));
                    }

                } else if (Utills.getIsLogout(responseCode)) {
                    Utills.Logout(mPref, mcontext);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iView.hideLoadingProgressBar();

                iView.Failed(getAppContext().getResources().getString(R.string.request_failed));

            }
        });

    }

    /**
     * Same flow as follow, but sent to the publisher endpoint; success still calls successFollow
     * with the reply field.
     */
    public void followPublisher(String token,String id) {
        iView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        getApiService().followPublisher(PreferenceUtils.getCurrentLanguge(getAppContext()), token, id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iView.hideLoadingProgressBar();
                iView.forceUpdate(response.headers());
                iView.hideLoadingProgressBar();
                int responseCode = response.code();

                if (responseCode == StaticData.Success_Code) {
                    JSONObject jObjError = null;
                    try {

                        jObjError = new JSONObject(response.body().string());
                        iView.successFollow(jObjError.getString("reply"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (responseCode == StaticData.Error_Code) {
                    try {
                        String body = Utills.convertStreamToString(response.errorBody().byteStream());
                        JSONObject jObjError = new JSONObject(body);
                        iView.Failed(jObjError.getString("reply"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        iView.Failed(getAppContext().getResources().getString(R.string.request_failed));
                    }

                } else if (Utills.getIsLogout(responseCode)) {
                    Utills.Logout(mPref, mcontext);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iView.hideLoadingProgressBar();

                iView.Failed(getAppContext().getResources().getString(R.string.request_failed));

            }
        });

    }

    /**
     * Same flow as unfollow against the publisher endpoint, reporting success through
     * successunfollow.
     */
    public void unfollowPublisher(String token,String id) {
        iView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        getApiService().unfollowPublisher(PreferenceUtils.getCurrentLanguge(getAppContext()), token, id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iView.hideLoadingProgressBar();
                iView.forceUpdate(response.headers());
                iView.hideLoadingProgressBar();
                int responseCode = response.code();

                if (responseCode == StaticData.Success_Code) {
                    JSONObject jObjError = null;
                    try {

                        jObjError = new JSONObject(response.body().string());
                        // Reuses the narrator unfollow callback, so the view handles both cases
                        // through the same method.
                        iView.successunfollow(jObjError.getString("reply"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (responseCode == StaticData.Error_Code) {
                    try {
                        String body = Utills.convertStreamToString(response.errorBody().byteStream());
                        JSONObject jObjError = new JSONObject(body);
                        iView.Failed(jObjError.getString("reply"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        iView.Failed(getAppContext().getResources().getString(R.string.request_failed));
                    }

                } else if (Utills.getIsLogout(responseCode)) {
                    Utills.Logout(mPref, mcontext);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iView.hideLoadingProgressBar();

                iView.Failed(getAppContext().getResources().getString(R.string.request_failed));

            }
        });

    }
}

/*
 * Presenter for the subscription screens. Each public method sends one request through the
 * ApiService from BasePresenter and reports the result to the ISubscriptionView given at
 * construction; most requests also carry the current language from PreferenceUtils, the user id
 * and the token. Most onResponse handlers pass the response headers to forceUpdate and then branch
 * on the HTTP status. The success code delivers parsed data, the error code delivers the server's
 * "reply" text or the generic request_failed string, and a code accepted by Utills.getIsLogout
 * ends the session through Utills.Logout. Five of the seven methods show a progress bar before
 * sending and hide it on any response or failure.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrovel.R;
import com.google.gson.Gson;

import interfaces.ISubscriptionView;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import reponse.BuySubscriptionResponse;
import reponse.PaymentOptionsResponse;
import reponse.Subscription;
import reponse.SubscriptionPlanResponse;

import request.BuySubscriptionRequest;
import request.PromoRequest;
import request.SubscribeBookReq;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;
import settingstructure.ApiService;

import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class SubscriptionPresenter extends BasePresenter {

    private String LOGTAG = SubscriptionPresenter.class.getName();
    /**
     * Receives every result, message and progress-bar update produced by the callbacks below.
     */
    private ISubscriptionView iSubscriptionView;
    Gson gson;
    Context mcontext;
    SharedPreferences mPref;

    /**
     * The view and context must be non-null. The context is used at once to open preferences, and
     * the view is called without a check everywhere except the header update in isSubscribe.
     */
    public SubscriptionPresenter(RalrovelApp app, ISubscriptionView view, Context context) {
        super(app);
        this.iSubscriptionView = view;
        this.gson = new Gson();
        this.mcontext=context;
        // Opens the app's private preference file named by R.string.pref_name. It is only handed
        // to Utills.Logout when a response status counts as a logout.
        mPref = mcontext.getSharedPreferences(mcontext.getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
    }

    /**
     * Checks subscription state without showing a progress bar. The raw body text is mapped with
     * Gson onto Subscription, and the view gets onSubscriptionStatus only if reading and parsing
     * succeed.
     */
    public void isSubscribe(String userId, String token) {

        getApiService().checkSubscriptionStatus( PreferenceUtils.getCurrentLanguge(getAppContext()), userId, token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int statusCode = response.code();

                // This null check covers only the header update; the branches below call the view
                // directly.
                if (iSubscriptionView != null) {

                    iSubscriptionView.forceUpdate(response.headers());

                }

                // A status that is not the success code, the error code or a logout code falls
                // through with no callback to the view.
                if (statusCode == StaticData.Success_Code) {
                    try {
                        // ResponseBody.string() consumes the stream, so the body can be read only
                        // once. Any read or parse exception is printed and the view is not told.
                        Subscription subscription = new Gson().fromJson(response.body().string(), Subscription.class);
                        iSubscriptionView.onSubscriptionStatus(subscription);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (statusCode == StaticData.Error_Code) {
                    try {
                        // The error body is expected to be a JSON object with a "reply" field.
                        // getString throws JSONException when that field is missing or the text is
                        // not JSON, and that switches to the generic request_failed text.
                        String errorString = Utills.convertStreamToString(response.errorBody().byteStream());
                        JSONObject jsonObject = new JSONObject(errorString);
                        String Message = jsonObject.getString("reply");
                        iSubscriptionView.Failed(Message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        iSubscriptionView.Failed(getAppContext().getResources().getString(R.string.request_failed));
                    }

                } else if(Utills.getIsLogout(statusCode)){
                    // Logout uses the preferences opened in the constructor together with the
                    // stored context.
                    Utills.Logout(mPref, mcontext);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure with no HTTP response hides the progress bar, which this
                // method did not show itself, then reports the generic message.
                iSubscriptionView.hideLoadingProgressBar();
                iSubscriptionView.Failed(getAppContext().getResources().getString(R.string.request_failed));
            }
        });
    }

    /**
     * Loads the available plans. The Retrofit converter already types response.body() as
     * SubscriptionPlanResponse, so no manual Gson step is needed.
     */
    public void subscriptionPlans(String userId, String token) {
        iSubscriptionView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));

        getApiService().subscriptionsPlans( PreferenceUtils.getCurrentLanguge(getAppContext()), userId, token).enqueue(new Callback<SubscriptionPlanResponse>() {
            @Override
            public void onResponse(Call<SubscriptionPlanResponse> call, Response<SubscriptionPlanResponse> response) {

                // The bar is hidden before branching, so it disappears whichever status arrives.
                iSubscriptionView.hideLoadingProgressBar();

                int status_code = response.code();
                iSubscriptionView.forceUpdate(response.headers());


                if (status_code == StaticData.Success_Code) {

                    try {
                        SubscriptionPlanResponse subscriptionPlanResponse = response.body();
                        // The view is notified only for a non-empty plan list. An empty list gives
                        // no callback, and a null body or null list throws into the catch, where
                        // it is only printed.
                        if (subscriptionPlanResponse.getSubscriptionPlans().size() > 0)
                            iSubscriptionView.onSubscriptionPlans(subscriptionPlanResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else if (status_code == StaticData.Error_Code) {
                    try {
                        String errorString = Utills.convertStreamToString(response.errorBody().byteStream());
                        JSONObject jsonObject = new JSONObject(errorString);
                        // optString returns an empty string instead of throwing when "reply" is
                        // absent, so such an error reaches Failed with an empty message. Only
                        // unparsable JSON falls back to request_failed.
                        String Message = jsonObject.optString("reply");
                        iSubscriptionView.Failed(Message);
                    } catch (JSONException e) {

                        e.printStackTrace();
                        iSubscriptionView.Failed(getAppContext().getResources().getString(R.string.request_failed));
                    }

                } else if(Utills.getIsLogout(status_code)){
                    Utills.Logout(mPref, mcontext);
                }
            }

            @Override
            public void onFailure(Call<SubscriptionPlanResponse> call, Throwable t) {
                iSubscriptionView.hideLoadingProgressBar();
                // Same failure handling as the other progress-bar calls: hide the bar, then show
                // the generic message.
                iSubscriptionView.Failed(getAppContext().getResources().getString(R.string.request_failed));
            }
        });
    }

    /**
     * Forwards the caller-built purchase request unchanged and reports the server's reply text
     * through onBuySubscriptonStatus or Failed.
     */
    public void BuySubscription(String useId, String tokenId, BuySubscriptionRequest request) {
        iSubscriptionView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));

        getApiService().buySubscription( PreferenceUtils.getCurrentLanguge(getAppContext()), useId, tokenId, request).enqueue(new Callback<BuySubscriptionResponse>() {
            @Override
            public void onResponse(Call<BuySubscriptionResponse> call, Response<BuySubscriptionResponse> response) {

                iSubscriptionView.hideLoadingProgressBar();
                int statusCode = response.code();
                iSubscriptionView.forceUpdate(response.headers());


                if (statusCode == StaticData.Success_Code) {
                    try {
                        // A null typed body throws NullPointerException here, which is only
                        // printed, so the view gets no callback.
                        iSubscriptionView.onBuySubscriptonStatus(response.body().getReply());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (statusCode == StaticData.Error_Code) {

                    try {
                        String errorString = null;
                        // When the converter produced no typed body, the raw error body is parsed
                        // with Gson into the same response type so that its reply text can still
                        // be shown.
                        BuySubscriptionResponse buySubscriptionResponse = response.body();
                        if (buySubscriptionResponse == null) {
                            // errorBody().string() consumes the error stream, so it is read
                            // exactly once here.
                            errorString = response.errorBody().string();
                            buySubscriptionResponse = new Gson().fromJson(errorString, BuySubscriptionResponse.class);
                        }
                        // If parsing yields null, the generic message is used. Any exception while
                        // reading or parsing is only printed and leaves the view without a
                        // callback.
                        if (buySubscriptionResponse != null)
                            iSubscriptionView.Failed(buySubscriptionResponse.getReply());
                        else
                            iSubscriptionView.Failed(mcontext.getString(R.string.request_failed));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if(Utills.getIsLogout(statusCode)){
                    Utills.Logout(mPref, mcontext);
                }
            }

            @Override
            public void onFailure(Call<BuySubscriptionResponse> call, Throwable t) {
                iSubscriptionView.hideLoadingProgressBar();
                iSubscriptionView.Failed(getAppContext().getResources().getString(R.string.request_failed));
            }
        });

    }

    /**
     * Same flow and callbacks as BuySubscription, sent to the restore endpoint with the same
     * request type. The view therefore receives a restore result through onBuySubscriptonStatus as
     * well.
     */
    public void restoreSubscription(String useId, String tokenId, BuySubscriptionRequest request) {
        iSubscriptionView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));

        getApiService().restoredSubscription( PreferenceUtils.getCurrentLanguge(getAppContext()), useId, tokenId, request).enqueue(new Callback<BuySubscriptionResponse>() {
            @Override
            public void onResponse(Call<BuySubscriptionResponse> call, Response<BuySubscriptionResponse> response) {

                iSubscriptionView.hideLoadingProgressBar();


                // Headers are passed on before the status is read, so the check runs for every
                // status, including logout codes.
                iSubscriptionView.forceUpdate(response.headers());
                int statusCode = response.code();
                if (statusCode == StaticData.Success_Code) {
                    try {
                        iSubscriptionView.onBuySubscriptonStatus(response.body().getReply());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (statusCode == StaticData.Error_Code) {

                    try {
                        String errorString = null;
                        BuySubscriptionResponse buySubscriptionResponse = response.body();
                        if (buySubscriptionResponse == null) {
                            errorString = response.errorBody().string();
                            buySubscriptionResponse = new Gson().fromJson(errorString, BuySubscriptionResponse.class);
                        }
                        if (buySubscriptionResponse != null)
                            iSubscriptionView.Failed(buySubscriptionResponse.getReply());
                        else
                            iSubscriptionView.Failed(mcontext.getString(R.string.request_failed));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if(Utills.getIsLogout(statusCode)){
                    Utills.Logout(mPref, mcontext);
                }
            }

            @Override
            public void onFailure(Call<BuySubscriptionResponse> call, Throwable t) {
                iSubscriptionView.hideLoadingProgressBar();
                iSubscriptionView.Failed(getAppContext().getResources().getString(R.string.request_failed));
            }
        });

    }

    /**
     * Subscribes the user to one book without any progress bar. Only the success code reaches the
     * view, as onSubscribeStatus(true); error codes, logout codes and network failures produce no
     * callback at all.
     */
    public void subscribeBook(String userId, String token, String bookId) {

        ApiService apiService = getApiService();
        SubscribeBookReq req = new SubscribeBookReq();
        req.setBookId(bookId);
        // Unlike the other calls, this ApiService method takes the request object before the user
        // id and token.
        apiService.subscribeBook( PreferenceUtils.getCurrentLanguge(getAppContext()), req, userId, token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int statusCode = response.code();
                iSubscriptionView.forceUpdate(response.headers());

                if (statusCode == StaticData.Success_Code) {
                    iSubscriptionView.onSubscribeStatus(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Wraps the entered code in a PromoRequest. On success the raw body is read as JSON and its
     * "reply" text goes to onPromoSuccess.
     */
    public void applyPromoCode(String userId, String tokenId, String promoCode) {
        iSubscriptionView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));

        ApiService apiService = getApiService();
        PromoRequest request = new PromoRequest(promoCode);
        apiService.applyPromo( PreferenceUtils.getCurrentLanguge(getAppContext()), request, userId, tokenId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iSubscriptionView.hideLoadingProgressBar();
                iSubscriptionView.forceUpdate(response.headers());
                iSubscriptionView.hideLoadingProgressBar();
                int statusCode = response.code();
                if (statusCode == StaticData.Success_Code) {

                    try {
                        // An unreadable body or a missing "reply" is caught and only printed. By
                        // this point the bar is already hidden, but no message appears.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        iSubscriptionView.onPromoSuccess(jsonObject.getString("reply"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (statusCode == StaticData.Error_Code) {

                    try {
                        String errorString = Utills.convertStreamToString(response.errorBody().byteStream());
                        JSONObject jsonObject = new JSONObject(errorString);
                        // Error replies use getString, so a missing field falls into the catch and
                        // shows request_failed.
                        iSubscriptionView.Failed(jsonObject.getString("reply"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        iSubscriptionView.Failed(getAppContext().getResources().getString(R.string.request_failed));
                    }

                } else if(Utills.getIsLogout(statusCode)){
                    Utills.Logout(mPref, mcontext);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iSubscriptionView.hideLoadingProgressBar();
                iSubscriptionView.Failed(getAppContext().getResources().getString(R.string.request_failed));
            }
        });
    }

    /**
     * Fetches payment page options without language, user id or token. The typed body's
     * getPayOptiModel() result goes to onPaymentOptionsData.
     */
    public void getPaymentOption() {
        iSubscriptionView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        getApiService().getPaymentPageOptions().enqueue(new Callback<PaymentOptionsResponse>() {
            @Override
            public void onResponse(Call<PaymentOptionsResponse> call, Response<PaymentOptionsResponse> response) {
                iSubscriptionView.hideLoadingProgressBar();
                iSubscriptionView.forceUpdate(response.headers());
                int statusCode = response.code();
                if (statusCode == StaticData.Success_Code) {
                    try {
                        // A null body on success throws here and is only printed, so the view gets
                        // no data.
                        iSubscriptionView.onPaymentOptionsData(response.body().getPayOptiModel());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (statusCode == StaticData.Error_Code) {
                    try {
                        String errorString = Utills.convertStreamToString(response.errorBody().byteStream());
                        JSONObject jsonObject = new JSONObject(errorString);
                        String Message = jsonObject.getString("reply");
                        iSubscriptionView.Failed(Message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        iSubscriptionView.Failed(getAppContext().getResources().getString(R.string.request_failed));
                    }

                } else if(Utills.getIsLogout(statusCode)){
                    // Logout handling matches the other calls and uses the constructor's
                    // preferences and context.
                    Utills.Logout(mPref, mcontext);
                }
            }

            @Override
            public void onFailure(Call<PaymentOptionsResponse> call, Throwable t) {
                iSubscriptionView.hideLoadingProgressBar();
                iSubscriptionView.Failed(getAppContext().getResources().getString(R.string.request_failed));
            }
        });
    }




}

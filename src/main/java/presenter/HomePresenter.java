/*
 * Runs the home screen's network requests (annual goal, book library, profile, home data, user
 * goal, guest data, subscription info and logout) and reports each outcome to one IHomeView. All
 * but userSubscriptionInfo first show a progress bar. Each then enqueues a Retrofit call with the
 * current language from PreferenceUtils and, except for guest data, an auth token. Every
 * onResponse hides the bar, passes the headers to forceUpdate and branches on the status code:
 * success and error codes go to a parse helper that builds a JSONObject and calls a view method,
 * and logout statuses go to Utills.Logout. Every onFailure hides the bar and shows a fixed
 * resource string.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrovel.R;

import interfaces.IHomeView;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import model.HomeMsgModel;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import reponse.UserSubscriptionInfoResponse;

import request.AnnualGoalRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;

import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class HomePresenter extends BasePresenter  {

        private String LOGTAG = SignUpPresenter.class.getName();
        /**
         * Receives every result from this presenter: progress bar changes, the header check,
         * success payloads and failure messages.
         */
        private IHomeView iOTPView;
        /**
         * Used only for Utills.Logout and Utills.startUpdateGoal; string resources come from
         * getAppContext() of BasePresenter instead.
         */
        Context mcontext;

        /**
         * Preferences file named by the pref_name string resource, opened once in private mode by
         * the constructor and handed to Utills.Logout whenever a status makes Utills.getIsLogout
         * return true.
         */
        SharedPreferences mPref;

        public HomePresenter(RalrovelApp ralrovelApp, IHomeView singUpView, Context mContext) {
                super(ralrovelApp);
                this.iOTPView = singUpView;
                this.mcontext = mContext;
                mPref = mContext.getSharedPreferences(mContext.getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        }

        /**
         * Sends the annual target together with the device token stored in preferences and the
         * fixed OS value "Android"; the reply is parsed by parsedata, so success arrives through
         * iOTPView.Success.
         */
        public void SetAnnualGoal(String annualTarget, String authToken) {
                iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
                // Fill the Request Params
                AnnualGoalRequest loginRequest = new AnnualGoalRequest()
                        .withGoal(annualTarget)
                        .withDeviceToken(PreferenceUtils.getDeviceGcmId(getAppContext()))
                        .withOs("Android");

                Call<ResponseBody> call = getApiService().AddAnnualGoal(PreferenceUtils.getCurrentLanguge(getAppContext()), loginRequest, authToken);
                call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                iOTPView.hideLoadingProgressBar();
                                // Headers go to the view before the status check, so they are seen
                                // for every status, error statuses included.
                                iOTPView.forceUpdate(response.headers());
                                // get the status code
                                int code = response.code();
                                // Success_Code and Error_Code are tested before
                                // Utills.getIsLogout, so those two codes always reach parsing even
                                // if that helper would also accept them.
                                if (code == StaticData.Success_Code) {
                                        parsedata(response.body().byteStream(), code);
                                } else if (code == StaticData.Error_Code) {
                                        // Retrofit keeps the payload of an unsuccessful response
                                        // in errorBody() rather than body(), so error replies are
                                        // read from here.
                                        parsedata(response.errorBody().byteStream(), code);
                                } else if (Utills.getIsLogout(code)) {
                                        Utills.Logout(mPref, mcontext);
                                } else {
                                        // Any status that is neither success, error nor a logout
                                        // status shows the registration_failed message.
                                        iOTPView.Failed(getAppContext().getResources().getString(R.string.registration_failed));
                                }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                iOTPView.hideLoadingProgressBar();
                                // Reached when the request could not be completed or its response
                                // could not be handled; the same message as an unknown status is
                                // shown.
                                iOTPView.Failed(getAppContext().getResources().getString(R.string.registration_failed));

                        }
                });
        }

        /**
         * The page argument is forwarded together with a literal 1 as the last parameter; replies
         * go to parsedataLiberary, so success reaches the view through SuccessLiberaryLoad instead
         * of Success.
         */
        public void getMyBookLibraryData(String page, String authToken) {
                iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
                Map<String, String> keyData = new HashMap<>();
                keyData.put("page","1");

                Call<ResponseBody> call = getApiService().fetchMyBookLibraryData(PreferenceUtils.getCurrentLanguge(getAppContext()), authToken,page,1);
                call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                iOTPView.hideLoadingProgressBar();
                                iOTPView.forceUpdate(response.headers());
                                // get the status code
                                int code = response.code();
                                if (code == StaticData.Success_Code) {
                                        parsedataLiberary(response.body().byteStream(), code);
                                } else if (code == StaticData.Error_Code) {
                                        parsedataLiberary(response.errorBody().byteStream(), code);
                                } else if (Utills.getIsLogout(code)) {
                                        Utills.Logout(mPref, mcontext);
                                }else if (code == StaticData.UPDATEGOALREQUEST) {
                                        // For this status the error body is read into a string by
                                        // Utills.returnJson and handed to Utills.startUpdateGoal
                                        // with the stored context; no Failed message is shown.
                                        String jsonObject = Utills.returnJson(response.errorBody().byteStream());
                                        Utills.startUpdateGoal(mcontext, jsonObject);
                                }else {
                                        iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
                                }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                iOTPView.hideLoadingProgressBar();
                                iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));

                        }
                });
        }


        /**
         * Shares parsedata with SetAnnualGoal, so the view receives a profile reply and an
         * annual-goal reply through the same Success(JSONObject) callback.
         */
        public void getMyProfileData(String userId, String authToken) {
                iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
                Call<ResponseBody> call = getApiService().fetchMyProfileData(PreferenceUtils.getCurrentLanguge(getAppContext()), authToken,userId);
                call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                iOTPView.hideLoadingProgressBar();
                                iOTPView.forceUpdate(response.headers());
                                // get the status code
                                int code = response.code();
                                if (code == StaticData.Success_Code) {
                                        parsedata(response.body().byteStream(), code);
                                } else if (code == StaticData.Error_Code) {
                                        parsedata(response.errorBody().byteStream(), code);
                                } else if (Utills.getIsLogout(code)) {
                                        Utills.Logout(mPref, mcontext);
                                }else if (code == StaticData.UPDATEGOALREQUEST) {
                                        String jsonObject = Utills.returnJson(response.errorBody().byteStream());
                                        Utills.startUpdateGoal(mcontext, jsonObject);
                                }else {
                                        iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
                                }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                iOTPView.hideLoadingProgressBar();
                                iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));

                        }
                });
        }

        /**
         * The second parameter holds the HTTP status code. The whole stream is read into a string
         * and parsed as JSON; Success_Code calls Success with the object and Error_Code calls
         * Failed with its "reply" field. Any exception is caught and printed, so the view then
         * gets no callback while the bar is already hidden. For example, {"reply":"Invalid goal"}
         * with Error_Code shows "Invalid goal", but {"msg":"x"} makes getString throw and nothing
         * is shown.
         */
        void parsedata(InputStream inputStream, int success) {
                try {
                        String text = Utills.convertStreamToString(inputStream);
                        JSONObject object = new JSONObject(text);
                        if (success == StaticData.Success_Code) {
                                iOTPView.Success(object);
                        } else if (success == StaticData.Error_Code) {
                                iOTPView.Failed(object.getString("reply"));
                        }
                } catch (Exception e) {
                        e.printStackTrace();
                }
        }

        /**
         * Works like parsedata, except that a success payload goes to SuccessLiberaryLoad.
         */
        void parsedataLiberary(InputStream inputStream, int success) {
                try {
                        String text = Utills.convertStreamToString(inputStream);
                        JSONObject object = new JSONObject(text);
                        if (success == StaticData.Success_Code) {
                                iOTPView.SuccessLiberaryLoad(object);
                        } else if (success == StaticData.Error_Code) {
                                iOTPView.Failed(object.getString("reply"));
                        }
                } catch (Exception e) {
                        e.printStackTrace();
                }
        }

        /**
         * Replies are parsed by parseHomedata, so a success reaches the view through OTPResend.
         */
        public void FetchHomeData(String authToken) {
        iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        Call<ResponseBody> call = getApiService().FetchHomeData(PreferenceUtils.getCurrentLanguge(getAppContext()), authToken);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.forceUpdate(response.headers());
                // get the status code
                int code = response.code();
                if (code == StaticData.Success_Code) {
                    parseHomedata(response.body().byteStream(), code);
                } else if (code == StaticData.Error_Code) {
                    parseHomedata(response.errorBody().byteStream(), code);
                } else if (Utills.getIsLogout(code)) {
                    Utills.Logout(mPref, mcontext);
                }else if (code == StaticData.UPDATEGOALREQUEST) {
                    String jsonObject = Utills.returnJson(response.errorBody().byteStream());
                    Utills.startUpdateGoal(mcontext, jsonObject);
                }else {
                    iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));

            }
        });
    }

        /**
         * Uses the same parser as FetchHomeData, so success again arrives through OTPResend.
         */
        public void getUserGoal(String authToken) {
                iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
                Call<ResponseBody> call = getApiService().getUserGoalData(PreferenceUtils.getCurrentLanguge(getAppContext()), authToken);
                call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                iOTPView.hideLoadingProgressBar();
                                iOTPView.forceUpdate(response.headers());
                                // get the status code
                                int code = response.code();
                                if (code == StaticData.Success_Code) {
                                        parseHomedata(response.body().byteStream(), code);
                                } else if (code == StaticData.Error_Code) {
                                        parseHomedata(response.errorBody().byteStream(), code);
                                } else if (Utills.getIsLogout(code)) {
                                        // No else branch follows: any other status,
                                        // UPDATEGOALREQUEST included, ends with the bar hidden and
                                        // no message.
                                        Utills.Logout(mPref, mcontext);
                                }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                iOTPView.hideLoadingProgressBar();
                                iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));

                        }
                });
        }



        /**
         * Sends only the language, with no auth token, and shows the progress bar with an empty
         * message.
         */
        public void FetchGuestUserData() {
                iOTPView.showLoadingProgressBar("");
                Call<ResponseBody> call = getApiService().FetchGuestUserData(PreferenceUtils.getCurrentLanguge(getAppContext()));
                call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                iOTPView.hideLoadingProgressBar();
                                iOTPView.forceUpdate(response.headers());
                                // get the status code
                                int code = response.code();
                                if (code == StaticData.Success_Code) {
                                        parseGuestdata(response.body().byteStream(), code);
                                } else if (code == StaticData.Error_Code) {
                                        parseGuestdata(response.errorBody().byteStream(), code);
                                } else if (Utills.getIsLogout(code)) {
                                        Utills.Logout(mPref, mcontext);
                                }else if (code == StaticData.UPDATEGOALREQUEST) {
                                    String jsonObject = Utills.returnJson(response.errorBody().byteStream());
                                    Utills.startUpdateGoal(mcontext, jsonObject);
                                }else {
                                        iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
                                }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                iOTPView.hideLoadingProgressBar();
                                iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));

                        }
                });
        }

        /**
         * Success_Code hands the parsed object to iOTPView.logout and Error_Code shows its "reply"
         * field; exceptions are printed, with no view callback.
         */
        private void logoutdata(InputStream inputStream, int success) {
                try {
                        String text = Utills.convertStreamToString(inputStream);
                        JSONObject object = new JSONObject(text);
                        if (success == StaticData.Success_Code) {
                                iOTPView.logout(object);
                        } else if (success == StaticData.Error_Code) {
                                iOTPView.Failed(object.getString("reply"));
                        }
                } catch (Exception e) {
                        e.printStackTrace();
                }
        }

        /**
         * Behaves the same as parseHomedata; both deliver success through OTPResend.
         */
        void parseGuestdata(InputStream inputStream, int success) {
                try {
                        String text = Utills.convertStreamToString(inputStream);
                        JSONObject object = new JSONObject(text);
                        if (success == StaticData.Success_Code) {
                                iOTPView.OTPResend(object);
                        } else if (success == StaticData.Error_Code) {
                                iOTPView.Failed(object.getString("reply"));
                        }
                } catch (Exception e) {
                        e.printStackTrace();
                }
        }

        /**
         * Same read-parse-dispatch steps as parsedata, but a success payload goes to OTPResend.
         */
        void parseHomedata(InputStream inputStream, int success) {
                try {
                        String text = Utills.convertStreamToString(inputStream);
                        JSONObject object = new JSONObject(text);
                        if (success == StaticData.Success_Code) {
                                iOTPView.OTPResend(object);
                        } else if (success == StaticData.Error_Code) {
                                iOTPView.Failed(object.getString("reply"));
                        }
                } catch (Exception e) {
                        e.printStackTrace();
                }
        }

        /**
         * Same request and status handling as LogoutPresenter.logout, but the outcome is reported
         * to the IHomeView.
         */
        public void logout(String authToken) {
            iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
            Call<ResponseBody> call = getApiService().logout(PreferenceUtils.getCurrentLanguge(getAppContext()), authToken);

            call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            iOTPView.hideLoadingProgressBar();
                            iOTPView.forceUpdate(response.headers());
                            // get the status code
                            int code = response.code();
                            if (code == StaticData.Success_Code) {
                                logoutdata(response.body().byteStream(), code);
                            } else if (code == StaticData.Error_Code) {
                                logoutdata(response.errorBody().byteStream(), code);
                            } else if (Utills.getIsLogout(code)) {
                                Utills.Logout(mPref, mcontext);
                            } else {
                                iOTPView.Failed(getAppContext().getResources().getString(R.string.logout_failed));
                            }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                            iOTPView.hideLoadingProgressBar();
                        iOTPView.Failed(getAppContext().getResources().getString(R.string.logout_failed));

                    }
            });
        }

    /**
     * Retrofit's converter turns the reply into a UserSubscriptionInfoResponse rather than a raw
     * stream. No progress bar is shown before the request, yet both callbacks still call
     * hideLoadingProgressBar.
     */
    public void userSubscriptionInfo(String userId,String authToken) {
        Call<UserSubscriptionInfoResponse> call = getApiService().userSubscriptionInfo(PreferenceUtils.getCurrentLanguge(getAppContext()), authToken,userId);
        call.enqueue(new Callback<UserSubscriptionInfoResponse>() {
            @Override
            public void onResponse(Call<UserSubscriptionInfoResponse> call, Response<UserSubscriptionInfoResponse> response) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.forceUpdate(response.headers());

                int code = response.code();
                if (code == StaticData.Success_Code) {
                    // The success payload is reached through getTextMsg().getHomeMsgModel(), and
                    // that model is handed to parseUserSubsInfo.
                    parseUserSubsInfo(response.body().getTextMsg().getHomeMsgModel());
                } else if (code == StaticData.Error_Code) {
                    // error responses are ignored here
                } else if (Utills.getIsLogout(code)) {
                    Utills.Logout(mPref, mcontext);
                }else if (code == StaticData.UPDATEGOALREQUEST) {
                    String jsonObject = Utills.returnJson(response.errorBody().byteStream());
                    Utills.startUpdateGoal(mcontext, jsonObject);
                }else {
                    iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
                }
            }

            @Override
            public void onFailure(Call<UserSubscriptionInfoResponse> call, Throwable t) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));

            }
        });
    }


    /**
     * A null model produces no callback; any exception thrown by the view's onUserSubscriptionInfo
     * is caught and printed here.
     */
    void parseUserSubsInfo(HomeMsgModel text) {
        try {
            if(text!=null){
                iOTPView.onUserSubscriptionInfo(text);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

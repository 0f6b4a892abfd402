/*
 * Runs the account-related network calls for a sign-up or login screen and reports each outcome to
 * an ISignUpView. The calls cover registration, email/password login, social login, email change,
 * annual goal, password reset and a mobile verification code request. Each public method shows a
 * progress bar, builds a request object and enqueues an asynchronous Retrofit call on the API
 * service from BasePresenter, sending the current language as the first argument. Each response
 * callback hides the bar, passes the headers to forceUpdate, then branches on the HTTP code.
 * Success and error bodies are parsed into JSON by parsedata or parseSendOTPRes, logout codes end
 * the session through Utills.Logout, and any other code or a transport failure shows a fixed
 * failure string.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrovel.R;

import interfaces.ISignUpView;

import java.io.InputStream;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import request.AnnualGoalRequest;
import request.LoginRequest;
import request.MobileVerificationRequest;
import request.SignUpRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;

import utills.BookmarkDbOperations;
import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class SignUpPresenter extends BasePresenter {

    /**
     * Target of every progress, success, merge and failure callback; assigned once in the
     * constructor and never replaced.
     */
    private ISignUpView iSignUpView;
    /**
     * Used for the preferences and for Utills.Logout, while user-facing strings are read through
     * getAppContext().
     */
    Context mcontext;
    private String LOGTAG = SignUpPresenter.class.getName();
    /**
     * Opened once in the constructor and handed to Utills.Logout whenever a response code calls
     * for logging out.
     */
    SharedPreferences mPref;
    public SignUpPresenter(RalrovelApp app,ISignUpView iSignUpView,Context mcontext) {
        super(app);
        this.iSignUpView = iSignUpView;
        this.mcontext = mcontext;
        // The preference file name comes from a string resource and is opened in private mode, so
        // mcontext must be non-null when the presenter is built.
        mPref = mcontext.getSharedPreferences(mcontext.getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
    }

    /**
     * Call Sign Up Api
     * @param Name
     * @param Email
     * @param Password
     * @param SocilId
     * @param Socil_Type
     * @param countryCode
     */
    public void register(String Name,String Email,String Password,String SocilId,String Socil_Type, String countryCode){
        // The bar is shown before the call is enqueued and hidden first thing in both onResponse
        // and onFailure, so no outcome leaves it on screen.
        iSignUpView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        // The device token comes from PreferenceUtils and the OS is the fixed text "Android";
        // social id and type may be passed alongside the password in the same request.
        SignUpRequest signUpRequest = new SignUpRequest().withName(Name).withEmail(Email).withPassword(Password)
                .withSocilId(SocilId).withSocilType(Socil_Type).withDeviceToken(PreferenceUtils.getDeviceGcmId(getAppContext())).withOs("Android").withCountryCode(countryCode);
        Call<ResponseBody> SignUp_call = getApiService().register(PreferenceUtils.getCurrentLanguge(getAppContext()),signUpRequest);
        SignUp_call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iSignUpView.hideLoadingProgressBar();
                // The headers reach forceUpdate before the status is inspected, so the view sees
                // them whatever the code turns out to be.
                iSignUpView.forceUpdate(response.headers());
                int code = response.code();
                // Codes are checked in a fixed order: Success_Code, then Error_Code, then
                // Utills.getIsLogout, and only a code matching none of these gets the generic
                // failure message.
                if (code == StaticData.Success_Code) {
                    // A new session starts: the stored bookmarks of the previous one are cleared.
                    BookmarkDbOperations.deleteBookmarks(getRalrovelApp());
                    parsedata(response.body().byteStream(), code);
                } else if (code == StaticData.Error_Code) {
                    // For Error_Code the payload is read from errorBody() rather than body();
                    // parsedata then turns its reply into a failure message or a merge prompt.
                    parsedata(response.errorBody().byteStream(), code);
                } else if(Utills.getIsLogout(code)){
                    Utills.Logout(mPref,mcontext);
                } else {
                    // An unexpected status shows only the generic registration failure text; any
                    // reply in the body is ignored.
                    iSignUpView.Failed(getAppContext().getResources().getString(R.string.registration_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iSignUpView.hideLoadingProgressBar();
                // Reached when no HTTP response arrives at all, and it shows the same text as an
                // unexpected status code.
                iSignUpView.Failed(getAppContext().getResources().getString(R.string.registration_failed));
            }
        });
    }

    /**
     * Sends only the new email plus the auth token. Unlike register and Login, a successful result
     * skips parsedata, so there is no merge check and no bookmark clearing.
     */
    public void changeEmail(String Email,String auth_token){
        iSignUpView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        SignUpRequest signUpRequest = new SignUpRequest().withEmail(Email);
        Call<ResponseBody> SignUp_call = getApiService().changeEmail(PreferenceUtils.getCurrentLanguge(getAppContext()),signUpRequest,auth_token);
        SignUp_call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iSignUpView.hideLoadingProgressBar();
                iSignUpView.forceUpdate(response.headers());
                int code = response.code();
                if (code == StaticData.Success_Code) {
                    try {

                        // The whole success body goes to Success as one JSON object, with no
                        // reading of a "reply" or "data" field.
                        InputStream inputStream = response.body().byteStream();
                        String str = Utills.convertStreamToString(inputStream);
                        JSONObject jsonObject = new JSONObject(str);
                        iSignUpView.Success(jsonObject);

                    } catch (Exception e) {
                        // If the body is not valid JSON, the progress bar is already hidden but
                        // the view gets neither Success nor Failed.
                        e.printStackTrace();
                    }
                } else if (code == StaticData.Error_Code) {
                    parsedata(response.errorBody().byteStream(), code);
                } else if(Utills.getIsLogout(code)){
                    Utills.Logout(mPref,mcontext);
                } else {
                    // This branch reuses the registration failure string even though the request
                    // changes an email.
                    iSignUpView.Failed(getAppContext().getResources().getString(R.string.registration_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iSignUpView.hideLoadingProgressBar();
                iSignUpView.Failed(getAppContext().getResources().getString(R.string.registration_failed));
            }
        });
    }

    /**
     * Shared parser for register, Login, socialLogin, SetAnnualGoal and ForgetPassword, and for
     * changeEmail's error case. It reads the stream into a string, parses it as JSON and routes on
     * code plus the data.is_merge flag. For example, {"data":{"is_merge":true},"reply":"X"} gives
     * mergeAccount("X") for both Success_Code and Error_Code, while {"reply":"Y"} with Error_Code
     * leaves isMerge false and gives Failed("Y").
     */
    void parsedata(InputStream inputStream,int code){
        try {
            String str_response = Utills.convertStreamToString(inputStream);
            JSONObject jObj = new JSONObject(str_response);
            /**
             * A missing "is_merge" flag counts as no merge
             */
            boolean isMerge = false;
            // This has its own try so a missing "data" object or "is_merge" key only leaves the
            // flag false instead of aborting the whole parse.
            try {
                isMerge = jObj.getJSONObject("data").getBoolean("is_merge");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (code == StaticData.Success_Code) {
                if (isMerge) {
                    // A merge prompt wins over success, so the view gets mergeAccount with the
                    // reply text and never Success.
                    iSignUpView.mergeAccount(jObj.getString("reply"));

                } else {
                    iSignUpView.Success(jObj);
                }
            } else if (code == StaticData.Error_Code) {
                if (isMerge) {
                    iSignUpView.mergeAccount(jObj.getString("reply"));
                } else {
                    // Only the "reply" text reaches the view; the rest of the error object is
                    // dropped.
                    iSignUpView.Failed(jObj.getString("reply"));
                }
            } else if(Utills.getIsLogout(code)){
                Utills.Logout(mPref,mcontext);
            }
        } catch (Exception e) {
            // Invalid JSON, or a missing "reply" where one is needed, ends here silently, and the
            // view receives no result callback.
            e.printStackTrace();
        }
    }
    /**
     * Call Login Api Based on Email & Password
     * @param UserName
     * @param Password
     * @param SocialId
     * @param Social_Type
     */
    public void Login(String UserName,String Password,String SocialId,String Social_Type){
        iSignUpView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        // The request is built with a user name and password, and it carries the device token and
        // "Android" like registration does.
        LoginRequest loginRequest = new LoginRequest().withUserName(UserName).withPassword(Password).withSocilId(SocialId)
                .withSocilType(Social_Type).withDeviceToken(PreferenceUtils.getDeviceGcmId(getAppContext())).withOs("Android");
        Call<ResponseBody> Sign_in = getApiService().Login(PreferenceUtils.getCurrentLanguge(getAppContext()),loginRequest);
        Sign_in.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iSignUpView.hideLoadingProgressBar();
                iSignUpView.forceUpdate(response.headers());
                int code = response.code();
                if (code == StaticData.Success_Code) {
                    // Bookmarks are cleared on every successful login before parsing, even when
                    // parsing then asks the user to merge accounts.
                    BookmarkDbOperations.deleteBookmarks(getRalrovelApp());
                    parsedata(response.body().byteStream(), code);
                } else if (code == StaticData.Error_Code) {
                    parsedata(response.errorBody().byteStream(), code);
                } else if(Utills.getIsLogout(code)){
                    Utills.Logout(mPref,mcontext);
                } else {
                    // Unexpected codes and transport failures both show the login failure string.
                    iSignUpView.Failed(getAppContext().getResources().getString(R.string.login_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iSignUpView.hideLoadingProgressBar();
                iSignUpView.Failed(getAppContext().getResources().getString(R.string.login_failed));
            }
        });
    }
    /**
     * Call Login Api Based on Name , Email , Social Id & Social Type
     * @param name
     * @param Email
     * @param Social_Type
     * @param SocialId
     */
    public void socialLogin(String name ,String Email,String Social_Type,String SocialId){
        iSignUpView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        // The email is sent both as the user name and as the email, and no password is set.
        LoginRequest loginRequest = new LoginRequest().withUserName(Email).withEmail(Email)
                .withSocilType(Social_Type).withSocilId(SocialId).withDeviceToken(PreferenceUtils.getDeviceGcmId(getAppContext())).withOs("Android");
        // The display name is written straight into the nameOnly field, because the builder chain
        // sets no name.
        loginRequest.nameOnly = name;
        Call<ResponseBody> social_login_call = getApiService().socialLogin(PreferenceUtils.getCurrentLanguge(getAppContext()),loginRequest);
        social_login_call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iSignUpView.hideLoadingProgressBar();
                int code = response.code();
                // Here the code is read before forceUpdate is called, which changes nothing since
                // neither step depends on the other.
                iSignUpView.forceUpdate(response.headers());
                if (code == StaticData.Success_Code) {
                    // A successful social login clears bookmarks just as register and Login do.
                    BookmarkDbOperations.deleteBookmarks(getRalrovelApp());
                    parsedata(response.body().byteStream(), code);

                }
                else if (code == StaticData.Error_Code) {
                    parsedata(response.errorBody().byteStream(),code);
                }else if(Utills.getIsLogout(code)){
                    Utills.Logout(mPref, mcontext);
                } else {
                    iSignUpView.Failed(getAppContext().getResources().getString(R.string.login_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iSignUpView.hideLoadingProgressBar();
                iSignUpView.Failed(getAppContext().getResources().getString(R.string.login_failed));
            }
        });
    }

    /**
     * Set Annual Goal
     * @param goal
     * @param auth_token
     */
    public void SetAnnualGoal(String goal,String auth_token){
        iSignUpView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        // The goal is sent as a string, together with the device token and "Android", and the auth
        // token is passed separately.
        AnnualGoalRequest annualGoalRequest = new AnnualGoalRequest().withGoal(goal).withDeviceToken(PreferenceUtils.getDeviceGcmId(getAppContext())).withOs("Android");
        Call<ResponseBody> goal_call = getApiService().AddAnnualGoal(PreferenceUtils.getCurrentLanguge(getAppContext()),annualGoalRequest,auth_token);
        goal_call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iSignUpView.hideLoadingProgressBar();
                int code = response.code();
                iSignUpView.forceUpdate(response.headers());
                if (code == StaticData.Success_Code) {
                    // The annual goal result goes through parsedata, so it is checked for a merge
                    // flag.
                    parsedata(response.body().byteStream(), code);
                }
                else if (code == StaticData.Error_Code) {
                    parsedata(response.errorBody().byteStream(), code);
                }else if(Utills.getIsLogout(code)){
                    Utills.Logout(mPref, mcontext);
                } else {
                    // The failure text is the registration one, shared with register and
                    // changeEmail.
                    iSignUpView.Failed(getAppContext().getResources().getString(R.string.registration_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iSignUpView.hideLoadingProgressBar();
                iSignUpView.Failed(getAppContext().getResources().getString(R.string.registration_failed));
            }
        });
    }

    /**
     * Request a password reset for the user
     * @param Email
     * @param countryCode
     * @param contactNumber
     */
    public void ForgetPassword(String Email, String countryCode, String contactNumber){
        iSignUpView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        // Only the email goes through the builder; the country code and contact number are
        // assigned directly to public fields on the request.
        LoginRequest loginRequest = new LoginRequest().withEmail(Email);
        loginRequest.countryCode = countryCode;
        loginRequest.contactNumber = contactNumber;
        Call<ResponseBody> forgot_password_call = getApiService().Forgotpassword(PreferenceUtils.getCurrentLanguge(getAppContext()),loginRequest);
        forgot_password_call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iSignUpView.hideLoadingProgressBar();
                int code = response.code();
                iSignUpView.forceUpdate(response.headers());
                if (code == StaticData.Success_Code) {
                    // Success is routed through parsedata, so the full JSON goes to Success unless
                    // the response carries a merge flag.
                    parsedata(response.body().byteStream(),code);
                }
                else if (code == StaticData.Error_Code) {
                    parsedata(response.errorBody().byteStream(),code);
                }else if(Utills.getIsLogout(code)){
                    Utills.Logout(mPref, mcontext);
                } else {
                    // Unexpected codes and transport failures both show the password-reset failure
                    // string.
                    iSignUpView.Failed(getAppContext().getResources().getString(R.string.forget_password_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iSignUpView.hideLoadingProgressBar();
                iSignUpView.Failed(getAppContext().getResources().getString(R.string.forget_password_failed));
            }
        });
    }

    /**
     * Request a verification code (OTP) for the user's mobile number
     * @param mobileNumber
     * @param auth_token
     */
    public void mobileVerification(String mobileNumber, String auth_token){
        iSignUpView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        // The mobile number is the only value put on the request; the auth token goes as a
        // separate API argument.
        MobileVerificationRequest mobileVerificationRequest = new MobileVerificationRequest().withEmail(mobileNumber);
        Call<ResponseBody> verification_call = getApiService().mobileVerificationRequest(PreferenceUtils.getCurrentLanguge(getAppContext()),mobileVerificationRequest,auth_token);
        verification_call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iSignUpView.hideLoadingProgressBar();
                int code = response.code();
                iSignUpView.forceUpdate(response.headers());
                if (code == StaticData.Success_Code) {
                    // OTP replies use their own parser, which has no merge handling and calls
                    // OTPSendSuccess instead of Success.
                    parseSendOTPRes(response.body().byteStream(),code);
                }
                else if (code == StaticData.Error_Code) {
                    parseSendOTPRes(response.errorBody().byteStream(),code);
                }else if(Utills.getIsLogout(code)){
                    Utills.Logout(mPref, mcontext);
                } else {
                    iSignUpView.Failed(getAppContext().getResources().getString(R.string.mobile_verification_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iSignUpView.hideLoadingProgressBar();
                iSignUpView.Failed(getAppContext().getResources().getString(R.string.mobile_verification_failed));
            }
        });
    }

    /**
     * Success_Code passes the whole JSON to OTPSendSuccess and Error_Code passes only "reply" to
     * Failed. Any other code, invalid JSON or a missing "reply" produces no view callback.
     */
    private void parseSendOTPRes(InputStream inputStream, int code) {
        try {
            String str_response = Utills.convertStreamToString(inputStream);
            JSONObject jObj = new JSONObject(str_response);
            if (code == StaticData.Success_Code) {
                iSignUpView.OTPSendSuccess(jObj);
            } else if (code == StaticData.Error_Code) {
                iSignUpView.Failed(jObj.getString("reply"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

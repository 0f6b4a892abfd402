/*
 * Sends the phone-number registration, OTP check and OTP resend requests of an OTP screen to the
 * API service, and reports each outcome to an IOTPView. Each public method shows a progress bar
 * and enqueues an asynchronous Retrofit call with the stored language and the token. Its callback
 * hides the bar and branches on the HTTP status. The success and error codes have their JSON body
 * parsed and passed to the view, a logout code runs Utills.Logout, and any other code or a network
 * failure shows a localized failure text.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrovel.R;

import interfaces.IOTPView;

import java.io.InputStream;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import request.MobileVerificationRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;

import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class MobileVerificationPresenter extends BasePresenter {


    private IOTPView iOTPView;
    Context mcontext;
    /**
     * Preferences file named by R.string.pref_name, opened once in the constructor and handed to
     * Utills.Logout whenever a response carries a logout status.
     */
    SharedPreferences mPref;
    private String LOGTAG=MobileVerificationPresenter.class.getName();

    public MobileVerificationPresenter(RalrovelApp appSingleton,
                                       IOTPView iOTPView,
                                       Context mcontext) {
        super(appSingleton);
        this.iOTPView=iOTPView;
        this.mcontext=mcontext;
        // The context must be non-null, because the preferences are opened at once from its
        // resources.
        mPref = mcontext.getSharedPreferences(mcontext.getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
    }

    /**
     * Registers the phone number; the request carries the contact number, country code, ISO code
     * and country, and the answer reaches the view through parsedata as Success or Failed.
     */
    public void MobileVerification(String country, String phoneNumber, String code, String isofcode,String token){

        iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        MobileVerificationRequest request= new MobileVerificationRequest().withContactNumber(phoneNumber).withCountryCode(code).withIsoCode(isofcode).withCountry(country);
        getApiService().mobileVerificationRequest(PreferenceUtils.getCurrentLanguge(getAppContext()),request,token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Hiding the bar before branching means every response path, including logout and
                // unrecognised codes, clears the indicator.
                iOTPView.hideLoadingProgressBar();
                int Status_Code=response.code();
                if(Status_Code== StaticData.Success_Code)
                {
                    // For the success code Retrofit fills body(); for the error code only
                    // errorBody() holds the server's text, which is why the two branches read
                    // different streams.
                    parsedata(response.body().byteStream(),Status_Code);
                }
                else if(Status_Code==StaticData.Error_Code)
                {
                    parsedata(response.errorBody().byteStream(),Status_Code);
                }
                else if (Utills.getIsLogout(Status_Code))
                {
                    Utills.Logout(mPref,mcontext);
                }
                else
                {
                    iOTPView.Failed(getAppContext().getResources().getString(R.string.mobile_verification_failed));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iOTPView.hideLoadingProgressBar();
                // A transport failure arrives here instead of onResponse, and the view gets the
                // fixed registration_failed text, not anything from the throwable.
                iOTPView.Failed(getAppContext().getResources().getString(R.string.registration_failed));

            }
        });
    }

    /**
     * Reads the whole stream into a string and parses it as a JSON object. The whole object goes
     * to Success, while for the error code only its reply field goes to Failed. A read or parse
     * error, or a missing reply field, is caught and only printed, so the view then gets neither
     * call.
     */
    void parsedata(InputStream body,int status_code)
    {
        try {
            String stringValues= Utills.convertStreamToString(body);
            JSONObject messageResponse = new JSONObject(stringValues);
            if(status_code== StaticData.Success_Code) {

                iOTPView.Success(messageResponse);

            }
            else if(status_code== StaticData.Error_Code) {
                iOTPView.Failed(messageResponse.getString("reply"));
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    public void VerifyOtp(String one,String two,String three,String four,String token){

        // the four OTP digits are joined into one code
        String otp=one+two+three+four;
       iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        // For example, digits 4, 7, 0 and 2 give the otp 4702, and a null digit would be joined as
        // the text null; only the otp is set on this request.
        MobileVerificationRequest request= new MobileVerificationRequest().withOtp(otp);
        getApiService().VerifyOtp(PreferenceUtils.getCurrentLanguge(getAppContext()),request,token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iOTPView.hideLoadingProgressBar();
                int Status_Code=response.code();
                if(Status_Code== StaticData.Success_Code)
                {
                    parsedata(response.body().byteStream(),Status_Code);
                }
                else if(Status_Code==StaticData.Error_Code)
                {
                    parsedata(response.errorBody().byteStream(),Status_Code);
                }
                else if (Utills.getIsLogout(Status_Code))
                {
                    Utills.Logout(mPref,mcontext);
                }
                else
                {
                    iOTPView.Failed(getAppContext().getResources().getString(R.string.mobile_verification_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.Failed(getAppContext().getResources().getString(R.string.registration_failed));

            }
        });

    }

    /**
     * Requests a new OTP by sending a request that holds only id, set through withEmail, to the
     * same mobileVerificationRequest endpoint that MobileVerification uses.
     */
    public void OTPResend(String id,String token){


       iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        MobileVerificationRequest request= new MobileVerificationRequest().withEmail(id);
        getApiService().mobileVerificationRequest(PreferenceUtils.getCurrentLanguge(getAppContext()),request,token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iOTPView.hideLoadingProgressBar();
                int Status_Code=response.code();
                if(Status_Code== StaticData.Success_Code)
                {
                    // parsedata_otp is used here so that a successful answer calls the view's
                    // OTPResend instead of Success.
                    parsedata_otp(response.body().byteStream(),Status_Code);
                }
                else if(Status_Code==StaticData.Error_Code)
                {
                    parsedata_otp(response.errorBody().byteStream(),Status_Code);
                }
                else if (Utills.getIsLogout(Status_Code))
                {
                    Utills.Logout(mPref,mcontext);
                }
                else
                {
                    // Other codes report otp_resend_failed, while transport failures below still
                    // show registration_failed.
                    iOTPView.Failed(getAppContext().getResources().getString(R.string.otp_resend_failed));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.Failed(getAppContext().getResources().getString(R.string.registration_failed));

            }
        });

    }

    private void parsedata_otp(InputStream body, int statusCode) {
        try {
            String stringValues= Utills.convertStreamToString(body);
            JSONObject messageResponse = new JSONObject(stringValues);
            if(statusCode== StaticData.Success_Code)
            {

                iOTPView.OTPResend(messageResponse);
            }
            else if(statusCode== StaticData.Error_Code) {
                iOTPView.Failed(messageResponse.getString("reply"));
            } else if (Utills.getIsLogout(statusCode))
            {
                Utills.Logout(mPref,mcontext);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

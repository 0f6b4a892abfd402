/*
 * Home view callbacks: raw JSON for general and library loads, logout and OTP resend, a
 * HomeMsgModel carrying subscription info, plus progress and failure hooks.
 */
package interfaces;

import model.HomeMsgModel;

import org.json.JSONObject;

public interface IHomeView extends IView {
    public void Success(JSONObject response);
    public void SuccessLiberaryLoad(JSONObject response);
    public void showLoadingProgressBar(String msg);
    public void hideLoadingProgressBar();
    public void Failed(String msg);
    public void logout(JSONObject response);
    public void OTPResend(JSONObject response);
    void onUserSubscriptionInfo(HomeMsgModel variables);
}

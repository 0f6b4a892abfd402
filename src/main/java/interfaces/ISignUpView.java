/*
 * Sign-up callbacks: progress and failure hooks, raw JSON on success and after an OTP send, and a
 * mergeAccount string.
 */
package interfaces;

import org.json.JSONObject;

public interface ISignUpView extends IView{

    public void showLoadingProgressBar(String msg);
    public void hideLoadingProgressBar();
    public void Failed(String msg);
    public void Success(JSONObject response);
    public void OTPSendSuccess(JSONObject responseStr);
    public void mergeAccount(String response);
}

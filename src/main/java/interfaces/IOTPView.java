/*
 * OTP view callbacks: raw JSON on success and on resend, a favourites message string, plus
 * progress and failure hooks.
 */
package interfaces;

import org.json.JSONObject;

public interface IOTPView extends IView {
    public void Success(JSONObject response);
    public void showLoadingProgressBar(String msg);
    public void hideLoadingProgressBar();
    public void Failed(String msg);
    public void OTPResend(JSONObject response);
    public void SuccessFavMsgs(String message);
}

/*
 * Callbacks for progress show and hide, an OTP resend JSON result, and a failure message.
 */
package interfaces;

import org.json.JSONObject;

public interface IProductDetail extends IView {

    public void showLoadingProgressBar(String message);

    public void hideLoadingProgressBar();

    public void OTPResend(JSONObject variables);
    public void Failed(String msg);
}

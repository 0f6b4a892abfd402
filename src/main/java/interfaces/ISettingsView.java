/*
 * Settings callbacks: progress hooks, raw JSON on success and on logout, and failure text.
 */
package interfaces;

import org.json.JSONObject;

public interface ISettingsView extends IView {
    public void hideLoadingProgressBar();
    public void showLoadingProgressBar(String msg);
    public void Success(JSONObject response);
    public void Failed(String msg);
    public void logout(JSONObject response);
}

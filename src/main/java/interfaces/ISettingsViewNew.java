/*
 * The same callbacks as ISettingsView under New-suffixed names, so one class can implement both
 * and tell them apart.
 */
package interfaces;

import org.json.JSONObject;

public interface ISettingsViewNew extends IView {

    public void hideLoadingProgressBarNew();

    public void showLoadingProgressBarNew(String msg);

    public void SuccessNew(JSONObject response);

    public void FailedNew(String msg);

    public void logoutNew(JSONObject response);
}

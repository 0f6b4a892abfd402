package presenter;

import android.content.Context;

import settingstructure.RalrovelApp;
import settingstructure.ApiService;

/**
 * Gives presenters the app's shared ApiService and application context through one RalrovelApp.
 */
public class BasePresenter {

    RalrovelApp ralrovelApp;

    public BasePresenter(RalrovelApp ralrovelApp) {
        this.ralrovelApp = ralrovelApp;
    }

    public ApiService getApiService() {
        return ralrovelApp.getApiService();
    }

    public Context getAppContext() {
        return ralrovelApp.getAppContext();
    }

    public RalrovelApp getRalrovelApp() {
        return ralrovelApp;
    }
}

/*
 * Builds the app-wide services once when the process starts: Fresco image loading, an HTTP API
 * client and a greenDAO database session. Other code reaches the API client and the DAO session
 * through the getters, which return null until onCreate has run. The OkHttp client allows 60
 * seconds each for connect, read and write. Retrofit hands every call result to the main thread's
 * handler, so callbacks can touch views directly.
 */
package settingstructure;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import model.DaoMaster;
import model.DaoSession;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import utills.StaticData;

/**
 * Application: builds the Retrofit ApiService, starts Fresco and opens the greenDAO session once.
 * The base URL comes from the system property "ralrovel.base_url", else StaticData.BASE_URL.
 */
public class RalrovelApp extends Application {

    /**
     * Static flag shared across the whole process; nothing in this class reads or writes it, and
     * it goes back to false only when the process restarts.
     */
    public static boolean isAlreadyShown = false;

    private ApiService apiService;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // Callbacks run on the main thread, as Retrofit does on a device.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // The system property is read during onCreate, so it must be set before the application is
        // created to change the base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("ralrovel.base_url", StaticData.BASE_URL))
                .client(okHttpClient)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable runnable) {
                        mainHandler.post(runnable);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);

        // Opens or creates the database file named ralrovel-db; the one session made here is
        // shared by every caller of getDaoSession.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "ralrovel-db").getWritableDb()).newSession();
    }

    public ApiService getApiService() {
        return apiService;
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}

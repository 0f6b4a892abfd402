/*
 * Keeps a few user settings in one private SharedPreferences file whose name comes from the string
 * resource pref_name: the chosen language, a timer index, the playback speed and a device
 * messaging id. Each getter returns a default when its key was never written. Setters use commit,
 * which writes to disk before returning.
 */
package utills;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.ralrovel.R;

/**
 * Reads and writes the small settings kept in the app's one preference file.
 */
public class PreferenceUtils {

    private static final String CURRENT_LANGUAGE = "current_language";
    private static final String CURRENT_TIMER = "current_timer";
    private static final String LAST_SELECTED_SPEED = "last_selected_speed";
    private static final String DEVICE_GCM_ID = "device_gcm_id";

    private static SharedPreferences getPref(Context context) {
        // The file is looked up by name on every call; Android returns the same cached instance
        // for the same name.
        return context.getSharedPreferences(context.getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
    }

    public static String getCurrentLanguge(Context context) {
        // Gives StaticData.ENGLISH until setCurrentLanguage has stored a value.
        return getPref(context).getString(CURRENT_LANGUAGE, StaticData.ENGLISH);
    }

    public static void setCurrentLanguage(Context context, String language) {
        getPref(context).edit().putString(CURRENT_LANGUAGE, language).commit();
    }

    public static int getCurrentTimer(Activity activity) {
        // Reads 0 when no timer index has been saved.
        return getPref(activity).getInt(CURRENT_TIMER, 0);
    }

    public static void setCurrentTimer(ContextWrapper context, int timerIndex) {
        getPref(context).edit().putInt(CURRENT_TIMER, timerIndex).commit();
    }

    public static String getLastSelectedSpeed(ContextWrapper context) {
        // This class has no setter for this key; an unset key reads as "1.0x".
        return getPref(context).getString(LAST_SELECTED_SPEED, "1.0x");
    }

    public static String getDeviceGcmId(Context context) {
        return getPref(context).getString(DEVICE_GCM_ID, "");
    }

    public static int getDeviceWidth(Context context) {
        // Reads the screen width in pixels from the display metrics; it does not touch the
        // preference file.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

/*
 * Static media-player helpers: detecting a running service by class name, loading album art from
 * the media store or a bundled drawable, converting durations among milliseconds, labels and
 * seconds, SDK-level feature checks, and a localized bookmark timestamp.
 */
package galrenex;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.ralrovel.R;

import java.io.FileDescriptor;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("deprecation")
public class UtilFunctions {

    static String LOG_CLASS = "UtilFunctions";
    static SharedPreferences mPref;

    /**
     * Requests every running service and returns true on the first full class name equal to
     * serviceClassName. Since Android 8.0 that list holds only this app's own services.
     */
    @SuppressWarnings("Modify")
    public static boolean isServiceRunning(String serviceClassName,Context context){
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo runningServiceInfo : services) {
            if (serviceClassName.equals((runningServiceInfo.service.getClassName()))){
                Log.e("SERVICE_IS_RUNNING", "running");
                return true;
            }
        }
        Log.e("SERVICE_IS_NOT_RUNNING", "not_running");
        return false;
    }

    /**
     * Appends album_id to the media store album-art URI, opens it read-only and decodes it. No
     * art, a null descriptor, or any caught Exception or Error (such as a null album_id or running
     * out of memory) yields null.
     */
    @SuppressWarnings("Modify")
    public static Bitmap getAlbumart(Context context, Long album_id) {
        BitmapFactory.Options bfo=new BitmapFactory.Options();
        Bitmap bm = null;
        try {
            final Uri sArtworkUri = Uri
                    .parse("content://media/external/audio/albumart");

            Uri uri = ContentUris.withAppendedId(sArtworkUri, album_id);

            // The descriptor is closed once decoding is done.
            ParcelFileDescriptor pfd = context.getContentResolver()
                    .openFileDescriptor(uri, "r");

            if (pfd != null) {
                try {
                    FileDescriptor fd = pfd.getFileDescriptor();
                    bm = BitmapFactory.decodeFileDescriptor(fd,null,bfo);
                } finally {
                    pfd.close();
                }
            }
        } catch (Error ee) {
        } catch (Exception e) {
        }
        return bm;
    }

    /**
     * Any Exception or Error while decoding default_album_art yields null instead of a throw.
     */
    @SuppressWarnings("Modify")
    public static Bitmap getDefaultAlbumArt(Context context) {
        BitmapFactory.Options bfo=new BitmapFactory.Options();
        Bitmap bm = null;
        try {

            bm = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.default_album_art ,bfo);

        } catch (Error ee) {
        } catch (Exception e) {
        }
        return bm;
    }

    /**
     * Zero-pads minutes and seconds but not hours, so 3,725,000 ms gives "1:02:05" and 125,000 ms
     * gives "02:05". From 81 whole hours up it returns "00:00".
     */
    @SuppressWarnings("Modify")
    public static String getDuration(long milliSeconds) {
        long seconds = (milliSeconds / 1000) % 60;
        long minutes = ((milliSeconds / (1000 * 60)) % 60);
        long hours = ((milliSeconds / (1000 * 60 * 60)));
        String sec = "" + seconds;
        String min = "" + minutes;
        String hou = "" + hours;

        if (seconds < 10)
            sec = "0" + seconds;
        if (minutes < 10)
            min = "0" + minutes;


        if (hours > 80)
            return "00:00";

        if (hours > 0)
            return hou + ":" + min + ":" + sec;
        else
            return min + ":" + sec;
    }

    /**
     * Reverses getDuration: "1:02:05" gives 3600 + 120 + 5 = 3725. A label with more than three
     * parts returns 0, and an empty or non-numeric part throws NumberFormatException.
     */
    @SuppressWarnings("Modify")
    public static int getDurationInSecondsFromLabel(String str_duration) {
        int res = 0;
        long sec = 0;

        String values[] = str_duration.split(":");

        if (values.length == 3){ // {1 : 0 : 19} -> means 1 hours  0 min and 19 sec
            sec = (long) (Integer.parseInt(values[0]) * 60 * 60) + (Integer.parseInt(values[1]) * 60) + Integer.parseInt(values[2]);
        }else if (values.length == 2) { // {1 : 19} -> means 1 min and 19 sec
            sec = (long) (Integer.parseInt(values[0]) * 60) + Integer.parseInt(values[1]);
        } else if(values.length == 1){ //  {19} -> means 19 sec
            sec = (long) Integer.parseInt(values[0]);
        }
        res = (int) sec;

        return res;
    }

    /**
     * API 16 added expanded notification styles.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static boolean currentVersionSupportBigNotification() {
        return Build.VERSION.SDK_INT >= 16;
    }

    /**
     * API 14 added RemoteControlClient lock-screen controls.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static boolean currentVersionSupportLockScreenControls() {
        return Build.VERSION.SDK_INT >= 14;
    }



    /**
     * Gives abbreviated month, day, year, then 12-hour time with AM/PM. Names come from local, and
     * the time is in the default time zone.
     */
    public static String getCurrentDateAndTimeForBookmarks(Locale local){
        return new SimpleDateFormat("MMM dd,yyyy,h:mm a", local).format(new Date());
    }

}

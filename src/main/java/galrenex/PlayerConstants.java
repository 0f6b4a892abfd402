/*
 * Holds process-wide mutable playback state (song index, paused flag, changed flag) and static
 * Handler slots that other code fills in and posts to. The Handlers start null.
 */
package galrenex;

import android.os.Handler;

public class PlayerConstants {
    /**
     * The index starts at 0, and playback starts flagged as paused.
     */
    public static int SONG_NUMBER = 0;
    public static boolean SONG_PAUSED = true;
    public static boolean SONG_CHANGED = false;

    public static Handler SONG_SEEK_HANDLER;
    public static Handler TIMER_HANDLER;
    public static Handler SONG_FORWARD_HANDLER;
    public static Handler SONG_REVERSE_HANDLER;
    public static Handler SONG_STOP_HANDLER;
    public static Handler PROGRESSBAR_HANDLER;
    public static Handler BOOKMARK_COLOR_HANDLER;
    public static Handler SONG_CHANGE_HANDLER;

    public static Handler PLAY_PAUSE_HANDLER;
    public static Handler PAUSE_EVENT_HANDLER;

    public static Handler INCREASE_SPEED_HANDLE;
    public static Handler RATE_N_REVIEW_HANDLER;

}

package controls;

import android.content.Context;

import galrenex.PlayerConstants;

/**
 * Play and pause requests to the running SongService through its PLAY_PAUSE_HANDLER.
 */
public class Controls {

    public static void playControl(Context context) {
        sendMessage("Play");
    }

    public static void pauseControl(Context context) {
        sendMessage("Pause");
    }

    private static void sendMessage(String message) {
        // The handler exists only while SongService runs.
        if (PlayerConstants.PLAY_PAUSE_HANDLER != null) {
            // The handler runs the request on its own looper's thread, not the caller's.
            PlayerConstants.PLAY_PAUSE_HANDLER.sendMessage(PlayerConstants.PLAY_PAUSE_HANDLER.obtainMessage(0, message));
        }
    }
}

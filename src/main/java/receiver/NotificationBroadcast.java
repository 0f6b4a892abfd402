/*
 * Turns media notification intents and hardware media key presses into player actions. Play and
 * pause go through Controls. Seeking posts an empty message to a handler held in PlayerConstants.
 * Closing clears the stored play flag, stops SongService and posts a PlayerCloseEvent on the
 * default EventBus, in that order.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;

import com.ralrovel.R;

import org.greenrobot.eventbus.EventBus;

import controls.Controls;
import events.PlayerCloseEvent;
import galrenex.PlayerConstants;
import service.SongService;

/**
 * Receives the media notification's buttons and the headset media keys and passes them to
 * SongService: play, pause, +45 s (next), -45 s (previous) and close (delete).
 */
public class NotificationBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // A key press brings both a down and an up event. Acting only on ACTION_DOWN keeps one
            // press from running twice, and a missing key event is ignored.
            if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                return;
            }
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_HEADSETHOOK:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    // The headset hook and play/pause keys toggle on the shared paused flag: true
                    // resumes playback, false pauses it.
                    if (PlayerConstants.SONG_PAUSED) {
                        Controls.playControl(context);
                    } else {
                        Controls.pauseControl(context);
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    Controls.playControl(context);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    Controls.pauseControl(context);
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    sendEmpty(PlayerConstants.SONG_FORWARD_HANDLER);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    sendEmpty(PlayerConstants.SONG_REVERSE_HANDLER);
                    break;
            }
        } else if (SongService.NOTIFY_PLAY.equals(action)) {
            Controls.playControl(context);
        } else if (SongService.NOTIFY_PAUSE.equals(action)) {
            Controls.pauseControl(context);
        } else if (SongService.NOTIFY_NEXT.equals(action)) {
            sendEmpty(PlayerConstants.SONG_FORWARD_HANDLER);
        } else if (SongService.NOTIFY_PREVIOUS.equals(action)) {
            sendEmpty(PlayerConstants.SONG_REVERSE_HANDLER);
        } else if (SongService.NOTIFY_DELETE.equals(action)) {
            // The flag is written with commit, which is synchronous, so "music_play" is false
            // before the stop request is made.
            context.getSharedPreferences(context.getResources().getString(R.string.pref_name), Context.MODE_PRIVATE)
                    .edit().putBoolean("music_play", false).commit();
            context.stopService(new Intent(context, SongService.class));
            // The close event goes to any subscriber only after the service stop has been
            // requested.
            EventBus.getDefault().post(new PlayerCloseEvent());
        }
    }

    /**
     * When the handler is null, for example before one has been stored in PlayerConstants, nothing
     * happens. Otherwise the handler gets an empty message and acts on its arrival alone.
     */
    private void sendEmpty(Handler handler) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * Returns the fully qualified class name, here receiver.NotificationBroadcast.
     */
    public String ComponentName() {
        return this.getClass().getName();
    }
}

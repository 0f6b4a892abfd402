/*
 * Runs audiobook chapters and samples through an ExoPlayer inside a foreground service, with a
 * custom notification and lock-screen controls. Components steer it through start intents and
 * through handlers that onStartCommand installs in PlayerConstants for play/pause, seek, speed,
 * skip, chapter change and a sleep timer. The current source is kept in SharedPreferences under
 * "audio_url" for streams and "audio_url_sdcard" for local files, with "chapter_id" beside them.
 * playSong releases the old player, and 200 ms later mediaFileTask builds a new one; startPlayer
 * then restores the saved position and starts a one-second loop that reports progress and saves it
 * to the chapter database. When a chapter ends, changeNextSongSong loads the next one, while audio
 * focus loss and ringing calls pause playback.
 */
package service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.ralrovel.BaseActivity;
import com.ralrovel.BookDetailActivity;
import com.ralrovel.MainActivity;
import com.ralrovel.R;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

import events.FinishPlayerEvent;
import events.MessageEvent;
import events.RateEvent;
import events.SampleEndedEvent;

import interfaces.IProgressDialog;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import galrenex.PlayerConstants;
import galrenex.UtilFunctions;

import model.ChapterList;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import receiver.NotificationBroadcast;

import reponse.Chapter;
import reponse.Datum;

import sqlitedb.BookDownloadQueries;
import sqlitedb.Book_Data;
import sqlitedb.ChapterPlayQueries;
import sqlitedb.Chapter_Data;

import utills.Constants;
import utills.PlayerRetryPolicy;
import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

/**
 * Registers itself as the audio focus listener in every requestAudioFocus call, so focus changes
 * from other apps arrive in onAudioFocusChange.
 */
public class SongService extends Service implements AudioManager.OnAudioFocusChangeListener, IProgressDialog {

    /**
     * Every newNotification call passes this id to startForeground, so each rebuild replaces the
     * one foreground notification instead of adding another.
     */
    int NOTIFICATION_ID = 1111;
    private ComponentName remoteComponentName;
    private RemoteControlClient remoteControlClient;
    SharedPreferences mPref;
    /**
     * Broadcast actions fired by the notification buttons in setListeners; RegisterRemoteClient
     * registers the receiver for the same five actions plus the media button action.
     */
    public static final String NOTIFY_PREVIOUS = "com.tutorialsface.audioplayer.previous";
    public static final String NOTIFY_DELETE = "com.tutorialsface.audioplayer.delete";
    public static final String NOTIFY_PAUSE = "com.tutorialsface.audioplayer.pause";
    public static final String NOTIFY_PLAY = "com.tutorialsface.audioplayer.play";
    public static final String NOTIFY_NEXT = "com.tutorialsface.audioplayer.next";
    /**
     * The single active player; playSong releases it and mediaFileTask creates a new one, and
     * teardown sets it to null, which is why every handler checks for null first.
     */
    SimpleExoPlayer simpleExoPlayer;
    private Timer timer;
    /**
     * Filled from the start intent extras and kept across starts without extras; title and type
     * feed the lock-screen metadata and the image address is what the artwork download fetches.
     */
    String song_title;
    String song_type;
    String song_image;
    String song_url;
    private String price_text;
    /**
     * Both flags are set once in onCreate; the first gates the expanded notification layout and
     * the second gates every RemoteControlClient call.
     */
    private boolean currentVersionSupportBigNotification = false;
    private boolean currentVersionSupportLockScreenControls = false;
    public static SongService instance;
    /**
     * Artwork set only by the download task's onPostExecute; it stays null until the download
     * finishes and becomes null again if a download fails.
     */
    Bitmap notifcation_image;
    Bitmap mDummyAlbumArt;
    ChapterPlayQueries chapterPlayQueries;
    /**
     * Millisecond values; totalDuration is refreshed on each progress tick and read by the
     * end-of-media listener to tell a real end from an early stop.
     */
    long currentDuration, totalDuration;
    BookDownloadQueries bookDownloadQueries;
    AudioManager audioManager;
    /**
     * Set only when a focus loss pauses a player that was playing, so a later AUDIOFOCUS_GAIN
     * resumes playback only in that case and then clears the flag.
     */
    public static boolean isCallRunning = false;
    /**
     * Cached chapter id; empty means no chapter row to update, and mediaFileTask empties it for
     * streamed sources.
     */
    String chapter_id = "";
    /**
     * playSong sets this false and mediaFileTask sets it true; the delayed runnable in playSong
     * builds a player only while it is still false.
     */
    boolean isPlayerRunning;
    boolean isFirstTimeStart;
    private boolean isPlayerAtLastPosition;
    private NotificationBroadcast notificationBroadcast;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; all control goes through start intents,
        // broadcasts and the static handlers.
        Log.e("onBindService", "onBindService");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("onCreateService", "onCreateService");
        chapter_id = "";
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Every playback key this class reads or writes lives in this one preferences file.
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), MODE_PRIVATE);
        chapterPlayQueries = new ChapterPlayQueries(this);
        bookDownloadQueries = new BookDownloadQueries(this);


        currentVersionSupportBigNotification = UtilFunctions.currentVersionSupportBigNotification();
        currentVersionSupportLockScreenControls = UtilFunctions.currentVersionSupportLockScreenControls();

        timer = new Timer();

        // The call listener is registered once for each service creation.
        pauseBookOnIncomingCall();

        // The message's data bundle carries the minutes under "timer"; a missing key reads as 0,
        // which only cancels a running sleep timer.
        PlayerConstants.TIMER_HANDLER = new Handler(Looper.getMainLooper(), (Handler.Callback) msg -> {
            int miliis = msg.getData().getInt("timer", 0);
            setTimer(miliis);
            return false;
        });

    }

    private CountDownTimer countDownTimer;

    // the value is given in minutes; 0 only cancels the running timer
    private void setTimer(int miliis) {
        // Cancelling first keeps at most one sleep timer running, since each request replaces the
        // previous one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (miliis == 0) {
            return;
        }
        // Example: 15 minutes gives 15 * 60 * 1000 = 900000 ms; onTick is empty, so only the
        // finish time matters.
        int miliis1 = miliis * 60 * 1000;
        countDownTimer = new CountDownTimer(miliis1, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            // Stopping the service leads to onDestroy, which releases the player; the
            // FinishPlayerEvent lets subscribers react to the timer's end.
            public void onFinish() {
                stopSelf();
                EventBus.getDefault().post(new FinishPlayerEvent());
            }

        }.start();
    }


    /**
     * Only the RINGING state pauses playback; resuming after the call depends on audio focus
     * coming back through onAudioFocusChange.
     */
    private void pauseBookOnIncomingCall() {
        try {
            PhoneStateListener listener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {

                    if (state == TelephonyManager.CALL_STATE_RINGING) {
                        pausePlayer();
                    }
                    super.onCallStateChanged(state, incomingNumber);
                }
            };
            TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // From API 31 the listener is registered only if READ_PHONE_STATE is granted,
            // otherwise calls are not watched at all; below 31 only a null manager skips it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(SongService.this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    manager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
                }
            } else {
                if (manager != null) {
                    manager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Messages from MainTask land here on the main thread, where the player may be
            // touched.
            progressAndTimeForPlayer();
        }
    };

    /**
     * Sends {position ms, duration ms, percent} to PROGRESSBAR_HANDLER and saves the chapter's
     * progress unless a sample is playing; every path returns false, so runnablePlayer always
     * schedules the next tick.
     */
    private boolean progressAndTimeForPlayer() {
        int currentDurationLong = 0;
        try {
            if (simpleExoPlayer == null) {
                return false;
            }
            // The chapter id is re-read from preferences on every tick, so a chapter switch
            // written there is picked up within a second.
            chapter_id = mPref.getString("chapter_id", "");
            // A duration of zero or less covers the unknown duration ExoPlayer reports before the
            // media is prepared, so nothing is sent or saved until then.
            if (simpleExoPlayer.getDuration() <= 0) {
                return false;
            }
            // Within 1000 ms of the end the chapter counts as finished: the UI gets duration,
            // duration and 100 percent, and the duration is saved as the position.
            if ((int) simpleExoPlayer.getDuration() > 0 && (Math.abs(simpleExoPlayer.getDuration() - simpleExoPlayer.getCurrentPosition()) <= 1000)) {
                Integer[] updateDur = new Integer[]{
                        (int) simpleExoPlayer.getDuration(),
                        (int) simpleExoPlayer.getDuration(),
                        100};
                try {
                    PlayerConstants.PROGRESSBAR_HANDLER.sendMessage(PlayerConstants.PROGRESSBAR_HANDLER.obtainMessage(0, updateDur));
                } catch (Exception e) {
                    Log.e("exception", e.getMessage() + "");
                }
                if (!chapter_id.isEmpty()) {
                    Chapter_Data songsList = chapterPlayQueries.getchapter(chapter_id);
                    int currentDurationlong = (int) simpleExoPlayer.getDuration();
                    if (!mPref.getBoolean(Constants.Sample_played, false)) {
                        // The stored furthest position only grows; a non-numeric stored value
                        // makes parseInt throw, and the outer catch skips the rest of this tick.
                        if (Integer.parseInt(songsList.getBook_higher_progress()) < currentDurationlong) {
                            // The furthest position comes first, then the position to resume from
                            // and the chapter length.
                            chapterPlayQueries.updateChapterBothProgress(chapter_id, "" + currentDurationlong, "" + simpleExoPlayer.getDuration(), "" + simpleExoPlayer.getDuration());
                        } else {
                            chapterPlayQueries.updateChapterBothProgress(chapter_id, songsList.getBook_higher_progress(), "" + simpleExoPlayer.getDuration(), "" + simpleExoPlayer.getDuration());
                        }
                    }
                }
                return false;
            }
            // Percent played, for example 30000 ms of 120000 ms gives 30000 * 100 / 120000 = 25.
            long totalDurationlong = (int) (Math.abs(simpleExoPlayer.getCurrentPosition()) * 100 / simpleExoPlayer.getDuration());
            currentDurationLong = (int) simpleExoPlayer.getCurrentPosition();
            Integer[] updateDur = new Integer[]{
                    currentDurationLong,
                    (int) simpleExoPlayer.getDuration(),
                    (int) totalDurationlong};
            totalDuration = simpleExoPlayer.getDuration();
            try {
                PlayerConstants.PROGRESSBAR_HANDLER.sendMessage(PlayerConstants.PROGRESSBAR_HANDLER.obtainMessage(0, updateDur));
            } catch (Exception e) {
                Log.e("exception", e.getMessage() + "");
            }
            if (!chapter_id.isEmpty()) {
                Chapter_Data songsList = chapterPlayQueries.getchapter(chapter_id);
                int current = currentDurationLong;
                if (!mPref.getBoolean(Constants.Sample_played, false)) {
                    // The same rule as the near-end branch: the furthest position is replaced only
                    // when the current position passes it, while the resume position always
                    // follows the player.
                    if (Integer.parseInt(songsList.getBook_higher_progress()) < current) {
                        chapterPlayQueries.updateChapterBothProgress(chapter_id, "" + current, "" + simpleExoPlayer.getCurrentPosition(), "" + simpleExoPlayer.getDuration());
                    } else {
                        chapterPlayQueries.updateChapterBothProgress(chapter_id, songsList.getBook_higher_progress(), "" + simpleExoPlayer.getCurrentPosition(), "" + simpleExoPlayer.getDuration());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private class MainTask extends TimerTask {
        public void run() {
            // Runs on the Timer's thread, so it only posts a message and leaves the player work to
            // the main-looper handler.
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start without extras keeps the previous title, type, image and address, but still
        // restarts playback and reinstalls the handlers below.
        if (intent != null && intent.getExtras() != null) {
            final Bundle extras = intent.getExtras();
            song_title = extras.getString("song_title");
            song_type = extras.getString("song_type");
            song_image = extras.getString("song_image");
            song_url = extras.getString("song_url");
            price_text=extras.getString("price_text");

            // The artwork downloads in the background and its onPostExecute rebuilds the
            // notification once the bitmap arrives.
            new generatePictureStyleNotification(this, song_title, song_type, song_image).execute();
            // commit writes synchronously, so readers of the isPlaying key see true before
            // playback begins.
            mPref.edit().putBoolean(StaticData.isPlaying, true).commit();
        }
        try {
            if (currentVersionSupportLockScreenControls) {
                RegisterRemoteClient();
            }
            // Every start command restarts playback from the source currently stored in
            // preferences, even a repeated one.
            playSong(song_url);
            Log.e("SongService", "onStartCommand");
            // The notification is posted at once so the service is in the foreground before the
            // player is created 200 ms later.
            newNotification();
            // Each start replaces the handlers in PlayerConstants, so messages always reach the
            // newest service state; this one reloads artwork from the "audio_image" preference and
            // plays whatever source preferences now hold.
            PlayerConstants.SONG_CHANGE_HANDLER = new Handler(Looper.getMainLooper(), (Handler.Callback) msg -> {
                song_image = mPref.getString("audio_image", "");
                new generatePictureStyleNotification(SongService.this, song_title, song_type, song_image).execute();
                try {
                    playSong(song_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            });
            PlayerConstants.SONG_FORWARD_HANDLER = new Handler(Looper.getMainLooper(), (Handler.Callback) msg -> {
                newNotification();
                try {
                    ForwardSong();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            });

            // The seek value is in seconds for bookmarks, so 90 becomes 90000 ms; otherwise it is
            // a percentage of the duration, so 25 of a 200000 ms chapter becomes 50000 ms.
            PlayerConstants.SONG_SEEK_HANDLER = new Handler(Looper.getMainLooper(), (Handler.Callback) msg -> {
                Bundle bundle = msg.getData();
                if (simpleExoPlayer != null) {
                    if (bundle.getBoolean("fromBookmark")) {
                        int progress = bundle.getInt("seek");
                        progress = progress * 1000;
                        simpleExoPlayer.seekTo(progress);
                    } else {
                        int progress = bundle.getInt("seek");
                        progress = progress * (int) simpleExoPlayer.getDuration() / 100;
                        simpleExoPlayer.seekTo(progress);
                    }
                }
                return false;
            });

            PlayerConstants.SONG_REVERSE_HANDLER = new Handler(Looper.getMainLooper(), (Handler.Callback) msg -> {
                newNotification();
                try {
                    ReverseSong();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            });

            // msg.obj holds a button label compared without case against an English word or a
            // second accepted label; any other value only refreshes the notification and posts the
            // event.
            PlayerConstants.PLAY_PAUSE_HANDLER = new Handler(Looper.getMainLooper(), (Handler.Callback) msg -> {
                String data = (String) msg.obj;
                Log.e("SongService", "" + data);
                if (simpleExoPlayer == null) {
                    return false;
                }

                if (data != null && (data.equalsIgnoreCase("Play") || data.equalsIgnoreCase("\u0644\u0639\u0628"))) {
                    PlayerConstants.SONG_PAUSED = false;
                    if (currentVersionSupportLockScreenControls) {
                        remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
                    }
                    // A local chapter sitting exactly at its end restarts from zero on play; a
                    // stream is resumed where it is.
                    if (simpleExoPlayer.getCurrentPosition() == simpleExoPlayer.getDuration() && mPref.getString("audio_url", "").isEmpty()) {
                        simpleExoPlayer.seekTo(0);
                    }
                    simpleExoPlayer.setPlayWhenReady(true);
                    // Focus is requested on each play so other audio apps pause and focus changes
                    // come back to this service.
                    audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    Log.e("SongService", "play");
                } else if (data != null && (data.equalsIgnoreCase("Pause") || data.equalsIgnoreCase("\u0648\u0642\u0641\u0629"))) {
                    PlayerConstants.SONG_PAUSED = true;
                    if (currentVersionSupportLockScreenControls) {
                        remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PAUSED);
                    }
                    simpleExoPlayer.setPlayWhenReady(false);
                    Log.e("SongService", "pause");
                } else {
                    Log.e("SongService", "nothing");
                }
                Log.e("SongService", "before notification");
                newNotification();
                Log.e("SongService", "after notification");
                try {
                    // MessageEvent(1) is the same event this class posts after its other
                    // play-state changes.
                    EventBus.getDefault().post(new MessageEvent(1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            });
            PlayerConstants.INCREASE_SPEED_HANDLE = new Handler(Looper.getMainLooper(), (Handler.Callback) msg -> {
                String playerSpeed = (String) msg.obj;
                Log.e("SongService", "" + playerSpeed);
                if (simpleExoPlayer == null) {
                    return false;
                }
                // Labels look like "1.5x"; removing the "x" gives 1.5f as the playback speed.
                PlaybackParameters playbackParameters = new PlaybackParameters(Float.parseFloat(playerSpeed.replace("x", "")));
                simpleExoPlayer.setPlaybackParameters(playbackParameters);
                return false;
            });


        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SongService", "outer Exception");
        }
        // START_NOT_STICKY means the system does not restart the service after killing it, so
        // playback resumes only through a new start.
        return START_NOT_STICKY;
    }

    /**
     * Streams skip 45 s only while playing and never change chapter; local files skip or move to
     * the next chapter, for example at 100000 of 130000 ms, 145000 is past the end, so the next
     * chapter loads.
     */
    public void ForwardSong() {
        if (!mPref.getString("audio_url", "").isEmpty()) {
            boolean isPlay = simpleExoPlayer.getPlayWhenReady();
            if (isPlay) {
                currentDuration = simpleExoPlayer.getCurrentPosition();
                totalDuration = simpleExoPlayer.getDuration();
                if ((int) currentDuration + forwardTime <= totalDuration) {
                    currentDuration = currentDuration + forwardTime;
                    int currentDurationInteger = (int) currentDuration;
                    simpleExoPlayer.seekTo(currentDurationInteger);
                }

            }
        } else {
            currentDuration = simpleExoPlayer.getCurrentPosition();
            totalDuration = simpleExoPlayer.getDuration();
            if ((int) currentDuration + forwardTime <= totalDuration) {
                currentDuration = currentDuration + forwardTime;
                int currentDurationInteger = (int) currentDuration;
                simpleExoPlayer.seekTo(currentDurationInteger);
            } else {
                changeNextSongSong();
            }
        }
    }

    /**
     * A non-streaming source with "audio_url" set is a sample, so its end only posts
     * SampleEndedEvent; otherwise the current chapter is located by id and the next one is loaded,
     * or the last chapter is marked finished.
     */
    private void changeNextSongSong() {
        try {
            String audio_url = mPref.getString("audio_url", "");
            boolean yes_book_is_streaming = mPref.getBoolean("yes_book_is_streaming", false);

            if (!yes_book_is_streaming) {
                if (!audio_url.isEmpty()) {
                    EventBus.getDefault().post(new SampleEndedEvent());
                    return;
                }
            }

            chapter_id = mPref.getString("chapter_id", "");
            List<Chapter> chapters = new ArrayList<>();
            // A chapter list saved as JSON in preferences takes precedence; otherwise the static
            // list on BookDetailActivity is used, and a null list throws in the loop below and is
            // caught.
            if (!TextUtils.isEmpty(mPref.getString(Constants.Sample_played_Chepter_list, ""))) {
                String chapterList = mPref.getString(Constants.Sample_played_Chepter_list, "");
                if (!TextUtils.isEmpty(chapterList)) {
                    ChapterList chapterModel = new Gson().fromJson(chapterList, ChapterList.class);
                    chapters = chapterModel.getChapters();
                }
            } else {
                chapters = BookDetailActivity.chapters;
            }

            int index = 0;
            for (Chapter data : chapters) {
                if (data.getId().equalsIgnoreCase(chapter_id)) {
                    if ((index + 1) >= chapters.size()) {
                        // Seeking to the end of the last chapter shows it as complete; the rating
                        // event is posted only when the duration is known.
                        simpleExoPlayer.seekTo(simpleExoPlayer.getDuration());
                        if (simpleExoPlayer.getDuration() != 0) {
                            EventBus.getDefault().post(new RateEvent(mPref.getString("book_id_for_bookmark", "")));
                        }
                        break;
                    }
                    mPref.edit().putBoolean("music_play", true).commit();
                    Chapter nextchapterData = chapters.get(index + 1);

                    // mediaFileTask picks the source by which key is non-empty, so each branch
                    // sets one key and clears the other: the stream address, or a path in the
                    // app's files directory.
                    if (yes_book_is_streaming) {
                        mPref.edit().putString("audio_url_sdcard", "").commit();
                        mPref.edit().putString("audio_url", nextchapterData.getAndroidStream()).commit();

                        mPref.edit().putBoolean("yes_book_is_streaming", true).commit();

                        Constants.CURRENTCHAPTERID = nextchapterData.getId();
                    } else {
                        mPref.edit().putString("audio_url_sdcard", getFileStreamPath(nextchapterData.getAudio()).getAbsolutePath()).commit();
                        mPref.edit().putString("audio_url", "").commit();
                        mPref.edit().putBoolean("yes_book_is_streaming", false).commit();
                    }
                    mPref.edit().putString("chapter_id", nextchapterData.getId()).commit();
                    mPref.edit().putString("audio_type", nextchapterData.getDisplayName()).commit();
                    if (!chapter_id.isEmpty()) {
                        // The chapter being left is saved as fully played, with its furthest and
                        // resume positions both set to its duration.
                        long currentTime = simpleExoPlayer.getDuration();
                        if (!mPref.getBoolean(Constants.Sample_played, false)) {
                            chapterPlayQueries.updateChapterBothProgress(chapter_id, "" + currentTime, "" + simpleExoPlayer.getDuration(), "" + simpleExoPlayer.getDuration());
                        }
                    }
                    // The next chapter's row is updated before playback, so startPlayer reads the
                    // updated row when it restores the position.
                    chapterPlayQueries.updateIsPlay(nextchapterData.getId(), "true");
                    chapterPlayQueries.update(nextchapterData.getId(), "0");
                    EventBus.getDefault().post(new MessageEvent(5));
                    // The new source comes from the preference keys written above.
                    playSong("");
                    if (!chapters.get(chapters.size() - 1).getId().equalsIgnoreCase(data.getId())) {
                        PlayerConstants.SONG_PAUSED = false;
                    }
                    newNotification();
                    break;
                }
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Skip length of 45 seconds, in milliseconds, for both directions.
     */
    private int forwardTime = (45 * 1000), backwardTime = (45 * 1000);

    /**
     * Returns at once for any source with "audio_url" set, so only local chapters step back; on
     * the first chapter it just restarts at zero.
     */
    private void changePreviousSongSong() {
        try {
            if (!mPref.getString("audio_url", "").isEmpty()) {
                return;
            }

            chapter_id = mPref.getString("chapter_id", "");
            List<Chapter> chapters = new ArrayList<>();
            if (!TextUtils.isEmpty(mPref.getString(Constants.Sample_played_Chepter_list, ""))) {
                String chapterList = mPref.getString(Constants.Sample_played_Chepter_list, "");
                if (!TextUtils.isEmpty(chapterList)) {
                    ChapterList chapterModel = new Gson().fromJson(chapterList, ChapterList.class);
                    chapters = chapterModel.getChapters();
                }
            } else {
                chapters = BookDetailActivity.chapters;
            }
            int index = 0;
            for (Chapter data : chapters) {
                if (data.getId().equalsIgnoreCase(chapter_id)) {
                    if ((index - 1) < 0) {
                        simpleExoPlayer.seekTo(0);
                        break;
                    }
                    mPref.edit().putBoolean("music_play", true).commit();
                    Chapter nextchapterData = chapters.get(index - 1);

                    // Only the local file path is written, because the early return guarantees
                    // "audio_url" is already empty.
                    mPref.edit().putString("audio_url_sdcard", getFileStreamPath(nextchapterData.getAudio()).getAbsolutePath()).commit();
                    mPref.edit().putString("chapter_id", nextchapterData.getId()).commit();
                    mPref.edit().putString("audio_type", nextchapterData.getDisplayName()).commit();
                    if (!chapter_id.isEmpty()) {
                        Chapter_Data songsList = chapterPlayQueries.getchapter(chapter_id);
                        int currentTime = (int) simpleExoPlayer.getCurrentPosition();
                        if (!mPref.getBoolean(Constants.Sample_played, false)) {
                            // The chapter being left keeps the larger of its stored furthest
                            // position and the current position, while its resume position is set
                            // to the full duration.
                            if (Integer.parseInt(songsList.getBook_higher_progress()) < currentTime) {
                                chapterPlayQueries.updateChapterBothProgress(chapter_id, "" + currentTime, "" + simpleExoPlayer.getDuration(), "" + simpleExoPlayer.getDuration());
                            } else {
                                chapterPlayQueries.updateChapterBothProgress(chapter_id, songsList.getBook_higher_progress(), "" + simpleExoPlayer.getDuration(), "" + simpleExoPlayer.getDuration());
                            }
                        }
                    }
                    chapterPlayQueries.updateIsPlay(nextchapterData.getId(), "true");
                    chapterPlayQueries.update(nextchapterData.getId(), "0");
                    EventBus.getDefault().post(new MessageEvent(5));
                    playSong("");
                    newNotification();
                    break;
                }
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * More than 45 s in, it seeks back; otherwise it asks for the previous chapter, which does
     * nothing for streams, for example at 30000 ms, 30000 - 45000 is below zero.
     */
    public void ReverseSong() {
        if (!mPref.getString("audio_url", "").isEmpty()) {
            boolean isPlay = simpleExoPlayer.getPlayWhenReady();
            if (isPlay) {
                currentDuration = simpleExoPlayer.getCurrentPosition();
                totalDuration = simpleExoPlayer.getDuration();
                if ((int) currentDuration - backwardTime > 0) {
                    currentDuration = currentDuration - backwardTime;
                    int currentDurationInteger = (int) currentDuration;
                    simpleExoPlayer.seekTo(currentDurationInteger);
                } else {
                    changePreviousSongSong();
                }
            }
        } else {
            currentDuration = simpleExoPlayer.getCurrentPosition();
            totalDuration = simpleExoPlayer.getDuration();
            if ((int) currentDuration - backwardTime > 0) {
                currentDuration = currentDuration - backwardTime;
                int currentDurationInteger = (int) currentDuration;
                simpleExoPlayer.seekTo(currentDurationInteger);
            } else {
                changePreviousSongSong();
            }
        }
    }

    /**
     * Rebuilds the whole foreground notification from preferences and PlayerConstants.SONG_PAUSED,
     * so callers invoke it after every state change they want shown.
     */
    private void newNotification() {
        Log.e("SongService", "notification");
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // An empty "save_homebook" preference marks the launch as a guest, passed to MainActivity
        // as an extra.
        if (mPref.getString("save_homebook", "").equals("")) {
            notificationIntent.putExtra("user_type", getResources().getString(R.string.guest_text));
        }
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent;

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on each rebuild.
        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String albumName = mPref.getString("audio_type", "");
        String songTitle = "";
        // With the app language set to "ar" the title comes from the Arabic title key, otherwise
        // from "audio_title".
        if (PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar")) {
            songTitle = mPref.getString("audio_title_arabic", "");
        } else {
            songTitle = mPref.getString("audio_title", "");
        }
        RemoteViews simpleContentView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.custom_notification);
        RemoteViews expandedView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.big_notification);

        String name = getString(R.string.channel_name);
        String channelId = getString(R.string.channel_id);
        // Called on every rebuild; creating a channel whose id already exists does not change its
        // importance.
        createNotificationChannel(channelId, name);
        Notification notification1 = new NotificationCompat.Builder(this, channelId)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent).setSmallIcon(R.drawable.ic_music)
                .setContentTitle(songTitle).build();
        setListeners(simpleContentView);
        setListeners(expandedView);
        // Assigning the flags replaces those set by the builder, making the notification ongoing
        // and not clearable by the user.
        notification1.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR | Notification.FLAG_FOREGROUND_SERVICE;
        notification1.priority = Notification.PRIORITY_MAX;
        // Setting the RemoteViews directly on the built notification replaces the builder's
        // standard layout.
        notification1.contentView = simpleContentView;
        if (currentVersionSupportBigNotification) {
            notification1.bigContentView = expandedView;
        }
        try {
            // Before the artwork download finishes, notifcation_image is still null.
            notification1.contentView.setImageViewBitmap(R.id.imageViewAlbumArt, notifcation_image);
            if (currentVersionSupportBigNotification) {
                notification1.bigContentView.setImageViewBitmap(R.id.imageViewAlbumArt, notifcation_image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only one of the Play and Pause buttons is visible, chosen by the shared paused flag.
        if (PlayerConstants.SONG_PAUSED) {
            notification1.contentView.setViewVisibility(R.id.btnPause, View.GONE);
            notification1.contentView.setViewVisibility(R.id.btnPlay, View.VISIBLE);
            if (currentVersionSupportBigNotification) {
                notification1.bigContentView.setViewVisibility(R.id.btnPause, View.GONE);
                notification1.bigContentView.setViewVisibility(R.id.btnPlay, View.VISIBLE);
            }
        } else {
            notification1.contentView.setViewVisibility(R.id.btnPause, View.VISIBLE);
            notification1.contentView.setViewVisibility(R.id.btnPlay, View.GONE);
            if (currentVersionSupportBigNotification) {
                notification1.bigContentView.setViewVisibility(R.id.btnPause, View.VISIBLE);
                notification1.bigContentView.setViewVisibility(R.id.btnPlay, View.GONE);
            }
        }
        notification1.contentView.setTextViewText(R.id.textSongName, songTitle);
        notification1.contentView.setTextViewText(R.id.textAlbumName, albumName);
        if (currentVersionSupportBigNotification) {
            notification1.bigContentView.setTextViewText(R.id.textSongName, songTitle);
            notification1.bigContentView.setTextViewText(R.id.textAlbumName, albumName);
        }
        startForeground(NOTIFICATION_ID, notification1);
        // Lock-screen metadata is refreshed only once artwork exists; playSong refreshes it
        // separately.
        if (notifcation_image != null) {
            UpdateMetadata();
        }
    }

    /**
     * Each button gets a broadcast for its own action; the same request code is allowed because
     * PendingIntents with different actions are distinct.
     */
    public void setListeners(RemoteViews view) {
        Intent previous = new Intent(NOTIFY_PREVIOUS);
        Intent delete = new Intent(NOTIFY_DELETE);
        Intent pause = new Intent(NOTIFY_PAUSE);
        Intent next = new Intent(NOTIFY_NEXT);
        Intent play = new Intent(NOTIFY_PLAY);

        PendingIntent pending_previous;
        PendingIntent pending_delete;
        PendingIntent pending_pause;
        PendingIntent pending_next;
        PendingIntent pending_play;

        pending_previous = PendingIntent.getBroadcast(getApplicationContext(),
                0, previous, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        pending_delete = PendingIntent.getBroadcast(getApplicationContext(),
                0, delete, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        pending_pause = PendingIntent.getBroadcast(getApplicationContext(),
                0, pause, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        pending_next = PendingIntent.getBroadcast(getApplicationContext(),
                0, next, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        pending_play = PendingIntent.getBroadcast(getApplicationContext(),
                0, play, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        view.setOnClickPendingIntent(R.id.btnPrevious, pending_previous);
        view.setOnClickPendingIntent(R.id.btnDelete, pending_delete);
        view.setOnClickPendingIntent(R.id.btnPause, pending_pause);
        view.setOnClickPendingIntent(R.id.btnNext, pending_next);
        view.setOnClickPendingIntent(R.id.btnPlay, pending_play);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Swiping the app away releases the player, drops the receiver, stops the service, clears
        // notifications and leaves the shared paused flag set.
        Log.e("onTaskRemoved", "Service On Task Removed called");
        if (simpleExoPlayer != null) {
            simpleExoPlayer.stop();
            simpleExoPlayer.release();
            simpleExoPlayer = null;
        }

        try {
            // Unregistering a receiver that is null or not registered throws, and the catch
            // absorbs it.
            unregisterReceiver(notificationBroadcast);
            notificationBroadcast = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopSelf();
        NotificationManagerCompat.from(this).cancelAll();
        PlayerConstants.SONG_PAUSED = true;
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        // The stored timer value is reset to 0 and the one-second progress loop is stopped before
        // the player is released.
        PreferenceUtils.setCurrentTimer(this, 0);
        handlerPlayer.removeCallbacks(runnablePlayer);
        if (simpleExoPlayer != null) {
            simpleExoPlayer.stop();
            simpleExoPlayer.release();
            simpleExoPlayer = null;
        }

        try {
            unregisterReceiver(notificationBroadcast);
            notificationBroadcast = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopSelf();
        NotificationManagerCompat.from(this).cancelAll();
        Log.e("onDestroy", "Service On Destroy called");
        super.onDestroy();
    }

    /**
     * The url argument is not what gets played: mediaFileTask reads the source from preferences.
     * Two calls within 200 ms build only one player, because the second delayed run finds
     * isPlayerRunning true, resets it and skips.
     */
    private void playSong(String url) {
        isPlayerRunning = false;
        Log.e("SONG_CHANGE", "SONG_CHANGE");
        if (currentVersionSupportLockScreenControls) {
            UpdateMetadata();
            remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
        }

        // The old player is released first so two players never play at once; the UI gets a zeroed
        // progress bar and, for streams, the loading event.
        if (simpleExoPlayer != null) {
            try {
                simpleExoPlayer.setPlayWhenReady(false);
                simpleExoPlayer.stop();
                simpleExoPlayer.release();
                simpleExoPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Integer[] updateDur = new Integer[]{
                        0,
                        0,
                        0};
                PlayerConstants.PROGRESSBAR_HANDLER.sendMessage(PlayerConstants.PROGRESSBAR_HANDLER.obtainMessage(0, updateDur));
                if (!mPref.getString("audio_url", "").isEmpty()) {
                    EventBus.getDefault().post(new MessageEvent(true));
                }

            } catch (Exception e) {
            }
            // Stops the progress loop until startPlayer restarts it for the new player.
            handlerPlayer.removeCallbacks(runnablePlayer);
        }


        // The 200 ms delay lets the release above finish before mediaFileTask builds the next
        // player.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isPlayerRunning) {
                    mediaFileTask();
                } else {
                    isPlayerRunning = false;
                }

            }
        }, 200);

    }

    /**
     * The receiver and the RemoteControlClient are each created only once per service, guarded by
     * their null checks; the transport flags are set again on every call.
     */
    private void RegisterRemoteClient() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(NOTIFY_DELETE);
        filter.addAction(NOTIFY_PAUSE);
        filter.addAction(NOTIFY_NEXT);
        filter.addAction(NOTIFY_PLAY);
        filter.addAction(NOTIFY_PREVIOUS);
        filter.addAction(Intent.ACTION_MEDIA_BUTTON);
        if (notificationBroadcast == null) {
            notificationBroadcast = new NotificationBroadcast();
            registerReceiver(notificationBroadcast, filter);
        }
        // The media button component is built on every call, but it is registered only when the
        // client is first created.
        remoteComponentName = new ComponentName(getApplicationContext(), new NotificationBroadcast().ComponentName());
        try {
            if (remoteControlClient == null) {
                audioManager.registerMediaButtonEventReceiver(remoteComponentName);
                Intent mediaButtonIntent = new Intent(
                        Intent.ACTION_MEDIA_BUTTON);
                mediaButtonIntent.setComponent(remoteComponentName);
                PendingIntent mediaPendingIntent;
                mediaPendingIntent = PendingIntent.getBroadcast(this,
                        0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE);
                remoteControlClient = new RemoteControlClient(mediaPendingIntent);
                audioManager.registerRemoteControlClient(remoteControlClient);
            }
            remoteControlClient.setTransportControlFlags(RemoteControlClient.FLAG_KEY_MEDIA_PLAY | RemoteControlClient.FLAG_KEY_MEDIA_PAUSE
                    | RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE
                    | RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS | RemoteControlClient.FLAG_KEY_MEDIA_NEXT | RemoteControlClient.FLAG_KEY_MEDIA_STOP);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * Does nothing until RegisterRemoteClient has made the client; it also requests audio focus
     * each time it runs.
     */
    private void UpdateMetadata() {
        if (remoteControlClient == null) {
            return;
        }
        RemoteControlClient.MetadataEditor metadataEditor = remoteControlClient.editMetadata(true);
        metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_ARTIST, song_type);
        metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, song_title);
        mDummyAlbumArt = BitmapFactory.decodeResource(getResources(), R.drawable.default_album_art);
        metadataEditor.putBitmap(RemoteControlClient.MetadataEditor.BITMAP_KEY_ARTWORK, notifcation_image);
        metadataEditor.apply();
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.e("focusChangeSERVICE", "" + focusChange);
        // A permanent or short loss pauses playback and, if it was playing, marks it for resuming
        // on gain; the duck case is ignored, so playback continues at full volume.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                //resume playback if it was paused by a focus loss
                if (simpleExoPlayer != null && isCallRunning) {
                    simpleExoPlayer.setPlayWhenReady(true);
                    PlayerConstants.SONG_PAUSED = false;
                    EventBus.getDefault().post(new MessageEvent(1));
                    newNotification();
                    isCallRunning = false;
                }

                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady()) {
                    EventBus.getDefault().post(new MessageEvent(1));
                    isCallRunning = true;
                }
                pausePlayer();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady()) {
                    EventBus.getDefault().post(new MessageEvent(1));
                    isCallRunning = true;
                }
                pausePlayer();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                //Lost focus for a short time, but it's ok to keep playing at an attenuated level

                break;
        }
    }

    /**
     * Acts only on a player that is playing; an already paused player returns without a
     * PAUSE_EVENT_HANDLER message or a notification rebuild.
     */
    private void pausePlayer() {
        if (simpleExoPlayer == null) {
            return;
        }
        if (simpleExoPlayer.getPlayWhenReady()) {
            simpleExoPlayer.setPlayWhenReady(false);
        } else {
            return;
        }
        PlayerConstants.SONG_PAUSED = true;
        try {
            PlayerConstants.PAUSE_EVENT_HANDLER.sendMessage(PlayerConstants.PAUSE_EVENT_HANDLER.obtainMessage());
        } catch (Exception e) {
        }

        newNotification();
    }

    private void resumePlayer() {
    }

    /**
     * Sends the chapter id under "chapter_id" to BOOKMARK_COLOR_HANDLER; any failure, including no
     * handler being installed, is logged.
     */
    private void changeBookmarButtonColor(String chapter_id) {
        try {
            Message message = PlayerConstants.BOOKMARK_COLOR_HANDLER.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putString("chapter_id", chapter_id);
            message.setData(bundle);
            PlayerConstants.BOOKMARK_COLOR_HANDLER.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the player and chooses the source: a sample stream plays as progressive media, a
     * book stream as HLS, and a local path as progressive media. It then starts playback, restores
     * the position and attaches the end listener.
     */
    private void mediaFileTask() {
        try {
            isPlayerRunning = true;


            if (simpleExoPlayer != null) {
                Log.e("NOT_NULL", "NOT_NULL");
            }
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "exoPlayerSample"));
            simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(this);
            PlayerConstants.SONG_PAUSED = false;

            String audio_url = mPref.getString("audio_url", "");

            if (!audio_url.isEmpty()) {
                EventBus.getDefault().post(new MessageEvent(true));
                // Only the last path segment is encoded, with "+" turned into "%20", so "ch 1.mp3"
                // becomes "ch%201.mp3"; an address without '/' makes substring(0, -1) throw, and
                // the catch leaves the new player unprepared.
                String name = audio_url.substring(audio_url.lastIndexOf('/') + 1);
                String urlPrefix = audio_url.substring(0, audio_url.lastIndexOf('/'));
                Log.e("###", urlPrefix + "," + name);
                audio_url = urlPrefix + "/" + URLEncoder.encode(name, "UTF-8").replaceAll("\\+", "%20");
                Log.e("###", audio_url);
                if (mPref.getBoolean(Constants.Sample_played, false)) { //sample
                    ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory).setLoadErrorHandlingPolicy(new PlayerRetryPolicy())
                            .createMediaSource(Uri.parse(audio_url));
                    simpleExoPlayer.prepare(audioSource);
                } else {  //book
                    HlsMediaSource mediaSource =
                            new HlsMediaSource.Factory(dataSourceFactory).setLoadErrorHandlingPolicy(new PlayerRetryPolicy())
                                    .createMediaSource(Uri.parse(audio_url));
                    simpleExoPlayer.prepare(mediaSource);
                }
                // OFFLINE_PLAY_STATUS is false for streamed sources and true for local ones, and
                // streaming clears the local path key.
                BaseActivity.OFFLINE_PLAY_STATUS = false;
                mPref.edit().putString("audio_url_sdcard", "").commit();
                // startPlayer reloads the chapter id only when "yes_book_is_streaming" is set, so
                // a sample skips the saved-position lookup.
                chapter_id = "";
                if (mPref.getBoolean("yes_book_is_streaming", false)) {
                    changeBookmarButtonColor(mPref.getString("chapter_id", ""));
                }
            } else {
                String audio_url_sdcard = mPref.getString("audio_url_sdcard", "");

                chapter_id = mPref.getString("chapter_id", "");
                ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory).setLoadErrorHandlingPolicy(new PlayerRetryPolicy())
                        .createMediaSource(Uri.parse(audio_url_sdcard));
                simpleExoPlayer.prepare(audioSource);
                BaseActivity.OFFLINE_PLAY_STATUS = true;
                changeBookmarButtonColor(mPref.getString("chapter_id", ""));
            }
            simpleExoPlayer.setPlayWhenReady(true);

            startPlayer();

            // Each state change first posts the loading event as false, then as true while
            // buffering; on a real end, judged by matching whole seconds, the next chapter loads
            // after 1200 ms.
            simpleExoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    EventBus.getDefault().post(new MessageEvent(false));
                    if (playbackState == Player.STATE_BUFFERING) {
                        EventBus.getDefault().post(new MessageEvent(true));
                    } else {
                        EventBus.getDefault().post(new MessageEvent(false));
                    }

                    if (playWhenReady && playbackState == Player.STATE_ENDED) {
                        if (simpleExoPlayer != null) {
                            simpleExoPlayer.setPlayWhenReady(false);
                            // Example: totalDuration 183400 and position 183999 both give 183, so
                            // the media counts as finished; a zero duration with a zero position
                            // means nothing played and is ignored.
                            if (totalDuration / 1000 == simpleExoPlayer.getCurrentPosition() / 1000) {
                                if (totalDuration == 0 && simpleExoPlayer.getCurrentPosition() == 0) {
                                    return;
                                }
                                newNotification();
                                EventBus.getDefault().post(new MessageEvent(2));
                                PlayerConstants.SONG_PAUSED = true;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        changeNextSongSong();
                                    }
                                }, 1200);
                            } else {
                                EventBus.getDefault().post(new MessageEvent(3));
                                currentDuration = simpleExoPlayer.getCurrentPosition();
                                totalDuration = simpleExoPlayer.getDuration();
                                // An early end with some position played also moves on to the next
                                // chapter; an end at position zero only posts MessageEvent(3).
                                if (currentDuration > 0) {
                                    newNotification();
                                    EventBus.getDefault().post(new MessageEvent(2));
                                    PlayerConstants.SONG_PAUSED = true;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            changeNextSongSong();
                                        }
                                    }, 1200);
                                } else {
                                    EventBus.getDefault().post(new MessageEvent(3));
                                }
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Handler handlerPlayer = new Handler(Looper.getMainLooper());
    /**
     * A one-second loop on the main looper that reposts itself after every tick, since the
     * progress method always returns false; only the removeCallbacks calls in playSong and
     * onDestroy stop it.
     */
    private Runnable runnablePlayer = new Runnable() {
        @Override
        public void run() {
            if (!progressAndTimeForPlayer()) {
                handlerPlayer.postDelayed(runnablePlayer, 1000);
            }
        }
    };

    /**
     * Restores the start position from the chapter row, unzips a downloaded book that has no row
     * yet, applies a one-shot "seek_value" and the saved speed, and starts the progress loop.
     */
    private void startPlayer() {
        if (mPref.getBoolean("yes_book_is_streaming", false)) {
            chapter_id = mPref.getString("chapter_id", "");
        }

        if (!chapter_id.isEmpty()) {
            Chapter_Data songsList = chapterPlayQueries.getchapter(chapter_id);
            if (songsList != null) {
                // A finished chapter restarts at zero, for example if total and furthest are
                // 600000 and resume is 599500, 599000 is at or below it; a resume of 300000 is
                // seeked to instead.
                if (songsList.book_chapter_total_time.equalsIgnoreCase(songsList.book_higher_progress)) {
                    int currentTime = Integer.parseInt(songsList.book_higher_progress);
                    int totalTime = 0;
                    try {
                        totalTime = Integer.parseInt(songsList.book_play_progress);
                    } catch (Exception e) {

                    }
                    if (currentTime == totalTime) {
                        simpleExoPlayer.seekTo(0);
                    } else {
                        currentTime = currentTime - 1000;
                        if (currentTime <= totalTime) {
                            simpleExoPlayer.seekTo(0);
                        } else {
                            simpleExoPlayer.seekTo(totalTime);
                        }
                    }
                } else {
                    // Otherwise it resumes at the stored position; a non-numeric value throws out
                    // of startPlayer into mediaFileTask's catch, before the end listener is added.
                    currentDuration = Long.parseLong(songsList.book_play_progress);
                    int currentDurationInteger = (int) currentDuration;
                    simpleExoPlayer.seekTo(currentDurationInteger);
                }
            } else {
                try {
                    String bookID = "";
                    if (BookDetailActivity.book != null) {
                        bookID = BookDetailActivity.book.getBookID();
                    } else {
                        bookID = mPref.getString("bookid_that_play", "");
                    }
                    if (!TextUtils.isEmpty(bookID)) {
                        Book_Data book_data = bookDownloadQueries.getbook(bookID);
                        // A missing download row throws inside the try and is logged; the unzip
                        // runs only while the zip is not marked complete.
                        if (!book_data.book_zip_complete.equalsIgnoreCase("true")) {
                            unzip(bookID, SongService.this);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // "seek_value" is in seconds and is applied after the restored position, so it wins; 120
        // seeks to 120000 ms and the key is reset to -1.
        if (mPref.getInt("seek_value", -1) != -1) {
            simpleExoPlayer.seekTo(mPref.getInt("seek_value", -1) * 1000);
            mPref.edit().putInt("seek_value", -1).commit();
        }
        handlerPlayer.postDelayed(runnablePlayer, 0);

        EventBus.getDefault().post(new MessageEvent(false));
        EventBus.getDefault().post(new MessageEvent(1));
        // Reapplies the last chosen speed label, such as "1.25x", to every new player.
        PlaybackParameters playbackParameters = new PlaybackParameters(Float.parseFloat(PreferenceUtils.getLastSelectedSpeed(this).replace("x", "")));
        simpleExoPlayer.setPlaybackParameters(playbackParameters);


    }

    /**
     * Downloads the artwork on a background thread and hands the bitmap to the main thread; a null
     * or malformed address, a network error or undecodable data gives null.
     */
    public class generatePictureStyleNotification extends AsyncTask<String, Void, Bitmap> {

        private Context mContext;
        private String title, message, imageUrl;

        public generatePictureStyleNotification(Context context, String title, String message, String imageUrl) {
            super();
            this.mContext = context;
            this.title = title;
            this.message = message;
            this.imageUrl = imageUrl;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            InputStream in;
            try {
                URL url = new URL(this.imageUrl);
                final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                in = connection.getInputStream();
                return BitmapFactory.decodeStream(in);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // A null result replaces the previous artwork, so a failed download leaves the
            // notification without an image.
            notifcation_image = result;
            newNotification();
        }
    }

    public void generateNotificationWithGlide() {

    }

    /**
     * Extracts <bookID>.zip from the app's files directory, creates chapter rows, and marks the
     * zip status "true"; any exception marks it "false". openFileOutput rejects names containing a
     * path separator, so a file in a subfolder fails the whole extraction.
     */
    private void unzip(String bookID, Context context) {
        try {
            String zipFile = bookID + ".zip";
            FileInputStream fin = new FileInputStream(context.getFileStreamPath(zipFile));
            ZipInputStream zipInputStream = new ZipInputStream(fin);
            ZipEntry zipEntry = null;

            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                if (zipEntry.isDirectory()) {
                    Utills.hanldeDirectory(zipEntry.getName(), Utills.destination);
                }
                else {
                    Utills.hanldeDirectory("", Utills.destination);
                    FileOutputStream fos = context.openFileOutput(zipEntry.getName(), Context.MODE_PRIVATE);
                    BufferedOutputStream bufout = new BufferedOutputStream(fos);
                    // Copies each file entry in 1 KB chunks into a private file named after the
                    // entry.
                    byte[] buffer = new byte[1024];
                    int read = 0;
                    while ((read = zipInputStream.read(buffer)) != -1) {
                        bufout.write(buffer, 0, read);
                    }
                    zipInputStream.closeEntry();
                    bufout.close();
                    fos.close();
                }
            }
            zipInputStream.close();
            setChapterToDataBase(bookID);
            bookDownloadQueries.updateZipStatus(bookID, "true");

        } catch (Exception e) {
            bookDownloadQueries.updateZipStatus(bookID, "false");
            e.printStackTrace();
        }
    }

    /**
     * The book row's JSON holds a "json_data" string that is itself JSON and is parsed into Datum.
     * Rows are added only for chapters without one, starting at zero progress, and durations go
     * from seconds to ms, so 245 becomes "245000".
     */
    private void setChapterToDataBase(String bookKey) {
        Book_Data book_data = bookDownloadQueries.getbook(bookKey);
        ArrayList<Chapter_Data> chapter_datas = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(book_data.getBook_json());
            String json = obj.getString("json_data");

            Datum response = new Gson().fromJson(json, Datum.class);
            List<reponse.Chapter> chapters = response.getChaptersDetail().getChapters();

            for (reponse.Chapter item : chapters) {
                if (chapterPlayQueries.getchapter(item.getId()) != null) {
                    continue;
                }
                Chapter_Data chapter_data = new Chapter_Data();
                chapter_data.setChapter_id(item.getId());
                chapter_data.setBook_id(bookKey);
                chapter_data.setBook_play_progress("0");
                chapter_data.setBook_higher_progress("0");
                chapter_data.setChapter_play("false");
                chapter_data.setBook_chapter_total_time((Integer.parseInt(item.getDuration()) * 1000) + "");
                chapter_datas.add(chapter_data);
            }
            // Rows go in as one batch, so a parse failure earlier in the loop inserts none of
            // them.
            chapterPlayQueries.insertAllChapters(chapter_datas);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The IProgressDialog methods do nothing in this service, and getContext below returns null.
     */
    @Override
    public void showLoadingProgressBar(String message) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void forceUpdate(Headers headers) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Builds a high-importance channel with the given id and name; newNotification calls it before
     * every notification.
     */
    private void createNotificationChannel(String id, String name) {
        String description = getString(R.string.channel_description);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription(description);
        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }
}

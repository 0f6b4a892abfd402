/*
 * Drives playback end to end. A test taps a play control on a book detail screen; `runService`
 * then builds `SongService` from the intent the app started and lists it as running, and the
 * player screen is built from the intent the detail screen started. Progress is read from the
 * service's private `simpleExoPlayer` field, from the chapter rows that `ChapterPlayQueries`
 * stores, and from the server's request log, which shows which audio files were fetched. Playback
 * needs the main looper's clock to move, so `play` advances it in steps until a condition holds.
 * Every activity built by `open`, and the service, is torn down after each test.
 */
package com.ralrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.media.AudioManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import service.SongService;
import sqlitedb.ChapterPlayQueries;
import sqlitedb.Chapter_Data;

/** Listening to samples, stories and books through the player screen and SongService. */
public class ListeningJobsTest extends AppHost {
    /**
     * Static so that each test's new listener gets a new address, since JUnit builds a new
     * instance for every test.
     */
    private static int users;
    /**
     * Holds every controller built by `open`, so `closeAll` can take each screen through its
     * ending lifecycle.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Set by `runService`; the null check in `closeAll` covers a test that never started the
     * service.
     */
    private ServiceController<SongService> service;

    @After
    public void closeAll() {
        for (ActivityController<?> screen : screens) {
            // Pause, stop, destroy is the order the system uses to end an activity.
            screen.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // `setup` takes the activity through create, start and resume, so it is visible and
        // interactive when returned.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Plays the system's part for the service the app started: creates and starts it and lists it as running. */
    private void runService() {
        Context app = RuntimeEnvironment.getApplication();
        // Takes the next service intent the app started, so `startCommand` receives the app's own
        // action and extras; it is called with flags 0 and start id 1.
        service = Robolectric.buildService(SongService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, SongService.class);
        // Registers `SongService` as the only running service, so a lookup of running services
        // through `ActivityManager` finds it.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
    }

    private SimpleExoPlayer player() {
        // Read by reflection each time, because the service may create or replace its player; the
        // result can be null, which is why the conditions check it.
        return ReflectionHelpers.getField(service.get(), "simpleExoPlayer");
    }

    /** Runs the main looper with its clock going on, as playback needs, until the condition holds. */
    private static void play(String what, Callable<Boolean> condition) throws Exception {
        // A real-time limit of 20 seconds, as stream loading does not follow the looper's clock.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper clock 100 ms and runs whatever is due, then sleeps 20 ms
            // of real time so work on the player's other threads can go on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private void playUntil(long millis) throws Exception {
        // `millis` is the player position in milliseconds; null is checked first because the
        // player may not exist yet.
        play("position " + millis, () -> player() != null && player().getCurrentPosition() >= millis);
    }

    private static boolean requested(String path) {
        // Only an exact `GET` of the path matches, with no query string.
        return server.requests().contains("GET " + path);
    }

    private BookDetailActivity openDetail(String bookId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("book_id", bookId);
        BookDetailActivity screen = open(BookDetailActivity.class, intent);
        // A non-null `detailBook` is this helper's sign that the book's data has loaded.
        await("the book", () -> screen.detailBook != null);
        return screen;
    }

    /** Listens to the book from its detail screen and returns the player screen it opens, playing. */
    private MediaPlayerActivity listen(String bookId) throws Exception {
        BookDetailActivity detail = openDetail(bookId);
        // The click only asks for the service, so `runService` must run before the player screen
        // opens and playback reaches 2 seconds.
        detail.binding.playBook.performClick();
        runService();
        MediaPlayerActivity screen = open(MediaPlayerActivity.class, nextStarted(detail));
        playUntil(2000);
        return screen;
    }

    /** Drags the seek bar's thumb to the given fraction of its length, as a finger would. */
    private static void seek(SeekBar bar, float fraction) {
        long t = SystemClock.uptimeMillis();
        // `x` is the left padding plus the fraction of the track between the paddings, e.g. width
        // 300, paddings 10 and fraction 0.99 give 10 + 0.99 × 280 = 287.2.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // A down and an up at the same point and time act as a tap that moves the thumb straight
        // there.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        // Runs the handlers the touch posted, such as the seek itself.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickRow(RecyclerView list, int position) {
        // Measuring and laying the list out at 1000 by 3000 pixels makes it create view holders;
        // without a layout the lookup below finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void choose(Activity screen, String tag, int row) {
        shadowOf(Looper.getMainLooper()).idle();
        // The `idle` above lets the fragment transaction commit so the tag lookup finds the
        // dialog.
        DialogFragment dialog = (DialogFragment) screen.getFragmentManager().findFragmentByTag(tag);
        // The speed and sleep-timer dialogs both keep their rows in `timerRecyclerView`, so
        // `choose` serves both with only the tag differing.
        clickRow((RecyclerView) dialog.getDialog().findViewById(R.id.timerRecyclerView), row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the chapter list from the player, taps a row and hands the list's answer back. */
    private void pickChapter(MediaPlayerActivity screen, int row) {
        screen.binding.chapterListLl.performClick();
        // The intent the player started to open the chapter list.
        Intent toList = shadowOf(screen).getNextStartedActivity();
        ChapterListingActivity list = open(ChapterListingActivity.class, toList);
        clickRow(list.binding.recyclerViewChapterListing, row);
        // Hands the list's result code and intent back to the player as if the list had finished.
        shadowOf(screen).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    private static String newListener() throws Exception {
        String email = "listener" + (++users) + "@example.com";
        server.signUp("Lee", email, "secret1");
        logIn(email, "secret1");
        return email;
    }

    private static Chapter_Data chapter(String id) {
        // The stored row for the chapter; its times and flags are kept as strings.
        return new ChapterPlayQueries(RuntimeEnvironment.getApplication()).getchapter(id);
    }

    @Test
    public void listeningToAFreeBookStreamsItsFirstChapterAndKeepsItsPosition() throws Exception {
        BookDetailActivity detail = openDetail("101");
        detail.binding.playBook.performClick();
        runService();
        play("the player", () -> player() != null); // its first progress tick comes before the stream's length is known
        assertEquals("540000", chapter("1011").book_chapter_total_time); // not the player's "unknown"
        MediaPlayerActivity screen = open(MediaPlayerActivity.class, nextStarted(detail));
        playUntil(2000);
        // Both the HLS playlist and its first audio segment for chapter 1011 must have been
        // fetched.
        assertTrue(requested("/files/hls/1011/index.m3u8") && requested("/files/hls/1011/0.aac"));
        assertEquals("The Lighthouse Keeper", screen.binding.tvAudioTitle.getText().toString());
        assertEquals("The Storm", screen.binding.tvChapterName.getText().toString());
        playUntil(5000);
        // The stored length is still the stream's 540000 ms after more playback, so later progress
        // updates do not overwrite it.
        assertEquals("540000", chapter("1011").book_chapter_total_time);
        // At least 3000 ms of progress has been saved for the chapter.
        assertTrue(Integer.parseInt(chapter("1011").book_play_progress) >= 3000);
        // 540000 ms is 9 minutes, shown as `09:00`.
        assertEquals("09:00", screen.binding.songTotalDurationLabel.getText().toString());
    }

    @Test
    public void pausePlayAndSkipForwardChangeThePlayer() throws Exception {
        MediaPlayerActivity screen = listen("101");
        screen.binding.audioLayoutPause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing clears `playWhenReady`, and the play button takes the pause button's place.
        assertFalse(player().getPlayWhenReady());
        assertEquals(View.VISIBLE, screen.binding.audioLayoutPlay.getVisibility());

        screen.binding.audioLayoutPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player().getPlayWhenReady());
        assertEquals(View.VISIBLE, screen.binding.audioLayoutPause.getVisibility());

        long before = player().getCurrentPosition();
        screen.binding.forwardLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long skipped = player().getCurrentPosition() - before;
        // A forward skip is expected to be about 45 seconds; the 1-second margin covers playback
        // during the idle.
        assertTrue("skipped " + skipped, skipped >= 45000 && skipped < 46000);

        service.get().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT); // a phone call
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player().getPlayWhenReady());
        assertEquals(View.VISIBLE, screen.binding.audioLayoutPlay.getVisibility());
    }

    @Test
    public void choosingAChapterFromTheListPlaysItUnlessItIsPlaying() throws Exception {
        MediaPlayerActivity screen = listen("101");
        // Kept so the chapter pick can be shown to reuse the same player.
        SimpleExoPlayer first = player();
        pickChapter(screen, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Choosing the chapter already playing keeps the same player and position and starts no
        // new screen.
        assertTrue(first == player() && player().getCurrentPosition() >= 2000);
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        pickChapter(screen, 1);
        // Choosing another chapter starts a new player screen instead.
        Intent toPlayer = nextStarted(screen);
        assertEquals(MediaPlayerActivity.class.getName(), toPlayer.getComponent().getClassName());
        assertEquals("The Letter", open(MediaPlayerActivity.class, toPlayer).binding.tvChapterName.getText().toString());
        play("chapter 2", () -> requested("/files/hls/1012/index.m3u8") && player() != null && player().getCurrentPosition() > 1000);
        // The second chapter's stream lasts 610000 ms.
        assertEquals(610000, player().getDuration());
        // The chapter now playing is flagged with the string `true`.
        assertEquals("true", chapter("1012").chapter_play);
    }

    @Test
    public void aStoryFromTheDetailPlaysInTheBottomBar() throws Exception {
        BookDetailActivity detail = openDetail("101");
        detail.binding.btnListenStory.performClick();
        runService();
        // The story is a single WAV file; its 3000 ms duration shows the right file was loaded.
        play("the story", () -> requested("/files/audio/101/story.wav") && player() != null && player().getDuration() == 3000);
        assertEquals(View.VISIBLE, detail.binding.collapseLayout.getVisibility());
        assertEquals("The Lighthouse Keeper", detail.binding.tvBookNameCollapse.getText().toString());
        assertTrue(player().getPlayWhenReady());
    }

    @Test
    public void aPremiumBooksSampleEndsWithTheSubscriptionOffer() throws Exception {
        BookDetailActivity detail = openDetail("102");
        detail.binding.btnListenSample.performClick();
        runService();
        // Tapping the bottom bar opens the full player for the sample.
        detail.binding.collapseLayout.performClick();
        MediaPlayerActivity screen = open(MediaPlayerActivity.class, nextStarted(detail));
        // The chapter line shows the `listen_sample` label instead of a chapter name.
        assertEquals(screen.getString(R.string.listen_sample), screen.binding.tvChapterName.getText().toString());
        // Plays until a dialog is showing, which happens when the sample ends.
        play("the sample's end", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(requested("/files/audio/102/sample.wav"));
        String offer = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString();
        assertTrue(offer, offer.contains("subscribe"));
        // When the offer appears, the player shows its play button.
        assertEquals(View.VISIBLE, screen.binding.audioLayoutPlay.getVisibility());
    }

    @Test
    public void speedOneAndAHalfIsApplied() throws Exception {
        MediaPlayerActivity screen = listen("101");
        screen.binding.speedLl.performClick();
        // Row 6 of the speed list is the one expected to give 1.5×.
        choose(screen, "speed", 6);
        assertEquals(1.5f, player().getPlaybackParameters().speed, 0.001f);
        // The speed label uses two decimals, so 1.5 shows as `1.50x`.
        assertEquals("1.50x", screen.binding.speedTxt.getText().toString());
    }

    @Test
    public void aFifteenMinuteSleepTimerStopsThePlayer() throws Exception {
        MediaPlayerActivity screen = listen("101");
        screen.binding.sleepTimerLl.performClick();
        // Row 2 of the sleep-timer list is the fifteen-minute choice.
        choose(screen, "sleep_timer", 2);
        // After 14 virtual minutes nothing has stopped; the next minute crosses the 15-minute mark
        // and stops both the service and the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pausingSyncsTheListenedSecondsToTheServer() throws Exception {
        String email = newListener();
        MediaPlayerActivity screen = listen("101");
        playUntil(20000);
        screen.binding.audioLayoutPause.performClick();
        // Position in whole seconds, rounded down, e.g. 20350 ms gives 20.
        final long paused = player().getCurrentPosition() / 1000;
        await("the sync", () -> server.user(email).getAsJsonObject("listened").has("101"));
        int listened = server.user(email).getAsJsonObject("listened").get("101").getAsInt();
        // The synced value may be up to one second below the pause position, e.g. paused 20
        // accepts 19 or 20.
        assertTrue("listened " + listened + " of " + paused, listened >= paused - 1 && listened <= paused);
        // Listening also adds the book to the user's library on the server.
        assertTrue(server.user(email).getAsJsonArray("library").toString().contains("101"));
    }

    @Test
    public void aChaptersEndMovesOnAndTheBooksEndAsksForARating() throws Exception {
        newListener();
        MediaPlayerActivity screen = listen("103");
        // Jumping to 99% of the first chapter lets it end after a short play.
        seek(screen.binding.songProgressBar1, 0.99f);
        play("the next chapter", () -> "Keep Going".equals(screen.binding.tvChapterName.getText().toString()) && player() != null && player().getCurrentPosition() > 1000);
        assertTrue(requested("/files/hls/1032/index.m3u8"));
        // The first chapter's highest progress is stored as 420000 ms once it has ended.
        assertEquals("420000", chapter("1031").book_higher_progress);
        // A second jump near the end finishes the last chapter, which leads to the follow-details
        // request behind the rating offer.
        seek(screen.binding.songProgressBar1, 0.99f);
        // Searched as a substring of the whole log, so the request's method and any query string
        // do not matter.
        play("the rating offer", () -> server.requests().toString().contains("/api/getBookFollowDetails"));
    }

    @Test
    public void theBottomBarAndTheNotificationPauseAndPlayTheBook() throws Exception {
        BookDetailActivity detail = openDetail("101");
        detail.binding.playBook.performClick();
        runService();
        playUntil(2000);
        // The detail screen's bottom-bar pause stops playback and swaps in its play icon.
        detail.binding.bottomPauseIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player().getPlayWhenReady());
        assertEquals(View.VISIBLE, detail.binding.bottomPlayIcon.getVisibility());

        // The notification's play button sends this broadcast.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SongService.NOTIFY_PLAY));
        // Delivers the broadcast to its receivers.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player().getPlayWhenReady());
        assertEquals(View.VISIBLE, detail.binding.bottomPauseIcon.getVisibility());
    }
}

/*
 * Robolectric tests that drive the library tab, book downloads, offline playback and bookmarks
 * against the test backend held in server. Each library test signs a reader up through
 * openLibrary, which can also buy a subscription and which puts book 101 in the library before it
 * opens the tab. Downloads go through two shadows registered in @Config: SystemDownload records
 * each request and lets the test set its status and sizes by hand, and SystemDownloads answers the
 * app's status queries from those records. The helpers find, row and settle walk view trees, lay
 * out lists and let pending replies arrive.
 */
package com.ralrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.InAppBillingService;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Predicate;

import fragment.BookFragment;
import model.Bookmark;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import settingstructure.RalrovelApp;
import sqlitedb.BookDownloadQueries;
import sqlitedb.Book_Data;
import utills.BookmarkDbOperations;
import utills.Utills;

/** The library tab, downloads and offline listening, bookmarks. */
@Config(shadows = {LibraryJobsTest.SystemDownloads.class, LibraryJobsTest.SystemDownload.class})
public class LibraryJobsTest extends AppHost {

    // Resets the billing service's shared state before every test, so a purchase queued by
    // openLibrary in one test cannot be picked up in the next.
    @Before
    public void resetStore() {
        InAppBillingService.reset();
    }

    // One library entry for an unsubscribed reader: a progress report for another book leaves its
    // row alone, the row's popup offers report but no delete, and share sends a text that carries
    // the reader's referral code.
    @Test
    public void libraryListsTheUsersBookAndItsPopupOffersNoCloudDelete() throws Exception {
        MainActivity main = openLibrary("lib@example.com", false);
        RecyclerView cloud = main.findViewById(R.id.recycler_view_on_cloud);
        assertEquals(1, cloud.getAdapter().getItemCount());
        View row = row(cloud);
        assertTrue(find(row, v -> v instanceof TextView && "The Lighthouse Keeper".equals(((TextView) v).getText().toString())) != null);
        // A download's progress for a book that is not on the list leaves this row alone.
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(new Intent(BookFragment.PROGRESS_UPDATE_ACTION).putExtra("bookId", "999").putExtra("progress", 40));
        // Runs whatever the broadcast posted to the main thread, so a wrongly shown bar would
        // already be visible when checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row.findViewById(R.id.ll_download_progress).getVisibility());
        row.findViewById(R.id.iv_library_cloud_more).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, popup.findViewById(R.id.tv_report_book).getVisibility());
        // The first commit hides the delete entry on the cloud tab (BookFragment.java:702).
        assertEquals(View.GONE, popup.findViewById(R.id.tv_delete_book).getVisibility());
        // The server's library holds exactly one id, the string "101" added by openLibrary.
        assertEquals("[\"101\"]", server.user("lib@example.com").get("library").toString());
        popup.findViewById(R.id.tv_sharebook).performClick();
        // The share action starts a chooser, and Intent.createChooser wraps the real share intent
        // in EXTRA_INTENT, so it is unwrapped here.
        Intent share = nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        // If no referral code is stored, the default "" gives a link that ends in "101?referal=".
        assertEquals(main.getString(R.string.share_msg, "The Lighthouse Keeper", "101?referal=" + prefs().getString("referral_code", "")), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    // A subscriber downloads book 101. The test plays the download service's part, waits for the
    // app to unzip the chapters, then stops the backend and checks that the book plays from local
    // files and can be deleted from My drive.
    @Test
    public void downloadedBookIsUnzippedAndPlaysOfflineWithTheBackendStopped() throws Exception {
        // Grants storage access so that the download button enqueues a request without asking for
        // permission first.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final MainActivity main = openLibrary("dl@example.com", true);
        RecyclerView cloud = main.findViewById(R.id.recycler_view_on_cloud);
        row(cloud).findViewById(R.id.btn_download_book).performClick();

        // The system's part: fetch the requested URL into the requested file, then report it done.
        final ShadowDownloadManager system = shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE));
        // The tap enqueues on another path, so the test waits until the shadow service has
        // recorded exactly one request.
        await("the download request", () -> system.getRequestCount() == 1);
        // Extracts the SystemDownload shadow, which lets the test set the request's size and
        // status.
        SystemDownload request = Shadow.extract(system.getRequest(0));
        File target = new File(request.getDestination().getPath());
        // The destination is built by SystemDownload.setDestinationInExternalPublicDir, so it is
        // the app's folder under external storage with the book id plus ".zip".
        assertEquals(new File(Environment.getExternalStorageDirectory(), ".ralrovel/101.zip"), target);
        // Fetches the URL the app asked for, which is the backend's zip for book 101, and writes
        // it where the app expects the finished file.
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.write(target.toPath(), in.readAllBytes());
        }
        // Size and bytes so far are equal, so any progress worked out from them is 100 percent.
        // The status is set last, so a query that already sees success never also sees the
        // starting size of -1.
        request.setTotalSize(target.length());
        request.setBytesSoFar(target.length());
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);

        // A separate query object reads the same database rows the app writes.
        final BookDownloadQueries rows = new BookDownloadQueries(app());
        // The unzip thread shares the fragment's database handle with the main thread (which the
        // completion broadcast makes use it), so the main looper is held until the unzip is done.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end && !"true".equals(rows.getbook("101").book_zip_complete); ) {
            Thread.sleep(20);
        }
        Book_Data row = rows.getbook("101");
        assertEquals("true", row.book_zip_complete);
        // Progress is stored as text, so a finished download reads "100" and not a number.
        assertEquals("100", row.book_download_progress);
        // Every chapter of the book must have been unzipped into the app's files folder as a
        // non-empty chapter_<id>.wav.
        for (String chapter : new String[]{"1011", "1012", "1013"}) {
            assertTrue(app().getFileStreamPath("chapter_" + chapter + ".wav").length() > 0);
        }
        settle();

        // With the backend stopped, playback can only work from the local files. The finally block
        // restarts it so that later tests have a server.
        server.stop();
        try {
            // Switches to the My drive tab, which lists the downloaded book.
            main.findViewById(R.id.tv_on_my_drive).performClick();
            RecyclerView drive = main.findViewById(R.id.recycler_view_on_my_drive);
            settle();
            row(drive).findViewById(R.id.rl_my_library).performClick();
            assertEquals(MediaPlayerActivity.class.getName(), nextStarted(main).getComponent().getClassName());
            // Playing from My drive points the player at the first chapter's local file, not at a
            // stream URL.
            assertEquals(app().getFileStreamPath("chapter_1011.wav").getAbsolutePath(), prefs().getString("audio_url_sdcard", ""));
            assertEquals("1011", prefs().getString("chapter_id", ""));
            // Starting playback also starts the player service, checked here by its class name.
            assertEquals("service.SongService", shadowOf(app()).getNextStartedService().getComponent().getClassName());
            // "My drive" delete removes the local download.
            row(drive).findViewById(R.id.iv_library_cloud_more).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_book).performClick();
            // Confirms the delete in the confirmation dialog that the delete entry opens.
            ShadowDialog.getLatestDialog().findViewById(R.id.txt_action2).performClick();
            // Deleting removes the download row and the book's zip from the files folder.
            assertEquals(null, rows.getbook("101"));
            assertFalse(app().getFileStreamPath("101.zip").exists());
        } finally {
            startBackend();
        }
    }

    // A failed download must remove the book's record so that a second tap starts fresh. The
    // second request is then checked to have written a new record.
    @Test
    public void aFailedDownloadEndsSoARetryKeepsItsRecord() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = openLibrary("fail@example.com", true);
        RecyclerView cloud = main.findViewById(R.id.recycler_view_on_cloud);
        ShadowDownloadManager system = shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE));
        BookDownloadQueries rows = new BookDownloadQueries(app());
        // A subscriber's tap asks at once; the main looper is not run while a download is pending,
        // as its progress reports would pile up on it.
        row(cloud).findViewById(R.id.btn_download_book).performClick();
        // Checked at once without await, because a subscriber's tap enqueues the request directly.
        assertEquals(1, system.getRequestCount());
        ((SystemDownload) Shadow.extract(system.getRequest(0))).setStatus(DownloadManager.STATUS_FAILED);
        // Polls for up to 15 seconds until the app, having seen STATUS_FAILED, deletes the row.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end && rows.getbook("101") != null; ) {
            Thread.sleep(20);
        }
        assertEquals(null, rows.getbook("101"));

        // The retry must reach the service as a second request and not be blocked by any record of
        // the first one.
        row(cloud).findViewById(R.id.btn_download_book).performClick();
        assertEquals(2, system.getRequestCount());
        // The 400 ms gives the app time to write the new record. The finally block marks the
        // second request failed as well, so the app's tracking of it ends with this test.
        try {
            Thread.sleep(400);
            assertTrue(rows.getbook("101") != null);
        } finally {
            ((SystemDownload) Shadow.extract(system.getRequest(1))).setStatus(DownloadManager.STATUS_FAILED);
        }
    }

    // A book downloaded before logging out is still listed on My drive after the same reader logs
    // back in.
    @Test
    public void aDownloadedBookStaysOnMyDriveAfterLoggingOutAndBackIn() throws Exception {
        MainActivity main = openLibrary("again@example.com", false);
        // What a finished download leaves; logging out keeps it and empties the chapter table.
        new BookDownloadQueries(app()).update("101", "100");
        // Logout starts the start screen, and nextStarted removes that intent so it cannot be
        // mistaken for a later one.
        Utills.Logout(prefs(), main);
        nextStarted(main); // the start screen that logging out opens
        logIn("again@example.com", "secret1");
        // A fresh main screen after login, because the first one was left by logging out.
        MainActivity back = start(MainActivity.class, new Intent(app(), MainActivity.class));
        back.findViewById(R.id.book_layout).performClick();
        await("the library list", () -> {
            RecyclerView cloud = back.findViewById(R.id.recycler_view_on_cloud);
            return cloud != null && cloud.getAdapter().getItemCount() == 1;
        });
        back.findViewById(R.id.tv_on_my_drive).performClick();
        // The My drive list is built from the download row, which survived the logout.
        assertEquals(1, ((RecyclerView) back.findViewById(R.id.recycler_view_on_my_drive)).getAdapter().getItemCount());
    }

    // A bookmark with a note, added from the player while online, is stored locally with its
    // chapter and marked synced, and appears in the user's server record.
    @Test
    public void bookmarkWithANoteAddedWhileListeningIsStoredLocallyAndOnTheServer() throws Exception {
        MainActivity main = openLibrary("mark@example.com", false);
        // The play button starts the player, and start builds the activity from that intent.
        row(main.findViewById(R.id.recycler_view_on_cloud)).findViewById(R.id.btn_play).performClick();
        MediaPlayerActivity player = start(MediaPlayerActivity.class, nextStarted(main));
        player.findViewById(R.id.bookmarks_ll).performClick();
        settle();
        // The bookmarks button shows a dialog fragment under the tag "bookmark_popup".
        DialogFragment popup = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("bookmark_popup");
        popup.getDialog().findViewById(R.id.addBookmarks).performClick();
        // The dialog's add entry opens the note screen for the chapter now playing, chapter 1011
        // of book 101.
        BookmarkActivity note = start(BookmarkActivity.class, nextStarted(player));
        saveNote(note, "Remember the storm");

        // The note screen closes itself only after the save is done, so waiting for it to finish
        // orders the checks below.
        await("the screen to close", note::isFinishing);
        List<Bookmark> local = BookmarkDbOperations.getAllBookmarksList(app());
        assertEquals(1, local.size());
        assertEquals("Remember the storm", local.get(0).getDescription());
        assertEquals("1011", local.get(0).getChapterId());
        // The local row is flagged as synced because the server accepted the bookmark.
        assertTrue(local.get(0).getIsSynDoneWithServer());
        JsonObject onServer = server.user("mark@example.com").getAsJsonArray("bookmarks").get(0).getAsJsonObject();
        assertEquals("Remember the storm", onServer.get("description").getAsString());
        assertEquals("1011", onServer.get("chapter_id").getAsString());
    }

    // A saved bookmark is listed from the server, and tapping it starts the player on its book and
    // chapter at its saved time.
    @Test
    public void bookmarksAreListedAndOneResumesItsBookAndChapterAtItsTime() throws Exception {
        openLibrary("resume@example.com", false);
        // The later checks read 95 back as seek_value and 1012 as chapter_id, so this bookmark is
        // for chapter 1012 of book 101 at position 95.
        BookmarkActivity note = start(BookmarkActivity.class, new Intent(app(), BookmarkActivity.class).putExtra("bookmark", new Bookmark(95, "1012", "101")));
        saveNote(note, "The letter");
        // Waits for the upload, so the list below has a server entry to fetch.
        await("the bookmark on the server", () -> server.user("resume@example.com").getAsJsonArray("bookmarks").size() == 1);

        // As the profile tab opens it.
        ViewBookmarksActivity list = start(ViewBookmarksActivity.class, new Intent(app(), ViewBookmarksActivity.class).putExtra("isChapterShow", false));
        RecyclerView rows = list.findViewById(R.id.bookmark_list);
        // The list asks the server with a fetchBookmarksList call. Seeing it in the request log
        // means the reply is on its way, and settle lets it arrive.
        await("the server list", () -> server.requests().toString().contains("fetchBookmarksList"));
        settle();
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows).performClick();
        assertEquals(MediaPlayerActivity.class.getName(), nextStarted(list).getComponent().getClassName());
        assertEquals(95, prefs().getInt("seek_value", -1));
        assertEquals("1012", prefs().getString("chapter_id", ""));
        // An online bookmark resumes from the chapter's HLS stream on the backend, not from a
        // local file.
        assertTrue(prefs().getString("audio_url", "").endsWith("/hls/1012/index.m3u8"));
    }

    // A bookmark saved with no network stays local and unsynced, and opening the bookmark list
    // once the network is back uploads it.
    @Test
    public void bookmarkMadeOfflineIsSyncedLater() throws Exception {
        server.signUp("Reader", "off@example.com", "secret1");
        logIn("off@example.com", "secret1");
        ConnectivityManager network = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app reads as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        BookmarkActivity note = start(BookmarkActivity.class, new Intent(app(), BookmarkActivity.class).putExtra("bookmark", new Bookmark(30, "1031", "103")));
        saveNote(note, "Offline thought");
        settle();
        // Offline, the note screen stays open: the row is saved locally and flagged unsynced, and
        // the server has no bookmark.
        assertFalse(note.isFinishing());
        assertFalse(BookmarkDbOperations.getAllBookmarksList(app()).get(0).getIsSynDoneWithServer());
        assertEquals(0, server.user("off@example.com").getAsJsonArray("bookmarks").size());

        // Restores a connected Wi-Fi network, so the app's connectivity check passes.
        shadowOf(network).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // Opening the bookmark list is what starts the upload of unsynced rows.
        start(ViewBookmarksActivity.class, new Intent(app(), ViewBookmarksActivity.class).putExtra("isChapterShow", false));
        // The stored row, not greenDAO's cached entity (flagged before it is written).
        await("the sync", () -> {
            // A stored value of 1 in the flag column means the row was written back as synced
            // after the upload.
            try (Cursor stored = app().getDaoSession().getDatabase().rawQuery("SELECT isSynDoneWithServer FROM Bookmark", null)) {
                return stored.moveToFirst() && stored.getInt(0) == 1;
            }
        });
        JsonObject onServer = server.user("off@example.com").getAsJsonArray("bookmarks").get(0).getAsJsonObject();
        assertEquals("Offline thought", onServer.get("description").getAsString());
    }

    /** Signs up and logs in, puts book 101 in the library by the app's "listen" call, opens the library tab. */
    private MainActivity openLibrary(final String email, boolean subscribed) throws Exception {
        server.signUp("Reader", email, "secret1");
        logIn(email, "secret1");
        // A subscriber is made by opening the plans screen, queuing a purchase of the plan it
        // selects, tapping subscribe and waiting until the server marks the user subscribed.
        if (subscribed) {
            final SubscriptionActivity plans = start(SubscriptionActivity.class, new Intent(app(), SubscriptionActivity.class));
            await("the plans", () -> plans.selectedPlan != null);
            // The purchase is queued before the tap so the billing flow finds it when subscribe
            // asks.
            InAppBillingService.queuePurchase(plans.selectedPlan.getSkuId());
            plans.binding.btnSubscribe.performClick();
            await("the subscription", () -> server.user(email).get("is_subscribe").getAsBoolean());
        }
        final MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        // The app's own listen call adds book 101 to the user's library on the server. The await
        // below waits for that to happen.
        new Utills().calladdListen(main, "101", prefs());
        await("the listen", () -> server.user(email).getAsJsonArray("library").size() == 1);
        main.findViewById(R.id.book_layout).performClick();
        // The list may not exist until the tab is built, hence the null check before counting its
        // items.
        await("the library list", () -> {
            RecyclerView cloud = main.findViewById(R.id.recycler_view_on_cloud);
            return cloud != null && cloud.getAdapter().getItemCount() == 1;
        });
        settle();
        return main;
    }

    // Types the note into the first EditText found in the screen's view tree, then saves it.
    private static void saveNote(BookmarkActivity note, String text) {
        ((EditText) find(note.getWindow().getDecorView(), v -> v instanceof EditText)).setText(text);
        note.findViewById(R.id.btn_save_bookmark).performClick();
    }

    // Depth-first search that checks a view before its children and returns the first match, or
    // null. For a view that is not a ViewGroup, the loop condition fails at once, so only the view
    // itself is tested.
    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // A RecyclerView that has never been laid out has no view holders, so it is measured and laid
    // out at an exact 1080 by 1920 first. The list must have at least one item, because its first
    // row is returned.
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Lets answers already on their way arrive. */
    private static void settle() throws Exception {
        // Uses await's polling to pass about 400 ms, so that replies already sent can arrive.
        final long end = System.currentTimeMillis() + 400;
        await("a moment", () -> System.currentTimeMillis() > end);
    }

    // The cast gives access to RalrovelApp's getDaoSession, which the offline bookmark test uses.
    private static RalrovelApp app() {
        return (RalrovelApp) RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        Application app = app();
        // Opens the app's preferences file, named by pref_name, in mode 0, which is MODE_PRIVATE.
        return app.getSharedPreferences(app.getString(R.string.pref_name), 0);
    }

    /** The download service's answer to a query: a snapshot of its rows, as the platform's cursor is. */
    @Implements(DownloadManager.class)
    public static class SystemDownloads extends ShadowDownloadManager {
        /**
         * Copies id, status, total size and bytes so far from the shadow's live cursor into a
         * MatrixCursor and closes the live one. Status changes the test makes afterwards therefore
         * never show up in a cursor the app already holds.
         */
        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            String[] columns = {DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                    DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR};
            MatrixCursor rows = new MatrixCursor(columns);
            Cursor live = super.query(query);
            while (live.moveToNext()) {
                // Column types follow the platform's: long id, int status and long sizes, so the
                // app's getLong and getInt reads match.
                rows.addRow(new Object[]{live.getLong(live.getColumnIndex(columns[0])), live.getInt(live.getColumnIndex(columns[1])),
                        live.getLong(live.getColumnIndex(columns[2])), live.getLong(live.getColumnIndex(columns[3]))});
            }
            live.close();
            return rows;
        }
    }

    /**
     * The download service's side of a request: unknown size and pending until the test reports it,
     * and, as on the storage the app was built for, any folder of external storage as destination.
     */
    @Implements(DownloadManager.Request.class)
    public static class SystemDownload extends ShadowDownloadManager.ShadowRequest {
        @RealObject
        private DownloadManager.Request real;

        /**
         * Every new request starts with size -1, meaning unknown, and status pending, until the
         * test reports otherwise.
         */
        public SystemDownload() {
            setTotalSize(-1);
            setStatus(DownloadManager.STATUS_PENDING);
        }

        @Implementation
        @Override
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
            // dirType is joined to the storage path as a string rather than as a child folder,
            // while subPath is a child. For example, "/x" and "101.zip" give <storage>/x/101.zip.
            // The parent folders are created so that the test can write the file there.
            File file = new File(Environment.getExternalStorageDirectory() + dirType, subPath);
            file.getParentFile().mkdirs();
            // Sets the destination on the real request, so a later getDestination returns this
            // file URI.
            return real.setDestinationUri(Uri.fromFile(file));
        }
    }
}

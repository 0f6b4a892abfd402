/*
 * Drives the main screen and the browsing screens: home sections, see-all, search, favourites,
 * categories, narrator and publisher profiles, notifications and the profile tab. `mainScreen`
 * runs the full onboarding the first time and sets `onboarded`; later calls only log the same
 * account in. `next` reads started screens from the application-wide record and discards those of
 * other types until it finds the requested one. `awaitShown` advances the main looper 50 ms per
 * poll so that layout and binding run. The list helpers lay lists out 4000 pixels tall so every
 * row is a child whose texts can be read or tapped.
 */
package com.ralrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fragment.HomeFragment;
import fragment.ProfileFragment;
import sqlitedb.BookDownloadQueries;
import sqlitedb.Book_Data;
import sqlitedb.ChapterPlayQueries;
import sqlitedb.Chapter_Data;

/** The main screen and browsing jobs, driven as a person would. */
public class BrowsingJobsTest extends AppHost {
    /**
     * `MOBILE` is both the number typed at verification and the key passed to `server.otpFor`; the
     * password is shared by the onboarding and every later log-in.
     */
    private static final String EMAIL = "reader@example.com", PASSWORD = "secret1", MOBILE = "36001234";
    /**
     * Set once the onboarding has finished; after that `mainScreen` only logs in with the same
     * e-mail and password.
     */
    private static boolean onboarded;

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** A logged-in user on the main screen: the app's onboarding the first time, a log-in after. */
    private static MainActivity mainScreen() throws Exception {
        if (onboarded) {
            logIn(EMAIL, PASSWORD);
            return start(MainActivity.class, intent(MainActivity.class));
        }
        server.signUp("Reader", EMAIL, PASSWORD);
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
        login.binding.etEmail.setText(EMAIL);
        login.binding.etPassword.setText(PASSWORD);
        login.binding.signInLoginButton.performClick();
        MobileVerificationActivity mobile = start(MobileVerificationActivity.class, next(MobileVerificationActivity.class));
        mobile.binding.etMobileno.setText(MOBILE);
        // Sets the dial code directly instead of waiting for the screen to fill it.
        mobile.binding.etCountrycode.setText("+973");
        mobile.binding.sendOtp.performClick();
        OTPVerificationActivity otp = start(OTPVerificationActivity.class, next(OTPVerificationActivity.class));
        String code = server.otpFor(MOBILE);
        EditText[] boxes = {otp.binding.etChar1, otp.binding.etChar2, otp.binding.etChar3, otp.binding.etChar4};
        // Exactly four boxes are filled, so the server's code must have at least four characters
        // or `substring` throws.
        for (int i = 0; i < 4; i++) {
            shadowOf(otp).setCurrentFocus(boxes[i]); // Robolectric keeps the focused view for the window
            boxes[i].setText(code.substring(i, i + 1));
        }
        otp.findViewById(R.id.bt_verification).performClick();
        final BookListActivity categories = start(BookListActivity.class, next(BookListActivity.class));
        final RecyclerView list = categories.booklistScreenBinding.myRecyclerView;
        // Waits until at least one category row is laid out, then ticks the first.
        awaitRows(list, 1);
        list.getChildAt(0).findViewById(R.id.chk_book).performClick();
        categories.booklistScreenBinding.bookCategoryNext.performClick();
        AnnualGoalActivity goal = start(AnnualGoalActivity.class, next(AnnualGoalActivity.class));
        goal.binding.annualgoalSubmit.performClick();
        Intent main = next(MainActivity.class);
        // The flag is set only after the main screen was started, so a failed onboarding is tried
        // again on the next call.
        onboarded = true;
        return start(MainActivity.class, main);
    }

    /** The next screen of this type the app starts (the record of started screens is app-wide). */
    private static Intent next(final Class<?> type) throws Exception {
        final Intent[] found = new Intent[1];
        awaitShown(type.getSimpleName(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent started;
                // The application shadow records starts from every activity, so screens started by
                // different activities are found through one queue.
                while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    if (started.getComponent().getClassName().equals(type.getName())) {
                        found[0] = started;
                        return true;
                    }
                }
                return false;
            }
        });
        return found[0];
    }

    /** await(), letting the clock run so that frames (layout, data binding) happen too. */
    private static void awaitShown(String what, final Callable<Boolean> condition) throws Exception {
        await(what, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return condition.call();
            }
        });
    }

    private static void awaitRows(final RecyclerView list, final int rows) throws Exception {
        awaitShown(rows + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Checks both the adapter's count and the laid-out child count, because rows exist
                // as children only after a layout pass.
                return list.getAdapter() != null && list.getAdapter().getItemCount() >= rows && laidOut(list).getChildCount() >= rows;
            }
        });
    }

    /** Lays the list out tall enough for every row (the paused looper draws no frames). */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The texts of the views with this id in the list's rows, top to bottom. */
    private static List<String> texts(RecyclerView list, int id) {
        laidOut(list);
        List<String> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                found.add(text.getText().toString());
            }
        }
        return found;
    }

    /**
     * Prefixes the name with "/", so "FetchHomeData" counts every request containing
     * "/FetchHomeData".
     */
    private static int count(String call) {
        int n = 0;
        for (String r : server.requests()) {
            n += r.contains("/" + call) ? 1 : 0;
        }
        return n;
    }

    private static HomeFragment home(MainActivity main) {
        // The cast fails with `ClassCastException` if another fragment fills the frame.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout);
    }

    /** The row of the list whose view with this id shows the text. */
    private static View row(RecyclerView list, int id, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // No match after laying out every row fails the test, naming the text.
        throw new AssertionError("no row " + text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void awaitTexts(final RecyclerView list, final int id, final String... wanted) throws Exception {
        try {
            awaitShown(Arrays.toString(wanted), new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Compares the whole list in order, so an extra, missing or reordered row does
                    // not match.
                    return texts(list, id).equals(Arrays.asList(wanted));
                }
            });
        } catch (AssertionError e) {
            // Rethrows with the texts actually shown appended, so a failure says what the list
            // held.
            throw new AssertionError(e.getMessage() + ", shown " + texts(list, id));
        }
    }


    /** The main screen with the home sections shown. */
    private static RecyclerView homeSections(MainActivity main) throws Exception {
        final RecyclerView sections = home(main).getView().findViewById(R.id.rv_cate_list);
        // The four section titles expected from the server, in order.
        final List<String> wanted = Arrays.asList("New releases", "From your favourite categories", "Free books", "Narrators");
        awaitShown(wanted.toString(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> shown = texts(sections, R.id.tv_title);
                shown.remove("Most listened"); // shown once a test of this class has listened to a book
                return shown.equals(wanted);
            }
        });
        return sections;
    }

    @Test
    public void homeShowsTheServersSectionsGreetingPointsAndMessageAndRefreshesOnSwipe() throws Exception {
        MainActivity main = mainScreen();
        homeSections(main);
        final View root = home(main).getView();
        assertEquals(main.getString(R.string.hey, "Reader"), text(root, R.id.tv_title));
        int points = server.user(EMAIL).get("points").getAsInt();
        // Points are matched with a space on each side, so for 25 points the text must contain "
        // 25 ", not just "25" inside another number.
        assertTrue(text(root, R.id.txt_points).contains(" " + points + " "));
        assertEquals("You are not subscribed yet. Subscribe here to listen to every book.", text(root, R.id.tv_sub_title));
        final int before = count("FetchHomeData");
        home(main).onRefresh(); // what the swipe-to-refresh gesture calls
        awaitShown("the refreshed home", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Done once exactly one more `FetchHomeData` request was made and the refresh
                // spinner has stopped.
                return count("FetchHomeData") == before + 1 && !((SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh_home)).isRefreshing();
            }
        });
    }

    @Test
    public void seeAllOpensTheSectionsBooks() throws Exception {
        MainActivity main = mainScreen();
        row(homeSections(main), R.id.tv_title, "Free books").findViewById(R.id.tv_more).performClick();
        Intent next = next(BookSearchScreenActivity.class);
        // The "see all" of "Free books" passes "free_books" as `book_name` to the list screen.
        assertEquals("free_books", next.getStringExtra("book_name"));
        BookSearchScreenActivity list = start(BookSearchScreenActivity.class, next);
        awaitTexts(list.binding.myRecyclerView, R.id.tv_book_name, "The Lighthouse Keeper", "Small Steps", "Morning Focus");
    }

    @Test
    public void searchFindsASeededTitleAndOffersASuggestionForAnUnknownWord() throws Exception {
        MainActivity main = mainScreen();
        home(main).getView().findViewById(R.id.tv_search).performClick();
        final BookSearchScreenActivity search = start(BookSearchScreenActivity.class, next(BookSearchScreenActivity.class));
        awaitRows(search.binding.myRecyclerView, 6); // the opening lists (onCreate and onResume) of every book
        int searches = count("GetBookDetailsSSID");
        search.et_search.setText("li"); // fewer than three letters: no search
        // Lets 300 ms pass so a delayed search would have been sent before the count is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(searches, count("GetBookDetailsSSID"));
        search.et_search.setText("lighthouse");
        awaitTexts(search.binding.myRecyclerView, R.id.tv_book_name, "The Lighthouse Keeper");
        search.et_search.setText("qwertyuiop");
        // An unknown word leaves no rows and shows the suggest entry, whose tap passes the typed
        // text as `extratitle`.
        awaitShown("the suggest entry", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return search.binding.tvNoSearchRecord.getVisibility() == View.VISIBLE;
            }
        });
        search.binding.tvNoSearchRecord.performClick();
        Intent suggest = next(SuggestBooksActivity.class);
        assertEquals("qwertyuiop", suggest.getStringExtra("extratitle"));
    }

    @Test
    public void theHeartFavouritesAndUnfavouritesABook() throws Exception {
        MainActivity main = mainScreen();
        home(main).getView().findViewById(R.id.tv_search).performClick();
        BookSearchScreenActivity search = start(BookSearchScreenActivity.class, next(BookSearchScreenActivity.class));
        awaitRows(search.binding.myRecyclerView, 6);
        search.et_search.setText("lighthouse");
        awaitTexts(search.binding.myRecyclerView, R.id.tv_book_name, "The Lighthouse Keeper");
        // The same heart view is clicked twice: the first click adds book "101" to the server's
        // favourites, the second removes it.
        View heart = search.binding.myRecyclerView.getChildAt(0).findViewById(R.id.iv_fav);
        heart.performClick();
        awaitToast("The book was added to your favourites.");
        assertTrue(server.user(EMAIL).getAsJsonArray("favourites").toString().contains("101"));
        heart.performClick();
        awaitToast("The book was removed from your favourites.");
        assertFalse(server.user(EMAIL).getAsJsonArray("favourites").toString().contains("101"));
    }

    private static void awaitToast(final String text) throws Exception {
        awaitShown(text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Matches the latest toast exactly, so an earlier toast with the same text does
                // not count once a newer one shows.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void theCategoriesTabLeadsToACategorysBooksSignedInAndAsAGuest() throws Exception {
        StartSelectionActivity start = start(StartSelectionActivity.class, intent(StartSelectionActivity.class));
        start.findViewById(R.id.tv_guest_entry).performClick();
        // The same path is checked as a guest and then as a signed-in user; only the `user_type`
        // argument differs.
        categoryToBook(start(MainActivity.class, next(MainActivity.class)), "guest");
        categoryToBook(mainScreen(), "user");
    }

    /** Main screen -> categories tab -> a category -> its books -> a book's detail. */
    private static void categoryToBook(final MainActivity main, String userType) throws Exception {
        main.binding.categoryLayout.performClick();
        final Fragment[] shown = new Fragment[1];
        // The condition stores the found fragment in `shown[0]` so it can be used after the wait.
        awaitShown("the categories", () -> (shown[0] = main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout)) instanceof BrowseBooksFragment && shown[0].getView() != null);
        assertEquals(userType, shown[0].getArguments().getString("user_type")); // "guest" asks without a sid
        RecyclerView list = shown[0].getView().findViewById(R.id.my_recycler_view);
        awaitTexts(list, R.id.tv_bookname, "Novels", "Self-development", "History", "Children");
        // Tapped with touch events, because the list handles touches rather than row clicks;
        // "Children" carries category id "14".
        tap(list, row(list, R.id.tv_bookname, "Children"));
        Intent next = next(BrowseBooksListActivity.class);
        assertEquals("14", next.getStringExtra("category_id"));
        BrowseBooksListActivity books = start(BrowseBooksListActivity.class, next);
        awaitTexts(books.binding.myRecyclerView, R.id.tv_book_name, "The Desert Fox");
        // The category's only book, "The Desert Fox", opens its detail with book id "104".
        books.binding.myRecyclerView.getChildAt(0).findViewById(R.id.img_book).performClick();
        assertEquals("104", next(BookDetailActivity.class).getStringExtra("book_id"));
    }

    /** A finger tap on a row of a list that listens for touches. */
    private static void tap(RecyclerView list, View row) {
        // Touches 5 pixels inside the row's top-left corner, in the list's coordinates, and lifts
        // the finger 50 ms after touching down.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theNarratorListLeadsToAProfileThatFollowsAndUnfollows() throws Exception {
        MainActivity main = mainScreen();
        row(homeSections(main), R.id.tv_title, "Narrators").findViewById(R.id.tv_more).performClick();
        NarratorListingActivity narrators = start(NarratorListingActivity.class, next(NarratorListingActivity.class));
        RecyclerView list = narrators.binding.myRecyclerView;
        awaitTexts(list, R.id.tv_narratorname_heading, "Yousef Karim", "Mariam Adel", "Khalid Fares");
        row(list, R.id.tv_narratorname_heading, "Mariam Adel").performClick();
        final NarratorDetialActivity profile = start(NarratorDetialActivity.class, next(NarratorDetialActivity.class));
        final View follow = profile.findViewById(R.id.follow_status);
        // Waits for the profile's about text before following, so the profile data has arrived
        // first.
        awaitShown("the profile", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(profile.binding.getRoot(), R.id.about).startsWith("Narrator of novels");
            }
        });
        follow.performClick();
        awaitToast("You are now following Mariam Adel.");
        // "312" is the narrator's id in the server's `following` list; unfollowing removes it
        // again.
        assertTrue(server.user(EMAIL).getAsJsonArray("following").toString().contains("312"));
        follow.performClick();
        awaitToast("You have unfollowed Mariam Adel.");
        assertFalse(server.user(EMAIL).getAsJsonArray("following").toString().contains("312"));
    }

    @Test
    public void theBooksPublisherHasAProfileThatFollowsAndListsItsBooksAsBooks() throws Exception {
        mainScreen();
        // Opens book "101" directly; its contributor list has three rows, one of them the
        // publisher "Pearl House".
        BookDetailActivity detail = start(BookDetailActivity.class, intent(BookDetailActivity.class).putExtra("book_id", "101"));
        RecyclerView contributors = detail.binding.contributorRecyclerView;
        awaitRows(contributors, 3);
        row(contributors, R.id.tv_contributor_name, "Pearl House").performClick();
        Intent next = next(NarratorDetialActivity.class);
        // The publisher's profile is opened with `user_type_extra_string` "5".
        assertEquals("5", next.getStringExtra("user_type_extra_string"));
        NarratorDetialActivity profile = start(NarratorDetialActivity.class, next);
        RecyclerView books = profile.binding.scrollLayout.rv;
        awaitTexts(books, R.id.tv_home_bookname, "The Lighthouse Keeper", "Small Steps", "Morning Focus");
        profile.binding.scrollLayout.followStatus.performClick();
        awaitToast("You are now following Pearl House.");
        // "321" is the publisher's id in `following`; the second click removes it.
        assertTrue(server.user(EMAIL).getAsJsonArray("following").toString().contains("321"));
        profile.binding.scrollLayout.followStatus.performClick();
        awaitToast("You have unfollowed Pearl House.");
        assertFalse(server.user(EMAIL).getAsJsonArray("following").toString().contains("321"));
        // A book row on the publisher profile opens that book's detail, "Small Steps" giving book
        // id "103".
        row(books, R.id.tv_home_bookname, "Small Steps").findViewById(R.id.home_book_layout).performClick();
        assertEquals("103", next(BookDetailActivity.class).getStringExtra("book_id"));
    }

    @Test
    public void theBellOpensTheNotifications() throws Exception {
        MainActivity main = mainScreen();
        homeSections(main);
        home(main).getView().findViewById(R.id.img_noti).performClick();
        NotificationActivity notifications = start(NotificationActivity.class, next(NotificationActivity.class));
        awaitTexts(notifications.binding.notificationList, R.id.message, "Welcome! Enjoy your first books.");
    }

    @Test
    public void theProfileTabShowsGoalAndSubscriptionMessage() throws Exception {
        final MainActivity main = mainScreen();
        main.binding.profileLayout.performClick();
        awaitShown("the profile", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout);
                return shown instanceof ProfileFragment && shown.getView() != null;
            }
        });
        View root = main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout).getView();
        assertEquals("Reader", text(root, R.id.tv_profile_user_name));
        // The profile shows the goal of 18 chosen at onboarding and 0% reached before any
        // listening.
        assertTrue(text(root, R.id.tv_profile_user_goal_msg).contains(" 18 "));
        assertEquals("0%", text(root, R.id.profile_achive_goal_percentage));
        assertEquals("You are not subscribed yet. Subscribe here to listen to every book.", text(root, R.id.subscription_message));

        // A downloaded book: its chapter played before the latest counts whole, the latest by its progress.
        Book_Data downloaded = new Book_Data();
        downloaded.setBook_ID("101");
        new BookDownloadQueries(main).insert(downloaded);
        // A second one without chapter rows, as a logout leaves it, adds nothing.
        Book_Data withoutChapters = new Book_Data();
        withoutChapters.setBook_ID("102");
        new BookDownloadQueries(main).insert(withoutChapters);
        ChapterPlayQueries chapters = new ChapterPlayQueries(main);
        chapters.insert(chapter("1011", "540000", "1"));
        chapters.insert(chapter("1012", "610000", "2"));
        // Switching to home and back shows the profile again; the test then waits until the goal
        // percentage reads "2%".
        main.binding.homeLayout.performClick();
        main.binding.profileLayout.performClick();
        awaitShown("the goal", () -> "2%".equals(text(main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout).getView(), R.id.profile_achive_goal_percentage)));
    }

    private static Chapter_Data chapter(String id, String totalTime, String lastPlayed) {
        Chapter_Data chapter = new Chapter_Data();
        // The book id is the first three characters of the chapter id: "1011" gives "101".
        // Progress is zero, so only the total time and the last-played order matter.
        chapter.setBook_id(id.substring(0, 3));
        chapter.setChapter_id(id);
        chapter.setBook_play_progress("0");
        chapter.setBook_higher_progress("0");
        chapter.setBook_chapter_total_time(totalTime);
        chapter.setBook_last_played(lastPlayed);
        return chapter;
    }

    @Test
    public void theProfileTabListsTheBooksTheUserListenedTo() throws Exception {
        final MainActivity main = mainScreen();
        Chapter_Data played = new Chapter_Data();
        played.setBook_id("101");
        played.setChapter_id("1011");
        // 60000 of 540000 ms played; the settings sync sends this, and the wait ends when the
        // server's `listened` object has key "101".
        played.setBook_play_progress("60000");
        played.setBook_higher_progress("60000");
        played.setBook_chapter_total_time("540000");
        played.setBook_last_played("1");
        new ChapterPlayQueries(main).insert(played);
        start(SettingsActivity.class, intent(SettingsActivity.class)).findViewById(R.id.tv_settings_sync_data).performClick();
        await("the sync", () -> server.user(EMAIL).getAsJsonObject("listened").has("101"));

        main.binding.profileLayout.performClick();
        final Fragment[] shown = new Fragment[1];
        awaitShown("the profile", () -> (shown[0] = main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout)) instanceof ProfileFragment && shown[0].getView() != null);
        View root = shown[0].getView();
        RecyclerView listened = root.findViewById(R.id.recycler_view_book_listened);
        awaitRows(listened, 1);
        // Exactly one listened book, and tapping its row opens book "101".
        assertEquals(1, listened.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_book_listened).getVisibility());
        listened.getChildAt(0).performClick();
        assertEquals("101", next(BookDetailActivity.class).getStringExtra("book_id"));
    }
}

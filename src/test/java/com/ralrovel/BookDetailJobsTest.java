/*
 * Drives the book detail, reviews, rate-and-review, report, share and purchase screens against the
 * `server` inherited from `AppHost`. Each test starts an activity, acts on its binding views or
 * dialogs, and then checks both the screen and what the server recorded. Helpers build intents on
 * the application context, open a detail screen and wait for its title, wait for a showing dialog
 * with a given message, search a view tree for text, and count recorded requests by prefix. Tests
 * that need an account call `signedIn`, which gives each one its own address from the static
 * counter. `InAppBillingService` is reset before every test.
 */
package com.ralrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.android.vending.billing.InAppBillingService;

import com.google.gson.JsonObject;

import events.RateEvent;

/** Book detail, all reviews, rate & review, report, follow after listening, share. */
public class BookDetailJobsTest extends AppHost {

    /**
     * Static because JUnit builds a new instance of the class for each test, so an instance field
     * would restart at zero and two tests would try to sign up the same address.
     */
    private static int users;
    /**
     * Address of the account the current test signed in with; it stays null unless `signedIn` ran,
     * and the `server.user(email)` lookups depend on it.
     */
    private String email;

    @Before
    public void resetBilling() {
        InAppBillingService.reset();
    }

    private void signedIn() throws Exception {
        email = "reader" + (++users) + "@example.com";
        // Sign-up must come before `logIn`, because the login uses the account just created with
        // this password.
        server.signUp("Reader", email, "secret1");
        logIn(email, "secret1");
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static BookDetailActivity detail(String id, String name) throws Exception {
        // The book's id and display name travel as the `book_id` and `book_name` extras.
        final BookDetailActivity d = start(BookDetailActivity.class, intent(BookDetailActivity.class).putExtra("book_id", id).putExtra("book_name", name));
        await("the book's detail", new Callable<Boolean>() {
            public Boolean call() {
                // A non-empty title is the sign this helper uses that the detail data has arrived
                // and been bound.
                return d.binding.tvTitleOfTheBook.getText().length() > 0;
            }
        });
        return d;
    }

    /** Waits for an app dialog showing this message. */
    private static void awaitAlert(final String message) throws Exception {
        await("an alert saying " + message, new Callable<Boolean>() {
            public Boolean call() {
                // Every dialog shown so far is scanned, not just the latest, so a message is still
                // found when another dialog opened after it; `isShowing` keeps already dismissed
                // dialogs from matching.
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    // Dialogs with no `txt_message` view give null here and are passed over.
                    TextView t = (TextView) d.findViewById(R.id.txt_message);
                    // The message must match the whole text exactly, not a part of it.
                    if (d.isShowing() && t != null && message.equals(t.getText().toString())) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Walks the view tree depth first and is true when any `TextView`, including its subclasses
     * such as `Button`, contains the text as a substring.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Recorded requests read as method and path, for example `POST /api/setReportData`, so a
     * prefix counts every call to that endpoint.
     */
    private static int count(String request) {
        int n = 0;
        for (String r : server.requests()) {
            n += r.startsWith(request) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void detailShowsTheBooksTitleNarratorChaptersAndPrice() throws Exception {
        BookDetailActivity d = detail("102", "Pearls of the Gulf");
        assertEquals("Pearls of the Gulf", d.binding.tvTitleOfTheBook.getText().toString());
        // Only checks that a `2` appears somewhere in the chapter-count text, whatever words
        // surround it.
        assertTrue(d.binding.tvNoOfChapter.getText().toString().contains("2"));
        // The price is shown with its currency code and three decimal places.
        assertEquals("BHD 2.500", d.binding.tvPriceCurrentCurrency.getText().toString());
        assertEquals(View.VISIBLE, d.binding.imgPremBook.getVisibility());
        assertTrue(shows(d.binding.contributorRecyclerView, "Khalid Fares"));
        assertTrue(d.binding.btndownloadbook.getText().toString().contains("BHD 2.500"));
        // The story button's label comes from the `listen_story` string resource, so the check
        // holds in any language.
        assertEquals(d.getString(R.string.listen_story), d.binding.btnListenStory.getText().toString());
    }

    @Test
    public void allReviewsOpenFromADeepLink() throws Exception {
        // No extras are set: the book id reaches the screen only through the path of the shared
        // link, here `101`.
        final BookAllCommentActivity all = start(BookAllCommentActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://share-site.example/book/101?referal=x")));
        await("the reviews", new Callable<Boolean>() {
            public Boolean call() {
                return shows(all.binding.myRecyclerView, "Beautifully narrated.");
            }
        });
        assertTrue(shows(all.binding.myRecyclerView, "@sara_reads"));
        assertEquals("", all.binding.tvReviewbookname.getText().toString()); // a link names no book
        // The exact string shows the reviews screen fetched the book with a `POST` to
        // `/api/BookDetail`.
        assertTrue(server.requests().contains("POST /api/BookDetail"));
    }

    @Test
    public void aReviewReachesTheServerAFiveStarOneAsksToRateTheAppAndASecondIsRefused() throws Exception {
        signedIn();
        // Points before reviewing, so the check after submitting shows that the review earned
        // points.
        int points = server.user(email).get("points").getAsInt();
        RateandReviewActivity rate = start(RateandReviewActivity.class, intent(RateandReviewActivity.class).putExtra("book_id", "103"));
        rate.binding.inputRatingBarOverall.setRating(5);
        rate.binding.inputRatingBarBook.setRating(4);
        rate.binding.inputRatingBarRalrovel.setRating(3);
        rate.binding.inputRatingBarQuality.setRating(5);
        rate.binding.etReviewMessage.setText("Short and useful.");
        rate.findViewById(R.id.btn_add_review).performClick();
        // The thank-you alert confirms the server accepted the review before its effects are
        // checked.
        awaitAlert("Thank you for rating this book.");
        assertTrue(server.user(email).get("points").getAsInt() > points);
        // The latest dialog after the thank-you is taken to be the app-rating prompt.
        Dialog appRating = ShadowDialog.getLatestDialog();
        ((RatingBar) appRating.findViewById(R.id.ratingBar)).setRating(5);
        appRating.findViewById(R.id.rateNow).performClick();
        // A five-star app rating opens the Play store page of the `com.ralrovel` package.
        assertEquals("market://details?id=com.ralrovel", shadowOf(rate).getNextStartedActivity().getDataString());
        // The `is_rated` flag is stored in the preferences file named by `pref_name`.
        assertTrue(rate.getSharedPreferences(rate.getString(R.string.pref_name), 0).getBoolean("is_rated", false));

        // A second review screen for the same book, opened by the same signed-in user.
        RateandReviewActivity again = start(RateandReviewActivity.class, intent(RateandReviewActivity.class).putExtra("book_id", "103"));
        again.binding.inputRatingBarOverall.setRating(2);
        again.findViewById(R.id.btn_add_review).performClick();
        awaitAlert("You have already rated this book");
        // A refused review leaves the screen with `RESULT_CANCELED` as its result.
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    @Test
    public void aReportWithAReasonReachesTheServer() throws Exception {
        signedIn();
        ReportActivity report = start(ReportActivity.class, intent(ReportActivity.class).putExtra("book_id", "104"));
        // Selects the first reason in the list by clicking its row.
        report.binding.reportList.performItemClick(report.binding.reportList.getChildAt(0), 0, 0);
        report.binding.etReportMessage.setText("Hiss in chapter 2");
        report.binding.tvSubmit.performClick();
        awaitAlert("Thank you, your report has been sent.");
        JsonObject sent = server.reports().get(server.reports().size() - 1);
        assertEquals("104", sent.get("book_id").getAsString());
        // The server gets the chosen reason's text and the typed message joined as `reason:
        // message`.
        assertEquals("Audio quality is poor: Hiss in chapter 2", sent.get("reason").getAsString());
    }

    @Test
    public void reportIsRefusedToAGuestAndWithoutAReasonBeforeAnyCall() throws Exception {
        // At this point no `signedIn` call has been made in this test, so the detail screen is
        // used as a guest.
        BookDetailActivity d = detail("104", "The Desert Fox");
        d.binding.btnReport.performClick();
        awaitAlert("Please log in first.");
        // The guest gets only the alert; no report screen is started.
        assertEquals(null, shadowOf(d).getNextStartedActivity());

        signedIn();
        ReportActivity report = start(ReportActivity.class, intent(ReportActivity.class).putExtra("book_id", "104"));
        // The last reason row is chosen, and no message is typed.
        int last = report.binding.reportList.getCount() - 1;
        report.binding.reportList.performItemClick(report.binding.reportList.getChildAt(last), last, last);
        // Report calls are counted before submitting, so the equality below proves the refusal
        // made no new call.
        int sent = count("POST /api/setReportData");
        report.binding.tvSubmit.performClick();
        awaitAlert("Please choose a reason or describe the problem.");
        assertEquals(sent, count("POST /api/setReportData"));
    }

    @Test
    public void afterTheLastChapterTheFollowAndRateDialogFollowsTheNarrator() throws Exception {
        signedIn();
        BookDetailActivity d = detail("104", "The Desert Fox");
        // Posting `RateEvent` for the book on the default `EventBus` stands for the moment its
        // last chapter ends.
        EventBus.getDefault().post(new RateEvent("104"));
        await("the follow dialog", new Callable<Boolean>() {
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // The follow dialog is recognised by its `follow_narrator` view, since other
                // dialogs may also be showing.
                return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.follow_narrator) != null;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView narrator = (TextView) dialog.findViewById(R.id.follow_narrator);
        assertEquals("Follow Mariam Adel", narrator.getText().toString());
        narrator.performClick();
        await("the narrator followed", new Callable<Boolean>() {
            public Boolean call() {
                // The narrator's id, `312`, must appear in the user's `following` list on the
                // server.
                return server.user(email).get("following").toString().contains("312");
            }
        });
        dialog.findViewById(R.id.rate).performClick();
        Intent next = shadowOf(d).getNextStartedActivity();
        // The dialog's rate button opens `RateandReviewActivity` for the same book.
        assertEquals(RateandReviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("book_id"));
    }

    @Test
    public void sharingABookSendsItsLink() throws Exception {
        BookDetailActivity d = detail("105", "Empires of Trade");
        d.binding.btnShare.performClick();
        Intent chooser = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser carries the real send intent in its `EXTRA_INTENT` extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text holds the book's link with its `referal` parameter, spelled as in the
        // link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://share-site.example/book/105?referal="));
    }

    @Test
    public void buyingABookIsRefusedUnpaidRecordedWhenPaidAndNotBoughtTwice() throws Exception {
        signedIn();
        // This first screen is opened before any purchase and reused at the end to see how a
        // screen loaded earlier handles a book already bought.
        final BookDetailActivity stale = detail("102", "Pearls of the Gulf");
        // With no purchase queued the payment does not complete: the app checks the status once,
        // shows the not-completed alert and records no purchase.
        stale.binding.btndownloadbook.performClick();
        await("the purchase status", new Callable<Boolean>() {
            public Boolean call() {
                // Exactly one status request has been made at this point.
                return count("POST /api/GetPurchaseStatus_Book") == 1;
            }
        });
        awaitAlert(stale.getString(R.string.sub_purchase_not_completed));
        assertFalse(server.user(email).get("purchased").toString().contains("102"));

        final BookDetailActivity d = detail("102", "Pearls of the Gulf");
        // The purchase for product `book_102` is queued before the click so the billing flow finds
        // it.
        InAppBillingService.queuePurchase("book_102");
        d.binding.btndownloadbook.performClick();
        awaitListen(d);
        // After a paid purchase the book is in the user's `purchased` list and the button reads
        // `Listen`.
        assertTrue(server.user(email).get("purchased").toString().contains("102"));
        // Number of purchases recorded so far, compared after the old screen is clicked again.
        int purchases = server.purchases().size();

        // The old screen still shows the buy button, but clicking it ends with the book listenable
        // and no new purchase recorded.
        stale.binding.btndownloadbook.performClick();
        awaitListen(stale);
        assertEquals(purchases, server.purchases().size());
    }

    private static void awaitListen(final BookDetailActivity d) throws Exception {
        await("the book to be listenable", new Callable<Boolean>() {
            public Boolean call() {
                // Compared with the literal `Listen`, not a string resource, so it checks the
                // English text.
                return d.binding.btndownloadbook.getText().toString().equals("Listen");
            }
        });
    }
}

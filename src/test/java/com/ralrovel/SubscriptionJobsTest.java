package com.ralrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Subscriptions, payments, single-book purchase, web pages and book suggestions. */
public class SubscriptionJobsTest extends AppHost {
    /**
     * Static so it keeps counting across the tests of one run, which gives each test its own email
     * such as sub1 and then sub2.
     */
    private static int users;
    private String email;
    /**
     * Index into the server's request log taken after login, so login's own calls are not counted.
     */
    private int mark;

    @Before
    public void freshUser() throws Exception {
        // Reset before each test, so purchases are queued only by the test that needs them.
        InAppBillingService.reset();
        email = "sub" + (++users) + "@example.com";
        server.signUp("Sam", email, "secret1");
        logIn(email, "secret1");
        // Taken after logIn so that count() starts at the first request this test makes.
        mark = server.requests().size();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The message of the newest app alert showing, or null. */
    private static String alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searched from the newest dialog back, skipping dialogs that are closed or have no
        // txt_message view, such as the promo-code input dialog.
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView message = (TextView) shown.get(i).findViewById(R.id.txt_message);
            if (shown.get(i).isShowing() && message != null) {
                return message.getText().toString();
            }
        }
        return null;
    }

    private static void awaitAlert(final String text) throws Exception {
        // Matches on contains, so a message with a date at the end still matches its fixed
        // opening.
        await("alert " + text, () -> alert() != null && alert().contains(text));
    }

    private boolean subscribed() {
        // Read from the server's user record, so it shows what the backend stored rather than what
        // the app believes.
        return server.user(email).get("is_subscribe").getAsBoolean();
    }

    /** Calls of this name since the test logged in. */
    private int count(String call) {
        int n = 0;
        List<String> requests = server.requests();
        // Counts request entries after mark that contain "/" plus the name; for the entries
        // GetPurchaseStatus_Book and then BuyBook, count("BuyBook") gives 1.
        for (String r : requests.subList(mark, requests.size())) {
            n += r.contains("/" + call) ? 1 : 0;
        }
        return n;
    }

    private static SubscriptionActivity plansScreen() throws Exception {
        SubscriptionActivity screen = start(SubscriptionActivity.class, intent(SubscriptionActivity.class));
        // The pager gets its adapter once the plans have arrived, so this waits for the plan list.
        await("the plans", () -> screen.binding.pager.getAdapter() != null);
        return screen;
    }

    /** The plan page the pager shows with this price, or null. */
    private static View page(SubscriptionActivity screen, String price) {
        // Only pages the pager has attached as children are searched; a plan page that is not
        // attached yet gives null.
        for (int i = 0; i < screen.binding.pager.getChildCount(); i++) {
            View page = screen.binding.pager.getChildAt(i);
            if (price.equals(((TextView) page.findViewById(R.id.tv_price)).getText().toString())) {
                return page;
            }
        }
        return null;
    }

    private static BookDetailActivity detail(String bookId) throws Exception {
        BookDetailActivity screen = start(BookDetailActivity.class,
                intent(BookDetailActivity.class).putExtra("book_id", bookId).putExtra("book_name", "Book"));
        // detailBook is set once the book's details have loaded.
        await("the book", () -> screen.detailBook != null);
        return screen;
    }

    private static void promo(BaseActivity screen, String code) {
        screen.findViewById(R.id.btn_promo).performClick();
        // The latest dialog is taken to be the promo dialog the click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edPromoCode)).setText(code);
        dialog.findViewById(R.id.tv_submit).performClick();
    }

    private static boolean gated(BookDetailActivity screen) {
        // Gated means the subscribe layout is visible and the download button does not yet say
        // "listen".
        return screen.binding.subsLayout.getVisibility() == View.VISIBLE
                && !screen.binding.btndownloadbook.getText().toString().equals(screen.getString(R.string.listen));
    }

    @Test
    public void plansScreenListsTheServersPlans() throws Exception {
        SubscriptionActivity screen = plansScreen();
        assertEquals(3, screen.binding.pager.getAdapter().getCount());
        // Plans keep the server's order, so the third one is the yearly plan.
        assertEquals("sub_yearly", screen.plans.get(2).getSkuId());
        assertTrue(page(screen, "3.000") != null && page(screen, "7.500") != null);
    }

    @Test
    public void buyingUnpaidLeavesTheUserUnsubscribedAndThePremiumBookGated() throws Exception {
        SubscriptionActivity screen = plansScreen();
        screen.binding.btnSubscribe.performClick();
        awaitAlert(screen.getString(R.string.sub_purchase_not_completed));
        // With no purchase queued the store step fails, so no buySubscription call reaches the
        // server.
        assertEquals(0, count("buySubscription"));
        assertFalse(subscribed());

        BookDetailActivity book = detail("102");
        assertTrue(gated(book));
        book.binding.playBook.performClick();
        await("the purchase status", () -> count("GetPurchaseStatus_Book") == 1);
        // Runs any work still posted to the main looper, so a screen start it would make is
        // recorded before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(book).getNextStartedActivity());
        assertEquals(0, count("BuyBook"));
    }

    @Test
    public void aStorePurchaseIsSentToTheServerAndUnlocksPremiumBooks() throws Exception {
        InAppBillingService.queuePurchase("sub_quarterly");
        SubscriptionActivity screen = plansScreen();
        // Clicking the 7.500 page selects that plan before subscribing, and the sku stored on the
        // server confirms it is the quarterly one.
        page(screen, "7.500").performClick();
        screen.binding.btnSubscribe.performClick();
        awaitAlert("Your subscription is active until");
        assertTrue(subscribed());
        assertEquals("sub_quarterly", server.purchases().get(server.purchases().size() - 1).get("sku_id").getAsString());

        BookDetailActivity book = detail("102");
        assertFalse(gated(book));
    }

    @Test
    public void restoreSendsTheOwnedSubscriptionAgain() throws Exception {
        SubscriptionActivity screen = plansScreen();
        screen.binding.btnRestore.performClick();
        // Checked without waiting: with nothing owned, the alert is already up after the click and
        // no restore call is sent.
        assertEquals(screen.getString(R.string.sub_nothing_to_restore), alert());
        assertEquals(0, count("restoredSubscription"));

        InAppBillingService.queuePurchase("sub_monthly");
        screen.binding.btnSubscribe.performClick();
        awaitAlert("Your subscription is active until");
        // A new plans screen restores the monthly purchase bought just before, which sends exactly
        // one restoredSubscription call.
        SubscriptionActivity again = plansScreen();
        again.binding.btnRestore.performClick();
        awaitAlert("Your subscription has been restored until");
        assertEquals(1, count("restoredSubscription"));
    }

    @Test
    public void aWrongPromoCodeShowsTheServersReplyAndARightOneAddsDays() throws Exception {
        SubscriptionActivity screen = plansScreen();
        promo(screen, "");
        // An empty code is stopped in the app and sends no applyPromo call.
        assertEquals(0, count("applyPromo"));

        // Closes the dialog left open by the empty code before the next promo dialog is opened.
        ShadowDialog.getLatestDialog().dismiss();
        promo(screen, "NOPE");
        awaitAlert("Invalid promo code.");
        assertFalse(subscribed());

        promo(screen, "FRIEND7");
        awaitAlert("Promo code applied: 7 free days");
        // Seven free days are enough to make the server mark the user as subscribed.
        assertTrue(subscribed());
    }

    @Test
    public void paymentOptionsOpenTheCardAndCashPagesInTheWebView() throws Exception {
        SubscriptionActivity subscription = plansScreen();
        subscription.binding.btnPaymentOptions.performClick();
        final PaymentOptionsActivity screen = start(PaymentOptionsActivity.class, shadowOf(subscription).getNextStartedActivity());
        // The screen's payOptiModel field is read by reflection, and it stays null until the
        // payment options have loaded.
        await("the payment options", () -> ReflectionHelpers.getField(screen, "payOptiModel") != null);

        screen.findViewById(R.id.card_cash).performClick();
        Intent cash = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowWebView.class.getName(), cash.getComponent().getClassName());
        // The cash page URL is the backend's base URL plus a fixed path.
        assertEquals(server.baseUrl() + "pages/en/cash-payment", cash.getStringExtra("url"));
        String token = screen.mPref.getString(utills.StaticData.LOGIN_TOKEN, "");
        screen.findViewById(R.id.card_master_card).performClick();
        Intent card = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowWebView.class.getName(), card.getComponent().getClassName());
        // The card URL uses a fixed host and carries the stored login token, the user's email and
        // type 01.
        assertEquals("https://books.example/ar/subscriptions?lt=" + token + "&email=" + email + "&type=01", card.getStringExtra("url"));

        screen.findViewById(R.id.card_benefit).performClick();
        assertEquals(screen.getString(R.string.comming_soon), alert());
        // The benefit option only shows a coming-soon alert and starts no other screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void buyingOnePremiumBookIsRefusedUnpaidAndRecordedWhenPaid() throws Exception {
        // Baseline so that only the purchases this test makes are counted.
        final int purchases = server.purchases().size();
        final BookDetailActivity book = detail("102");
        book.binding.btndownloadbook.performClick();
        await("the purchase status", () -> count("GetPurchaseStatus_Book") == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, count("BuyBook"));
        // The unpaid attempt only asks for the purchase status; no BuyBook call is made and no
        // purchase is stored.
        assertEquals(purchases, server.purchases().size());
        assertTrue(gated(book));

        InAppBillingService.queuePurchase("book_102");
        book.binding.btndownloadbook.performClick();
        await("the bought book", () -> !gated(book));
        assertEquals("Thank you! The book is now in your library.", ShadowToast.getTextOfLatestToast());
        assertEquals(purchases + 1, server.purchases().size());
        // The new record sits at the old count's index because records are appended.
        assertEquals("102", server.purchases().get(purchases).get("book_id").getAsString());
        assertTrue(server.user(email).getAsJsonArray("purchased").toString().contains("102"));
    }

    @Test
    public void aBookAlreadyBoughtIsNotBoughtAgain() throws Exception {
        // Both screens open before the purchase, so the first still shows the book as unbought
        // when it is clicked.
        final BookDetailActivity first = detail("104");
        BookDetailActivity second = detail("104");
        InAppBillingService.queuePurchase("book_104");
        second.binding.btndownloadbook.performClick();
        await("the bought book", () -> !gated(second));
        int purchases = server.purchases().size();

        first.binding.btndownloadbook.performClick();
        // The stale screen refreshes to unlocked without a second BuyBook call or a new purchase
        // record.
        await("the refreshed book", () -> !gated(first));
        assertEquals(1, count("BuyBook"));
        assertEquals(purchases, server.purchases().size());
    }

    @Test
    public void aSuggestionNeedsATitleAndReachesTheServer() throws Exception {
        SettingsActivity settings = start(SettingsActivity.class, intent(SettingsActivity.class));
        settings.findViewById(R.id.tv_suggest_books).performClick();
        final SuggestBooksActivity screen = start(SuggestBooksActivity.class, shadowOf(settings).getNextStartedActivity());
        // Baseline request count; a submit without a title must leave it unchanged.
        int calls = server.requests().size();
        screen.binding.etAuthor.setText("Some Author");
        screen.binding.tvSubmit.performClick();
        assertEquals(screen.getString(R.string.suggest_title_required), alert());
        assertEquals(calls, server.requests().size());

        int before = server.suggestions().size();
        screen.binding.etBookTitle.setText("The Sea Road");
        screen.binding.etPublisher.setText("Harbour Press");
        screen.binding.tvSubmit.performClick();
        awaitAlert("Thank you for your suggestion.");
        assertEquals(before + 1, server.suggestions().size());
        // The server stores the publisher under publishing_house.
        assertEquals("The Sea Road", server.suggestions().get(before).get("book_title").getAsString());
        assertEquals("Harbour Press", server.suggestions().get(before).get("publishing_house").getAsString());
    }

    @Test
    public void theAboutLinkOpensTheWebViewOnItsUrl() throws Exception {
        SettingsActivity settings = start(SettingsActivity.class, intent(SettingsActivity.class));
        settings.findViewById(R.id.tv_settings_about_ralrovel).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ShowWebView.class.getName(), next.getComponent().getClassName());
        // This URL is fixed and does not come from the backend's base URL.
        assertEquals("http://app-host.example:9601/page/en/about", next.getStringExtra("url"));
        ShowWebView page = start(ShowWebView.class, next);
        // The web view loads exactly the URL passed in the intent extra.
        assertEquals(next.getStringExtra("url"), shadowOf(page.webView).getLastLoadedUrl());
    }
}

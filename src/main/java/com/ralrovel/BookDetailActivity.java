/*
 * Shows one audiobook's details and turns them into playback, purchase or navigation. onCreate
 * first renders any stored detail JSON, then asks BookDetailPresenter for fresh data. Each
 * successful result goes through showDetail, which rebuilds the Book held in detailBook; the
 * button handlers, canListen and updateButtons all read that Book. Playing writes the book, its
 * chapters and the track into shared preferences and static fields before it starts or signals
 * SongService. Buying runs a server status check, then the store flow through IabHelper, then a
 * server record, and ends by fetching the details again; returning from the review or subscription
 * screens also fetches them again.
 */
package com.ralrovel;

import adapter.AboutBookCmtAdapter;
import adapter.ContributorAdapter;
import adapter.DetailBannerImageAdapter;
import adapter.FollowThroughBooksAdapter;
import adapter.RecommendedBooksAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralrovel.databinding.BookdetailScreenBinding;

import controls.Controls;

import events.MessageEvent;
import events.RateEvent;

import galrenex.PlayerConstants;
import galrenex.UtilFunctions;

import inapppurchase.IabHelper;
import inapppurchase.IabResult;
import inapppurchase.Purchase;

import interfaces.IOTPView;
import interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import model.Book;
import model.ChapterList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import presenter.BookDetailPresenter;
import presenter.BookListPresenter;

import reponse.Chapter;
import reponse.Contributor;
import reponse.Datum;
import reponse.RecommendedBooks;

import service.SongService;

import utills.ConnectionDetector;
import utills.Constants;
import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

/**
 * Book detail: covers, about, contributors, price or premium state, sample/story, listen or buy,
 * suggestions, the first reviews, rate, report, share and favourite.
 */
public class BookDetailActivity extends BaseActivity implements IOTPView, OnItemClickListener<Book>,
        ContributorAdapter.ItemContributorClickInterface, RecommendedBooksAdapter.ItemRecommendedClickInterface {
    // The book, title and chapters of what the player plays (read by BaseActivity and SongService).
    public static Book book;
    public static String book_name;
    /**
     * setPlayerBook replaces this with a new list of copied chapters whose durations are already
     * formatted, so the list the player reads is separate from the one held in datum.
     */
    public static List<Chapter> chapters;

    /**
     * Request code shared by the all-reviews screen and the rate-and-review screen; a RESULT_OK
     * return under this code refetches the details.
     */
    static final int REQUEST_FOR_RATE_AND_REVIEW = 1002;
    /**
     * Request code passed to IabHelper.launchPurchaseFlow; onActivityResult hands every result to
     * the helper before anything else, so this code is consumed there.
     */
    static final int REQUEST_BUY_BOOK = 1003;
    BookdetailScreenBinding binding;
    SharedPreferences mPref;
    Context mcontext;
    ConnectionDetector cd;
    BookDetailPresenter bookDetailPresenter;
    BookListPresenter bookListPresenter;
    IabHelper iabHelper;
    /**
     * book_id starts as the intent extra and is overwritten by showDetail with the server's id, so
     * the later fav, report, buy and suggestion calls use the id the detail response returned.
     */
    String book_id, countryName;
    /**
     * Last detail response that was shown; it supplies the chapter list and the store bundle ID,
     * and it stays null when neither the stored JSON nor the network produced one.
     */
    Datum datum;
    /**
     * Null until the first showDetail, which is why onDetailClick ignores every book button and
     * updateButtons does nothing before then.
     */
    Book detailBook;
    /**
     * These lists are handed once to their adapters, or handed again when an adapter is replaced,
     * and are then cleared and refilled in place, so the adapters see each refresh after
     * notifyDataSetChanged.
     */
    ArrayList<Book> reviews = new ArrayList<>();
    ArrayList<Contributor> contributors = new ArrayList<>();
    ArrayList<Book> followThroughBooks = new ArrayList<>();
    ArrayList<RecommendedBooks.DataRecommendedBooks> recommendedBooks = new ArrayList<>();
    /**
     * Ensures suggestions are requested only once, even though callingAPI runs again after a
     * purchase, a review or a subscription.
     */
    boolean suggestionsLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bookdetail_screen);
        mcontext = this;
        cd = new ConnectionDetector(mcontext);
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        // Uses the title from the intent until showDetail replaces the toolbar text with the name
        // from the detail data.
        intialize_toolbar(false, true, true, false, true, getIntent().getStringExtra("book_name"));
        setBottomView(binding.bottomPauseIcon, binding.bottomPlayIcon);
        bookDetailPresenter = new BookDetailPresenter(getApplicationClass(), this, mcontext);
        bookListPresenter = new BookListPresenter(getApplicationClass(), this, mcontext);
        iabHelper = new IabHelper(this);
        book_id = getIntent().getStringExtra("book_id");
        countryName = getCountryName();

        binding.recyclerViewAboutBookcmt.setLayoutManager(new LinearLayoutManager(mcontext));
        binding.recyclerViewAboutBookcmt.setAdapter(new AboutBookCmtAdapter(reviews));
        binding.contributorRecyclerView.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false));
        binding.contributorRecyclerView.setAdapter(new ContributorAdapter(contributors, this));
        binding.suggestionRecyclerView.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false));
        setClickListeners();
        // The mini player stays hidden until something plays here or onResume finds SongService
        // running.
        binding.dragView.setVisibility(View.GONE);

        // A book opened from the library (or saved for offline play) carries its stored detail JSON.
        String jsonData = getIntent().getStringExtra("jsonData");
        Book extraBook = getIntent().getParcelableExtra("book");
        // An explicit jsonData extra wins over the JSON stored inside a passed Book.
        if (extraBook != null && TextUtils.isEmpty(jsonData)) {
            jsonData = extraBook.getJson_data();
        }
        if (!TextUtils.isEmpty(jsonData)) {
            // A malformed JSON string is only logged, so datum stays null and the offline branch
            // below then finishes the screen.
            try {
                showDetail(new Gson().fromJson(jsonData, Datum.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When online, fresh data is always requested, even after a stored copy was shown. Offline
        // with a stored copy, the screen stays usable; offline without one, it alerts and closes.
        if (cd.isConnectingToInternet()) {
            callingAPI();
        } else if (datum == null) {
            showAlertwithfinish(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
        }
    }

    private void callingAPI() {
        // Guests and incomplete sessions send empty sid and token strings, so the server answers
        // anonymously and purchase or favourite flags come back for no user.
        if (isLoggedIn()) {
            bookDetailPresenter.GetDetailofBooks(book_id, countryName, mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));
        } else {
            bookDetailPresenter.GetDetailofBooks(book_id, countryName, "", "");
        }
    }

    private boolean isLoggedIn() {
        // Counts as signed in only when the guest flag is false and both the login token and the
        // sid are non-empty; any one missing makes the user a guest for every gated action on this
        // screen.
        return !mPref.getBoolean(StaticData.IS_GUEST, false) && !mPref.getString(StaticData.LOGIN_TOKEN, "").isEmpty()
                && !mPref.getString(StaticData.sid, "").isEmpty();
    }

    private void setClickListeners() {
        // One listener routes every tap to onDetailClick, which compares the view by identity.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailClick(v);
            }
        };
        binding.btnListenSample.setOnClickListener(listener);
        binding.btnListenStory.setOnClickListener(listener);
        binding.btnAddToFav.setOnClickListener(listener);
        binding.btnsubsbook.setOnClickListener(listener);
        binding.btndownloadbook.setOnClickListener(listener);
        binding.playBook.setOnClickListener(listener);
        binding.btnReadMoreAboutAuthor.setOnClickListener(listener);
        binding.btnReadMoreAboutBook.setOnClickListener(listener);
        binding.tvViewmore.setOnClickListener(listener);
        binding.btnPostRateReview.setOnClickListener(listener);
        binding.btnReport.setOnClickListener(listener);
        binding.btnShare.setOnClickListener(listener);
        binding.layoutLeft.setOnClickListener(listener);
        binding.layoutRght.setOnClickListener(listener);
        binding.collapseLayout.setOnClickListener(listener);
        binding.bottomPlayIcon.setOnClickListener(listener);
        binding.bottomPauseIcon.setOnClickListener(listener);
    }

    private void onDetailClick(View v) {
        // The player controls, the open-player tap and the cover arrows are checked before the
        // detailBook guard, so they keep working while the details are still loading.
        if (v == binding.bottomPlayIcon) {
            Controls.playControl(getApplicationContext());
        } else if (v == binding.bottomPauseIcon) {
            Controls.pauseControl(getApplicationContext());
        } else if (v == binding.collapseLayout) {
            startActivity(new Intent(this, MediaPlayerActivity.class));
        } else if (v == binding.layoutLeft) {
            // ViewPager clamps out-of-range positions, so tapping left on the first cover stays on
            // it.
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1);
        } else if (v == binding.layoutRght) {
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
        } else if (detailBook == null) {
            return;
        } else if (v == binding.btnListenSample) {
            playPreview(detailBook.getBooksample(), false);
        } else if (v == binding.btnListenStory) {
            playPreview(detailBook.getBook_story(), true);
        } else if (v == binding.btndownloadbook || v == binding.playBook) {
            if (canListen()) {
                playBook();
            } else if (!isFree()) {
                buyBook();
            } else {
                showSubscriptionAlertMsg(mPref.getString(StaticData.USER_SUBSCRIBE_STATUS_MSG, ""));
            }
        } else if (v == binding.btnsubsbook) {
            if (!isLoggedIn()) {
                showLogin();
            } else {
                startActivityForResult(new Intent(this, SubscriptionActivity.class), StaticData.DETAILS_SUBSCRIBE);
            }
        } else if (v == binding.btnAddToFav) {
            if (!isLoggedIn()) {
                showLogin();
            } else if (detailBook.isFav()) {
                bookListPresenter.unFavBook(mPref.getString(StaticData.sid, ""), book_id);
            } else {
                bookListPresenter.favBook(mPref.getString(StaticData.sid, ""), book_id);
            }
        } else if (v == binding.btnReadMoreAboutAuthor) {
            // Expands the text fully and removes the button for good on this screen; a later
            // showDetail may show the button again, because it sets visibility from the response.
            binding.tvAboutAuthor.setMaxLines(Integer.MAX_VALUE);
            binding.btnReadMoreAboutAuthor.setVisibility(View.GONE);
        } else if (v == binding.btnReadMoreAboutBook) {
            binding.tvAboutBook.setMaxLines(Integer.MAX_VALUE);
            binding.btnReadMoreAboutBook.setVisibility(View.GONE);
        } else if (v == binding.tvViewmore) {
            Intent intent = new Intent(this, BookAllCommentActivity.class);
            intent.putExtra("book_id", book_id);
            intent.putExtra("book_name", detailBook.getBookName());
            intent.putExtra("country_name", countryName);
            intent.putExtra("is_reviewed", detailBook.isIs_review());
            intent.putExtra("is_purchase", detailBook.is_purchase());
            // The all-comments screen is always told the book was not just purchased from here.
            intent.putExtra("book_purchase", false);
            startActivityForResult(intent, REQUEST_FOR_RATE_AND_REVIEW);
        } else if (v == binding.btnPostRateReview) {
            Intent intent = new Intent(this, RateandReviewActivity.class);
            intent.putExtra("book_id", book_id);
            startActivityForResult(intent, REQUEST_FOR_RATE_AND_REVIEW);
        } else if (v == binding.btnReport) {
            if (!isLoggedIn()) {
                showLogin();
            } else {
                startActivity(new Intent(this, ReportActivity.class).putExtra("book_id", book_id));
            }
        } else if (v == binding.btnShare) {
            // Uses book_id after showDetail has replaced it with the server id.
            shareTheBook(book_id, detailBook.getBookName());
        }
    }

    private void showLogin() {
        show_login_alert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.please_login_first));
    }

    private boolean isFree() {
        // Matches the localized free text that makeBook stores for an empty or "0" price, and also
        // the localized zero text; any other price string counts as priced.
        return detailBook.getPrice().equalsIgnoreCase(getString(R.string.free)) || detailBook.getPrice().equalsIgnoreCase(getString(R.string.zero));
    }

    // Purchase and subscription gate: bought, a subscribed user, or a free book that is not premium.
    private boolean canListen() {
        // Examples: a bought priced book is true; an unbought priced book is true only for a
        // subscriber; a free non-premium book is true for everyone; a free premium book is true
        // only for a subscriber.
        return detailBook.is_purchase() || mPref.getBoolean(StaticData.USER_SUBSCRIBE_STATUS, false) || (isFree() && !detailBook.isPremium());
    }

    @Override
    public void Success(List<Datum> data) {
        // An empty or null list leaves the current detail, possibly the stored copy, on screen.
        if (data == null || data.isEmpty()) {
            return;
        }
        showDetail(data.get(0));
        if (!suggestionsLoaded) {
            suggestionsLoaded = true;
            loadSuggestions();
        }
    }

    private void showDetail(Datum d) {
        datum = d;
        detailBook = makeBook(d);
        book_id = detailBook.getBookID();
        binding.setBookmodel(detailBook);
        ((TextView) findViewById(R.id.tv_toolbartitle)).setText(detailBook.getBookName());
        // The collapsed player title comes from the stored audio title preference for the current
        // language, so it names whatever was last played, not necessarily this book.
        binding.tvBookNameCollapse.setText(mPref.getString(PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar") ? "audio_title_arabic" : "audio_title", ""));
        // A missing rating shows zero stars rather than failing on unboxing.
        binding.ratingBarOverall.setRating(d.getRating() == null ? 0 : d.getRating());
        binding.tvPriceCurrentCurrency.setText(detailBook.getPrice());
        binding.tvCategory.setVisibility(View.GONE);
        binding.imgPremBook.setVisibility(detailBook.isPremium() ? View.VISIBLE : View.GONE);
        binding.btnListenSample.setVisibility(TextUtils.isEmpty(detailBook.getBooksample()) ? View.GONE : View.VISIBLE);
        binding.btnListenStory.setVisibility(TextUtils.isEmpty(detailBook.getBook_story()) ? View.GONE : View.VISIBLE);
        binding.btnReadMoreAboutAuthor.setVisibility(Boolean.TRUE.equals(d.getReadMoreAboutAuthor()) ? View.VISIBLE : View.GONE);
        binding.btnReadMoreAboutBook.setVisibility(Boolean.TRUE.equals(d.getReadMoreAboutBook()) ? View.VISIBLE : View.GONE);
        // Posting a review needs all three: a signed-in user, a bought book and no review yet from
        // that user.
        binding.btnPostRateReview.setVisibility(isLoggedIn() && detailBook.is_purchase() && !detailBook.isIs_review() ? View.VISIBLE : View.GONE);

        // Only one cover image is built, so images.length is 1 and both arrow layouts are hidden.
        String[] images = {d.getBookPic3x()};
        binding.pager.setAdapter(new DetailBannerImageAdapter(mcontext, images));
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutLeft.setVisibility(images.length > 1 ? View.VISIBLE : View.GONE);
        binding.layoutRght.setVisibility(images.length > 1 ? View.VISIBLE : View.GONE);

        boolean ar = PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar");
        // Contributors are rebuilt in the order author, narrator, publisher, each in the current
        // language; addContributor drops any entry whose name is empty, so the list holds zero to
        // three items.
        contributors.clear();
        addContributor(d.getAuthorId(), ar ? d.getArAuthorName() : d.getEnAuthorName(), "typeAuthor", d.getAuthorImage());
        addContributor(d.getNarratorId(), ar ? d.getArNarratorName() : d.getEnNarratorName(), "typeNarrator", d.getNarratorImage());
        addContributor(d.getCompany_id(), ar ? d.getArCompanyName() : d.getEnCompanyName(), "typePublisher", d.getCompanyImage());
        binding.contributorRecyclerView.getAdapter().notifyDataSetChanged();

        reviews.clear();
        // Each server review becomes a Book row for AboutBookCmtAdapter; the about_book field
        // carries the review text and the username gets an "@" prefix, e.g. "reader" becomes
        // "@reader".
        if (d.getRattingReviews() != null) {
            for (int i = 0; i < d.getRattingReviews().size(); i++) {
                Book bk = new Book();
                bk.setAbout_book(d.getRattingReviews().get(i).getReview());
                bk.setQuality(d.getRattingReviews().get(i).getQuality());
                bk.setEnjoyed(d.getRattingReviews().get(i).getEnjoyed());
                bk.setEngaging(d.getRattingReviews().get(i).getEngaging());
                bk.setBook_content(d.getRattingReviews().get(i).getBook_content());
                bk.setBookusername("@" + d.getRattingReviews().get(i).getUsername());
                bk.setProfile_img(d.getRattingReviews().get(i).getProfile_pic_3x());
                bk.setName(d.getRattingReviews().get(i).getName());
                reviews.add(bk);
            }
        }
        binding.recyclerViewAboutBookcmt.getAdapter().notifyDataSetChanged();
        // The heading, the list and the view-more link share one visibility, so all three
        // disappear together when no reviews came back.
        int reviewsVisibility = reviews.isEmpty() ? View.GONE : View.VISIBLE;
        binding.commentTextView.setVisibility(reviewsVisibility);
        binding.commentView.setVisibility(reviewsVisibility);
        binding.viewmoreLayout.setVisibility(reviewsVisibility);
        // The buttons are recomputed on every detail load, because the purchase and premium state
        // may have changed since the last one.
        updateButtons();
    }

    private void addContributor(String id, String name, String type, reponse.ContributorImages images) {
        if (!TextUtils.isEmpty(name)) {
            contributors.add(new Contributor(id, name, type, images));
        }
    }

    private void updateButtons() {
        if (detailBook == null) {
            return;
        }
        // The subscribe row is shown exactly when the gate fails. The listen/download row is shown
        // when the gate passes or the book has a price, so a free premium book for a
        // non-subscriber shows only the subscribe row.
        binding.subsLayout.setVisibility(canListen() ? View.GONE : View.VISIBLE);
        binding.downloadLayout.setVisibility(canListen() || !isFree() ? View.VISIBLE : View.GONE);
        if (canListen()) {
            binding.btndownloadbook.setText(getResources().getString(R.string.listen));
        } else {
            // Produces the localized "download for", then the price as makeBook formatted it, for
            // example "USD 4.99", then the localized "only".
            binding.btndownloadbook.setText(getResources().getString(R.string.download_book_for) + " " + detailBook.getPrice() + " " + getResources().getString(R.string.only));
        }
    }

    // Same fields as the book the player and library keep (see ViewBookmarksActivity.Success).
    private Book makeBook(Datum d) {
        // Null counts from the server become "0", so the Book's string fields never hold "null".
        Book bk = new Book();
        bk.setBookID(d.getBookId());
        bk.setBookrating(String.valueOf(d.getRating() == null ? 0 : d.getRating()));
        bk.setBookName(d.getEnBookTitle());
        bk.setBookName_ar(d.getArBookTitle());
        bk.setBookWritter(d.getEnAuthorName());
        bk.setBookWritter_ar(d.getArAuthorName());
        bk.setAuthorId(d.getAuthorId());
        bk.setNarratorId(d.getNarratorId());
        bk.setCompany_id(d.getCompany_id());
        bk.setTotal_review(String.valueOf(d.getTotalReview() == null ? 0 : d.getTotalReview()));
        bk.setTotalchepter(String.valueOf(d.getTotalChapters() == null ? 0 : d.getTotalChapters()));
        bk.setBook_duration(formatDuration(d.getBookDuration()));
        bk.setBookcurrency(d.getCurrency() == null ? "" : d.getCurrency());
        bk.setexchangePrice(new HashMap<String, Integer>());
        bk.setBefor_discount_price("");
        String price = d.getPrice() == null ? "" : d.getPrice();
        // Example: a null, empty or "0" price becomes the localized free text with no currency; a
        // price of "4.99" with currency "USD" becomes "USD 4.99", and the exchange table and
        // pre-discount price are copied only in that priced case.
        if (price.isEmpty() || price.equalsIgnoreCase("0")) {
            bk.setPrice(getResources().getString(R.string.free));
        } else {
            bk.setPrice(bk.getBookcurrency() + " " + price);
            if (d.getexchangePrice() != null) {
                bk.setexchangePrice(d.getexchangePrice());
            }
            bk.setBefor_discount_price(d.getBefor_discount_price() == null ? "" : d.getBefor_discount_price());
        }
        // The raw price is kept without its currency so the purchase flow can parse it as a
        // number.
        bk.setPrice_without_currency(price);
        bk.setPremium(d.isPremium());
        bk.setFav(d.isFav());
        bk.setPublishing_year(d.getPublishingYear());
        // Null purchase or review flags from the server count as false.
        bk.setIs_purchase(Boolean.TRUE.equals(d.getIs_purchase()));
        bk.setIs_review(Boolean.TRUE.equals(d.getIs_review()));
        bk.setPurchase_status(d.getPurchaseStatus() == null ? "" : d.getPurchaseStatus());
        bk.setBooksample(d.getSampleAudio());
        bk.setBook_story(d.getStoryAudio());
        bk.setBookImage(d.getBookPic3x());
        bk.setZip_file_url(d.getZip_file_url());
        bk.setEn_about_author(d.getEnAboutAuthor());
        bk.setAr_about_author(d.getArAboutAuthor());
        bk.setEn_about_book(d.getEnAboutBook());
        bk.setAr_about_book(d.getArAboutBook());
        bk.setEn_company_name(d.getEnCompanyName());
        bk.setAr_company_name(d.getArCompanyName());
        bk.setNarrator_name_en(d.getEnNarratorName());
        bk.setNarrator_name_er(d.getArNarratorName());
        // The whole response is stored on the Book so a later open from the library can render it
        // offline through onCreate's jsonData path.
        bk.setJson_data(new Gson().toJson(d));
        return bk;
    }

    private String formatDuration(String seconds) {
        try {
            // Example: "3725" gives 1 hour and 125 seconds left, which is 2 minutes, so the text
            // reads 1, the singular hour text, 2, then the plural mins text. Only values above 1
            // take the plural, so 0 uses the singular as well.
            int total = Integer.parseInt(seconds);
            int hours = total / 3600;
            int minutes = total % 3600 / 60;
            return hours + " " + getResources().getString(hours > 1 ? R.string.hours : R.string.hour) + " "
                    + minutes + " " + getResources().getString(minutes > 1 ? R.string.mins : R.string.min);
        } catch (Exception e) {
            // Non-numeric input, including null, is returned unchanged.
            return seconds;
        }
    }

    // Signed-in users get follow-through books; guests, or when there are none, recommended books.
    private void loadSuggestions() {
        if (isLoggedIn()) {
            try {
                // The follow-through request needs a numeric id; a non-numeric book_id is logged
                // and falls through to the recommended request.
                bookDetailPresenter.getFollowThroughBooks(mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""), Integer.parseInt(book_id));
                return;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The recommended request is sent with the arguments 1 and 10.
        bookDetailPresenter.GetRecommendedBooks(book_id, 1, 10);
    }

    @Override
    public void onFollowThroughListLoaded(ArrayList<Book> books) {
        // An empty follow-through result falls back to recommended books, so a signed-in user can
        // still end up with recommendations.
        if (books == null || books.isEmpty()) {
            bookDetailPresenter.GetRecommendedBooks(book_id, 1, 10);
            return;
        }
        followThroughBooks.clear();
        followThroughBooks.addAll(books);
        // A new adapter is installed each time, because the same RecyclerView shows either
        // follow-through or recommended books depending on which request answered.
        binding.suggestionRecyclerView.setAdapter(new FollowThroughBooksAdapter(followThroughBooks, this, mcontext));
        binding.peopleWhoListen.setVisibility(View.VISIBLE);
    }

    @Override
    public void SuccessRecommendedBooks(List<RecommendedBooks.DataRecommendedBooks> data) {
        recommendedBooks.clear();
        if (data != null) {
            recommendedBooks.addAll(data);
        }
        binding.suggestionRecyclerView.setAdapter(new RecommendedBooksAdapter(recommendedBooks, this));
        // The "people who listen" heading is hidden only when the recommended list is empty; the
        // follow-through path always shows it.
        binding.peopleWhoListen.setVisibility(recommendedBooks.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Book item) {
        if (item != null) {
            openDetail(item.getBookID(), item.getBookName());
        }
    }

    @Override
    public void onRecommendedBooksItemClick(View v, Object data) {
        RecommendedBooks.DataRecommendedBooks item = (RecommendedBooks.DataRecommendedBooks) data;
        if (item != null) {
            String title = "";
            if (item.getBookTitle() != null) {
                // The title is chosen by the current language; a missing title object leaves it
                // empty, which only affects the next screen's toolbar until that screen loads its
                // own detail.
                title = PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar") ? item.getBookTitle().getAr() : item.getBookTitle().getEn();
            }
            openDetail(item.get_id(), title);
        }
    }

    private void openDetail(String id, String name) {
        // Opens a new instance of this same screen for the chosen book rather than reusing this
        // one.
        Intent intent = new Intent(this, BookDetailActivity.class);
        intent.putExtra("book_id", id);
        intent.putExtra("book_name", name);
        startActivity(intent);
    }

    @Override
    public void onContributorItemClick(View view, Object model) {
        Contributor contributor = (Contributor) model;
        if (contributor == null || TextUtils.isEmpty(contributor.getId())) {
            return;
        }
        Intent intent = new Intent(this, NarratorDetialActivity.class);
        // Publishers map to StaticData.typeCompanyKey, authors to "4", and every other type, which
        // here is only the narrator, to "3"; contributors without an id are ignored above.
        intent.putExtra("user_type_extra_string", "typePublisher".equals(contributor.getContributorType()) ? StaticData.typeCompanyKey
                : "typeAuthor".equals(contributor.getContributorType()) ? "4" : "3");
        intent.putExtra("user_Id_extra_string", contributor.getId());
        startActivity(intent);
    }

    private List<Chapter> bookChapters() {
        // Returns an empty list whenever any level of the chapter data is missing; playBook treats
        // that as no chapters, and previews still proceed with it.
        if (datum == null || datum.getChaptersDetail() == null || datum.getChaptersDetail().getChapters() == null) {
            return new ArrayList<>();
        }
        return datum.getChaptersDetail().getChapters();
    }

    private void setPlayerBook(List<Chapter> chapterList) {
        ChapterList chapterListPOJO = new ChapterList();
        chapterListPOJO.setChapters(chapterList);
        // Each value is committed synchronously so that SongService, once started or signalled,
        // reads the new book and chapters from preferences rather than the previous ones.
        mPref.edit().putString(Constants.Sample_played_book, new Gson().toJson(detailBook, Book.class)).commit();
        mPref.edit().putString(Constants.Sample_played_Chepter_list, new Gson().toJson(chapterListPOJO)).commit();
        mPref.edit().putBoolean(StaticData.MusicPlay, true).commit();
        // Clearing the SD-card path means a streamed book from this screen never reuses a local
        // file path left by an earlier download.
        mPref.edit().putString(StaticData.AUDIO_URL_SDCARD, "").commit();
        mPref.edit().putString(StaticData.AUDIO_IMAGE, detailBook.getBookImage()).commit();
        mPref.edit().putString(StaticData.AUDIO_TITLE, detailBook.getBookNameEnglish()).commit();
        mPref.edit().putString(StaticData.AUDIO_TITLE_AR, detailBook.getBookName_ar()).commit();
        mPref.edit().putString(StaticData.AUDIO_WRITTER_NAME, detailBook.getBookWritter()).commit();
        mPref.edit().putString(StaticData.BOOK_ID, detailBook.getBookID()).commit();
        book = detailBook;
        book_name = detailBook.getBookName();
        chapters = new ArrayList<>();
        for (Chapter ch : chapterList) {
            Chapter copy = new Chapter();
            copy.setId(ch.getId());
            copy.setEnName(ch.getEnName());
            copy.setArName(ch.getArName());
            copy.setAudio(ch.getAudio());
            copy.setAndroidStream(ch.getAndroidStream());
            try {
                // Durations are converted from seconds to hours, minutes and seconds when they
                // parse as a long; anything else is kept as the server sent it.
                copy.setDuration(Utills.convertSecondsToHHMMSS(Long.parseLong(ch.getDuration())));
            } catch (Exception e) {
                copy.setDuration(ch.getDuration());
            }
            chapters.add(copy);
        }
    }

    // Sample and story are free progressive clips: they play in the bottom bar and never advance.
    private void playPreview(String url, boolean isStory) {
        // An empty URL does nothing; the matching button is also hidden in that case by
        // showDetail.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        setPlayerBook(bookChapters());
        mPref.edit().putBoolean(Constants.Sample_played, true).commit();
        mPref.edit().putBoolean(StaticData.STORY, isStory).commit();
        mPref.edit().putBoolean("yes_book_is_streaming", false).commit();
        mPref.edit().putString(StaticData.AUDIO_URL, url).commit();
        // Clearing the chapter id means a later full play from this screen starts at the first
        // chapter instead of resuming.
        mPref.edit().putString(StaticData.CHAPTER_ID, "").commit();
        // The track type shown in the player is the localized story or sample label, not a chapter
        // name.
        mPref.edit().putString(StaticData.AUDIO_TYPE, getResources().getString(isStory ? R.string.listen_story : R.string.listen_sample)).commit();
        startPlayer(url);
    }

    private void playBook() {
        List<Chapter> chapterList = bookChapters();
        if (chapterList.isEmpty()) {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_chapters_found));
            return;
        }
        // Resumes the chapter last played of this book, else starts with the first one.
        Chapter chapter = chapterList.get(0);
        String lastChapter = mPref.getString(StaticData.CHAPTER_ID, "");
        for (Chapter ch : chapterList) {
            if (ch.getId() != null && ch.getId().equalsIgnoreCase(lastChapter)) {
                chapter = ch;
            }
        }
        // The previous sample state is cleared before the book and chapters are rewritten, so the
        // player treats this as a full book.
        checkAndRemoveSampleStatus();
        setPlayerBook(chapterList);
        // Records this book in the base class's streaming list through its download queries before
        // playback begins.
        streamingBookSave(detailBook, bookDownloadQueries);
        Constants.CURRENTCHAPTERID = chapter.getId();
        mPref.edit().putString(StaticData.AUDIO_DOWNLOAD_PRICE, "").commit();
        mPref.edit().putBoolean(StaticData.STORY, false).commit();
        // Full books play from the chapter's Android stream URL, whereas previews play the raw
        // sample or story URL.
        mPref.edit().putString(StaticData.AUDIO_URL, chapter.getAndroidStream()).commit();
        mPref.edit().putString(StaticData.CHAPTER_ID, chapter.getId()).commit();
        mPref.edit().putString(StaticData.AUDIO_TYPE, chapter.getDisplayName()).commit();
        mPref.edit().putString(StaticData.CHAPTER_NAME_AR, chapter.getArName()).commit();
        mPref.edit().putBoolean("yes_book_is_streaming", true).commit();
        startPlayer(chapter.getAndroidStream());
        // Tells a caller that started this screen for a result that playback began, then opens the
        // full player on top.
        setResult(RESULT_OK);
        startActivity(new Intent(this, MediaPlayerActivity.class));
    }

    private void startPlayer(String url) {
        // The song number is reset to 1 and the paused flag cleared before the service is started
        // or told to change track.
        PlayerConstants.SONG_PAUSED = false;
        PlayerConstants.SONG_NUMBER = 1;
        // A new service reads title, type, image and chapter from the extras filled from
        // preferences; a running service is only sent a handler message, so it must read the same
        // preferences itself, which is why callers write them first.
        if (!UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
            Intent intent = new Intent(getApplicationContext(), SongService.class);
            intent.putExtra("song_title", mPref.getString(StaticData.AUDIO_TITLE, ""));
            intent.putExtra("song_type", mPref.getString(StaticData.AUDIO_TYPE, ""));
            intent.putExtra("song_image", mPref.getString(StaticData.AUDIO_IMAGE, ""));
            intent.putExtra("song_url", url);
            intent.putExtra("currentChapter_id", mPref.getString(StaticData.CHAPTER_ID, ""));
            startService(intent);
        } else {
            PlayerConstants.SONG_CHANGE_HANDLER.sendMessage(PlayerConstants.SONG_CHANGE_HANDLER.obtainMessage());
        }
        binding.tvBookNameCollapse.setText(PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar") ? detailBook.getBookName_ar() : detailBook.getBookNameEnglish());
        binding.dragView.setVisibility(View.VISIBLE);
        binding.collapseLayout.setVisibility(View.VISIBLE);
        changeBottomButton();
    }

    // Buying one book: the server's purchase status first, then the store, then the server records it.
    private void buyBook() {
        if (!isLoggedIn()) {
            showLogin();
        } else if (cd.isConnectingToInternet()) {
            // The server is asked whether this user already owns the book before the store is
            // opened; the answer arrives in PurchaseStatus.
            bookDetailPresenter.getbook_purchase_status(book_id, mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));
        } else {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
        }
    }

    @Override
    public void PurchaseStatus(JSONObject response) {
        JSONObject status = response.optJSONObject("data");
        // An owned book only triggers a refetch, which flips is_purchase and switches the button
        // to listen without charging again.
        if (status != null && status.optBoolean("is_purchase", false)) {
            callingAPI();
            return;
        }
        // The store flow uses the bundle ID from datum; its result comes back through
        // onActivityResult and then iabHelper to this listener.
        iabHelper.launchPurchaseFlow(this, datum.getBundleID(), REQUEST_BUY_BOOK, new IabHelper.OnIabPurchaseFinishedListener() {
            @Override
            public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
                // A failed or empty purchase is reported twice, once through complain with the
                // store's message and once through a localized alert, and nothing is sent to the
                // server.
                if (result.isFailure() || purchase == null) {
                    complain(result.getMessage());
                    showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.sub_purchase_not_completed));
                    return;
                }
                float amount = 0;
                try {
                    // Example: a raw price of "4.99" sends 4.99; an empty or unparsable price is
                    // logged and sends 0 along with the purchase.
                    amount = Float.parseFloat(detailBook.getPrice_without_currency());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bookDetailPresenter.buy_books(book_id, amount, detailBook.getBookcurrency(), mPref.getString(StaticData.sid, ""),
                        mPref.getString(StaticData.LOGIN_TOKEN, ""), purchase);
            }
        }, book_id);
    }

    @Override
    public void BuyBook(JSONObject response) {
        // Marks a change for any caller, shows the server reply, then refetches so the new
        // purchase state reaches canListen and the buttons.
        setResult(RESULT_OK);
        toast(response.optString("reply"));
        callingAPI();
    }

    @Override
    public void setSubscriptionStatus(boolean subscriptionStatus) {
        super.setSubscriptionStatus(subscriptionStatus);
        // canListen reads the subscription preference, so the buttons are redrawn after the base
        // class has handled the new status.
        updateButtons();
    }

    @Override
    public void Failed(String message) {
        showAlert(mcontext, getResources().getString(R.string.app_name), message);
    }

    @Override
    public void SuccessFavMsgs(String message) {
        // The local flag is flipped instead of refetching, so the favourite button's next tap
        // sends the opposite request.
        detailBook.setFav(!detailBook.isFav());
        toast(message);
    }

    @Override
    public void Success(JSONObject response) {
    }

    @Override
    public void OTPResend(JSONObject response) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The purchase helper gets the first look and swallows its own request code; everything
        // else reaches the base class and the refresh check below.
        if (iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A rate or review return refreshes only on RESULT_OK, while a return from the
        // subscription screen refreshes with any result code; offline, nothing is refreshed.
        if ((requestCode == REQUEST_FOR_RATE_AND_REVIEW && resultCode == RESULT_OK) || requestCode == StaticData.DETAILS_SUBSCRIBE) {
            if (cd.isConnectingToInternet()) {
                callingAPI();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The mini player is shown only while SongService runs, so returning after playback
        // stopped elsewhere hides it again.
        if (UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
            binding.dragView.setVisibility(View.VISIBLE);
            binding.collapseLayout.setVisibility(View.VISIBLE);
            changeBottomButton();
        } else {
            binding.collapseLayout.setVisibility(View.GONE);
            binding.dragView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so player and rate events reach this screen only
        // while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events flagged with updatePlayerUI equal to 1 redraw the play and pause buttons;
        // other message events are ignored here.
        if (event.updatePlayerUI == 1) {
            changeBottomButton();
        }
    }

    // The follow-and-rate dialog once the last chapter of a book ends.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRateEvent(RateEvent event) {
        // Guests never see the rate dialog, matching the sign-in rule used for reviews and
        // favourites.
        if (isLoggedIn()) {
            showAlertForRate(this, event.bookId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's home arrow closes this screen rather than navigating up the task stack.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

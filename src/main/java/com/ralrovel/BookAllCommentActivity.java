/*
 * Shows every review of one book in a list and, when the user may still review it, offers a button
 * that opens RateandReviewActivity. The book id comes from the "book_id" extra or from a deep-link
 * URI. onCreate builds the list and then asks BookDetailPresenter for the book's details, passing
 * sid and login token only when both are stored. The presenter answers through IBookDetailView:
 * Success copies each review of the first returned book into arr_feed, the list the adapter was
 * built on, then refreshes the view or shows a no-reviews message. A saved review closes this
 * screen with RESULT_OK, and Back after a push notification opens MainActivity.
 */
package com.ralrovel;

import adapter.BookAllCommentAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrovel.databinding.BookcommentlistScreenBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import interfaces.IBookDetailView;
import interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import model.Book;

import org.json.JSONObject;

import presenter.BookDetailPresenter;

import reponse.Datum;
import reponse.RecommendedBooks;

import utills.ConnectionDetector;
import utills.StaticData;
import utills.VerticalLineDecorator;

/**
 * Get All the Comment List of Review of Perticular Book Activity
 */

public class BookAllCommentActivity extends BaseActivity implements OnItemClickListener<Book>, IBookDetailView {
    BookcommentlistScreenBinding binding;
    String countryName, book_name, book_id;
    BookAllCommentAdapter cmtAdapter;
    /**
     * The adapter is built on this list, so it is filled in place and must not be replaced by a
     * new list.
     */
    ArrayList<Book> arr_feed;
    Context mcontext;
    ConnectionDetector cd;
    static final String TAG = "BookAllCommentActivity";
    SharedPreferences mPref;
    /**
     * Set when the launching intent has the "is_push" extra; it changes what Back does.
     */
    private boolean isPush = false;
    private BookDetailPresenter bookDetailpresenter;
    /**
     * Matched in onActivityResult to spot the return from RateandReviewActivity.
     */
    static final int REQUEST_FOR_RATE_AND_REVIEW = 1002;
    /**
     * Read from the intent extras, each defaulting to false; together they decide whether the
     * review button shows.
     */
    boolean is_reviewed, is_purchase, book_purchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(BookAllCommentActivity.this, R.layout.bookcommentlist_screen);
        mcontext = BookAllCommentActivity.this;
        cd = new ConnectionDetector(mcontext);
        arr_feed = new ArrayList<>();
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        }
        intialize_toolbar(false, true, true, false, true, getResources().getString(R.string.reviews));
        book_id = getIntent().getStringExtra("book_id");
        Uri data = getIntent().getData();
        // A hierarchical deep-link URI overrides the "book_id" extra with its last path segment;
        // for example ".../book/42?referal=x" gives "42".
        if (data != null && data.isHierarchical()) {
            String uri = getIntent().getDataString();
            Log.i("MyApp", "Deep link clicked " + uri);
            book_id = data.getLastPathSegment();
        }
        //get extra from push notification
        if (getIntent().hasExtra("is_push")) {
            isPush = true;
        }
        // A deep link has neither extra: it shows no book name and sends the app's country.
        this.countryName = getIntent().hasExtra("country_name") ? getIntent().getStringExtra("country_name") : getCountryName();
        this.book_name = getIntent().hasExtra("book_name") ? getIntent().getStringExtra("book_name") : "";
        is_reviewed = getIntent().getBooleanExtra("is_reviewed", false);
        is_purchase = getIntent().getBooleanExtra("is_purchase", false);
        book_purchase = getIntent().getBooleanExtra("book_purchase", false);
        // The button shows only when the book is not yet reviewed and either purchase flag is
        // true. For example, reviewed without a purchase also hides it, as does neither flag set.
        if (is_reviewed && is_purchase) {
            binding.bookPostRateAndReview.setVisibility(View.GONE);
            binding.commentLine.setVisibility(View.GONE);
        } else if (!is_reviewed && (is_purchase || book_purchase)) {
            binding.commentLine.setVisibility(View.VISIBLE);
            binding.bookPostRateAndReview.setVisibility(View.VISIBLE);
        } else {
            binding.commentLine.setVisibility(View.GONE);
            binding.bookPostRateAndReview.setVisibility(View.GONE);
        }

        //set adapter for recycler view with horizontalDividerItemDecoration
        cmtAdapter = new BookAllCommentAdapter(arr_feed);
        binding.myRecyclerView.setHasFixedSize(true);
        binding.myRecyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        // Two decorations are added: the spacing decorator first, then a 1dp divider inset by 15dp
        // on each side.
        binding.myRecyclerView.addItemDecoration(new VerticalLineDecorator(2));
        binding.myRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.blue_shade_1))
                .sizeResId(R.dimen.dimen_1dp)
                .marginResId(R.dimen.dimen_15dp, R.dimen.dimen_15dp)
                .build());
        binding.myRecyclerView.setAdapter(cmtAdapter);
        //set book name
        binding.tvReviewbookname.setText(book_name);
        //initialize presenter ojbect
        bookDetailpresenter = new BookDetailPresenter(getApplicationClass(), this, mcontext);

        callingAPI();
    }

    private void callingAPI() {
        if (cd.isConnectingToInternet()) {
            // Both token and sid must be stored for a signed-in request; if either is empty, both
            // are sent as "".
            if (!mPref.getString(StaticData.LOGIN_TOKEN, "").isEmpty() && !mPref.getString(StaticData.sid, "").isEmpty()) {
                bookDetailpresenter.GetDetailofBooks(book_id, countryName, mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));
            } else {
                bookDetailpresenter.GetDetailofBooks(book_id, countryName, "", "");
            }
        } else {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
        }
    }

    @Override
    public void onItemClick(View caller, Book item) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    @Override
    public void showLoadingProgressBar(String message) {
        startProgressBar(message);
    }

    @Override
    public void hideLoadingProgressBar() {
        dismissProgressBar();
    }

    @Override
    public void Failed(String error) {
        showAlert(mcontext, getResources().getString(R.string.app_name), error);
    }

    @Override
    public void BuyBook(JSONObject response) {
    }

    @Override
    public void PurchaseStatus(JSONObject response) {
    }

    @Override
    public void Success(List<Datum> response) {
        Book bj1 = new Book();
        bj1.setBookImage(response.get(0).getBookPic3x());
        // Copies each review of the first returned book into a Book, putting "@" before the
        // username, so "ann" is shown as "@ann".
        for (int i = 0; i < response.get(0).getRattingReviews().size(); i++) {
            Book bk = new Book();
            bk.setAbout_book(response.get(0).getRattingReviews().get(i).getReview());
            bk.setQuality(response.get(0).getRattingReviews().get(i).getQuality());
            bk.setEnjoyed(response.get(0).getRattingReviews().get(i).getEnjoyed());
            bk.setEngaging(response.get(0).getRattingReviews().get(i).getEngaging());
            bk.setBook_content(response.get(0).getRattingReviews().get(i).getBook_content());
            bk.setBookusername("@" + response.get(0).getRattingReviews().get(i).getUsername());
            bk.setProfile_img(response.get(0).getRattingReviews().get(i).getProfile_pic_3x());
            bk.setName(response.get(0).getRattingReviews().get(i).getName());
            arr_feed.add(bk);
        }
        setAdapter();
    }

    private void setAdapter() {
        // Both branches call checkNoData, but only a non-empty list needs the adapter told about
        // new rows.
        if (arr_feed.size() > 0) {
            checkNoData();
            cmtAdapter.notifyDataSetChanged();
        } else {
            checkNoData();
        }
    }

    @Override
    public void SuccessRecommendedBooks(List<RecommendedBooks.DataRecommendedBooks> responseRecommend) {
    }

    //show the no data when does not contain data in list
    private void checkNoData() {
        // With no reviews the list is hidden and the no-record text is shown instead; otherwise
        // the reverse.
        if (arr_feed.size() == 0) {
            binding.myRecyclerView.setVisibility(View.GONE);
            binding.tvNoRecord.setVisibility(View.VISIBLE);
            binding.tvNoRecord.setText(getResources().getString(R.string.no_review_found));
        } else {
            binding.tvNoRecord.setVisibility(View.GONE);
            binding.myRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void click(View view) {
        // The review form gets the same book id this screen used for its request.
        if (view.getId() == R.id.book_post_rate_and_review) {
            Intent intent = new Intent(mcontext, RateandReviewActivity.class);
            intent.putExtra("book_id", book_id);
            startActivityForResult(intent, REQUEST_FOR_RATE_AND_REVIEW);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_FOR_RATE_AND_REVIEW) {
            // Only a saved review closes this screen and passes RESULT_OK up; cancelling keeps the
            // list open.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        //if push then open main activity
        if (isPush) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else
            super.onBackPressed();
    }

}

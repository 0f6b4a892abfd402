/*
 * Lists the books of one category page by page, with favourite toggles and the collapsed player
 * bar. onCreate builds the adapter over arr_all_feed and requests page 1. Each reply reaches
 * Success, which parses the page into arr_feed and appends it to arr_all_feed. The adapter's
 * load-more callback asks for the next page only when the last page came back full. Favourite taps
 * go to the presenter only for logged-in users. The player bar is shown while SongService runs and
 * is updated from EventBus messages.
 */
package com.ralrovel;

import adapter.BrowseBooksListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrovel.databinding.BrowsebookScrrenBinding;

import controls.Controls;

import events.MessageEvent;

import galrenex.UtilFunctions;

import interfaces.IOTPView;

import java.util.ArrayList;

import model.Book;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import presenter.BookListPresenter;

import service.SongService;

import utills.PreferenceUtils;
import utills.StaticData;
import utills.VerticalLineDecorator;

/**
 * Books of one category, page by page, with favourite toggles and the collapsed player bar.
 */
public class BrowseBooksListActivity extends BaseActivity implements IOTPView, View.OnClickListener,
        BrowseBooksListAdapter.MoreIconClickInterface {

    BrowsebookScrrenBinding binding;
    private BookListPresenter mbooklistpresenter;
    BrowseBooksListAdapter myAdapter;
    /**
     * Holds only the last page fetched. CallingAPI clears it and Success fills it, so its size
     * tells the load-more check whether that page was full.
     */
    ArrayList<Book> arr_feed = new ArrayList<>();
    /**
     * Every book shown so far, in page order. The adapter was given this same list, so changes
     * here appear once a notify call runs.
     */
    ArrayList<Book> arr_all_feed = new ArrayList<>();
    String categoryId;
    String countryName;
    /**
     * Page number sent to the server. It starts at 1 and only the load-more listener raises it; a
     * reply while it is 1 replaces the shown list instead of appending to it.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.browsebook_scrren);
        intialize_toolbar(false, true, true, false, true, getIntent().getStringExtra("category_name"));
        setBottomView(binding.bottomPauseIcon, binding.bottomPlayIcon);
        categoryId = getIntent().getStringExtra("category_id");
        countryName = getCountryBase();
        mbooklistpresenter = new BookListPresenter(getApplicationClass(), this, this);
        myAdapter = new BrowseBooksListAdapter(arr_all_feed, this);
        myAdapter.setLoadMoreListener(new BrowseBooksListAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Deferred with post so the page change and the adapter's flag update run after
                // the adapter's own callback returns, not inside it.
                binding.myRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a full page means another one may follow.
                        if (arr_feed.size() == StaticData.maxlimit) {
                            page = page + 1;
                            CallingAPI();
                            // If maxlimit were 10 and the last page held 10 books, page goes from
                            // 1 to 2 here; a page of 7 books would take the else branch and stop
                            // further loading.
                            myAdapter.setMoreDataAvailable(true);
                        } else {
                            myAdapter.setMoreDataAvailable(false);
                        }
                    }
                });
            }
        });
        binding.myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.myRecyclerView.addItemDecoration(new VerticalLineDecorator(2));
        binding.myRecyclerView.setAdapter(myAdapter);
        binding.bottomPlayIcon.setOnClickListener(this);
        binding.bottomPauseIcon.setOnClickListener(this);
        binding.collapseLayout.setOnClickListener(this);
        CallingAPI();
    }

    /**
     * The page buffer is emptied before the request so Success adds only the new reply. The sid
     * comes from preferences and is empty when absent.
     */
    private void CallingAPI() {
        arr_feed.clear();
        mbooklistpresenter.getCategoryBooksList(mPref.getString(StaticData.sid, ""), categoryId, countryName, String.valueOf(page));
    }

    @Override
    public void Success(JSONObject response) {
        // A missing key or a bad number ends the loop. Books parsed before the error stay in
        // arr_feed but are not added to the shown list, and checkNoData still runs after the
        // catch.
        try {
            JSONArray data = response.getJSONArray("data");
            if (page == 1) {
                arr_all_feed.clear();
            }
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);
                Book book = new Book();
                book.setBookID(object.getString("book_id"));
                // Only the fields for the current language are read. The other language's setters
                // are never called for this book.
                if (PreferenceUtils.getCurrentLanguge(this).equals("en")) {
                    book.setBookName(object.getString("en_book_title"));
                    book.setBookWritter(object.getString("en_author_name"));
                    book.setNarrator_name_en(object.getString("en_narrator_name"));
                } else {
                    book.setBookName_ar(object.getString("ar_book_title"));
                    book.setBookWritter_ar(object.getString("ar_author_name"));
                    book.setNarrator_name_er(object.getString("ar_narrator_name"));
                }
                book.setBookrating(object.getString("rating"));
                book.setBookImage(object.getString("book_pic_3x"));
                book.setTotal_review(object.getString("total_review"));
                // optBoolean yields false when isPremium is absent, while the getString and
                // getBoolean calls around it throw on a missing key.
                book.setPremium(object.optBoolean("isPremium"));
                book.setAuthorId(object.getString("author_id"));
                book.setNarratorId(object.getString("narrator_id"));
                book.setFav(object.getBoolean("isFav"));
                // book_duration arrives as a string of whole seconds. A non-numeric value throws
                // NumberFormatException and ends the page as described above.
                book.setBook_duration(durationText(Integer.parseInt(object.getString("book_duration"))));
                arr_feed.add(book);
            }
            arr_all_feed.addAll(arr_feed);
            myAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkNoData();
    }

    // Seconds as "H hour(s) M min(s)", the plural only above 1, like the search screen.
    private String durationText(int seconds) {
        // Example: 5400 gives 5400 / 3600 = 1 and 5400 % 3600 / 60 = 30, so "1 hour 30 mins". 59
        // gives "0 hour 0 min", because leftover seconds are dropped.
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        return hours + " " + getString(hours > 1 ? R.string.hours : R.string.hour) + " "
                + minutes + " " + getString(minutes > 1 ? R.string.mins : R.string.min);
    }

    /**
     * The empty message appears only when no book at all has been loaded, so a later empty page
     * leaves the earlier results visible.
     */
    private void checkNoData() {
        if (arr_all_feed.size() == 0) {
            binding.myRecyclerView.setVisibility(View.GONE);
            binding.tvNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoRecord.setVisibility(View.GONE);
            binding.myRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Failed(String message) {
        showAlert(this, getString(R.string.app_name), message);
    }

    @Override
    public void OTPResend(JSONObject response) {
    }

    @Override
    public void SuccessFavMsgs(String message) {
        toast(message);
    }

    @Override
    public void onMyLibraryItemClick(int position) {
        // Positions index arr_all_feed, the list the adapter draws.
        startDetailsIntent(arr_all_feed.get(position).getBookID(), arr_all_feed.get(position).getBookName());
    }

    @Override
    public void onCloudMoreIconClick(int position) {
        Show_Alert_For_Share_Review(this, arr_all_feed.get(position));
    }

    @Override
    public void onFavIconClick(int position, boolean isFav) {
        Book book = arr_all_feed.get(position);
        if (mPref.getBoolean(StaticData.IS_GUEST, false) || mPref.getString(StaticData.sid, "").isEmpty()) {
            // The adapter already flipped the heart; a guest keeps the old state.
            book.setFav(isFav);
            myAdapter.notifyItemChanged(position);
            show_login_alert(this, getString(R.string.app_name), getString(R.string.please_login_first));
        } else if (isFav) {
            // isFav is the state before the tap, so a book that was a favourite is unfavourited
            // here, and the reverse in the else branch.
            mbooklistpresenter.unFavBook(mPref.getString(StaticData.sid, ""), book.getBookID());
        } else {
            mbooklistpresenter.favBook(mPref.getString(StaticData.sid, ""), book.getBookID());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title comes from the audio_title keys written when playback starts, picked by the
        // current language.
        if (PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar")) {
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title_arabic", ""));
        } else {
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title", ""));
        }
        // The bar and drag view are shown only while SongService runs.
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
        // Registration happens only between onStart and onStop, so player events reach this screen
        // only while it is visible. The pairing keeps one registration at a time.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only codes 1, 2 and 3 have an effect; any other value is ignored.
        if (event.updatePlayerUI == 1) {
            changeBottomButton();
        } else if (event.updatePlayerUI == 2 || event.updatePlayerUI == 3) {
            completionButton(event.updatePlayerUI);
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for whatever BaseActivity handles; the cases below are this
        // screen's player bar.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.collapse_layout:
                startActivity(new Intent(this, MediaPlayerActivity.class));
                break;
            case R.id.bottom_play_icon:
                Controls.playControl(getApplicationContext());
                break;
            case R.id.bottom_pause_icon:
                Controls.pauseControl(getApplicationContext());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail screen returning a result closes this list too, and BrowseBooksActivity after it.
        if (requestCode == 1 && resultCode != RESULT_CANCELED) {
            // RESULT_OK tells the caller that a detail screen finished with a result.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the list without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

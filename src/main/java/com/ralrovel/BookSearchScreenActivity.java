/*
 * Shows a searchable, paged list of books and a mini player bar for the audio service. onCreate
 * sets up the list, reads optional extras and fetches page 1. Typing a search resets the list to
 * page 1 and fetches again, and reaching the end of the list asks for the next page only when the
 * last page was full. Results come back through the IOTPView callbacks: Success parses the JSON
 * "data" array into arr_feed and merges it into arr_all_feed, which the adapter shows. EventBus
 * player events are received only between onStart and onStop.
 */
package com.ralrovel;

import adapter.BookSearchScreenAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.databinding.BookSearchScreenBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import controls.Controls;

import events.MessageEvent;

import interfaces.DrawableClickListener;
import interfaces.IOTPView;

import java.util.ArrayList;

import galrenex.PlayerConstants;
import galrenex.UtilFunctions;

import model.Book;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import presenter.BookListPresenter;

import service.SongService;

import utills.Constants;
import utills.PreferenceUtils;
import utills.StaticData;
import utills.VerticalLineDecorator;

import views.CustomEditText;

public class BookSearchScreenActivity extends BaseActivity implements IOTPView, View.OnClickListener, BookSearchScreenAdapter.MoreIconClickInterface {

    /**
     * Preferences file named by R.string.pref_name; it supplies the session id for every request
     * and the saved audio title, type, image and url for the player controls.
     */
    SharedPreferences mPref;

    private BookListPresenter mbooklistpresenter;
    private RelativeLayout rl_progress;

    CustomEditText et_search;
    LinearLayout search_bar_layout, toolbar_searchview;
    TextView tv_toolbartitle;
    /**
     * Fixed keyword from the "book_name" extra; searchkeyword1 holds the typed text. Both are sent
     * with every request.
     */
    String searchkeyword = "";
    String countryName;
    String searchkeyword1 = "";


    Toolbar toolbar;

    Context mcontext;


    /**
     * Holds only the page most recently parsed by Success; CallingAPI clears it before each
     * request.
     */
    ArrayList<Book> arr_feed;
    ArrayList<Book> arr_feed_temp;
    ArrayList<Book> searched_arr_feed;
    /**
     * The adapter's list: a first page replaces its contents and later pages are appended to it.
     */
    ArrayList<Book> arr_all_feed;

    BookSearchScreenAdapter myAdapter;

    /**
     * Page numbers start at 1. onLoadMore compares the size of the last page with limit: 10
     * results request page 2, while 7 results mark that no more data is available.
     */
    int page = 1;
    int limit = 10;
    /**
     * Separates the first onResume, which follows the fetch in onCreate, from later resumes.
     */
    private boolean resumedOnce = false;
    /**
     * Sent by click() to AddCategory; when it is empty a toast asks the user to select a category
     * instead.
     */
    ArrayList<String> book_ids = new ArrayList<>();
    BookSearchScreenBinding binding;
    Animation animationFadeIn, animationFadeOut;
    String titlename = "";

    /**
     * Converts dp to pixels using the screen density; at density 2.0, 100 dp gives 200 px.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.book_search_screen);

        setBottomView(binding.bottomPauseIcon, binding.bottomPlayIcon);

        mPref = getSharedPreferences(getResources().getString(R.string.pref_name),
                Activity.MODE_PRIVATE);
        mcontext = this;

        mbooklistpresenter = new BookListPresenter(getApplicationClass(), this, mcontext);

        arr_feed = new ArrayList<>();
        arr_feed_temp = new ArrayList<>();
        searched_arr_feed = new ArrayList<>();
        arr_all_feed = new ArrayList<>();
        // The adapter is given arr_all_feed. Later code changes that list in place and calls
        // notifyDataSetChanged rather than passing the adapter a new list.
        myAdapter = new BookSearchScreenAdapter(arr_all_feed, this);

        binding.myRecyclerView.setHasFixedSize(true);
        binding.myRecyclerView.setLayoutManager(new LinearLayoutManager(mcontext));

        binding.myRecyclerView.addItemDecoration(new VerticalLineDecorator(2));
        binding.myRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.book_divider))
                .sizeResId(R.dimen.dimen_1dp)
                .marginResId(R.dimen.dimen_15dp, R.dimen.dimen_15dp)
                .build());
        binding.myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll of more than 5 px hides the keyboard, so small movements
                // leave it open.
                if (dy > 5) {
                    hideSoftKeyboard(binding.toolbar.etBooksearch);
                }
            }
        });
        search_bar_layout = findViewById(R.id.search_bar_layout);

        et_search = findViewById(R.id.et_booksearch);

        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The root view is taller than the content by the keyboard's height; a gap over
                // 100 dp is taken as the keyboard being open. The result is only logged.
                int heightDiff = binding.rootView.getRootView().getHeight() - binding.rootView.getHeight();
                if (heightDiff > dpToPx(BookSearchScreenActivity.this, 100)) { // if more than 100 dp, it's probably a keyboard...
                    Log.e("MyActivity", "keyboard opened");
                } else {
                    Log.e("MyActivity", "keyboard closed");
                }
            }
        });
        myAdapter.setLoadMoreListener(new BookSearchScreenAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posting defers the check to a later message-loop turn instead of running it
                // inside the adapter's callback.
                binding.myRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // A full page means the server may have more, so the page is advanced
                        // before loadMore sends it.
                        if (limit == arr_feed.size()) {
                            page = page + 1;
                            loadMore();

                            myAdapter.setMoreDataAvailable(true);
                        } else {
                            myAdapter.setMoreDataAvailable(false);
                        }

                    }
                });

            }
        });
        binding.myRecyclerView.setAdapter(myAdapter);
        // Extras are read on every creation, including recreation, so searchkeyword and the
        // toolbar are set up again here.
        Bundle extras = getIntent().getExtras();
        // With no extras this is a free search: the search bar and keyboard are shown. With
        // extras, the keyword comes from "book_name", the bar is hidden and the toolbar title
        // comes from "extra_string".
        if (extras == null) {
            intialize_toolbar(false, true, true, false, true, "");
            search_bar_layout.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            searchkeyword = extras.getString("book_name");
            myAdapter.setkeyword(searchkeyword);
            intialize_toolbar(false, true, true, false, true, getIntent().getStringExtra("extra_string"));
            search_bar_layout.setVisibility(View.GONE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }


        // Read once here and sent with every request afterwards.
        countryName = getCountryBase();


        // This fetches page 1 once right away. onResume does not fetch again on the first
        // display.
        CallingAPI();

        et_search.setDrawableClickListener(new DrawableClickListener() {
            public void onClick(DrawablePosition target) {
                switch (target) {
                    case LEFT:
                        // Tapping either drawable clears the text, which fires the TextWatcher
                        // with empty text and so reloads the unfiltered list.
                        if (et_search.getText().toString().length() > 0) {
                            et_search.setText("");

                        }
                        break;
                    case RIGHT:
                        if (et_search.getText().toString().length() > 0) {
                            et_search.setText("");
                        }
                        break;
                }
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Searches start at 3 characters and skip text that is all whitespace: "abc"
                // searches, "ab" and "   " do not. Emptying the field searches again so the full
                // list returns.
                if (et_search.getText().toString().length() >= 3) {
                    if (et_search.getText().toString().trim().length() > 0) {
                        searchApi();
                    }
                } else if (et_search.getText().toString().isEmpty()) {
                    searchApi();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.tvNoSearchRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The no-results view opens SuggestBooksActivity, passing the typed text as
                // "extratitle".
                startActivity(new Intent(BookSearchScreenActivity.this, SuggestBooksActivity.class).putExtra("extratitle", binding.toolbar.etBooksearch.getText().toString()));
            }
        });
        slidingControl();
    }

    /**
     * Starts a new search from page 1. The shown list is cleared before the request, so an empty
     * result leaves it empty and Success then shows the no-results view.
     */
    private void searchApi() {

        searchkeyword1 = et_search.getText().toString();

        arr_all_feed.clear();
        myAdapter.notifyDataSetChanged();
        page = 1;


        CallingAPI();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Any case of "ar" selects the Arabic title saved in preferences.
        if (PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar")) {
            // arabic language selected
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title_arabic", ""));
        } else {
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title", ""));
        }

        binding.collapseLayout.setVisibility(View.GONE);
        // The mini player shows only while SongService is running; otherwise both the collapsed
        // bar and the drag view are hidden.
        if (UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
            binding.collapseLayout.setVisibility(View.VISIBLE);
            if (isChapterListClicked) {
                isChapterListClicked = false;
            }
        } else {
            binding.collapseLayout.setVisibility(View.GONE);
            binding.dragView.setVisibility(View.GONE);
        }
        // Loaded pages are kept on later resumes, for example after returning from a detail
        // screen. The list is refetched only when it is empty, so pages are not duplicated.
        if (resumedOnce && arr_all_feed.isEmpty()) {
            CallingAPI();
        }
        resumedOnce = true;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so onMessageEvent runs only while the screen
        // is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void slidingControl() {
        // Play and pause taps go to onClick; tapping the collapsed bar opens MediaPlayerActivity.
        binding.bottomPlayIcon.setOnClickListener(this);
        binding.bottomPauseIcon.setOnClickListener(this);
        animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
        animationFadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        binding.collapseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookSearchScreenActivity.this, MediaPlayerActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // BaseActivity handles the click first; the cases below add this screen's behaviour.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.audio_top_arrow_layout:
                binding.collapseLayout.setVisibility(View.GONE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 100L);
                break;
            case R.id.audio_layout_pause:
                Controls.pauseControl(getApplicationContext());
                break;
            case R.id.audio_layout_play:
                Controls.playControl(getApplicationContext());
                break;
            case R.id.bottom_play_icon:
                Controls.playControl(getApplicationContext());
                break;
            case R.id.bottom_pause_icon:
                Controls.pauseControl(getApplicationContext());
                break;
            // Forward and reverse each start the playback service from the saved audio preferences
            // if it is not running. When it is running, forward_layout posts to
            // SONG_FORWARD_HANDLER and reverse_layout posts to SONG_REVERSE_HANDLER.
            case R.id.forward_layout:
                if (!UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
                    Intent songIntent = new Intent(getApplicationContext(), SongService.class);
                    songIntent.putExtra("song_title", mPref.getString("audio_title", ""));
                    songIntent.putExtra("song_type", mPref.getString("audio_type", ""));
                    songIntent.putExtra("song_image", mPref.getString("audio_image", ""));
                    songIntent.putExtra("song_url", mPref.getString("audio_url", ""));
                    startService(songIntent);
                } else {
                    PlayerConstants.SONG_FORWARD_HANDLER.sendMessage(PlayerConstants.SONG_FORWARD_HANDLER.obtainMessage());
                }
                break;
            case R.id.reverse_layout:
                if (!UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
                    Intent songIntent = new Intent(getApplicationContext(), SongService.class);
                    songIntent.putExtra("song_title", mPref.getString("audio_title", ""));
                    songIntent.putExtra("song_type", mPref.getString("audio_type", ""));
                    songIntent.putExtra("song_image", mPref.getString("audio_image", ""));
                    songIntent.putExtra("song_url", mPref.getString("audio_url", ""));
                    startService(songIntent);
                } else {
                    PlayerConstants.SONG_REVERSE_HANDLER.sendMessage(PlayerConstants.SONG_REVERSE_HANDLER.obtainMessage());
                }
                break;
            case R.id.player_cancel:
                // Cancel saves music_play as false, fades out and hides the player, and stops the
                // service. syncChapterToserver runs only when Constants.Sample_played is false or
                // unset.
                mPref.edit().putBoolean("music_play", false).commit();
                binding.dragView.startAnimation(animationFadeOut);
                binding.dragView.setVisibility(View.GONE);
                Intent songIntent = new Intent(mcontext, SongService.class);
                songIntent.putExtra("song_title", mPref.getString("audio_title", ""));
                songIntent.putExtra("song_type", mPref.getString("audio_type", ""));
                songIntent.putExtra("song_image", mPref.getString("audio_image", ""));
                stopService(songIntent);
                if (!mPref.getBoolean(Constants.Sample_played, false)) {
                    syncChapterToserver();
                }

                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Code 1 refreshes the play and pause buttons; codes 2 and 3 are both passed to
        // completionButton; any other code is ignored.
        if (event.updatePlayerUI == 1) {
            changeButton();
            changeBottomButton();
        } else if (event.updatePlayerUI == 2) {
            completionButton(event.updatePlayerUI);
        } else if (event.updatePlayerUI == 3) {
            completionButton(event.updatePlayerUI);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    private void loadMore() {
        CallingAPI();
    }

    private void CallingAPI() {

        // Clearing arr_feed here means the next Success fills it with only the requested page.
        // Every request sends the session id, country, fixed keyword, page as a string and typed
        // keyword.
        arr_feed.clear();
        mbooklistpresenter.getBookSearchDetails(mPref.getString(StaticData.sid, ""), countryName, searchkeyword, String.valueOf(page), searchkeyword1);
    }

    //region set Adapter
    private void setAdapter_search(ArrayList<Book> book_list) {
        checkNoData(book_list.size());
        myAdapter.updateData(book_list);
        myAdapter.notifyDataSetChanged();
    }
    //endregion

    //region Implimented Methods
    @Override
    public void showLoadingProgressBar(String message) {
        if (binding.rlProgress != null) {
            binding.rlProgress.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void hideLoadingProgressBar() {
        if (binding.rlProgress != null) {
            binding.rlProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void Failed(String message) {
        showAlert(mcontext, getResources().getString(R.string.app_name), message);
    }

    @Override
    public void Success(JSONObject response) {

        // Keeps the keyboard open while a search term is present, since the result arrives while
        // the user may still be typing.
        if (!et_search.getText().toString().isEmpty()) {
            showSoftKeyboard(et_search);
        }

        try {
            JSONArray data = response.getJSONArray("data");
            // A non-empty first page replaces everything shown and a later page is appended. An
            // empty page keeps the current list and only updates the no-data view.
            if (data.length() > 0) {
                arr_feed.clear();
                if (page == 1) {
                    arr_all_feed.clear();
                }
                for (int i = 0; i < data.length(); i++) {
                    Book book = new Book();
                    JSONObject object = data.getJSONObject(i);

                    book.setBookID(object.getString("book_id"));

                    // Only an exact "en" fills the English fields. Any other language fills the
                    // Arabic setters, so the English name fields stay unset for those books.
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
                    // isPremium is read with optBoolean and defaults to false when missing; isFav
                    // uses getBoolean, which throws when the key is missing.
                    book.setPremium(object.optBoolean("isPremium"));
                    book.setAuthorId(object.getString("author_id"));
                    book.setNarratorId(object.getString("narrator_id"));
                    book.setFav(object.getBoolean("isFav"));


                    // book_duration is in seconds: 5400 gives 1 hour 30 mins, and 7260 gives 2
                    // hours 1 min. A value that is not an integer throws; the outer catch logs it
                    // and the page is dropped before setAdapter runs.
                    String book_duration = object.getString("book_duration");
                    int Hours = (Integer.parseInt(book_duration) / 3600);
                    int Minutes = ((Integer.parseInt(book_duration) % 3600) / 60);


                    // Plural labels are used only for values above 1, so 0 and 1 both take the
                    // singular strings.
                    if (Hours > 1) {
                        if (Minutes > 1) {
                            book.setBook_duration(Hours + " " + getResources().getString(R.string.hours) + " " + Minutes + " " + getResources().getString(R.string.mins));
                        } else {
                            book.setBook_duration(Hours + " " + getResources().getString(R.string.hours) + " " + Minutes + " " + getResources().getString(R.string.min));
                        }
                    } else {
                        if (Minutes > 1) {
                            book.setBook_duration(Hours + " " + getResources().getString(R.string.hour) + " " + Minutes + " " + getResources().getString(R.string.mins));
                        } else {
                            book.setBook_duration(Hours + " " + getResources().getString(R.string.hour) + " " + Minutes + " " + getResources().getString(R.string.min));

                        }
                    }

                    arr_feed.add(book);
                }


                setAdapter();
            }
            else {
                try {
                    // An empty page keeps the current list, and the no-results view appears only
                    // if the adapter holds nothing.
                    myAdapter.notifyDataSetChanged();
                    checkNoData(myAdapter.getItemCount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Appends the parsed page to the adapter's list. The final check on the adapter's count
     * decides whether the list or the no-results view is shown.
     */
    private void setAdapter() {
        if (arr_feed.size() > 0) {
            arr_all_feed.addAll(arr_feed);
            myAdapter.notifyDataSetChanged();

        } else {
            checkNoData(arr_feed.size());
        }
        checkNoData(myAdapter.getItemCount());

    }

    @Override
    public void OTPResend(JSONObject resultAry) {

    }

    @Override
    public void SuccessFavMsgs(String msg) {
        toast(msg);
    }
    //endregion

    private void checkNoData(int list_size) {
        // Switches between the list and the no-results view; a count of 0 shows only the
        // no-results view.
        if (list_size == 0) {
            binding.myRecyclerView.setVisibility(View.GONE);
            binding.tvNoSearchRecord.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoSearchRecord.setVisibility(View.GONE);
            binding.myRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void click(View view) {
        switch (view.getId()) {

            // An empty selection only shows the toast; otherwise the ids are sent to AddCategory
            // with the session id.
            case R.id.book_category_next:
                if (book_ids.size() == 0) {
                    Toast.makeText(mcontext, getResources().getString(R.string.select_one_category), Toast.LENGTH_SHORT).show();
                }
                if (book_ids.size() > 0) {
                    mbooklistpresenter.AddCategory(book_ids, mPref.getString(StaticData.sid, ""));
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED)
            return; // cancelled
        // Request code 1 is the detail screen opened by onMyLibraryItemClick. A result other than
        // cancelled sets RESULT_OK (-1) and closes this screen as well.
        if (requestCode == 1) {
            setResult(-1);
            finish();
        }
    }

    @Override
    public void onCloudMoreIconClick(int position) {

        // searched_arr_feed is used when it is not empty, otherwise arr_all_feed. The position
        // must index the chosen list.
        if (searched_arr_feed.size() > 0) {
            Show_Alert_For_Share_Review(this, searched_arr_feed.get(position));
        } else {
            Show_Alert_For_Share_Review(this, arr_all_feed.get(position));
        }

    }

    @Override
    public void onFavIconClick(int position, boolean is_fav) {
        // is_fav holds the current state, so true sends unFavBook and false sends favBook for that
        // book's id.
        if (searched_arr_feed.size() > 0) {
            if (is_fav) {
                mbooklistpresenter.unFavBook(mPref.getString(StaticData.sid, ""), searched_arr_feed.get(position).getBookID());
            } else {
                mbooklistpresenter.favBook(mPref.getString(StaticData.sid, ""), searched_arr_feed.get(position).getBookID());

            }
        } else {
            if (is_fav) {
                mbooklistpresenter.unFavBook(mPref.getString(StaticData.sid, ""), arr_all_feed.get(position).getBookID());
            } else {
                mbooklistpresenter.favBook(mPref.getString(StaticData.sid, ""), arr_all_feed.get(position).getBookID());

            }
        }
    }

    @Override
    public void onMyLibraryItemClick(int position) {
        if (searched_arr_feed.size() > 0) {

                // Opened with request code 1, so onActivityResult can close this screen when the
                // detail screen returns a result.
                Intent b = new Intent(mcontext, BookDetailActivity.class);
                b.putExtra("book_id", searched_arr_feed.get(position).getBookID());
                b.putExtra("book_name", searched_arr_feed.get(position).getBookName());
                startActivityForResult(b, 1);

        } else {
                Intent b = new Intent(mcontext, BookDetailActivity.class);
                b.putExtra("book_id", arr_all_feed.get(position).getBookID());
                b.putExtra("book_name", arr_all_feed.get(position).getBookName());
                startActivityForResult(b, 1);
        }
    }
}

/*
 * Shows the user's audiobook library in two lists: books listed by the server, loaded page by
 * page, and books fully downloaded to the device. onCreateView builds both adapters and requests
 * page 1 through BookListPresenter, whose Success callback uses mCurrentAction to choose between
 * library parsing and delete handling. Downloads run through DownloadManager: a polling thread
 * writes progress to the book table and sends local broadcasts that mDownloadingProgressReceiver
 * applies to the cloud rows; on success the zip is copied to app storage, unzipped and its
 * chapters seeded into the chapter table. The shared fields position and isOnCloud pick the row
 * and list that the popup, delete, rating and download actions work on. The subscription flags
 * send each onSubscriptionStatus reply to the startup, download or play path.
 */
package fragment;

import adapter.MyCloudAdapter;
import adapter.MyLibraryAdapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.BaseActivity;
import com.ralrovel.BookDetailActivity;
import com.ralrovel.DownloadingService;
import com.ralrovel.MainActivity;
import com.ralrovel.MediaPlayerActivity;
import com.ralrovel.R;
import com.ralrovel.RateandReviewActivity;
import com.ralrovel.ReportActivity;
import com.ralrovel.databinding.BooksFragmentBinding;
import com.ralrovel.databinding.MyLibraryBinding;
import com.google.gson.Gson;

import events.PlayerCloseEvent;

import interfaces.IOTPView;
import interfaces.ISubscriptionView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import model.Book;
import model.CustomViewHolder;
import model.PayOptiModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import presenter.BookListPresenter;
import presenter.SubscriptionPresenter;

import reponse.Chapter;
import reponse.Datum;
import reponse.Subscription;
import reponse.SubscriptionPlanResponse;

import service.SongService;

import sqlitedb.BookDownloadQueries;
import sqlitedb.Book_Data;
import sqlitedb.ChapterPlayQueries;
import sqlitedb.Chapter_Data;

import utills.ChapterComprator;
import utills.ConnectionDetector;
import utills.Constants;
import utills.StaticData;
import utills.Utills;

/**
 * Receives row clicks from the adapters, presenter results through Success and Failed, and
 * subscription replies through the ISubscriptionView callbacks, all on this one instance.
 */
public class BookFragment extends BaseFragment implements View.OnClickListener,
        MyCloudAdapter.MoreIconClickInterface, IOTPView, ISubscriptionView {
    public static final String TAG = BookFragment.class.getSimpleName();
    /**
     * Request code for the rate-and-review screen; onActivityResult matches it to mark the
     * selected book as reviewed, which hides the rate option in the popup next time.
     */
    static final int REQUEST_FOR_RATE_AND_REVIEW = 1002;
    BooksFragmentBinding binding;
    /**
     * Server library, extended with each fetched page; the broadcast receiver and the delete
     * dialog find rows in it by book id through getListPositionBybookId.
     */
    ArrayList<Book> mOnCloudArrayList = new ArrayList<>();
    /**
     * Rebuilt from the database by parseBookMyLibraryData; it holds only rows whose stored
     * download progress is "100".
     */
    ArrayList<Book> mOnMyDriveArrayList = new ArrayList<>();
    MainActivity mcontext;
    private BookListPresenter bookListPresenter;
    MyCloudAdapter mOnCloudAdapter;
    MyLibraryAdapter mOnMyDriveAdapter;
    LinearLayoutManager horizontalLayoutManagaer;
    private BookDownloadQueries bookDownloadQueries;
    private ChapterPlayQueries chapterPlayQueries;
    /**
     * Set just before each presenter request so Success can tell a library page from a delete
     * reply; only the latest request kind is remembered.
     */
    private ACTION mCurrentAction;
    /**
     * Tells which list position refers to: true for the server list, false for the downloaded
     * list.
     */
    private boolean isOnCloud;
    private LocalBroadcastManager mBroadcastManager;
    /**
     * Action for every local download broadcast; the receiver tells progress, completion and reset
     * apart only by which extras ("progress", "complete") are present.
     */
    public static String PROGRESS_UPDATE_ACTION = DownloadingService.class.getName() + ".progress_update";
    /**
     * Row index of the last item acted on. The popup, delete dialog, rating result, permission
     * retry and delete reply all read it, so it must not change between a request and its result.
     */
    private int position;
    ConnectionDetector cd;
    SharedPreferences mPref;
    private boolean mReceiversRegistered;
    private SubscriptionPresenter subscriptionPresenter;
    Timer t;
    /**
     * Book waiting on a subscription reply from onPlayClick; onSubscriptionStatus streams it when
     * the reply says the user is subscribed.
     */
    Book currentBook;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.books_fragment, container, false);
        View v = binding.getRoot();
        Log.e(TAG, "on create call");
        // mcontext is assigned inside this call, and every later line in this method relies on it
        // being set.
        mBroadcastManager = LocalBroadcastManager.getInstance(mcontext = (MainActivity) getActivity());
        cd = new ConnectionDetector(mcontext);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.blue_shade_1));
        }
        bookDownloadQueries = new BookDownloadQueries(mcontext);

        chapterPlayQueries = new ChapterPlayQueries(mcontext);

        bookListPresenter = new BookListPresenter(getApplicationClass(), this, mcontext);


        // The adapters must exist before any list refresh, because setAdapter and the receiver
        // call notifyDataSetChanged on them.
        initView();
        set_adapter();
        setDataOfOnCloudTab();
        // mPref must be loaded before fetchBookLibraryData and the subscription check, which read
        // the session id and login token from it.
        mPref = mcontext.getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        registerReceiver();
        ((BaseActivity) getActivity()).showBellIcon();
        // Paired with the unregister in onDestroyView, so each created view registers once for
        // PlayerCloseEvent.
        EventBus.getDefault().register(this);
        // pageNumber starts at 1, so this loads the first page; later pages come from the scroll
        // listener.
        fetchBookLibraryData(pageNumber);
        if (subscriptionPresenter == null)
            subscriptionPresenter = new SubscriptionPresenter(getApplicationClass(), this, getActivity());
        // The startup subscription check is sent only when a connection exists.
        if (cd.isConnectingToInternet())
            subscriptionPresenter.isSubscribe(mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));
        // Marks the next onSubscriptionStatus as the startup reply, which only caches the status
        // and message instead of opening a dialog.
        isSubscriptionStatusRun = true;
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e(TAG, "on saveinstanceState call");
    }

    /**
     * Compares every server book with the local zip in app storage and its database row, and shows
     * either the stored progress or the finished state. startDownload enqueues only when a row
     * exists with its start flag "false", so this loop can call it in every branch and leave that
     * choice to it.
     */
    private void parseBookLibraryData() {
        try {
            for (int i = 0; i < mOnCloudArrayList.size(); i++) {
                if (mcontext.getFileStreamPath(mOnCloudArrayList.get(i).getBookID() + ".zip").exists()) {
                    Book_Data data = bookDownloadQueries.getbook(mOnCloudArrayList.get(i).getBookID());
                    if (data == null) {
                        startDownload(mOnCloudArrayList.get(i).getBookID());
                    } else {
                        // A finished download: the bar is hidden (-1), the book is flagged
                        // downloaded, and the stored JSON is replaced with the newer server copy
                        // of the book.
                        if (data.book_download_progress.equalsIgnoreCase("100")) {
                            mOnCloudArrayList.get(i).setDownloading_progress(-1);
                            mOnCloudArrayList.get(i).setIs_downloaded(true);
                            Book_Data book_data = bookDownloadQueries.getbook(mOnCloudArrayList.get(i).getBookID());
                            if (book_data == null) {
                                return;

                            }
                            data.book_json = new Gson().toJson(mOnCloudArrayList.get(i));
                            bookDownloadQueries.update(data);
                            startDownload(mOnCloudArrayList.get(i).getBookID());
                        } else {
                            // A partial download shows its stored percentage, for example "40"
                            // becomes 40 on the row's bar.
                            mOnCloudArrayList.get(i).setDownloading_progress(Integer.parseInt(data.book_download_progress));
                            startDownload(mOnCloudArrayList.get(i).getBookID());
                        }
                    }
                } else {
                    startDownload(mOnCloudArrayList.get(i).getBookID());
                }
                // Hides the loading spinner that handleLibraryBookData showed, once the last book
                // has been handled.
                if (i == mOnCloudArrayList.size() - 1) {
                    hideLoadingProgressBar();
                }
            }
            // Refreshes both adapters and then recomputes listening progress for the server list.
            setAdapter();
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }

    /**
     * Copies the server's fields onto the Book, builds the display strings for duration and price,
     * keeps the raw JSON, and hands the book to streamingBookSave with the book table helper.
     */
    private Book makeBook(Book mBook, JSONObject dataObj) {
        mBook.setBookID(dataObj.optString("book_id"));
        mBook.setBookName(dataObj.optString("en_book_title"));
        mBook.setBookName_ar(dataObj.optString("ar_book_title"));
        mBook.setBookWritter(dataObj.optString("en_author_name"));
        mBook.setBookWritter_ar(dataObj.optString("ar_author_name"));
        mBook.setNarrator_name_en(dataObj.optString("en_narrator_name"));
        // book_duration is in seconds. For example 5400 gives hour 1 and 1800 left over, so min is
        // 30.
        int hour = Integer.parseInt(dataObj.optString("book_duration")) / 3600;
        int remainingSeconds = Integer.parseInt(dataObj.optString("book_duration")) % 3600;
        int min = remainingSeconds / 60;
        // The plural label is used only for values above 1: 5400 becomes "1 hour 30 mins", 7260
        // becomes "2 hours 1 min", and 3600 becomes "1 hour 0 min".
        if (hour > 1) {
            if (min > 1)
                mBook.setBook_duration(hour + " " + getResources().getString(R.string.hours) + " " + min + " " + getResources().getString(R.string.mins));
            else
                mBook.setBook_duration(hour + " " + getResources().getString(R.string.hours) + " " + min + " " + getResources().getString(R.string.min));
        } else {
            if (min > 1)
                mBook.setBook_duration(hour + " " + getResources().getString(R.string.hour) + " " + min + " " + getResources().getString(R.string.mins));
            else
                mBook.setBook_duration(hour + " " + getResources().getString(R.string.hour) + " " + min + " " + getResources().getString(R.string.min));
        }
        mBook.setBookImage(dataObj.optString("book_pic_3x"));
        mBook.setZip_file_url(dataObj.optString("zip_file_url"));
        // -1 means no download bar is shown for this row.
        mBook.setDownloading_progress(-1);
        mBook.setIs_review(dataObj.optBoolean("is_review"));
        mBook.setBookrating(Integer.toString(dataObj.optInt("rating")));
        mBook.setTotal_review(Integer.toString(dataObj.optInt("total_review")));
        mBook.setTotalchepter(Integer.toString(dataObj.optInt("total_chapters")));
        mBook.setPurchase_status(dataObj.optString("purchase_status"));
        mBook.setBookcurrency(dataObj.optString("currency"));
        // Price is set only when the key is present. An empty price with an empty currency shows
        // the free label; otherwise the text is currency, space, price, so currency "" and price
        // "0" give " 0", which onPlayClick trims to "0".
        if (dataObj.has("price")) {
            if (dataObj.optString("price").isEmpty() && mBook.getBookcurrency().isEmpty()) {
                mBook.setPrice(getResources().getString(R.string.free));
            } else {
                mBook.setPrice(mBook.getBookcurrency() + " " + dataObj.optString("price"));
            }
        }
        mBook.setPublishing_year(dataObj.optString("publishing_year"));
        mBook.setIs_purchase(dataObj.optBoolean("is_purchase"));
        mBook.setEn_about_author(dataObj.optString("en_about_author"));
        mBook.setEn_about_book(dataObj.optString("en_about_book"));
        mBook.setEn_company_name(dataObj.optString("en_company_name"));
        mBook.setAr_about_author(dataObj.optString("ar_about_author"));
        mBook.setAr_about_book(dataObj.optString("ar_about_book"));
        mBook.setAr_company_name(dataObj.optString("ar_company_name"));
        mBook.setNarrator_name_er(dataObj.optString("ar_narrator_name"));
        mBook.setPremium(dataObj.optBoolean("isPremium"));
        // The full server object is kept as text: startDetails forwards it, playSongByOffline
        // reads the chapter list from it, and setChapterToDataBase reads it back under the
        // "json_data" key of the stored Book JSON.
        mBook.setJson_data(dataObj.toString());
        ((BaseActivity) getActivity()).streamingBookSave(mBook, bookDownloadQueries);
        return mBook;
    }

    /**
     * Rebuilds the downloaded list from every stored row with progress "100", and attaches a
     * listening percentage worked out from that book's chapter rows.
     */
    private void parseBookMyLibraryData() {
        try {
            ArrayList<Book_Data> dbData = bookDownloadQueries.getbookList();
            mOnMyDriveArrayList.clear();
            for (Book_Data data : dbData) {
                if (data.getBook_download_progress().equalsIgnoreCase("100")) {
                    Book mBook = new Gson().fromJson(data.book_json, Book.class);
                    mBook.setDownloading_progress(Integer.parseInt(data.book_download_progress));

                    // Set Player progress
                    ArrayList<Chapter_Data> list = chapterPlayQueries.getbookByID(data.book_ID);
                    ChapterComprator chapterComprator = new ChapterComprator();
                    // Uses the book_last_played of the chapter that ChapterComprator ranks
                    // highest; a book with no chapter rows uses 0.
                    double last_played_time = list.isEmpty() ? 0 : Double.valueOf(Collections.max(list, chapterComprator).book_last_played);

                    double player_progress = 0;
                    double remainingTime = 0;
                    // Acts as a flag: while it is 1, each chapter adds to player_progress. It
                    // drops to 0 for good at the chapter whose last-played value equals the
                    // maximum, and later chapters add only to the total.
                    int chapterNum = 1;

                    // Chapters up to the last played one count fully, the last played one counts its highest progress
                    for (Chapter_Data chapter_data : list) {
                        // Despite its name this sums the length of every chapter, so it is the
                        // denominator. Example: chapters of 100, 200 and 300 with last-played 5,
                        // 9, 0 and highest progress 50 in the second give 100 + 50 = 150 out of
                        // 600.
                        remainingTime += Integer.parseInt(chapter_data.getBook_chapter_total_time());
                        if (chapterNum == 1) {
                            chapterNum = 0;

                            if (Double.parseDouble(chapter_data.book_last_played) < last_played_time)
                                player_progress += Integer.parseInt(chapter_data.getBook_chapter_total_time());
                            else
                                player_progress += Integer.parseInt(chapter_data.getBook_higher_progress());

                            if (Double.parseDouble(chapter_data.book_last_played) != last_played_time)
                                chapterNum = 1;
                        }
                    }

                    int progress = 0;
                    // Skips the division when there are no chapter rows or all lengths are zero,
                    // which leaves progress at 0.
                    if (remainingTime > 0) {
                        // Continuing the example, 150 * 100 / 600 = 25.0, which rounds to 25.
                        progress = round((player_progress * 100) / remainingTime);
                    }
                    // Caps the value, since a chapter's highest recorded progress can push the sum
                    // past the total.
                    if (progress > 100) {
                        progress = 100;
                    }

                    mBook.setPlayer_progress("" + progress);
                    mOnMyDriveArrayList.add(mBook);

                    hideLoadingProgressBar();
                }
            }
            // Shows the rows in the reverse of the order getbookList returns them.
            Collections.reverse(mOnMyDriveArrayList);
            setAdapter();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Applies the same chapter-based percentage to each server book that has a stored row. count
     * follows the for-each index so the matching list element can be updated.
     */
    private void setProgressToList() {
        int count = 0;
        for (Book book : mOnCloudArrayList) {
            Book_Data data = bookDownloadQueries.getbook(book.getBookID());
            if (data != null) {
                Book mBook = new Gson().fromJson(data.book_json, Book.class);
                mBook.setDownloading_progress(0);

                // Set Player progress
                ArrayList<Chapter_Data> list = chapterPlayQueries.getbookByID(data.book_ID);
                ChapterComprator chapterComprator = new ChapterComprator();
                double last_played_time = list.isEmpty() ? 0 : Double.valueOf(Collections.max(list, chapterComprator).book_last_played);

                double player_progress = 0;
                double remainingTime = 0;
                int chapterNum = 1;

                for (Chapter_Data chapter_data : list) {
                    remainingTime += Integer.parseInt(chapter_data.getBook_chapter_total_time());
                    if (chapterNum == 1) {
                        chapterNum = 0;

                        if (Double.parseDouble(chapter_data.book_last_played) < last_played_time)
                            player_progress += Integer.parseInt(chapter_data.getBook_chapter_total_time());
                        else
                            player_progress += Integer.parseInt(chapter_data.getBook_higher_progress());

                        if (Double.parseDouble(chapter_data.book_last_played) != last_played_time)
                            chapterNum = 1;
                    }
                }

                int progress = 0;
                if (remainingTime > 0) {
                    progress = round((player_progress * 100) / remainingTime);
                }
                if (progress > 100) {
                    progress = 100;
                }

                mBook.setPlayer_progress("" + progress);
                // Only the list element's value is shown; the adapter is refreshed once after the
                // loop.
                mOnCloudArrayList.get(count).setPlayer_progress("" + progress);
            }
            count++;
        }
        mOnCloudAdapter.notifyDataSetChanged();
    }

    /**
     * Rounds half away from zero: 2.5 gives 3, 2.49 gives 2, and -2.5 gives -3.
     */
    private int round(double d) {
        double dAbs = Math.abs(d);
        int i = (int) dAbs;
        double result = dAbs - (double) i;
        if (result < 0.5) {
            return d < 0 ? -i : i;
        } else {
            return d < 0 ? -(i + 1) : i + 1;
        }
    }

    public void initView() {
        binding.tvOnCloud.setOnClickListener(this);
        binding.tvOnMyDrive.setOnClickListener(this);
    }

    /**
     * Both lists scroll vertically despite the field's name. The first manager is kept in a field
     * because the scroll listener reads its counts, and paging is attached only to the server
     * list.
     */
    private void set_adapter() {
        mOnCloudAdapter = new MyCloudAdapter(mOnCloudArrayList, mcontext, this);
        horizontalLayoutManagaer = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewOnCloud.setLayoutManager(horizontalLayoutManagaer);
        binding.recyclerViewOnCloud.setAdapter(mOnCloudAdapter);

        mOnMyDriveAdapter = new MyLibraryAdapter(mOnMyDriveArrayList, mcontext, this);
        LinearLayoutManager horizontalLayoutManagaer1 = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewOnMyDrive.setLayoutManager(horizontalLayoutManagaer1);
        binding.recyclerViewOnMyDrive.setAdapter(mOnMyDriveAdapter);
        setUpPagination();

    }

    /**
     * Set to false once a page comes back empty, which stops further page requests.
     */
    private boolean nextPageAvailable = true;
    /**
     * Set when a page is requested and cleared by Success, so only one page request is in flight
     * from scrolling.
     */
    private boolean requestInProgress = false;
    /**
     * Number of the last page requested; it is incremented before each new request.
     */
    private int pageNumber = 1;

    public void setUpPagination() {
        binding.recyclerViewOnCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 10 items, the first visible at index 4 and 6 on screen, 4 + 6 >=
                // 10, so the next page is requested.
                int visibleItemCount = horizontalLayoutManagaer.getChildCount();
                int totalItemCount = horizontalLayoutManagaer.getItemCount();
                int pastVisibleItems = horizontalLayoutManagaer.findFirstVisibleItemPosition();
                // Lists shorter than 8 items never trigger paging.
                if (totalItemCount < 8) {
                    return;
                }
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount && !requestInProgress && nextPageAvailable) {
                    fetchBookLibraryData(++pageNumber);
                    requestInProgress = true;
                }
            }
        });
    }

    /**
     * Redraws both lists, then recomputes listening progress, which redraws the server list again.
     */
    private void setAdapter() {
        mOnCloudAdapter.notifyDataSetChanged();
        mOnMyDriveAdapter.notifyDataSetChanged();
        setProgressToList();
    }

    /**
     * The two tab labels switch which list is visible.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_on_cloud:
                setDataOfOnCloudTab();
                break;

            case R.id.tv_on_my_drive:
                setDataOfOnMyDriveTab();
                break;
        }
    }

    private void setDataOfOnCloudTab() {
        binding.tvOnCloud.setBackgroundResource(R.drawable.mylibrabry_left_tab);
        binding.tvOnMyDrive.setBackgroundResource(android.R.color.transparent);
        binding.tvOnCloud.setTextColor(getResources().getColor(R.color.white));
        binding.tvOnMyDrive.setTextColor(getResources().getColor(R.color.blue_shade_1));
        binding.recyclerViewOnCloud.setVisibility(View.VISIBLE);
        binding.recyclerViewOnMyDrive.setVisibility(View.GONE);
    }

    private void setDataOfOnMyDriveTab() {
        binding.tvOnCloud.setBackgroundResource(android.R.color.transparent);
        binding.tvOnMyDrive.setBackgroundResource(R.drawable.mylibrabry_right_tab);
        binding.tvOnCloud.setTextColor(getResources().getColor(R.color.blue_shade_1));
        binding.tvOnMyDrive.setTextColor(getResources().getColor(R.color.white));
        binding.recyclerViewOnCloud.setVisibility(View.GONE);
        binding.recyclerViewOnMyDrive.setVisibility(View.VISIBLE);
        // The downloaded list is reread from the database each time its tab is selected.
        parseBookMyLibraryData();
    }

    /**
     * Starts a download for the server book at position. When the book is not purchased and the
     * cached status is not subscribed, the server is asked again with isDownloadProcessRun set, so
     * downloadHandle gets the reply and can call back here.
     */
    public void onItemDownload() {

        if (!cd.isConnectingToInternet()) {
            ((BaseActivity) getActivity()).showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
            return;
        }
        if (!mOnCloudArrayList.get(position).is_purchase() && !isUserSubscribed) {
            isDownloadProcessRun = true;
            if (subscriptionPresenter == null)
                subscriptionPresenter = new SubscriptionPresenter(getApplicationClass(), this, getActivity());
            subscriptionPresenter.isSubscribe(mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));
            return;
        }
        Book_Data data = new Book_Data();
        data.book_ID = mOnCloudArrayList.get(position).getBookID();
        // Sends progress 0 for this book so its row shows an empty bar before the download is
        // enqueued.
        publishProgress(0, 0, data.book_ID);
        data.book_download_progress = "0";
        // A start flag of "false" is what lets startDownload enqueue this book when
        // parseBookLibraryData runs below.
        data.book_download_start = "false";
        data.book_zip_complete = "false";
        // An empty reference is what onDownloadClick reads as "no download in progress";
        // executeSample later stores the DownloadManager id here.
        data.book_refrence = "";
        data.book_json = new Gson().toJson(mOnCloudArrayList.get(position));
        if (bookDownloadQueries.getbook(data.book_ID) == null)
            bookDownloadQueries.insert(data);
        else
            bookDownloadQueries.update(data);
        // Goes over the whole server list again, which reaches startDownload for this new row.
        parseBookLibraryData();
    }


    @Override
    public void onCloudMoreIconClick(int position) {
        // The popup and its actions read position and isOnCloud, so both are set before it opens.
        this.position = position;
        isOnCloud = true;
        showPopupForLibrary();
    }

    @Override
    public void onMyDriveMoreIconClick(int position) {
        this.position = position;
        isOnCloud = false;
        showPopupForLibrary();
    }

    /**
     * A book with no stored row, or one not fully downloaded, opens its detail screen. A finished
     * download plays offline once extracted, unless its purchase status is "Non-Subscribe", which
     * asks the server instead. A finished download that is not yet extracted is unzipped again.
     */
    @Override
    public void onCloudItemClick(int position) {
        final Book book = mOnCloudArrayList.get(position);
        Book_Data data = bookDownloadQueries.getbook(book.getBookID());
        if (data == null) {
            startDetails(book);
        } else {
            if (data.book_download_progress.equalsIgnoreCase("100")) {

                // A row with no zip flag is treated as not extracted.
                if (data.book_zip_complete == null) {
                    data.book_zip_complete = "false";
                }
                if (data.book_zip_complete.contains("true")) {
                    if (!book.getPurchase_status().trim().equalsIgnoreCase("Non-Subscribe"))
                        playSongByOffline(book);
                    else {
                        if (subscriptionPresenter == null)
                            subscriptionPresenter = new SubscriptionPresenter(getApplicationClass(), this, getActivity());
                        // The reply reaches onSubscriptionStatus, which decides what happens next.
                        subscriptionPresenter.isSubscribe(mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));
                    }
                } else
                    unzip(book.getBookID(), mcontext);
            } else {
                startDetails(book);
            }
        }
    }

    /**
     * Gives the book an empty exchange-price map when it has none, then passes the book, its raw
     * JSON, id and name to the detail screen.
     */
    private void startDetails(Book book) {
        String jsondata = book.getJson_data();
        if (book.getexchangePrice() == null) {
            HashMap<String, Integer> exchangePrice = new HashMap<>();
            book.setexchangePrice(exchangePrice);
        }
        Intent mintent = new Intent(mcontext, BookDetailActivity.class);
        mintent.putExtra("book", book);
        mintent.putExtra("jsonData", jsondata);
        mintent.putExtra("book_id", book.getBookID());
        mintent.putExtra("book_name", book.getBookName());
        startActivity(mintent);
    }

    /**
     * Rows here come from stored rows with progress "100". An unpurchased book with no cached
     * subscription gets a yes/no prompt that opens the subscription screen; otherwise the book
     * plays when extracted, or is unzipped again.
     */
    @Override
    public void onMyLibraryItemClick(int position) {
        final Book book = mOnMyDriveArrayList.get(position);
        Book_Data data = bookDownloadQueries.getbook(book.getBookID());
        if (!book.is_purchase() && !isUserSubscribed) {
            ((BaseActivity) getActivity()).showAlert(getActivity(), getString(R.string.subExpiredMsg), "", getString(R.string.yes), getString(R.string.no), "", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSubscriptionAct();
                }
            });
        } else if (data.book_zip_complete.contains("true")) {
            playSongByOffline(book);
        } else
            unzip(book.getBookID(), mcontext);
    }

    private void saveBookId(String book_id) {
        if (mPref == null) {
            mPref = getActivity().getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        }
        // commit writes synchronously, so the id is stored before the player code that follows
        // reads it.
        mPref.edit().putString("book_id_for_bookmark", book_id).commit();
    }

    /**
     * Plays a downloaded book. The sample flag is cleared and the book marked as not streaming,
     * then playback resumes at the chapter whose row is flagged "true", or starts at the first
     * chapter. When the needed chapter row is missing, the book is unzipped again, which also
     * seeds the chapter rows.
     */
    private void playSongByOffline(final Book book) {
        if (mPref != null && mPref.getBoolean(Constants.Sample_played, false)) {
            mPref.edit().putBoolean(Constants.Sample_played, false).commit();
        }
        if (mPref == null)
            mPref = getActivity().getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        mPref.edit().putBoolean("yes_book_is_streaming", false).commit();
        saveBookId(book.getBookID());
        showPlayerBottomLayout();
        Chapter_Data chapter_data = chapterPlayQueries.getbookByIDandChapterPlay(book.getBookID(), "true");
        if (chapter_data != null) {
            // The chapter list comes from the book's stored server JSON, parsed as Datum.
            Datum datum = new Gson().fromJson(book.getJson_data(), Datum.class);
            List<Chapter> getDataModel = datum.getChaptersDetail().getChapters();
            for (Chapter chapters : getDataModel) {
                if (chapters.getId().equalsIgnoreCase(chapter_data.chapter_id)) {
                    if (chapterPlayQueries.getchapter(chapters.getId()) == null)
                        unzip(book.getBookID(), mcontext);
                    else
                        mcontext.sendtoPlyerOffline(book, chapters, getDataModel, chapters.getDisplayName());
                    break;
                }
            }
        } else {
            Datum datum = new Gson().fromJson(book.getJson_data(), Datum.class);
            List<Chapter> chapter = datum.getChaptersDetail().getChapters();
            // A missing first-chapter row means extraction or seeding has not finished. Unzipping
            // repeats both, and this call returns before starting the player screen.
            if (chapterPlayQueries.getchapter(chapter.get(0).getId()) == null) {
                unzip(book.getBookID(), mcontext);
                return;
            }
            mcontext.sendtoPlyerOffline(book, chapter.get(0), datum.getChaptersDetail().getChapters(), chapter.get(0).getDisplayName());
            // Flags the first chapter as playing so the next call resumes it through the branch
            // above.
            chapterPlayQueries.updateIsPlay(chapter.get(0).getId(), "true");
        }
        startActivity(new Intent(getActivity(), MediaPlayerActivity.class));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 13 is the code used by requestPermission; a grant retries the download for the saved
        // position.
        if (requestCode == 13 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onDownloadClick(position);
        }
    }

    /**
     * Returns true when storage writing is allowed. On Android M and later without the permission,
     * it asks and returns false, and the download goes on from onRequestPermissionsResult.
     */
    private boolean requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(mcontext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // No explanation needed; request the permission
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        13);
                return false;
            }
        }
        return true;
    }

    /**
     * No stored row starts a new download. A zip in app storage with progress "100" reports the
     * book as already downloaded. A row with an empty reference starts a new download. Any other
     * row means a download is still running.
     */
    @Override
    public void onDownloadClick(int position) {
        this.position = position;
        if (!requestPermission())
            return;
        isOnCloud = true;
        Book_Data data = bookDownloadQueries.getbook(mOnCloudArrayList.get(position).getBookID());
        if (data == null) {
            onItemDownload();
        } else {
            if (mcontext.getFileStreamPath(mOnCloudArrayList.get(position).getBookID() + ".zip").exists() && data.getBook_download_progress().equalsIgnoreCase("100")) {
                Failed(mcontext.getResources().getString(R.string.book_already_downloaded));
            } else if (data.getBook_refrence().isEmpty()) {
                onItemDownload();
            } else {
                ((BaseActivity) getActivity()).showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.download_in_progress));
            }
        }
    }


    /**
     * A finished download behaves like onCloudItemClick. Otherwise a purchased book or one whose
     * trimmed price is "0" streams through getBookDetails. Anything else is remembered in
     * currentBook and checked against the subscription before streaming.
     */
    @Override
    public void onPlayClick(int position) {
        final Book book = mOnCloudArrayList.get(position);
        saveBookId(book.getBookID());
        // mPref is non-null here because saveBookId on the line above loads it if needed.
        mPref.edit().putBoolean(Constants.Sample_played, false).commit();
        Book_Data data = bookDownloadQueries.getbook(book.getBookID());
        if (data != null && data.book_download_progress.equalsIgnoreCase("100")) {
            {
                if (data.book_zip_complete == null) {
                    data.book_zip_complete = "false";
                }
                if (data.book_zip_complete.contains("true")) {
                    if (!book.getPurchase_status().trim().equalsIgnoreCase("Non-Subscribe"))
                        playSongByOffline(book);
                    else {
                        if (subscriptionPresenter == null)
                            subscriptionPresenter = new SubscriptionPresenter(getApplicationClass(), this, getActivity());
                        subscriptionPresenter.isSubscribe(mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));
                    }
                } else {
                    unzip(book.getBookID(), mcontext);
                }
            }
        } else if ("Purchase".equalsIgnoreCase(book.getPurchase_status()) || book.getPrice().trim().equalsIgnoreCase("0")) {
            showPlayerBottomLayout();
            ((MainActivity) getActivity()).getBookDetails(book, 600);
        } else {
            currentBook = book;
            if (subscriptionPresenter == null)
                subscriptionPresenter = new SubscriptionPresenter(getApplicationClass(), this, getActivity());
            subscriptionPresenter.isSubscribe(mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));
        }
    }

    @Override
    public void onPauseClick(int position) {

    }

    /**
     * Builds the options sheet for the row at position. Play is hidden in both lists. The rate
     * option is hidden for books already reviewed, and delete is hidden for server rows.
     */
    public void showPopupForLibrary() {
        final Dialog dialog = new Dialog(mcontext, R.style.DialogSlideAnim);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.my_library_popup);

        TextView tv_play_book = dialog.findViewById(R.id.tv_play_book);
        TextView tv_ratereview = dialog.findViewById(R.id.tv_ratereview);
        TextView tv_sharebook = dialog.findViewById(R.id.tv_sharebook);
        TextView tv_report_book = dialog.findViewById(R.id.tv_report_book);
        TextView tv_delete_book = dialog.findViewById(R.id.tv_delete_book);
        TextView cancel = dialog.findViewById(R.id.cancel);
        View view_divider = dialog.findViewById(R.id.view_divider);
        View rate_and_review_divider = dialog.findViewById(R.id.rate_and_review_divider);

        if (isOnCloud) {
            if (mOnCloudArrayList.get(position).isIs_review()) {
                tv_ratereview.setVisibility(View.GONE);
                rate_and_review_divider.setVisibility(View.GONE);
            }

            tv_play_book.setVisibility(View.GONE);
            tv_delete_book.setVisibility(View.GONE);
        } else {
            if (mOnMyDriveArrayList.get(position).isIs_review()) {
                tv_ratereview.setVisibility(View.GONE);
                rate_and_review_divider.setVisibility(View.GONE);
            }
            tv_play_book.setVisibility(View.GONE);
            view_divider.setVisibility(View.GONE);
        }

        dialog.show();
        tv_play_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_report_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (isOnCloud) {
                    startActivity(new Intent(mcontext, ReportActivity.class).putExtra("book_id", mOnCloudArrayList.get(position).getBookID()));
                } else {
                    startActivity(new Intent(mcontext, ReportActivity.class).putExtra("book_id", mOnMyDriveArrayList.get(position).getBookID()));
                }
            }
        });

        tv_delete_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (isOnCloud) {
                    Book_Data data = bookDownloadQueries.getbook(mOnCloudArrayList.get(position).getBookID());
                    // A download that has started but is not finished blocks deletion of a server
                    // row.
                    if (data != null && data.book_download_start.equalsIgnoreCase(("true")) && !data.getBook_download_progress().equalsIgnoreCase("100")) {
                        ((BaseActivity) getActivity()).showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.download_in_progress));
                        return;
                    }
                }
                // Deleting needs a connection in both lists, even though a downloaded book is
                // removed locally.
                if (cd.isConnectingToInternet()) {
                    showDialogForBookDelete(mcontext, getResources().getString(R.string.app_name),
                            getResources().getString(R.string.want_to_delete_book));
                } else
                    ((BaseActivity) getActivity()).showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_ratereview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (isOnCloud) {
                    startActivityForResult(new Intent(mcontext, RateandReviewActivity.class).
                            putExtra("book_id", mOnCloudArrayList.get(position).getBookID()), REQUEST_FOR_RATE_AND_REVIEW);
                } else {
                    startActivityForResult(new Intent(mcontext, RateandReviewActivity.class).
                            putExtra("book_id", mOnMyDriveArrayList.get(position).getBookID()), REQUEST_FOR_RATE_AND_REVIEW);

                }
            }
        });
        tv_sharebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // This uses the activity's shareTheBook, which takes the book id and name, not the
                // private method of the same name below.
                Book book = isOnCloud ? mOnCloudArrayList.get(position) : mOnMyDriveArrayList.get(position);
                ((BaseActivity) getActivity()).shareTheBook(book.getBookID(), book.getBookName());
            }
        });
    }

    /**
     * Linear scan with an exact, case-sensitive id match; an empty list returns false.
     */
    boolean containsBookWithId(ArrayList<Book> bookList, String id) {
        for (Book object : bookList) {
            if (object.getBookID().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shares a fixed HTML sentence through the system chooser.
     */
    private void shareTheBook() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/html");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p>This is the text that will be shared.</p>"));
        startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }

    /**
     * Cached from the startup check or from downloadHandle; the item and download gates read it.
     */
    private boolean isUserSubscribed = false;
    /**
     * Sends the next subscription reply to downloadHandle.
     */
    private boolean isDownloadProcessRun = false;
    /**
     * Marks the next subscription reply as the startup check, which is only cached.
     */
    private boolean isSubscriptionStatusRun = false;
    private String subscriptionMsg = "";

    @Override
    public void onSubscriptionStatus(Subscription subscription) {
        // The startup flag is tested first, so a reply is consumed as the startup check whenever
        // this flag is still set, whatever triggered it.
        if (isSubscriptionStatusRun) {
            isSubscriptionStatusRun = false;
            isUserSubscribed = subscription.isIsSubscribe();
            this.subscriptionMsg = subscription.getReply();
            return;
        }
        if (isDownloadProcessRun) {
            downloadHandle(subscription);
            return;
        }
        // This branch serves onPlayClick: a subscriber streams currentBook, and anyone else sees
        // the server's reply with a yes option that opens the subscription screen.
        if (subscription.isIsSubscribe()) {
            ((MainActivity) getActivity()).getBookDetails(currentBook, 600);
        } else {
            ((BaseActivity) getActivity()).showAlert(getActivity(), subscription.getReply(), "", getString(R.string.yes), getString(R.string.no), "", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSubscriptionAct();
                }
            });
        }
    }

    @Override
    public void onSubscribeStatus(boolean isSubs) {

    }

    @Override
    public void onSubscriptionPlans(SubscriptionPlanResponse subscriptionPlans) {

    }

    @Override
    public void onPromoSuccess(String successData) {

    }

    @Override
    public void onBuySubscriptonStatus(String errorMsg) {

    }

    @Override
    public void onPaymentOptionsData(PayOptiModel payOptiModel) {

    }

    @Override
    public void SuccessFavMsgs(String message) {

    }

    @Override
    public void showLoadingProgressBar(String message) {
        ((BaseActivity) getActivity()).startProgressBar(message);
    }

    @Override
    public void hideLoadingProgressBar() {
        // This is also called from the unzip task's onPostExecute, which can run after the
        // fragment is detached, so it does nothing without an activity.
        if (getActivity() != null)
            ((BaseActivity) getActivity()).dismissProgressBar();
    }

    @Override
    public void Failed(String errorMessage) {
        ((BaseActivity) getActivity()).showAlert(mcontext, getResources().getString(R.string.app_name), errorMessage);
    }

    @Override
    public void OTPResend(JSONObject data) {
    }


    @Override
    public void Success(JSONObject response) {
        // Cleared on every successful reply, which allows the scroll listener to request another
        // page.
        requestInProgress = false;
        try {
            switch (mCurrentAction) {
                case ACTION_LIBRARYLIST:
                    log("marlow "+SystemClock.currentThreadTimeMillis());
                    handleLibraryBookData(response.optJSONArray("data"));
                    break;
                case ACTION_DELETE:
                    // Removes the row at position, which must still point at the book sent in
                    // callingAPI.
                    mOnCloudArrayList.remove(position);
                    setAdapter();
                    // A reply without "reply" throws here and is caught below, after the row has
                    // already been removed.
                    String errorMsg = response.getString("reply");
                    ((BaseActivity) getActivity()).showAlert(mcontext, getResources().getString(R.string.app_name), errorMsg);
                    break;
            }
        } catch (JSONException ex) {
            Log.e(TAG, ex.toString());
        }
    }

    /**
     * Asks the server to remove the server row at position; the reply is handled in Success under
     * ACTION_DELETE.
     */
    private void callingAPI() {
        if (cd.isConnectingToInternet()) {
            mCurrentAction = ACTION.ACTION_DELETE;
            bookListPresenter.deleteBookFromCloud(mOnCloudArrayList.get(position).getBookID(),
                    mPref.getString(StaticData.sid, ""),
                    mPref.getString(StaticData.LOGIN_TOKEN, ""));
        } else {
            ((BaseActivity) getActivity()).showAlert(mcontext, getResources().getString(R.string.app_name),
                    getResources().getString(R.string.no_internet_message));
        }
    }

    /**
     * Yes/no confirmation. For a server row, yes sends the delete request. For a downloaded row,
     * it removes the stored row and the zip in app storage, closes the player if
     * BookDetailActivity.book is the same book, resets the matching server row and drops the row
     * from the downloaded list.
     */
    public void showDialogForBookDelete(Context mcontext,
                                        String title,
                                        String message) {
        final Dialog dialog = new Dialog(mcontext);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.custom_app_dialog);
        TextView tv_title = dialog.findViewById(R.id.txt_title);
        TextView tv_msg = dialog.findViewById(R.id.txt_message);
        TextView txt_action1 = dialog.findViewById(R.id.txt_action1);
        TextView txt_action2 = dialog.findViewById(R.id.txt_action2);
        txt_action2.setVisibility(View.VISIBLE);
        txt_action2.setText(getResources().getString(R.string.yes));
        TextView txt_action3 = dialog.findViewById(R.id.txt_action3);
        txt_action3.setVisibility(View.GONE);
        txt_action1.setText(getResources().getString(R.string.no));

        tv_title.setText(title);
        tv_msg.setText(message);
        dialog.show();
        txt_action2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (isOnCloud) {
                    callingAPI();
                } else {
                    // The stored row is removed first, whether or not the zip file exists.
                    bookDownloadQueries.deleteId(mOnMyDriveArrayList.get(position).getBookID());
                    if (mcontext.getFileStreamPath(mOnMyDriveArrayList.get(position).getBookID()+".zip").exists()) {
                        if(mcontext.getFileStreamPath(mOnMyDriveArrayList.get(position).getBookID()+".zip").delete()) {
                            if (BookDetailActivity.book != null)
                                if (mOnMyDriveArrayList.get(position).getBookID().equalsIgnoreCase(BookDetailActivity.book.getBookID())) {
                                    closePlayer();
                                }
                            // The local position shadows the field, so BookFragment.this.position
                            // is used for the downloaded-list index and position for the
                            // server-list index.
                            int position= getListPositionBybookId(mOnMyDriveArrayList.get(BookFragment.this.position).getBookID());
                            if (position != -1) {
                                mOnCloudArrayList.get(position).setDownloading_progress(-1);
                                mOnCloudArrayList.get(position).setIs_downloaded(false);
                            }
                            // The field still holds the downloaded-list index here, so the row
                            // removed is the one the user chose.
                            mOnMyDriveArrayList.remove(BookFragment.this.position);
                            setAdapter();
                            Toast.makeText(mcontext, mcontext.getResources().getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(mcontext, mcontext.getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });
        txt_action1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Clears the "music_play" flag, hides the player views that MainActivity holds in static
     * fields, and stops SongService.
     */
    private void closePlayer() {
        mPref.edit().putBoolean("music_play", false).commit();
        MainActivity.binding.dragView.setVisibility(View.GONE);
        MainActivity.collapse_layout.setVisibility(View.GONE);
        Intent startIntent = new Intent(mcontext, SongService.class);
        getActivity().stopService(startIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_FOR_RATE_AND_REVIEW) {
            if (resultCode == Activity.RESULT_OK) {
                if (isOnCloud) {
                    // Uses the same position and isOnCloud that were set when the popup opened, so
                    // the change lands on the reviewed book.
                    mOnCloudArrayList.get(position).setIs_review(true);
                } else {
                    mOnMyDriveArrayList.get(position).setIs_review(true);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Case-insensitive id search over the server list. For example, with ids [a, b, c], "B" gives
     * 1 and "x" gives -1.
     */
    private int getListPositionBybookId(String bookID) {
        int i = -1;
        for (Book book : mOnCloudArrayList) {
            i++;
            if (book.getBookID().equalsIgnoreCase(bookID)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Kinds of presenter request that Success tells apart through mCurrentAction.
     */
    private enum ACTION {
        ACTION_LIBRARYLIST, ACTION_DELETE
    }

    /**
     * Enqueues the zip into "/.ralrovel" under external public storage with a hidden notification.
     * The DownloadManager id is stored as the row's reference, which onDownloadClick reads as "in
     * progress", and a polling thread is started for it.
     */
    public void executeSample(String url, final String bookID) {
        DownloadManager downloadManager = (DownloadManager) mcontext.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            request.setVisibleInDownloadsUi(false);
        }
        request.setDestinationInExternalPublicDir("/.ralrovel", bookID + ".zip");
        // The id is boxed as Long and unboxed to long when passed to startThread.
        final Long reference = downloadManager.enqueue(request);
        bookDownloadQueries.updateRefrence(bookID, reference + "");
        startThread(reference, downloadManager, bookID);
    }

    /**
     * Each pass of the background loop queries this download, stores and broadcasts its
     * percentage, and lets statusMessage act on the status. The loop ends on success or failure,
     * and any exception deletes the stored row and sends a reset broadcast.
     */
    private void startThread(final long reference, final DownloadManager downloadManager, final String bookID) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // Poll the download manager until the download finishes or fails
                boolean downloading = true;
                while (downloading) {
                    try {
                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(reference);
                        Cursor cursor = downloadManager.query(q);
                        cursor.moveToFirst();
                        int bytes_downloaded = cursor.getInt(cursor
                                .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int total_size = cursor.getInt(
                                cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        // The pass that sees the final status still runs the code below once more,
                        // so the last percentage is stored and the success or failure handling
                        // runs.
                        if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                            downloading = false;
                        }
                        // 100L makes the product a long, so large byte counts do not overflow int.
                        // For example 2,500,000 of 10,000,000 bytes gives 25.
                        int dl_progress = (int) ((bytes_downloaded * 100L) / total_size);
                        try {
                            bookDownloadQueries.update(bookID, dl_progress + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Sends the position field current at that moment; the receiver ignores it
                        // and finds the row by book id.
                        publishProgress(position, dl_progress, bookID);


                        // Runs on this background thread, so on success the copy and the start of
                        // unzipping happen here.
                        statusMessage(cursor, bookID, downloadManager, reference);
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        bookDownloadQueries.deleteId(bookID);
                        publishProgress_delete(position, bookID);
                        downloading = false;
                    }
                }
            }
        });
        thread.start();
    }


    /**
     * Acts on the download's status. A failure deletes the stored row and sends a reset broadcast
     * with position 0. A success copies the zip into app storage.
     */
    private String statusMessage(Cursor c, String bookID, DownloadManager downloadManager, final long reference) {
        String msg = "";
        switch (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
            case DownloadManager.STATUS_FAILED:
                bookDownloadQueries.deleteId(bookID);
                publishProgress_delete(0, bookID);
                msg = "Download failed!";
                break;
            case DownloadManager.STATUS_PAUSED:
                msg = "Download paused!";
                break;
            case DownloadManager.STATUS_PENDING:
                msg = "Download pending!";
                break;
            case DownloadManager.STATUS_RUNNING:
                msg = "Download in progress!";
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                try {
                    // Same folder and file name that executeSample gave DownloadManager.
                    File source = new File(Environment.getExternalStorageDirectory() + "/.ralrovel", bookID + ".zip");
                    copyFile(source, bookID, downloadManager, reference);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                msg = "Download complete!";
                break;
            default:
                msg = "Download is nowhere in sight";
                break;
        }

        return (msg);
    }

    /**
     * Copies the downloaded zip into the app's private files under the same name, closing both
     * channels even on error. It then starts extraction, sends the completion broadcast and
     * removes the DownloadManager entry.
     */
    public void copyFile(File sourceFile, String bookID, DownloadManager downloadManager, final long reference) throws IOException {
        File dest = mcontext.getFileStreamPath(bookID + ".zip");

        if (!dest.getParentFile().exists()) {
            dest.getParentFile().mkdirs();
        }
        if (!dest.exists()) {
            dest.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = mcontext.openFileOutput(bookID + ".zip", Context.MODE_PRIVATE).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
        // unzip returns at once and extracts on the thread pool, so the completion broadcast below
        // can arrive before extraction ends.
        unzip(bookID, mcontext);
        publishProgress_complete(0, bookID);
        downloadManager.remove(reference);

    }


    /**
     * The poll threads and the main thread both call these senders, and synchronized lets only one
     * of them send at a time on this fragment.
     */
    private synchronized void publishProgress(int position, int downloading_progress, String id) {
        Intent intent = new Intent();
        intent.setAction(PROGRESS_UPDATE_ACTION);
        intent.putExtra("progress", downloading_progress);
        intent.putExtra("position", position);
        intent.putExtra("bookId", id);

        mBroadcastManager.sendBroadcast(intent);
    }

    private synchronized void publishProgress_complete(int position, String id) {
        Intent intent = new Intent();
        intent.setAction(PROGRESS_UPDATE_ACTION);
        intent.putExtra("complete", true);
        intent.putExtra("position", position);
        intent.putExtra("bookId", id);

        mBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Carries neither "progress" nor "complete", which the receiver treats as a reset of the row's
     * bar to -1.
     */
    private synchronized void publishProgress_delete(int position, String id) {
        Intent intent = new Intent();
        intent.setAction(PROGRESS_UPDATE_ACTION);
        intent.putExtra("position", position);
        intent.putExtra("bookId", id);

        mBroadcastManager.sendBroadcast(intent);
    }


    /**
     * Enqueues only when a stored row exists with start flag "false". The flag is set to "true"
     * first, so the repeated passes of parseBookLibraryData do not enqueue the same book twice.
     */
    private void startDownload(String bookId) {
        Book_Data data = bookDownloadQueries.getbook(bookId);
        if (data != null) {
            String isStart = data.getBook_download_start();
            if (isStart.equalsIgnoreCase("false")) {
                Book mBook = new Gson().fromJson(data.book_json, Book.class);
                bookDownloadQueries.updateStart(mBook.getBookID(), "true");
                executeSample(mBook.getZip_file_url(), mBook.getBookID());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

    /**
     * Unregistering first keeps the receiver from being registered twice.
     */
    private void registerReceiver() {
        // Unregister first in case we are already registered
        unregisterReceiver();

        // Register for download progress broadcasts
        IntentFilter downloadProgress = new IntentFilter();
        downloadProgress.addAction(PROGRESS_UPDATE_ACTION);
        LocalBroadcastManager.getInstance(mcontext).registerReceiver(mDownloadingProgressReceiver, downloadProgress);

        mReceiversRegistered = true;
    }

    private void unregisterReceiver() {
        if (mReceiversRegistered) {
            LocalBroadcastManager.getInstance(mcontext).unregisterReceiver(mDownloadingProgressReceiver);
            mReceiversRegistered = false;
        }
    }

    /**
     * LocalBroadcastManager delivers here on the main thread. The row is found by book id in the
     * current server list, so a book no longer in the list is ignored.
     */
    private final BroadcastReceiver mDownloadingProgressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getAction().equals(PROGRESS_UPDATE_ACTION)) {
                    String id = intent.getStringExtra("bookId");
                    final int position = getListPositionBybookId(id);
                    if (position == -1)
                        return;
                    if (!intent.getExtras().containsKey("complete")) {
                        if (!intent.getExtras().containsKey("progress")) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    mOnCloudArrayList.get(position).setDownloading_progress(-1);
                                    if (mOnCloudAdapter != null)
                                        mOnCloudAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // Progress is stored on the row and drawn straight into its visible
                            // view instead of refreshing the whole list.
                            int downloading_progress = intent.getIntExtra("progress", -1);
                            mOnCloudArrayList.get(position).setDownloading_progress(downloading_progress);
                            onProgressUpdate(position, downloading_progress);
                        }
                    } else { // Download complete
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                mOnCloudArrayList.get(position).setDownloading_progress(100);
                                mOnCloudArrayList.get(position).setIs_downloaded(true);
                                if (mOnCloudAdapter != null)
                                    mOnCloudAdapter.notifyDataSetChanged();
                                // A completed download also rebuilds the downloaded list so the
                                // book appears there.
                                parseBookMyLibraryData();
                            }
                        });
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
    };


    /**
     * Updates only a row that currently has a view holder; off-screen rows keep the value already
     * stored in the list.
     */
    protected void onProgressUpdate(final int position, final int downloading_progress) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ViewHolder holder = binding.recyclerViewOnCloud.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    // The casts expect the adapter to create CustomViewHolder instances bound to
                    // MyLibraryBinding.
                    MyLibraryBinding binded = (MyLibraryBinding) ((CustomViewHolder) holder).getViewDataBinding();
                    binded.btnDownloadBook.setVisibility(View.GONE);
                    binded.llDownloadProgress.setVisibility(View.VISIBLE);
                    binded.progresstxt.setVisibility(View.VISIBLE);
                    binded.ProgressBar.setVisibility(View.VISIBLE);
                    binded.progresstxt.setText(downloading_progress + "%");
                    binded.ProgressBar.setProgress(downloading_progress);
                }
            }
        });
    }

    /**
     * Extracts the book's zip from app storage on the AsyncTask thread pool, with a spinner shown
     * meanwhile, then seeds chapter rows and sets the zip flag the item clicks check.
     */
    private void unzip(final String bookId, final Context context) {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoadingProgressBar(getString(R.string.please_wait));
            }

            // Extract the zip archive into app storage.
            @Override
            protected Void doInBackground(Void... params) {
                try {

                    FileInputStream fis;
                    fis = new FileInputStream(context.getFileStreamPath(bookId + ".zip"));
                    ZipInputStream zis = new ZipInputStream(fis);
                    ZipEntry ze;

                    while ((ze = zis.getNextEntry()) != null) {
                        if (ze.isDirectory())
                            Utills.hanldeDirectory(ze.getName(), Utills.destination);
                        else {
                            Utills.hanldeDirectory("", Utills.destination);
                            // Each file entry is written flat into the app files directory under
                            // its entry name. openFileOutput throws on a name containing a path
                            // separator, which goes to the catch and sets the flag to "false".
                            FileOutputStream output = context.openFileOutput(ze.getName(), Context.MODE_PRIVATE);
                            BufferedOutputStream buffout = new BufferedOutputStream(output);
                            byte[] buffer = new byte[1024];
                            int readLen = 0;

                            while ((readLen = zis.read(buffer)) != -1) {
                                buffout.write(buffer, 0, readLen);
                            }
                            zis.closeEntry();
                            buffout.close();
                            output.close();
                        }
                    }
                    zis.close();
                    // Chapter rows are seeded only after every entry is written, because
                    // playSongByOffline treats a missing row as a reason to unzip again.
                    setChapterToDataBase(bookId);
                    // Removes leftover copies of the zip from the external download folders once
                    // extraction has worked.
                    if ((new File(Environment.getExternalStorageDirectory() + "/.ralrovel", bookId + ".zip")).exists()) {
                        (new File(Environment.getExternalStorageDirectory() + "/.ralrovel", bookId + ".zip")).delete();
                    }
                    if ((new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS, bookId + ".zip")).exists()) {
                        (new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS, bookId + ".zip")).delete();
                    }
                    // "true" is written only when every step above succeeded; the item click paths
                    // play when it is set and unzip again otherwise.
                    bookDownloadQueries.updateZipStatus(bookId, "true");
                } catch (Exception e) {
                    bookDownloadQueries.updateZipStatus(bookId, "false");
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The spinner is hidden whether extraction succeeded or failed.
                hideLoadingProgressBar();
            }
        };
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reads the stored Book JSON, takes its "json_data" text as Datum, and inserts a row for each
     * chapter that has none, with zero progress and not playing. The rows are inserted together at
     * the end, so any exception means none are inserted.
     */
    private void setChapterToDataBase(String bookId) {
        Book_Data book_data = bookDownloadQueries.getbook(bookId);
        ArrayList<Chapter_Data> insert_list = new ArrayList<>();
        try {
            String bookJsonData = book_data.getBook_json();
            JSONObject object = new JSONObject(bookJsonData);
            String json_data = object.getString("json_data");
            Datum datum = new Gson().fromJson(json_data, Datum.class);
            List<Chapter> getDataModel = datum.getChaptersDetail().getChapters();
            for (Chapter chapters : getDataModel) {
                if (chapterPlayQueries.getchapter(chapters.getId()) == null) {
                    Chapter_Data chapter_data = new Chapter_Data();
                    chapter_data.setChapter_id(chapters.getId());
                    chapter_data.setBook_id(bookId);
                    chapter_data.setBook_play_progress("0");
                    chapter_data.setBook_higher_progress("0");
                    chapter_data.setChapter_play("false");
                    // Chapter duration arrives in seconds and is stored in milliseconds, for
                    // example "90" becomes "90000".
                    chapter_data.setBook_chapter_total_time((Integer.parseInt(chapters.getDuration()) * 1000) + "");
                    insert_list.add(chapter_data);
                }


            }
            chapterPlayQueries.insertAllChapters(insert_list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes listening percentages on the main thread when the player closes, so the server
     * list shows progress up to the point the listener stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerCloseEvent(PlayerCloseEvent event) {
        setProgressToList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends nothing when offline; the reply goes to Success under ACTION_LIBRARYLIST.
     */
    private void fetchBookLibraryData(int page) {
        if (cd.isConnectingToInternet()) {
            mCurrentAction = ACTION.ACTION_LIBRARYLIST;
            bookListPresenter.getMyBookLibraryData(page,
                    mPref.getString(StaticData.LOGIN_TOKEN, ""),
                    mPref.getString(StaticData.sid, ""));
        }
    }

    /**
     * Appends one page of server books. An empty page ends paging, and an item that fails to parse
     * is logged and skipped. parseBookLibraryData then reconciles the whole list and hides the
     * spinner shown here.
     */
    private void handleLibraryBookData(JSONArray data) {
        if (data.length() > 0) {
            nextPageAvailable = true;
        } else {
            nextPageAvailable = false;
        }
        showLoadingProgressBar(getString(R.string.please_wait));
        for (int i = 0; i < data.length(); i++) {
            try {
                JSONObject dataObj = data.getJSONObject(i);
                Book mBook = makeBook(new Book(), dataObj);
                mOnCloudArrayList.add(mBook);
            } catch (JSONException ex) {
                Log.e(TAG, ex.toString());
            }
        }
        log("marlow 2 "+SystemClock.currentThreadTimeMillis());
        parseBookLibraryData();
    }

    /**
     * Handles the book download after the subscription status has been checked.
     *
     * @param subscription the subscription status returned by the server
     */
    public void downloadHandle(Subscription subscription) {
        // Cleared first so later replies go to the other paths of onSubscriptionStatus.
        isDownloadProcessRun = false;
        if (!mOnCloudArrayList.get(position).is_purchase() && !subscription.isIsSubscribe()) {
            // A book counts as free when its price text, trimmed, equals the free or zero label;
            // makeBook sets the free label when both price and currency are empty. Both branches
            // offer the subscription screen, with the server's reply or the free-book message.
            if (!mOnCloudArrayList.get(position).getPrice().trim().equalsIgnoreCase(getString(R.string.free)) && !mOnCloudArrayList.get(position).getPrice().trim().equalsIgnoreCase(getString(R.string.zero))) {
                ((BaseActivity) getActivity()).showAlert(getActivity(), subscription.getReply(), "", getString(R.string.yes), getString(R.string.no), "", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openSubscriptionAct();
                    }
                });
                return;
            } else {
                ((BaseActivity) getActivity()).showAlert(getActivity(), getString(R.string.free_book_nonSubsUserMsg), "", getString(R.string.yes), getString(R.string.no), "", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openSubscriptionAct();
                    }
                });
                return;
            }
        } else {
            // With the book purchased or the user subscribed, the cached status is updated, so the
            // gate in onItemDownload passes on this retry.
            isUserSubscribed = subscription.isIsSubscribe();
            this.subscriptionMsg = subscription.getReply();
            onItemDownload();
        }
    }

    private void showPlayerBottomLayout() {
    }
}

/*
 * Loads book categories from the server, lets the user tick favourite ones, and sends the chosen
 * ids back. onCreate sets up the list and, when online, asks BookListPresenter for the categories.
 * The presenter answers through the IOTPView callbacks: Success fills arr_feed and preselects rows
 * already marked favourite. Ticking a row toggles its id in book_ids, and the next button submits
 * book_ids. OTPResend handles the save reply by closing or moving on to AnnualGoalActivity.
 * arr_feed and book_ids are the state these paths share.
 */
package com.ralrovel;

import adapter.BookListAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrovel.databinding.BooklistScreenBinding;

import interfaces.IOTPView;
import interfaces.OnItemClickListener;

import java.util.ArrayList;

import model.Book;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import presenter.BookListPresenter;

import utills.ConnectionDetector;
import utills.PreferenceUtils;
import utills.StaticData;
import utills.VerticalLineDecorator;

public class BookListActivity extends BaseActivity implements IOTPView, OnItemClickListener<Book> {
    /**
     * The adapter is built on this list object, so it is cleared and refilled in place; replacing
     * it would leave the adapter showing the old list.
     */
    ArrayList<Book> arr_feed;
    BooklistScreenBinding booklistScreenBinding;
    BookListAdapter myAdapter;
    Button book_category_next;
    SharedPreferences mPref;
    private BookListPresenter mbooklistpresenter;
    Context mcontext;
    ConnectionDetector cd;
    /**
     * Empty unless the launching intent carries call_from; the value "settings" (any case) changes
     * the toolbar flags and title, the button label, and what happens after saving.
     */
    String callFrom = "";
    /**
     * Ids of the selected categories. Success seeds it from is_fav, onItemClick toggles entries,
     * and click sends it to the presenter.
     */
    ArrayList<String> book_ids = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booklistScreenBinding = (BooklistScreenBinding) DataBindingUtil.setContentView(this, R.layout.booklist_screen);
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        mcontext = this;
        cd = new ConnectionDetector(mcontext);

        if(getIntent().getExtras()!=null){
            callFrom=getIntent().getStringExtra("call_from");
        }
        if(callFrom.equalsIgnoreCase("settings")){
            intialize_toolbar(false, true, true, false, true, getResources().getString(R.string.favourite_cat));
            booklistScreenBinding.bookCategoryNext.setText(getResources().getString(R.string.update));
        }else {
            intialize_toolbar(false, false, true, false, true, getResources().getString(R.string.book_interest_title));
        }
        mbooklistpresenter = new BookListPresenter(getApplicationClass(), this, mcontext);
        arr_feed = new ArrayList();
        myAdapter = new BookListAdapter(arr_feed, this);
        booklistScreenBinding.myRecyclerView.setHasFixedSize(true);
        booklistScreenBinding.myRecyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        booklistScreenBinding.myRecyclerView.addItemDecoration(new VerticalLineDecorator(2));
        booklistScreenBinding.myRecyclerView.setAdapter(myAdapter);
        booklistScreenBinding.bookCategoryNext.setVisibility(View.VISIBLE);

        // The category request is made only when connected; offline, an alert is shown and the
        // list stays empty.
        if (cd.isConnectingToInternet()) {
            CallingAPI();
        } else {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
        }
        booklistScreenBinding.collapseLayout.setVisibility(View.GONE);
        booklistScreenBinding.dragView.setVisibility(View.GONE);
    }

    private void CallingAPI() {
        // Uses the stored sid preference, or an empty string if none is saved; the reply comes
        // back through Success or Failed.
        mbooklistpresenter.getFavBookCategory("login", mPref.getString(StaticData.sid, ""));
    }

    @Override
    public void showLoadingProgressBar(String Message) {
        startProgressBar(Message);
    }

    @Override
    public void hideLoadingProgressBar() {
        dismissProgressBar();
    }

    @Override
    public void Failed(String message) {
        showAlert(mcontext, getResources().getString(R.string.app_name), message);
    }

    @Override
    public void OTPResend(JSONObject jsonObject) {
        try {
            // The server's reply text is shown first; a missing "reply" key throws, and the
            // exception is only printed, so no navigation happens.
            String reply = jsonObject.getString("reply");
            Toast.makeText(mcontext, reply, Toast.LENGTH_SHORT).show();
            if(callFrom.equalsIgnoreCase("settings")){
                finish();
            }else {
                // The clear-task flags make AnnualGoalActivity the root of a fresh task, so Back
                // cannot return to this screen.
                Intent i = new Intent(this, AnnualGoalActivity.class);
                i.putExtra("call_from", "categoty");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Success(JSONObject jsonObject) {
        try {
            // A missing "data" key throws and leaves the list as it was. An empty array also skips
            // clearing and setAdapter, so the earlier rows and visibility stay.
            JSONArray arr = jsonObject.getJSONArray("data");
            if (arr.length() > 0) {
                arr_feed.clear();
                for (int i = 0; i < arr.length(); i++) {
                    Book mmodel = new Book();
                    JSONObject obj = arr.getJSONObject(i);
                    mmodel.setBookID(obj.getString("_id"));
                    JSONObject jsonObject1 = obj.getJSONObject("name");
                    // Only one name is stored per book. For "en" the English name goes into
                    // bookName; for any other language the "ar" name goes into bookName_ar.
                    if (PreferenceUtils.getCurrentLanguge(this).equals("en")) {
                        mmodel.setBookName(jsonObject1.getString("en"));
                    } else {
                        mmodel.setBookName_ar(jsonObject1.getString("ar"));
                    }
                    mmodel.is_checked(obj.optBoolean("is_fav",false));
                    // The row index is kept as a string so onItemClick can find the model in
                    // arr_feed again; for example, the third entry gets "2".
                    mmodel.setPosition(Integer.toString(i));
                    // Categories the server marks as favourite start out selected, so the user can
                    // save without ticking again.
                    if(obj.optBoolean("is_fav",false)){
                        book_ids.add(obj.optString("_id"));
                    }
                    arr_feed.add(mmodel);
                }
                setAdapter();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void SuccessFavMsgs(String fav_msgs) {
    }

    /**
     * Both branches fix the visibility through checkNoData; the adapter is notified only when
     * there are rows to show.
     */
    private void setAdapter() {
        if (arr_feed.size() > 0) {
            checkNoData();
            myAdapter.notifyDataSetChanged();
        } else {
            checkNoData();
        }
    }

    private void checkNoData() {
        if (arr_feed.size() == 0) {
            booklistScreenBinding.myRecyclerView.setVisibility(View.GONE);
            booklistScreenBinding.bookCategoryNext.setVisibility(View.GONE);
            booklistScreenBinding.tvNoRecord.setVisibility(View.VISIBLE);
        } else {
            booklistScreenBinding.tvNoRecord.setVisibility(View.GONE);
            booklistScreenBinding.myRecyclerView.setVisibility(View.VISIBLE);
            booklistScreenBinding.bookCategoryNext.setVisibility(View.VISIBLE);
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.book_category_next: {
                // With nothing selected, only the toast is shown and no request is sent.
                if (book_ids.size() == 0) {
                    Toast.makeText(mcontext, getResources().getString(R.string.select_one_category), Toast.LENGTH_SHORT).show();
                }
                if (book_ids.size() > 0) {
                    mbooklistpresenter.AddCategory(book_ids, mPref.getString(StaticData.sid, ""));
                }
            }
        }
    }

    @Override
    public void onItemClick(View v, Book mmodel) {
        switch (v.getId()) {
            case R.id.chk_book: {
                // Turns the string stored in Success back into the arr_feed index.
                int position = Integer.parseInt(mmodel.getPosition());
                boolean is_checked=false;
                // This toggles the selection. For example, with book_ids empty or without this id,
                // the id is added and the row checked; if the id is already present, it is removed
                // and the row unchecked.
                if (book_ids.size() == 0) {
                    is_checked=true;
                    book_ids.add(arr_feed.get(position).getBookID());
                } else if (book_ids.size() > 0) {
                    if (!book_ids.contains(arr_feed.get(position).getBookID())) {
                        is_checked=true;
                        book_ids.add(arr_feed.get(position).getBookID());
                    } else {
                        is_checked=false;
                        book_ids.remove(arr_feed.get(position).getBookID());
                    }
                }
                // The model's flag is changed in place; the list is only asked to redraw, and the
                // adapter is not told that data changed.
                arr_feed.get(position).is_checked(is_checked);
                booklistScreenBinding.myRecyclerView.invalidate();
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow closes the screen without saving the selection.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}

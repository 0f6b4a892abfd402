/*
 * Adds a note to a bookmark passed in as the "bookmark" parcelable extra. Data binding exposes
 * both the activity and the bookmark to the layout. onAddBookmarkClick sends a one-item list
 * through BookmarkPresenter when the network is available, or writes it to the local database
 * otherwise. Only bookmarkAddedSuccessfully and cancel close the screen.
 */
package com.ralrovel;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.ActivityBookmarkBinding;

import interfaces.IBookmarkView;

import java.util.ArrayList;
import java.util.List;

import model.Bookmark;

import presenter.BookmarkPresenter;

import utills.BookmarkDbOperations;
import utills.StaticData;
import utills.Utills;

public class BookmarkActivity extends BaseActivity implements IBookmarkView {


    private ActivityBookmarkBinding binding;
    private BookmarkPresenter bookmarkPresenter;
    private Bookmark bookmark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookmark);
        // getParcelableExtra returns null when the extra is missing, so the layout may be bound to
        // null.
        bookmark = getIntent().getParcelableExtra("bookmark");
        binding.setActivity(this);
        binding.setBookmark(bookmark);
        // mPref has no declaration here; the field comes from BaseActivity.
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), Activity.MODE_PRIVATE);
        intialize_toolbar(false, true, true, false, true, getString(R.string.add_note));
        findViewById(R.id.search_bar_layout).setVisibility(View.GONE);
    }

    @Override
    public void bookmarksListReceived(List<Bookmark> bookmarkList) {

    }

    @Override
    public void bookmarkAddedSuccessfully(String message) {
        finish();
    }

    public void onAddBookmarkClick(Bookmark bookmark) {
        // is_streaming is copied from preferences and defaults to true. The presenter is created
        // on the first click and reused after that.
        bookmark.setIs_streaming(mPref.getBoolean("yes_book_is_streaming", true));
        if (bookmarkPresenter == null)
            bookmarkPresenter = new BookmarkPresenter(getApplicationClass(), this, this);
        List<Bookmark> bookmarkList = new ArrayList<>();
        bookmarkList.add(bookmark);
        if (Utills.isNetworkAvailable(this))
            bookmarkPresenter.addBookmark(bookmarkList, mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));
        else
            BookmarkDbOperations.addBookmarksInDb(getApplicationClass(), bookmarkList);

    }

    public void onCancelClick() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home: {
                // The toolbar's home button acts like the back button.
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

}

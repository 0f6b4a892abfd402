/*
 * Shows a book's chapters in a vertical list and returns the one the user taps to the calling
 * screen as an activity result. onCreate decodes the chapter list from the JSON "chapters" extra
 * with Gson, fills the title from the intent and builds the adapter with this activity as its
 * ItemClickInterface. onItemClick reads a preferences flag to choose between a streaming address
 * and a local file path for the chapter's audio, packs the chapter fields into an Intent, sets
 * RESULT_OK and finishes. The caller has to start this screen for a result to receive the chosen
 * chapter.
 */
package com.ralrovel;

import adapter.ChapterListAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrovel.databinding.ActivityChapterListingBinding;
import com.google.gson.Gson;

import java.util.ArrayList;

import model.ChapterList;

import reponse.Chapter;

import utills.ConnectionDetector;

public class ChapterListingActivity extends BaseActivity implements View.OnClickListener, ChapterListAdapter.ItemClickInterface {
    Context mContext;
    ConnectionDetector cd;

    ActivityChapterListingBinding binding;
    /**
     * Starts as an empty list so the adapter still gets a list when no "chapters" extra is passed;
     * otherwise onCreate replaces it with the decoded list.
     */
    ArrayList<Chapter> mChapterArrayList = new ArrayList<>();
    /**
     * Holds one absolute private-storage audio path per chapter, in the same order as
     * mChapterArrayList.
     */
    ArrayList<String> mChapterArrayList_file = new ArrayList<>();
    ChapterListAdapter mChapterAdapter;

    SharedPreferences mPref;
    String bookImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chapter_listing);
        mContext = this;
        cd = new ConnectionDetector(mContext);

        // setStatusBarColor exists only from API 21 (Lollipop), so older devices skip the tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        }

        intialize_toolbar(false, true, true,
                false, true, getResources().getString(R.string.book_index));

        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), MODE_PRIVATE);

        // This touch callback does nothing; row taps arrive through onItemClick, which the adapter
        // receives as its ItemClickInterface.
        binding.recyclerViewChapterListing.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        }));

        if (getIntent().hasExtra("chapters")) {
            // The extra must be JSON for a ChapterList; the cast assumes getChapters returns an
            // ArrayList.
            mChapterArrayList = (ArrayList<Chapter>) new Gson().fromJson(getIntent().getStringExtra("chapters"),
                    ChapterList.class).getChapters();
        }

        if (mChapterArrayList != null) {
            for (Chapter chapter : mChapterArrayList) {
                // getFileStreamPath resolves the audio name inside the app's private files
                // directory, so a name such as ch1.mp3 becomes an absolute path ending in
                // files/ch1.mp3.
                mChapterArrayList_file.add(getFileStreamPath(chapter.getAudio()).getAbsolutePath());
            }
        }

        binding.tvChapterListingTitle.setText(getIntent().getStringExtra("book_title"));
        bookImage = getIntent().getStringExtra("book_image");

        set_adapter();

        findViewById(R.id.search_bar_layout).setVisibility(View.GONE);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Must run after the list is decoded, because the adapter is given the mChapterArrayList
     * reference held at this moment.
     */
    private void set_adapter() {

        mChapterAdapter = new ChapterListAdapter(mChapterArrayList, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewChapterListing.setLayoutManager(layoutManager);
        binding.recyclerViewChapterListing.setAdapter(mChapterAdapter);
    }

    /**
     * Only refreshes the existing adapter, and only when the list has at least one chapter; it
     * does not rebuild it.
     */
    private void setAdapter() {
        if (mChapterArrayList.size() > 0) {
            mChapterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int position) {
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), MODE_PRIVATE);
        Intent intent = new Intent();


       // The flag defaults to false, so the local file path is sent unless streaming was switched
       // on in preferences.
       if (mPref.getBoolean("yes_book_is_streaming", false)) {
            intent.putExtra("chapter_song_name", mChapterArrayList.get(position).getAndroidStream());
        } else {
            intent.putExtra("chapter_song_name", getFileStreamPath(mChapterArrayList.get(position).getAudio()).getAbsolutePath());
        }
        intent.putExtra("chapter_id", mChapterArrayList.get(position).getId());
        intent.putExtra("chapter_name", mChapterArrayList.get(position).getDisplayName());
        // Extra keys are case-sensitive, so "chapter_NAME" and "chapter_name" are separate values.
        intent.putExtra("chapter_NAME", mChapterArrayList.get(position).getEnName());
        intent.putExtra("chapter_name_ar", mChapterArrayList.get(position).getArName());


        // The Intent has no target; the chosen chapter reaches the caller only through its
        // activity result.
        setResult(RESULT_OK, intent);
        finish();
    }
}

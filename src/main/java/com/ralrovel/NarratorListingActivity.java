/*
 * Shows a three-column grid of narrators that the presenter loads page by page, and opens a
 * narrator's detail screen on tap. onCreate sets up the grid and a scroll listener, then asks for
 * page 1. Each scroll to the bottom requests the next page through loadPage, and SuccessList or
 * Failed then clears the isLoading flag, which keeps requests one at a time. The activity also
 * runs the mini player bar: onResume fills it from preferences and shows it only while SongService
 * runs, and EventBus messages, received between onStart and onStop, refresh its buttons.
 */
package com.ralrovel;

import adapter.NarratorListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.databinding.ActivityNarratoryListingBinding;

import controls.Controls;

import events.MessageEvent;

import galrenex.UtilFunctions;

import interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import model.NarratorListModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.NarratorPresenter;

import reponse.NarratorListResponse;

import service.SongService;

import utills.PreferenceUtils;
import utills.StaticData;

/**
 * "See all" list of a home narrators section, loaded page by page as it is scrolled.
 */
public class NarratorListingActivity extends BaseActivity implements OnItemClickListener<NarratorListModel>,
        View.OnClickListener {

    ActivityNarratoryListingBinding binding;
    private NarratorPresenter narratorPresenter;
    private NarratorListAdapter adapter;
    /**
     * Backing list shared with the adapter; each page is appended here, so the adapter must be
     * notified after every change.
     */
    private ArrayList<NarratorListModel> narrators = new ArrayList<>();
    /**
     * Number of the page last requested; starts at 1.
     */
    private int page = 1;
    /**
     * True from a request until its reply or failure, so scrolling while a page loads does not
     * send a second request.
     */
    private boolean isLoading;
    /**
     * Cleared for good by the first empty or missing page; after that, scrolling loads nothing
     * more.
     */
    private boolean isMoreDataAvailable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_narratory_listing);
        // The toolbar title comes from the "extra_string" extra set by the caller.
        intialize_toolbar(false, true, true, false, true, getIntent().getStringExtra("extra_string"));
        setBottomView(binding.bottomPauseIcon, binding.bottomPlayIcon);
        binding.bookCategoryNext.setVisibility(View.GONE);
        narratorPresenter = new NarratorPresenter(getApplicationClass(), this, this);
        adapter = new NarratorListAdapter(narrators, this);
        binding.myRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.myRecyclerView.setAdapter(adapter);
        binding.myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the grid cannot move further down, that is,
                // its last row is on screen.
                if (!recyclerView.canScrollVertically(1) && !isLoading && isMoreDataAvailable) {
                    // The page is advanced before the call because loadPage sends the current
                    // value; after page 2 has loaded, reaching the bottom requests page 3.
                    page = page + 1;
                    loadPage();
                }
            }
        });
        binding.bottomPlayIcon.setOnClickListener(this);
        binding.bottomPauseIcon.setOnClickListener(this);
        binding.collapseLayout.setOnClickListener(this);
        // First request, for page 1.
        loadPage();
    }

    private void loadPage() {
        isLoading = true;
        narratorPresenter.getNarratorList(page);
    }

    @Override
    public void SuccessList(NarratorListResponse response) {
        isLoading = false;
        List<NarratorListModel> list = null;
        // A null response or a null inner object is treated the same as an empty page.
        if (response != null && response.getNarratorListClass() != null) {
            list = response.getNarratorListClass().getNarratorModelList();
        }
        // An empty page ends the paging.
        if (list == null || list.isEmpty()) {
            isMoreDataAvailable = false;
        } else {
            // addAll keeps the earlier pages; notifyDataSetChanged redraws the whole grid.
            narrators.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // The empty message shows only when nothing at all has loaded, not when a later page comes
        // back empty.
        if (narrators.isEmpty()) {
            binding.myRecyclerView.setVisibility(View.GONE);
            binding.tvNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoRecord.setVisibility(View.GONE);
            binding.myRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Failed(String message) {
        isLoading = false;
        // Steps the page back so the next bottom scroll asks for the failed page again: if page 3
        // fails, page becomes 2 and the next scroll requests 3. Page 1 is never lowered.
        if (page > 1) {
            page = page - 1;
        }
        showAlert(this, getString(R.string.app_name), message);
    }

    @Override
    public void onItemClick(View view, NarratorListModel item) {
        Intent intent = new Intent(this, NarratorDetialActivity.class);
        intent.putExtra("user_type_extra_string", StaticData.typeNarratorKey);
        intent.putExtra("user_Id_extra_string", item.get_id());
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An Arabic locale reads the Arabic title key; both keys default to an empty string.
        if (PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar")) {
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title_arabic", ""));
        } else {
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title", ""));
        }
        // The player bar is shown only while SongService is running.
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
        // Registering here and unregistering in onStop means events arrive only while the activity
        // is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the handler may update views. An
     * updatePlayerUI of 1 refreshes the play/pause state, 2 and 3 are passed on to
     * completionButton, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.updatePlayerUI == 1) {
            changeBottomButton();
        } else if (event.updatePlayerUI == 2 || event.updatePlayerUI == 3) {
            completionButton(event.updatePlayerUI);
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click, before the ids below are checked.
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
        // A book opened from a narrator's page returned a result: close back to MainActivity.
        if (requestCode == 1 && resultCode != RESULT_CANCELED) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Loads a profile through NarratorPresenter for the id and type taken from the intent; the
 * presenter calls back Success or Failed. Success puts the model into the binding and refills the
 * books list that the adapter was built over, then redraws the rows. Follow taps go through
 * followOrUnfollow, and the presenter's success callbacks change the follow flag and counter
 * locally instead of reloading. A collapsed bottom bar mirrors playback while SongService runs,
 * and EventBus events between onStart and onStop update its buttons.
 */
package com.ralrovel;

import adapter.NarratorDetailAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrovel.databinding.ActivityNarratorDetialBinding;

import controls.Controls;

import events.MessageEvent;

import galrenex.UtilFunctions;

import interfaces.OnItemClickListener;

import java.util.ArrayList;

import model.Book;
import model.NarratorModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.NarratorPresenter;

import reponse.NarratorDetailResponse;

import service.SongService;

import utills.PreferenceUtils;
import utills.StaticData;

/**
 * Profile of a narrator ("3"), author ("4") or publisher ("5"): picture, about, followers with
 * follow/unfollow, and the books.
 */
public class NarratorDetialActivity extends BaseActivity implements OnItemClickListener<Book>, View.OnClickListener {

    ActivityNarratorDetialBinding binding;
    private NarratorPresenter narratorPresenter;
    private NarratorDetailAdapter adapter;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place, never
     * reassigned.
     */
    private ArrayList<Book> books = new ArrayList<>();
    /**
     * Null until the first successful load; follow, share and updateFollow do nothing until then.
     */
    private NarratorModel narratorModel;
    private String userId;
    /**
     * Kept as a string: it is compared with typeCompanyKey and parsed to int for the request.
     */
    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_narrator_detial);
        intialize_toolbar(false, true, true, false, true, "");
        setBottomView(binding.bottomPauseIcon, binding.bottomPlayIcon);
        userId = getIntent().getStringExtra("user_Id_extra_string");
        userType = getIntent().getStringExtra("user_type_extra_string");
        // true for every language except Arabic, the inverse of the Arabic checks elsewhere.
        binding.setLang(!PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar"));
        narratorPresenter = new NarratorPresenter(getApplicationClass(), this, this);
        adapter = new NarratorDetailAdapter(books, this, this);
        binding.scrollLayout.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.scrollLayout.rv.setNestedScrollingEnabled(false);
        binding.scrollLayout.rv.setAdapter(adapter);
        binding.scrollLayout.followStatus.setOnClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.bottomPlayIcon.setOnClickListener(this);
        binding.bottomPauseIcon.setOnClickListener(this);
        binding.collapseLayout.setOnClickListener(this);
        // The type extra must be a numeric string such as "3"; a missing or non-numeric value
        // makes parseInt throw here.
        narratorPresenter.getNarratorDetail(PreferenceUtils.getCurrentLanguge(this), Integer.parseInt(userType), userId, mPref.getString(StaticData.sid, ""));
    }

    @Override
    public void Success(NarratorDetailResponse data) {
        // A null response or body leaves the screen as it was.
        if (data == null || data.getNarratorDetialClass() == null) {
            return;
        }
        narratorModel = data.getNarratorDetialClass().getNarratorModel();
        binding.setModel(narratorModel);
        books.clear();
        // A null book list leaves the list empty after the clear.
        if (data.getNarratorDetialClass().getBookArrayList() != null) {
            books.addAll(data.getNarratorDetialClass().getBookArrayList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Failed(String message) {
        showAlert(this, getString(R.string.app_name), message);
    }

    @Override
    public void successFollow(String message) {
        updateFollow(true);
        toast(message);
    }

    @Override
    public void successunfollow(String message) {
        updateFollow(false);
        toast(message);
    }

    private void updateFollow(boolean follow) {
        if (narratorModel == null) {
            return;
        }
        // A null count counts as 0. For example, a count of 10 becomes "11" on follow and "9" on
        // unfollow. The model is then bound again so the views redraw.
        int count = narratorModel.getFollow_countI() == null ? 0 : narratorModel.getFollow_countI();
        narratorModel.setIs_follow(follow);
        narratorModel.setFollow_count(String.valueOf(follow ? count + 1 : count - 1));
        binding.setModel(narratorModel);
    }

    private void followOrUnfollow() {
        if (narratorModel == null) {
            return;
        }
        String sid = mPref.getString(StaticData.sid, "");
        // Guests and users without a session id get the login prompt instead of a request.
        if (mPref.getBoolean(StaticData.IS_GUEST, false) || sid.isEmpty()) {
            show_login_alert(this, getString(R.string.app_name), getString(R.string.please_login_first));
            return;
        }
        // Publisher profiles use the separate publisher calls; every other type uses follow and
        // unfollow.
        boolean isPublisher = StaticData.typeCompanyKey.equals(userType);
        // Boolean.TRUE.equals treats a null flag as not followed, so a null flag leads to a follow
        // request.
        if (Boolean.TRUE.equals(narratorModel.getIs_follow())) {
            if (isPublisher) {
                narratorPresenter.unfollowPublisher(sid, narratorModel.get_id());
            } else {
                narratorPresenter.unfollow(sid, narratorModel.get_id());
            }
        } else {
            if (isPublisher) {
                narratorPresenter.followPublisher(sid, narratorModel.get_id());
            } else {
                narratorPresenter.follow(sid, narratorModel.get_id());
            }
        }
    }

    @Override
    public void onItemClick(View view, Book item) {
        switch (view.getId()) {
            // This row always opens a narrator profile for the book's m_id, even when this page
            // shows an author or a publisher.
            case R.id.narra_layout:
                Intent intent = new Intent(this, NarratorDetialActivity.class);
                intent.putExtra("user_type_extra_string", StaticData.typeNarratorKey);
                intent.putExtra("user_Id_extra_string", item.getM_id());
                startActivity(intent);
                break;
            default:
                // Book rows (cover, title, author, sample button) open the book's detail.
                startDetailsIntent(item.getBookID(), item.getBookName());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar")) {
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title_arabic", ""));
        } else {
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title", ""));
        }
        // The bottom bar is shown only while SongService runs; otherwise the bar and the drag view
        // are both hidden.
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
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Other codes are ignored; 2 and 3 are passed on to completionButton as they are.
        if (event.updatePlayerUI == 1) {
            changeBottomButton();
        } else if (event.updatePlayerUI == 2 || event.updatePlayerUI == 3) {
            completionButton(event.updatePlayerUI);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.follow_status:
                followOrUnfollow();
                break;
            case R.id.fab:
                // Shares the profile link (text only: no local picture file is kept).
                if (narratorModel != null) {
                    String name = PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar") ? narratorModel.getAr_name() : narratorModel.getEn_name();
                    shareAuthNarrat(name, narratorModel.get_id(), "");
                }
                break;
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
        // A book detail (request 1 from startDetailsIntent) returning a result closes this page.
        if (requestCode == 1 && resultCode != RESULT_CANCELED) {
            // Whatever non-cancelled code came back, this page reports RESULT_OK to its own
            // caller.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this page directly, where the player screen calls onBackPressed.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

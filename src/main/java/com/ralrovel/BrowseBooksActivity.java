/*
 * Shows a vertical list of book categories and opens the chosen category's book list, while also
 * hosting the collapsed mini-player for SongService. onCreate wires arr_feed into the adapter,
 * checks connectivity and asks BookListPresenter for categories using user_type and the stored
 * session id. The presenter answers through the IOTPView callbacks: progress start and stop,
 * Success to parse and show rows, or Failed to alert. A row tap starts BrowseBooksListActivity
 * with request code 3, and any non-cancelled result closes this screen as well. Player state is
 * refreshed in onResume and by EventBus events received between onStart and onStop, and clicks are
 * routed to Controls, the song handlers, or starting and stopping the service.
 */
package com.ralrovel;

import adapter.BrowseBooksAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrovel.databinding.BooklistScreenBinding;

import controls.Controls;

import events.MessageEvent;

import interfaces.IOTPView;
import interfaces.OnItemClickListener;

import java.util.ArrayList;

import galrenex.PlayerConstants;
import galrenex.UtilFunctions;

import model.Book;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import presenter.BookListPresenter;

import service.SongService;

import utills.ConnectionDetector;
import utills.Constants;
import utills.PreferenceUtils;
import utills.StaticData;
import utills.VerticalLineDecorator;

public class BrowseBooksActivity extends BaseActivity  implements IOTPView, OnItemClickListener<Book>,
        View.OnClickListener {

    Button book_category_next;
    Context mcontext;
    ConnectionDetector cd;
    private BookListPresenter mbooklistpresenter;
    /**
     * The same list object is handed to the adapter, so Success refills it in place and only a
     * notify is needed; assigning a new list here would detach it from the adapter.
     */
    ArrayList<Book> arr_feed;
    /**
     * Read from the launching intent's "user_type" extra and passed to the presenter unchanged; it
     * is null when the extra is absent.
     */
    String user_type;
    BrowseBooksAdapter myAdapter;
    BooklistScreenBinding binding;
    Animation animationFadeIn,animationFadeOut;

    /**
     * SharedPreferences
     */
    SharedPreferences mPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through DataBindingUtil sets the content view and yields the binding that
        // setBottomView and every later view access rely on, so it has to come first.
        binding = DataBindingUtil.setContentView(BrowseBooksActivity.this, R.layout.booklist_screen);
        intialize_toolbar(false, true,true,false,true,getResources().getString(R.string.browse_books_title));
        setBottomView(binding.bottomPauseIcon,binding.bottomPlayIcon);

        // SharedPreferences Class Object..
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        mcontext = this;
        cd = new ConnectionDetector(mcontext);
        mbooklistpresenter = new BookListPresenter(getApplicationClass(), this, mcontext);
        arr_feed = new ArrayList<Book>();
        // RecyclerView adapter
        myAdapter =new BrowseBooksAdapter(arr_feed, this);
        // use a linear layout manager
        binding.myRecyclerView.setHasFixedSize(true);
        binding.myRecyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        binding.myRecyclerView.addItemDecoration(new VerticalLineDecorator(2));
        binding.myRecyclerView.setAdapter(myAdapter);
        // The next button stays hidden here and in both branches of checkNoData; this screen moves
        // on through row taps instead.
        binding.bookCategoryNext.setVisibility(View.GONE);

        Intent intent = getIntent();
        user_type = intent.getStringExtra("user_type");

        // check internet connection..
        if (cd.isConnectingToInternet()) {
            // Only a connected device requests categories; offline, the list stays empty, the
            // alert is shown and nothing retries later.
            CallingAPI();
        } else {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
        }

        //Recycler item Click..

        binding.myRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mcontext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(mcontext, BrowseBooksListActivity.class);
                // position indexes arr_feed directly, so the list must match what the adapter
                // shows; the id and name go to the next screen as category_id and category_name.
                intent.putExtra("category_id",arr_feed.get(position).getBookID());
                intent.putExtra("category_name",arr_feed.get(position).getBookName());
                // Request code 3 is the one onActivityResult reacts to.
                startActivityForResult(intent,3);

            }
        }));
        // Audio Control Setup..
        slidingControl();

    }


    /**
     * API CALLING..
     */

    private void CallingAPI() {
        // An empty string is sent as the session id when none is stored.
        mbooklistpresenter.getBookCategory(user_type, mPref.getString(StaticData.sid, ""));

    }

    @Override
    public void showLoadingProgressBar(String message) {
        // The presenter calls this and hideLoadingProgressBar around the request; both just
        // forward to the base progress dialog.
        startProgressBar(message);

    }

    @Override
    public void hideLoadingProgressBar() {
        dismissProgressBar();

    }

    @Override
    public void Success(JSONObject jsonObject) {
        try {
            // A missing "data" key throws JSONException, caught below, and the list stays as it
            // was.
            JSONArray data_array = jsonObject.getJSONArray("data");
            // An empty array skips both the clear and setAdapter, so earlier items and view
            // visibility are left unchanged.
            if (data_array.length() > 0) {
                arr_feed.clear();
                for (int i = 0; i < data_array.length(); i++) {

                    Book feed = new Book();
                    JSONObject current_object = data_array.getJSONObject(i);

                    feed.setBookID(current_object.getString("_id"));
                    JSONObject nameObj = current_object.getJSONObject("name");
                    // Only one of the two names is set per book, chosen by the current language:
                    // "en" fills the English name, any other language fills the Arabic one.
                    if(PreferenceUtils.getCurrentLanguge(BrowseBooksActivity.this).equals("en")){
                        feed.setBookName(nameObj.getString("en"));
                    }else{
                        feed.setBookName_ar(nameObj.getString("ar"));
                    }

                    // Every fetched category starts unchecked.
                    feed.is_checked(false);

                    arr_feed.add(feed);
                }
                // If an item throws midway, arr_feed is already cleared and partly filled but this
                // call is skipped, so the adapter is not notified.
                setAdapter();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void Failed(String message) {
        showAlert(mcontext, getResources().getString(R.string.app_name), message);

    }

    /**
     * Both branches update the empty-state views through checkNoData; only a non-empty list also
     * tells the adapter to redraw.
     */
    private void setAdapter() {
        if (arr_feed.size() > 0) {
            checkNoData();
            myAdapter.notifyDataSetChanged();
        } else {
            checkNoData();
        }
    }

    /**
     * Switches between the list and the no-record text by the size of arr_feed; the next button is
     * hidden either way.
     */
    private void checkNoData() {
        if (arr_feed.size() == 0) {
            binding.myRecyclerView.setVisibility(View.GONE);
            binding.bookCategoryNext.setVisibility(View.GONE);
            binding.tvNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoRecord.setVisibility(View.GONE);
            binding.myRecyclerView.setVisibility(View.VISIBLE);
            binding.bookCategoryNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void SuccessFavMsgs(String message) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow closes this screen the same way back does.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(View view, Book item) {

    }

    @Override
    public void OTPResend(JSONObject jsonObject) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // See which child activity is calling us back.
        if (resultCode == RESULT_CANCELED) {

        } else {
            // A non-cancelled result from the category list (request 3) closes this screen too and
            // reports RESULT_OK to its own caller, so the browse flow unwinds; a cancelled result
            // keeps this screen open.
            switch (requestCode) {
                case 3:
                  setResult(RESULT_OK);
                  finish();

                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The collapsed player title comes from the last stored track, the Arabic title for "ar"
        // and the default title otherwise.
        if(PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("ar")){
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title_arabic", ""));

        }else{
            binding.tvBookNameCollapse.setText(mPref.getString("audio_title", ""));
        }
        // Hidden first, so the bar only shows when the check below finds SongService running.
        binding. collapseLayout.setVisibility(View.GONE);
        // Check if service is already running
        if (UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
            binding.collapseLayout.setVisibility(View.VISIBLE);
            if (isChapterListClicked) {
                // Resets the base activity's isChapterListClicked flag while the player is active.
                isChapterListClicked = false;
            }
        } else {
            binding.collapseLayout.setVisibility(View.GONE);
            // With no service running, the expanded player panel is hidden along with the bar.
            binding.dragView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop bound the window in which onMessageEvent
        // gets player updates; the two calls must stay paired.
        EventBus.getDefault().register(BrowseBooksActivity.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(BrowseBooksActivity.this);
    }

    private void slidingControl() {
        binding.bottomPlayIcon.setOnClickListener(this);
        binding.bottomPauseIcon.setOnClickListener(this);
        // The fade-out is played by the player_cancel case in onClick.
        animationFadeIn = AnimationUtils.loadAnimation(BrowseBooksActivity.this, R.anim.fadein);
        animationFadeOut = AnimationUtils.loadAnimation(BrowseBooksActivity.this, R.anim.fadeout);
        binding.collapseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the collapsed bar opens the full player screen.
                Intent intent = new Intent(BrowseBooksActivity.this, MediaPlayerActivity.class);
                startActivity(intent);
            }
        });
    }

    /*.......................Slide Panel Controller code start.................*/

    @Override
    public void onClick(View v) {
        // The base class sees every click first; the cases below then handle the player views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.reverse_layout:
                // If the service is not running, this starts it with the last stored track instead
                // of skipping. Otherwise a message is posted to the reverse handler.
                if (!UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
                    {
                        Intent playIntent = new Intent(getApplicationContext(), SongService.class);
                        // The extras come from the last track saved in preferences, each
                        // defaulting to an empty string when unset.
                        playIntent.putExtra("song_title", mPref.getString("audio_title", ""));
                        playIntent.putExtra("song_type", mPref.getString("audio_type", ""));
                        playIntent.putExtra("song_image", mPref.getString("audio_image", ""));
                        playIntent.putExtra("song_url", mPref.getString("audio_url", ""));
                        startService(playIntent);
                    }
                } else
                    PlayerConstants.SONG_REVERSE_HANDLER.sendMessage(PlayerConstants.SONG_REVERSE_HANDLER.obtainMessage());
                break;
            case R.id.audio_layout_pause:
                Controls.pauseControl(getApplicationContext());
                break;
            case R.id.bottom_pause_icon:
                // The full-player and bottom-bar pause buttons make the same call, as do the two
                // play buttons below.
                Controls.pauseControl(getApplicationContext());
                break;
            case R.id.audio_layout_play:
                Controls.playControl(getApplicationContext());
                break;
            case R.id.bottom_play_icon:
                Controls.playControl(getApplicationContext());
                break;
            case R.id.forward_layout:
                // This mirrors the reverse case above but posts to the forward handler when the
                // service is already running.
                if (!UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
                    {
                        Intent playIntent = new Intent(getApplicationContext(), SongService.class);
                        playIntent.putExtra("song_title", mPref.getString("audio_title", ""));
                        playIntent.putExtra("song_type", mPref.getString("audio_type", ""));
                        playIntent.putExtra("song_image", mPref.getString("audio_image", ""));
                        playIntent.putExtra("song_url", mPref.getString("audio_url", ""));
                        startService(playIntent);
                    }
                } else
                    PlayerConstants.SONG_FORWARD_HANDLER.sendMessage(PlayerConstants.SONG_FORWARD_HANDLER.obtainMessage());
                break;
            case R.id.player_cancel: {
                // commit writes the flag synchronously, before the panel is hidden and the service
                // is stopped.
                mPref.edit().putBoolean("music_play", false).commit();
                binding.dragView.startAnimation(animationFadeOut);
                binding.dragView.setVisibility(View.GONE);
                Intent playIntent = new Intent(mcontext, SongService.class);
                playIntent.putExtra("song_title", mPref.getString("audio_title", ""));
                playIntent.putExtra("song_type", mPref.getString("audio_type", ""));
                playIntent.putExtra("song_image", mPref.getString("audio_image", ""));
                // stopService picks the service by its class, so the extras set above do not
                // change which service stops.
                stopService(playIntent);
                // The chapter is synced to the server only when Constants.Sample_played is false
                // or was never stored.
                if(!mPref.getBoolean(Constants.Sample_played, false)) {
                    syncChapterToserver();
                }
            }
            break;
            case R.id.audio_top_arrow_layout:
                binding.collapseLayout.setVisibility(View.GONE); //GONE
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 100);
                break;
            default:
                break;
        }
    }

    /**
     * This method used to receive event bus events
     *
     * @param event [int updatePlayerUI]
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A value of 1 refreshes both sets of play and pause icons, 2 and 3 are handed to
        // completionButton, and any other value is ignored; delivery runs on the main thread, so
        // views are touched directly.
        if (event.updatePlayerUI == 1) {
            changeButton();
            changeBottomButton(); // event to change the icon.
        }else if (event.updatePlayerUI == 2||event.updatePlayerUI == 3) {
            completionButton(event.updatePlayerUI);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

/*
 * Shows book categories in a two-column grid inside a host activity, loading them through
 * BookListPresenter with the user type taken from the fragment's arguments. onCreateView rebuilds
 * the list, adapter and presenter each time the view is created and then sends the request, so
 * every view recreation fetches again. Results come back through the IOTPView callbacks, and
 * Success fills the shared arr_feed with names and three thumbnail sizes before the grid is
 * refreshed. Tapping a cell opens BrowseBooksListActivity for that category, and the result that
 * comes back is not acted on.
 */
package com.ralrovel;

import adapter.BrowseBooksAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrovel.databinding.BooklistFragBinding;

import fragment.BaseFragment;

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

public class BrowseBooksFragment extends BaseFragment implements IOTPView,
        OnItemClickListener<Book> {

    Button book_category_next;
    Context mcontext;
    ConnectionDetector cd;
    private BookListPresenter mbooklistpresenter;
    ArrayList<Book> arr_feed;
    String user_type;
    BrowseBooksAdapter myAdapter;
    BooklistFragBinding binding;
    Animation animationFadeIn,animationFadeOut;

    /**
     * SharedPreferences
     */
    SharedPreferences mPref;

    /**
     * Stores the type under "user_type" in the arguments; onCreateView reads it from there, so a
     * fragment built without this factory has null arguments and fails at that read.
     */
    public static BrowseBooksFragment getInstance(String type) {
        BrowseBooksFragment mFragment = new BrowseBooksFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_type", type);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.booklist_frag, container, false);

        // SharedPreferences Class Object..
        mPref = getActivity().getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        mcontext = getActivity();
        cd = new ConnectionDetector(mcontext);
        mbooklistpresenter = new BookListPresenter(getApplicationClass(), this, mcontext);
        arr_feed = new ArrayList<Book>();
        // RecyclerView adapter
        myAdapter =new BrowseBooksAdapter(arr_feed, this);
        // use a two-column grid layout manager
        binding.myRecyclerView.setHasFixedSize(true);
        // Two cells per row, where the activity screen uses a single-column list.
        binding.myRecyclerView.setLayoutManager(new GridLayoutManager(mcontext,2));
        binding.myRecyclerView.addItemDecoration(new VerticalLineDecorator(2));
        binding.myRecyclerView.setAdapter(myAdapter);
        binding.bookCategoryNext.setVisibility(View.GONE);

        Bundle args = this.getArguments();
        user_type = args.getString("user_type");
        // check internet connection..
        if (cd.isConnectingToInternet()) {
            CallingAPI();
        } else {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
        }

        //Recycler item Click..

        binding.myRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mcontext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(mcontext, BrowseBooksListActivity.class);
                intent.putExtra("category_id",arr_feed.get(position).getBookID());
                intent.putExtra("category_name",arr_feed.get(position).getBookName());
                // Started from the fragment with request code 3; onActivityResult below only
                // passes the result to super.
                startActivityForResult(intent,3);

            }
        }));
        ((BaseActivity) getActivity()).showBellIcon();
        return binding.getRoot();
    }


    /**
     * API CALLING..
     */

    private void CallingAPI() {
        mbooklistpresenter.getBookCategory(user_type, mPref.getString(StaticData.sid, ""));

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
    public void Success(JSONObject jsonObject) {
        try {
            JSONArray data_array = jsonObject.getJSONArray("data");
            // An empty array skips the clear and setAdapter, keeping the earlier items and views.
            if (data_array.length() > 0) {
                arr_feed.clear();
                for (int i = 0; i < data_array.length(); i++) {

                    Book feed = new Book();
                    JSONObject current_object = data_array.getJSONObject(i);

                    feed.setBookID(current_object.getString("_id"));
                    JSONObject nameObj = current_object.getJSONObject("name");
                    // mcontext is used because getActivity can be null if the response arrives
                    // after the fragment has been detached.
                    if(PreferenceUtils.getCurrentLanguge(mcontext).equals("en")){
                        feed.setBookName(nameObj.getString("en"));
                    }else{
                        feed.setBookName_ar(nameObj.getString("ar"));
                    }
                    feed.is_checked(false);
                    // All three thumbnail keys are required: if one is missing, JSONException ends
                    // parsing with arr_feed cleared and partly filled and setAdapter not called.
                    feed.setCategory_thumb1x(current_object.getString("category_thumb1x"));
                    feed.setCategory_thumb2x(current_object.getString("category_thumb2x"));
                    feed.setCategory_thumb3x(current_object.getString("category_thumb3x"));

                    arr_feed.add(feed);
                }
                setAdapter();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void Failed(String message) {
        try {
            // Any exception while building or showing the alert is printed and swallowed rather
            // than thrown to the presenter.
            showAlert(mcontext, mcontext.getResources().getString(R.string.app_name), message);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setAdapter() {
        if (arr_feed.size() > 0) {
            // Both branches update the empty-state views; only a non-empty list also tells the
            // adapter to redraw.
            checkNoData();
            myAdapter.notifyDataSetChanged();
        } else {
            checkNoData();
        }
    }

    private void checkNoData() {
        // Switches between the grid and the no-record text by list size; the next button stays
        // hidden in both cases.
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
                // Home is consumed here without any action, so nothing else handles it for this
                // fragment.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}

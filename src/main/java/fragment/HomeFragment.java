/*
 * Builds the home screen: a greeting title, a subtitle with a tappable subscription link, a
 * horizontal banner strip and a vertical list of book categories, all filled from JSON. On
 * creation the banner and book arrays come as JSON strings in the fragment arguments. Language
 * change, pull-to-refresh and every resume call refreshData, whose presenter answer arrives in
 * OTPResend and goes through the same parsing_string_into_array path. Subscription state arrives
 * separately through onUserSubscriptionInfo and is kept in mHomeMsgModel, which setHomeMsg reads
 * to pick the subtitle and decide whether the points row shows. Taps on banners, books, category
 * headers, narrators and samples open other screens.
 */
package fragment;

import adapter.BannerImageAdapter;
import adapter.HomeCateAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrovel.BaseActivity;
import com.ralrovel.BookDetailActivity;
import com.ralrovel.BookListActivity;
import com.ralrovel.BookSearchScreenActivity;
import com.ralrovel.MainActivity;
import com.ralrovel.NarratorDetialActivity;
import com.ralrovel.NarratorListingActivity;
import com.ralrovel.NotificationActivity;
import com.ralrovel.R;
import com.ralrovel.ReferralActivity;
import com.ralrovel.SubscriptionActivity;
import com.ralrovel.databinding.HomeFragmentNewLayoutBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import interfaces.IHomeView;
import interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import model.BannerModel;
import model.Book;
import model.HomeMsgModel;

import org.json.JSONException;
import org.json.JSONObject;

import presenter.HomePresenter;

import reponse.HomeScreenList;

import sqlitedb.Book_Data;

import utills.ConnectionDetector;
import utills.StaticData;

/**
 * Registers itself as view click, adapter item click, swipe-refresh and IHomeView listener, so
 * adapters and the presenter call straight back into this fragment.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener<Object>, SwipeRefreshLayout.OnRefreshListener, IHomeView {
    public static final String TAG = HomeFragment.class.getSimpleName();
    HomeFragmentNewLayoutBinding mBinding;
    int position, index = 0;
    BannerImageAdapter mAdapter;
    /**
     * Parsing replaces this list and the banner list as whole new objects rather than appending to
     * them.
     */
    ArrayList<HomeScreenList> mHomeScreenLists = new ArrayList<>();
    ArrayList<BannerModel> mBannerModels = new ArrayList<>();
    ConnectionDetector cd;
    MainActivity mcontext;
    HomeCateAdapter mHomeCateAdapter;
    Handler h;
    HomePresenter mhomepresenter;
    SharedPreferences mPref;
    /**
     * Stays null until settitleMsg or onUserSubscriptionInfo sets it; while null, setHomeMsg
     * leaves a logged-in user's subtitle and points row untouched.
     */
    private HomeMsgModel mHomeMsgModel = null;
    /**
     * Request code for the subscription screen, kept apart from 1, which is used for book details
     * in onActivityResult.
     */
    public  static final int SubscriptionPageRequest = 1478;
    /**
     * Raw JSON for the subtitle model taken from the arguments, reused in onResume to rebuild the
     * subtitle.
     */
    String title_msg = "";


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup group,
                             final Bundle savedBundleInstance) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_new_layout, group, false);
        Log.e(TAG, "on Create view called");
        mBinding.setFragment(this);
        // The cast requires MainActivity as host; later code relies on its bookDownloadQueries,
        // sendtoPlayerOnline, showAlert and binding.
        mcontext = (MainActivity) getActivity();
        cd = new ConnectionDetector((mcontext));
        h = new Handler();
        mBinding.incLayout.swipeRefreshHome.setEnabled(true);
        mPref = getActivity().getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        mhomepresenter = new HomePresenter(getApplicationClass(), this, mcontext);
        mBinding.incLayout.swipeRefreshHome.setOnRefreshListener(this);
        mBinding.incLayout.tvSearch.setOnClickListener(this);
        // An empty stored name gives the plain welcome string; otherwise the name is formatted
        // into the "hey" string.
        mBinding.tvTitle.setText(mPref.getString("name", "").isEmpty() ? getString(R.string.welcome) : getString(R.string.hey, mPref.getString("name", "")));
        // For guests this sets the guest texts at once; for others it only has effect if a message
        // model was already set.
        setHomeMsg();
        ((BaseActivity) getActivity()).hideBellIcon();

        // The static flag is cleared before refreshing, so later creations use the argument data
        // again; while it is set, the arguments are skipped and data is fetched over the network.
        if (MainActivity.isLanguageChanged) {

            MainActivity.isLanguageChanged = false;
            onRefresh();
        } else {
            // The arguments must carry banner_array, books_array and title_msg as JSON strings.
            Bundle bundle = getArguments();
            String banner_array= bundle.getString("banner_array");
            String books = bundle.getString("books_array");
            title_msg = bundle.getString("title_msg");
            parsing_string_into_array(banner_array,books);

            // Logged-in users get their subtitle from the argument JSON and then a subscription
            // request whose answer lands in onUserSubscriptionInfo.
            if (mPref != null && !mPref.getBoolean(StaticData.IS_GUEST, false)) {
                settitleMsg(title_msg);
                mhomepresenter.userSubscriptionInfo(mPref.getString(StaticData.LOGIN_TOKEN, ""), mPref.getString(StaticData.sid, ""));
            } else {
                setHomeMsg();
            }
            setSearcBarBehaviour();
        }
        mBinding.incLayout.txtPointsLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ReferralActivity.class));
            }
        });
        return mBinding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "on Resume called");
        if (mPref != null && !mPref.getBoolean(StaticData.IS_GUEST, false)) {
            mBinding.tvTitle.setText(mPref.getString("name", "").isEmpty() ? getString(R.string.welcome) : getString(R.string.hey, mPref.getString("name", "")));

            settitleMsg(title_msg);
            mhomepresenter.userSubscriptionInfo(mPref.getString(StaticData.LOGIN_TOKEN, ""), mPref.getString(StaticData.sid, ""));
        } else {
            setHomeMsg();
        }

        refreshData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "on destroy called");
    }

    /**
     * Each call replaces both lists and builds new adapters; it is shared by the argument path and
     * the network path.
     */
    private void parsing_string_into_array(String banner_string,String books_string) {

        mBannerModels = new Gson().fromJson(banner_string, new TypeToken<List<BannerModel>>() {
        }.getType());

        // An empty banner array builds no adapter, so the strip keeps any adapter it already had;
        // the link of the first banner is written synchronously under SubSCription_URL.
        if (mBannerModels.size() > 0) {
            set_banner_images();
            mPref.edit().putString(StaticData.SubSCription_URL,mBannerModels.get(0).getLink()).commit();

        }

        mHomeScreenLists = new Gson().fromJson(books_string, new TypeToken<List<HomeScreenList>>() {
        }.getType());

        if (mHomeScreenLists.size() > 0) {
            loadList();
        }
    }


    /**
     * The click handler casts the item back to BannerModel and passes its link to openWebPage with
     * an empty first argument.
     */
    private void set_banner_images() {
        if(mBannerModels!=null){
            mBinding.incLayout.rvBanner.setHasFixedSize(true);
            mBinding.incLayout.rvBanner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mAdapter = new BannerImageAdapter(mBannerModels, new BannerImageAdapter.ItemClickInterface() {
                @Override
                public void onItemClick(View view, Object item) {
                    BannerModel mLink = (BannerModel) item;
                    openWebPage("", mLink.getLink());
                }
            }, R.layout.banner_img_item);

            mBinding.incLayout.rvBanner.setAdapter(mAdapter);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only tv_search is wired in this class; the login-gated ids need the is_login preference, and
     * img_gift does nothing when it is false.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_noti:
                if (mPref.getBoolean("is_login", false))
                    startActivity(new Intent(getActivity(), NotificationActivity.class));
                else {
                    BaseActivity.show_login_alert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.please_login_first));
                }
                break;

            case R.id.tv_search:
                openSearchActivity();
                break;
            case R.id.img_gift:
                if (mPref.getBoolean("is_login", false))
                    startActivity(new Intent(getActivity(), ReferralActivity.class));
                break;
            case R.id.img_more:
                if (mPref.getBoolean("is_login", false))
                    startActivity(new Intent(getActivity(), BookListActivity.class).putExtra("call_from", "settings"));
                else {
                    BaseActivity.show_login_alert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.please_login_first));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The view id decides the item type: book rows, narrator and sample clicks carry a Book, while
     * tv_more carries a HomeScreenList.
     */
    @Override
    public void onItemClick(View view, Object item) {
        switch (view.getId()) {
            case R.id.home_book_layout:
            case R.id.tv_home_bookname:
            case R.id.tv_writter_name:
                Book mBook = (Book) item;
                startDetailsIntent(mBook.getBookID(), mBook.getBookName());
                break;
            case R.id.tv_more:
                HomeScreenList mList = (HomeScreenList) item;
                Intent i;
                // The first book of the row picks the target: an empty English narrator name opens
                // book search, anything else opens narrator listing, and the row title and key go
                // along as extras.
                Book book = mList.getValue().get(0);
                if (TextUtils.isEmpty(book.getEnNarratorName())) {
                    i = new Intent(mcontext, BookSearchScreenActivity.class);
                } else {
                    i = new Intent(mcontext, NarratorListingActivity.class);
                }
                i.putExtra("extra_string", mList.getTitle());
                i.putExtra("book_name", mList.getKey());
                // Started from the activity, so request code 2 returns to the activity's
                // onActivityResult, not this fragment's.
                getActivity().startActivityForResult(i, 2);
                break;
            case R.id.narra_layout:

                Intent mintent = new Intent(mcontext, NarratorDetialActivity.class);
                mintent.putExtra("user_type_extra_string", "3");
                mintent.putExtra("user_Id_extra_string", ((Book) item).getM_id());
                startActivity(mintent);
                break;

            case R.id.play_sample:
                // Clears the story flag before any playback attempt; playback itself needs a
                // network connection.
                mPref.edit().putBoolean("story", false).commit();
                if (cd.isConnectingToInternet()) {
                    mcontext.sendtoPlayerOnline((Book) item);
                } else {
                    ((MainActivity) getActivity()).showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
                }

                break;
            default:
                break;
        }
    }

    /**
     * A book found in the local download store is passed along as a parsed Book plus its json_data
     * and opens even offline; otherwise the screen opens only with a connection. Request code 1
     * makes the return switch tabs.
     */
    private void startDetailsIntent(String bookID, String bookName) {
        Intent mIntent = new Intent(getActivity(), BookDetailActivity.class);
        mIntent.putExtra("book_id", bookID);
        mIntent.putExtra("book_name", bookName);
        Book_Data bk = mcontext.bookDownloadQueries.getbook(bookID);
        if (bk != null) {
            Gson gson = new Gson();
            Book book = gson.fromJson(bk.book_json, Book.class);
            mIntent.putExtra("book", book);
            mIntent.putExtra("jsonData", book.getJson_data());
            startActivityForResult(mIntent, 1);
        } else {
            if (cd.isConnectingToInternet())
                startActivityForResult(mIntent, 1);
            else
                showAlert(mcontext, mcontext.getResources().getString(R.string.app_name), mcontext.getResources().getString(R.string.no_internet_message));
        }

    }

    @Override
    public void onRefresh() {
        refreshData();

    }

    /**
     * Shows the spinner first; Failed or OTPResend hides it, or it is hidden at once when offline.
     * An empty sid means a guest fetch, anything else a fetch for that user.
     */
    private void refreshData() {
        mBinding.incLayout.swipeRefreshHome.setRefreshing(true);
        if (cd.isConnectingToInternet()) {
            String userid = "";
            userid = mPref.getString(StaticData.sid, "");
            if (userid.equalsIgnoreCase("")) {
                mhomepresenter.FetchGuestUserData();
            } else {
                mhomepresenter.FetchHomeData(userid);
            }

        } else {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
            mBinding.incLayout.swipeRefreshHome.setRefreshing(false);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e(TAG, "on SaveInstance State");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "on Destroy view called");
    }


    /**
     * Only stops the spinner; the lists keep what they showed before.
     */
    @Override
    public void Failed(String message) {
        mBinding.incLayout.swipeRefreshHome.setRefreshing(false);
    }

    /**
     * Success payload of the home fetch. Missing top-level keys become empty strings through
     * optString, but a missing data, banner, books or textMsg throws and is caught, leaving the
     * preferences and points text updated and the lists unchanged.
     */
    @Override
    public void OTPResend(JSONObject jsonObject) {
        mBinding.incLayout.swipeRefreshHome.setRefreshing(false);
        try {
            String referral_code = jsonObject.optString("referral_code");
            String total_points = jsonObject.optString("total_points");
            String free_days = jsonObject.optString("free_days");
            String profile = jsonObject.optString("userthreeximage");
            // Each value gets its own editor and asynchronous apply.
            mPref.edit().putString("referral_point", total_points + "").apply();
            mPref.edit().putString("referral_days", free_days).apply();
            mPref.edit().putString("referral_code", referral_code).apply();
            Log.e("data", referral_code +"--"+ total_points+"--"+free_days+"--"+profile);
            mPref.edit().putString("profile_imgg", profile).apply();
            mBinding.incLayout.txtPoints.setText(getString(R.string.you_have) + " " + total_points + " " + getString(R.string.points));
            JSONObject dataObj = jsonObject.getJSONObject("data");
            String banner_array= dataObj.getJSONArray("banner").toString();
            String books = dataObj.getJSONArray("books").toString();
            String textMsg = dataObj.getJSONObject("textMsg").toString();
            // Only users with a sid get the data object cached under save_homebook; the signup
            // flag follows whether a sid exists.
            if (mPref.getString(StaticData.sid, "").equalsIgnoreCase("")) {
                mPref.edit().putBoolean("signup_comleted", false).commit();
            } else {
                mPref.edit().putBoolean("signup_comleted", true).commit();
                mPref.edit().putString("save_homebook", dataObj.toString()).commit();
            }
            parsing_string_into_array(banner_array,books);
            // Applied after the lists, so the subtitle reflects the same response.
            settitleMsg(textMsg);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }




    /**
     * Holds the clicked string; the base onClick does nothing, and the span built in
     * setSubTitleText overrides it.
     */
    class MyClickableSpan extends ClickableSpan {
        String clicked;

        public MyClickableSpan(String clickstring) {
            clicked = clickstring;
        }

        public void onClick(View v) {
        }

        //This is where you get to style the link specifics, default blue underlined
        public void updateDrawState(TextPaint ds) {
            // Super is not called, so the default link colour is not applied and only the
            // underline is drawn.
            ds.setUnderlineText(true);

        }
    }

    /**
     * Guests always get the fixed guest strings. Others with a model get the reply text; an
     * inactive model shows the points row, an active one hides it and drops the subtitle
     * underline.
     */
    private void setHomeMsg(){
        if (mPref.getBoolean(StaticData.IS_GUEST, false)) {
            mBinding.tvTitle.setText(getString(R.string.guest_title));
            mBinding.tvSubTitle.setText(getString(R.string.guest_sub_title));
        }else{
            if (mHomeMsgModel != null) {
                setSubTitleText();
                if (!mHomeMsgModel.getIsActive()) {
                    mBinding.incLayout.txtPointsLay.setVisibility(View.VISIBLE);
                } else {
                    // Clearing just the underline bit with AND NOT keeps every other paint flag.
                    mBinding.tvSubTitle.setPaintFlags(mBinding.tvSubTitle.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    mBinding.incLayout.txtPointsLay.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void logout(JSONObject jsonObject) {

    }

    @Override
    public void SuccessLiberaryLoad(JSONObject mDataobject) {
    }

    @Override
    public void Success(JSONObject mDataobject) {
    }

    @Override
    public void hideLoadingProgressBar() {
    }

    @Override
    public void showLoadingProgressBar(String show) {
    }


    /**
     * A null model is ignored, so the previous subtitle stays.
     */
    @Override
    public void onUserSubscriptionInfo(HomeMsgModel mHomeMsgModel) {
        if (mHomeMsgModel != null) {
            this.mHomeMsgModel = mHomeMsgModel;
            setHomeMsg();
        }
    }

    /**
     * A new adapter is built on each call, with this fragment as the item click listener.
     */
    private void loadList() {
        mHomeCateAdapter = new HomeCateAdapter(mHomeScreenLists, this, getActivity());
        mBinding.incLayout.rvCateList.setHasFixedSize(true);
        mBinding.incLayout.rvCateList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.incLayout.rvCateList.setAdapter(mHomeCateAdapter);
    }

    private void setSearcBarBehaviour() {
    }

    private void animate(final TextView view, int state) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(), state == 1 ? R.drawable.search_full_back : R.drawable.white_rectagular_back));
    }

    /**
     * Null or empty strings are ignored; otherwise Gson maps the JSON object onto HomeMsgModel and
     * the header is redrawn.
     */
    public void settitleMsg(String title_msg){
        if (!TextUtils.isEmpty(title_msg)) {
            mHomeMsgModel = new Gson().fromJson(title_msg, HomeMsgModel.class);
            setHomeMsg();
        }
    }

    private void setSubTitleText() {
        // The lang resource picks the English reply when it is "en" and the Arabic reply for any
        // other value.
        String reply = getString(R.string.lang).equalsIgnoreCase("en") ? mHomeMsgModel.getReplyEn() : mHomeMsgModel.getReplyAr();

        SpannableString spannableString = new SpannableString(reply);

        ClickableSpan mone = new MyClickableSpan(getResources().getString(R.string.here)) {
            @Override
            public void onClick(View v) {

                startActivityForResult(new Intent(getActivity(), SubscriptionActivity.class), SubscriptionPageRequest);
            }
        };
        String here = getResources().getString(R.string.here);

        // Only the first match is linked: for reply "Subscribe here now" and here "here", the
        // index is 10 and the span covers 10 to 14. With no match the text is shown plain, with no
        // link handling.
        int hereSpanIndex = spannableString.toString().indexOf(here);
        if (hereSpanIndex != -1) {
            spannableString.setSpan(mone, hereSpanIndex, hereSpanIndex + here.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvSubTitle.setLinksClickable(true);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            mBinding.tvSubTitle.setMovementMethod(LinkMovementMethod.getInstance());
        }
        mBinding.tvSubTitle.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "on Activity Result");
        // The result code is not checked; a return from the subscription screen re-requests
        // subscription info for non-guests.
        if (requestCode == SubscriptionPageRequest) {
            if (mPref != null && !mPref.getBoolean(StaticData.IS_GUEST, false)) {
                mhomepresenter.userSubscriptionInfo(mPref.getString(StaticData.LOGIN_TOKEN, ""), mPref.getString(StaticData.sid, ""));
            }
        } else if (requestCode == 1) {
            // Returning from book details switches to the library tab
            StaticData.isCloud = true;
            MainActivity activity = (MainActivity) getActivity();
            activity.binding.bookLayout.performClick();
        }
    }
}

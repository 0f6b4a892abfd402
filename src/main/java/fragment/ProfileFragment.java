/*
 * Shows the user's profile page from a JSON string passed in the fragment arguments under "data":
 * name, username, subscription message, a horizontal list of listened books and the percentage of
 * the yearly book goal reached. onCreateView wires the click handlers and builds the list adapter
 * over bookListenedArrayList before parsing the JSON, so the adapter exists when the parse
 * notifies it. Goal progress comes from the local SQLite tables of downloaded books and played
 * chapters, not from the JSON. SubscriptionPresenter checks subscription status and applies promo
 * codes, and reports back through the ISubscriptionView callbacks here, which store the status in
 * SharedPreferences or show dialogs.
 */
package fragment;

import adapter.BookListenedAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrovel.AnnualGoalActivity;
import com.ralrovel.BaseActivity;
import com.ralrovel.BookDetailActivity;
import com.ralrovel.EditProfileActivity;
import com.ralrovel.MainActivity;
import com.ralrovel.R;
import com.ralrovel.RecyclerItemClickListener;
import com.ralrovel.ShowWebView;
import com.ralrovel.ViewBookmarksActivity;
import com.ralrovel.databinding.ProfileFragmentBinding;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import interfaces.ISubscriptionView;
import interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;

import model.Book;
import model.BookListened;
import model.PayOptiModel;

import org.json.JSONArray;
import org.json.JSONObject;

import presenter.SubscriptionPresenter;

import reponse.Subscription;
import reponse.SubscriptionPlanResponse;

import sqlitedb.BookDownloadQueries;
import sqlitedb.Book_Data;
import sqlitedb.ChapterPlayQueries;
import sqlitedb.Chapter_Data;

import utills.ChapterComprator;
import utills.ConnectionDetector;
import utills.PreferenceUtils;
import utills.StaticData;

public class ProfileFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener, ISubscriptionView {

    ProfileFragmentBinding binding;
    /**
     * Filled by parserProfileData and shared by reference with every BookListenedAdapter made
     * here, so notifyDataSetChanged sees the new entries.
     */
    ArrayList<BookListened> bookListenedArrayList = new ArrayList<BookListened>();
    BookListenedAdapter mBookListenedAdapter;
    /**
     * Host activity, cast to MainActivity in onCreateView; null until then.
     */
    private Activity mcontext;
    ConnectionDetector cd;
    /**
     * Scratch value for the page address chosen in onClick before it is passed to openWebPage.
     */
    String url = "";
    private SharedPreferences mPref;
    /**
     * Starts false, so the first onResume after creation skips setMoreLayout. A tap on the
     * listened-books list also resets it, so the resume that follows that tap skips the refresh
     * once.
     */
    boolean shouldRefresh = false;
    /**
     * Created lazily in onCreateView or submitPromo, whichever runs first.
     */
    private SubscriptionPresenter subscriptionPresenter;
    private ChapterPlayQueries chapterPlayQueries;
    private BookDownloadQueries bookDownloadQueries;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.profile_fragment, container, false);
        View root = binding.getRoot();
        // The cast requires the host to be MainActivity; onResume and startDetailsIntent rely on
        // the same type.
        mcontext = (MainActivity) getActivity();
        cd = new ConnectionDetector(mcontext);
        mPref = mcontext.getSharedPreferences(getResources().getString(R.string.pref_name),
                Context.MODE_PRIVATE);
        // Order matters: set_adapter must run before parserProfileData, whose setAdapter calls
        // notifyDataSetChanged on the adapter created here.
        initView();
        set_adapter();

        // Arguments must carry a "data" string; a missing bundle throws here, outside the parser's
        // try.
        parserProfileData(getArguments().getString("data"));


        binding.recyclerViewBookListened.addOnItemTouchListener(new RecyclerItemClickListener(mcontext,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Only the item at index 10 opens details from this touch path, and it
                        // passes empty "book" and "jsonData" extras.
                        if (position == 10) {
                            Intent intent = new Intent(mcontext, BookDetailActivity.class);
                            intent.putExtra("book", "");
                            intent.putExtra("jsonData", "");
                            intent.putExtra("book_id", bookListenedArrayList.get(position).getBookID());
                            intent.putExtra("book_name", bookListenedArrayList.get(position).getBookName());
                            startActivity(intent);
                        }
                        // Every tap clears the flag, so the next onResume does not call
                        // setMoreLayout.
                        shouldRefresh = false;
                    }
                }));
        ((BaseActivity) getActivity()).hideBellIcon();
        binding.btnApplyPromo.setOnClickListener(v -> applyPromo());
        if (subscriptionPresenter == null) {
            subscriptionPresenter = new SubscriptionPresenter(getApplicationClass(), this, getActivity());
        }
        // Runs on every view creation with the stored sid and login token, which are empty strings
        // when absent.
        subscriptionPresenter.isSubscribe(mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));

        return root;
    }

    private void applyPromo() {
        showPromoDialog(getActivity(), getString(R.string.app_name), getString(R.string.have_a_promo_code));
    }

    @Override
    public void submitPromo(String promo_code) {
        super.submitPromo(promo_code);
        // Created here too, so a promo submitted before onCreateView has made the presenter is
        // still sent.
        if (subscriptionPresenter == null) {
            subscriptionPresenter = new SubscriptionPresenter(getApplicationClass(), this, getActivity());
        }
        subscriptionPresenter.applyPromoCode(mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""), promo_code);
    }

    @Override
    public void onSubscribeStatus(boolean isSubscribe) {

    }

    @Override
    public void onPaymentOptionsData(PayOptiModel model) {

    }

    @Override
    public void onSubscriptionPlans(SubscriptionPlanResponse subscriptionPlanResponse) {

    }

    @Override
    public void onBuySubscriptonStatus(String replyMessage) {

    }

    @Override
    public void Failed(String reply) {
        // Presenter failures are shown as a single-button dialog that carries the server reply.
        showAlert(mcontext, getResources().getString(R.string.app_name), reply);
    }

    /**
     * Reuses the three-action custom dialog layout with only the first action visible, labelled
     * OK. Touches outside do not cancel it, so OK is the way to close it. Any failure while
     * building it is printed and no dialog appears.
     */
    @Override
    public void showAlert(Context ctx, String title, String message) {
        try {
            Dialog mDialog = new Dialog(ctx);
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(R.layout.custom_app_dialog);
            TextView txtTitle = (TextView) mDialog.findViewById(R.id.txt_title);
            TextView txtMessage = (TextView) mDialog.findViewById(R.id.txt_message);
            TextView txtOk = (TextView) mDialog.findViewById(R.id.txt_action1);
            TextView txtCancel = (TextView) mDialog.findViewById(R.id.txt_action2);
            TextView unusedActionFour = (TextView) mDialog.findViewById(R.id.txt_action3);
            txtCancel.setVisibility(View.GONE);
            unusedActionFour.setVisibility(View.GONE);
            txtOk.setText(getResources().getString(R.string.ok));
            txtTitle.setText(title);
            txtMessage.setText(message);
            mDialog.show();

            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();

                }
            });


            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Same dialog as showAlert, except that OK first opens the app's website in an external viewer
     * and then dismisses.
     */
    public void showAlertPromocode(Context ctx, String title, String message) {
        try {
            Dialog mDialog = new Dialog(ctx);
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(R.layout.custom_app_dialog);
            TextView txtTitle = (TextView) mDialog.findViewById(R.id.txt_title);
            TextView txtMessage = (TextView) mDialog.findViewById(R.id.txt_message);
            TextView txtOk = (TextView) mDialog.findViewById(R.id.txt_action1);
            TextView txtCancel = (TextView) mDialog.findViewById(R.id.txt_action2);
            TextView unusedActionFour = (TextView) mDialog.findViewById(R.id.txt_action3);
            txtCancel.setVisibility(View.GONE);
            unusedActionFour.setVisibility(View.GONE);
            txtOk.setText(getResources().getString(R.string.ok));
            txtTitle.setText(title);
            txtMessage.setText(message);
            mDialog.show();

            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.bookapp.example"));
                    startActivity(intent);

                    mDialog.dismiss();

                }
            });


            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onPromoSuccess(String message) {
        // A null or empty message leaves the banner unchanged, but the dialog is still shown.
        if (message != null && !message.isEmpty()) {
            binding.subscriptionMessage.setText(message);
            binding.subscriptionMessage.setVisibility(View.VISIBLE);
        }
        showAlertPromocode(getActivity(), getString(R.string.app_name), message);
    }

    @Override
    public void onSubscriptionStatus(Subscription subscription) {
        if (mPref != null) {
            // mPref is null until onCreateView runs, so a callback before then stores nothing;
            // each value is committed synchronously in its own edit.
            mPref.edit().putBoolean("user_subscription_status", subscription.isIsSubscribe()).commit();
            mPref.edit().putString("user_subscription_status_msg", subscription.getReply()).commit();
        }
    }

    @Override
    public void showLoadingProgressBar(String message) {
        // getActivity is null once the fragment is detached, so late presenter callbacks do
        // nothing.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).startProgressBar(message);
        }
    }

    @Override
    public void hideLoadingProgressBar() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).dismissProgressBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefresh) ((MainActivity) getActivity()).setMoreLayout();
        shouldRefresh = true;

    }

    private void parserProfileData(String data) {

        try {
            JSONObject jsonObject = new JSONObject(data);

            // A missing "listned_book" key yields null, and the resulting exception is caught
            // below, which skips setUserData and setAdapter.
            JSONArray jsonArray = jsonObject.optJSONArray("listned_book");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject booksObj = jsonArray.getJSONObject(i);
                BookListened book = new BookListened();
                book.setBookID(booksObj.optString("book_id"));
                book.setBookName(booksObj.optString("en_book_title"));
                book.setBookWritter(booksObj.optString("en_author_name"));
                book.setBookImage(booksObj.optString("book_pic_1x"));
                book.setPremium(booksObj.optBoolean("isPremium"));
                bookListenedArrayList.add(book);
            }

            // Any exception inside setUserData, such as a non-numeric "goal", also lands in the
            // catch, which skips setAdapter and leaves the fields set after the failing point
            // empty.
            setUserData(jsonObject);

            setAdapter();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the header, the visibility of the listened-books section, the goal progress and the
     * subscription banner from the profile JSON. When the book array is non-empty it swaps in a
     * new adapter over the same list that set_adapter used, so the shown items do not change.
     */
    private void setUserData(JSONObject jsonObject) {

        ArrayList<Book> downloadinglist = new ArrayList<>();
        bookDownloadQueries = new BookDownloadQueries(mcontext);
        chapterPlayQueries = new ChapterPlayQueries(mcontext);
        String userName = jsonObject.optString("name");
        String userSubName = jsonObject.optString("username");
        jsonObject.optString("email");
        String userGoal = jsonObject.optString("goal");
        String subscriptionMsg = jsonObject.optString("subscription_message");
        Book book;
        JSONArray booksArray = jsonObject.optJSONArray("listned_book");
        // Assumes the array is present; parserProfileData has already read the same key without
        // failing.
        if (booksArray.length() > 0) {

            for (int k = 0; k < booksArray.length(); k++) {

                JSONObject selObj = booksArray.optJSONObject(k);

                book = new Book();

                book.setBookID(selObj.optString("book_id"));

                book.setBookName(selObj.optString("en_book_title").trim());
                book.setBookName_ar(selObj.optString("ar_book_title").trim());

                book.setBookWritter(selObj.optString("en_author_name").trim());
                book.setBookWritter_ar(selObj.optString("ar_author_name").trim());

                book.setBookrating(selObj.optString("rating"));

                book.setBookImage(selObj.optString("book_pic_3x"));

                book.setPosition(Integer.toString(k));
                book.setBooksample(selObj.optString("sample_audio"));
                book.setPremium(selObj.optBoolean("isPremium"));

                downloadinglist.add(book);
            }

            mBookListenedAdapter = new BookListenedAdapter(bookListenedArrayList, this);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mcontext,
                    LinearLayoutManager.HORIZONTAL, false);

            binding.llBookListened.setVisibility(View.VISIBLE);

            binding.recyclerViewBookListened.setLayoutManager(mLayoutManager);

            binding.recyclerViewBookListened.setAdapter(mBookListenedAdapter);
        } else {
            // INVISIBLE keeps the section's space in the layout, unlike GONE.
            binding.llBookListened.setVisibility(View.INVISIBLE);
        }

        binding.tvProfileUserGoalMsg.setText(getResources().getString(R.string.to_achieve_my_goal) + " " + userGoal + " "
                + getResources().getString(R.string.thisyear));

        String profile_pic_url = jsonObject.optString("profile_pic_1x");

        // requireActivity throws if the fragment is detached; an empty or failing URL falls back
        // to default_user.
        Glide.with(requireActivity()).load(profile_pic_url).
                error(R.drawable.default_user).into(binding.ivProfileUserImage);
        // An empty goal leaves the percentage and progress views untouched.
        if (!userGoal.isEmpty()) {

            int book_goal_count = Integer.parseInt(userGoal);

            if (book_goal_count > 0) {


                // Sum of the completed fraction of each book, measured in books
                float done_hour = 0;
                float totalpresentage;
                // Each downloaded book adds its completed fraction, from 0 to 1, so done_hour
                // counts books finished, not hours.
                ArrayList<Book_Data> booklist = bookDownloadQueries.getbookList();

                if (booklist.size() != 0) {
                    for (Book_Data book_data : booklist) {
                        ArrayList<Chapter_Data> chapterlist = chapterPlayQueries.getbookByID(book_data.book_ID);

                        // A downloaded book without chapter rows (logout empties the chapter table)
                        // adds nothing.
                        if (chapterlist.isEmpty()) continue;
                        // ChapterComprator picks the reference chapter, and its book_last_played
                        // value becomes the cutoff for the loop below.
                        Chapter_Data lastPlayedChapter = Collections.max(chapterlist, new ChapterComprator());
                        double last_played_max = Double.valueOf(lastPlayedChapter.book_last_played);
                        // k stays 1 until the loop reaches a chapter whose last-played value
                        // equals the cutoff; after that, later chapters add to the total but not
                        // to the done time. Example: times 100, 200 and 300 with last-played 1, 3
                        // and 2 and a cutoff of 3 give 100 plus chapter two's higher progress (say
                        // 50), with chapter three skipped, so 150 / 600 = 0.25.
                        int k = 1;
                        float done_hour_temp = 0;
                        float total_hours_temp = 0;
                        for (Chapter_Data chapter_data : chapterlist) {
                            total_hours_temp = total_hours_temp + Integer.parseInt(chapter_data.book_chapter_total_time);
                            if (k != 0) {
                                // Chapters played before the most recent one count as fully
                                // done; otherwise their highest progress is used.
                                if (Double.parseDouble(chapter_data.book_last_played) < last_played_max) {
                                    done_hour_temp = done_hour_temp + Integer.parseInt(chapter_data.getBook_chapter_total_time());

                                } else {
                                    done_hour_temp = done_hour_temp + Integer.parseInt(chapter_data.getBook_higher_progress());

                                }

                                k = Double.parseDouble(chapter_data.book_last_played) != last_played_max ? 1 : 0;
                            }
                        }
                        totalpresentage = done_hour_temp / total_hours_temp;
                        done_hour = done_hour + totalpresentage;
                    }
                } else {
                    // With no downloaded books, each chapter row counts as a book of its own; a
                    // row with progress 30 of 60 adds 0.5.
                    ArrayList<Chapter_Data> chapterlist = chapterPlayQueries.getbookList();

                    for (Chapter_Data chapter_data : chapterlist) {

                        totalpresentage = (Integer.parseInt(chapter_data.book_higher_progress) + 0f) / (Integer.parseInt(chapter_data.book_chapter_total_time) + 0f);
                        done_hour = done_hour + totalpresentage;

                    }
                }


                // Example: a done_hour of 1.25 and a goal of 5 give 125 / 5 = 25%. Integer
                // division truncates, so 1.99 books against a goal of 3 gives 199 / 3 = 66%, and
                // anything above 100 is capped.
                int goal_completion = (int) (done_hour * 100f);


                goal_completion = goal_completion / book_goal_count;
                if (goal_completion > 100) goal_completion = 100;
                binding.profileAchiveGoalPercentage.setText(goal_completion + "%");
                binding.circularProgressbar.setProgress(goal_completion);

            } else {
                binding.profileAchiveGoalPercentage.setText("0%");
                binding.circularProgressbar.setProgress(0);
            }
        }


        binding.tvProfileUserName.setText(userName);

        binding.tvProfileUserSubname.setText(userSubName);
        // A missing key gives an empty string, which leaves the banner in its layout state.
        if (subscriptionMsg != null && !subscriptionMsg.isEmpty()) {

            binding.subscriptionMessage.setText(subscriptionMsg);
            binding.subscriptionMessage.setVisibility(View.VISIBLE);

        }

    }

    /**
     * All five listeners route to onClick, which switches on the view id.
     */
    public void initView() {
        binding.btnEditProfile.setOnClickListener(this);
        binding.btnProfileUpdateGoal.setOnClickListener(this);
        binding.tvProfileAboutRalrovel.setOnClickListener(this);
        binding.tvProfileILoveRalrovel.setOnClickListener(this);
        binding.tvProfileViewBookMark.setOnClickListener(this);
    }

    /**
     * Creates the adapter over the still-empty list so that setAdapter can later just notify it.
     */
    private void set_adapter() {
        mBookListenedAdapter = new BookListenedAdapter(bookListenedArrayList, this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mcontext,
                LinearLayoutManager.HORIZONTAL, false);

        binding.recyclerViewBookListened.setLayoutManager(mLayoutManager);


        binding.recyclerViewBookListened.setAdapter(mBookListenedAdapter);
    }


    /**
     * With entries, refreshes the adapter and shows the section; with none, shrinks the list to a
     * 40dp height and leaves the section's visibility as it was.
     */
    private void setAdapter() {
        if (bookListenedArrayList.size() > 0) {


            mBookListenedAdapter.notifyDataSetChanged();

            binding.llBookListened.setVisibility(View.VISIBLE);

        } else {
            ViewGroup.LayoutParams params = binding.recyclerViewBookListened.getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen.dimen_40dp);
            binding.recyclerViewBookListened.setLayoutParams(params);


        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_edit_profile:
                // Launched from the host activity, so the result for EDIT_PROFILE_REQUEST goes to the
                // activity, not to this fragment.
                getActivity().startActivityForResult(new Intent(getActivity(), EditProfileActivity.class), StaticData.EDIT_PROFILE_REQUEST);
                break;
            case R.id.btn_profile_update_goal:
                // Uses the same request code as Edit Profile, so results from both screens return
                // under EDIT_PROFILE_REQUEST.
                getActivity().startActivityForResult(new Intent(getActivity(), AnnualGoalActivity.class)
                        .putExtra("call_from", "profile"), StaticData.EDIT_PROFILE_REQUEST);
                break;

            case R.id.tv_profile_about_ralrovel:
                // Any language other than "en" gets the Arabic page.
                if (PreferenceUtils.getCurrentLanguge(getActivity()).equalsIgnoreCase("en")) {
                    url = "http://bookapp.example:9601/page/en/about";
                } else {
                    url = "http://bookapp.example:9601/page/ar/about";
                }
                openWebPage(getResources().getString(R.string.about_ralrovel), url);
                break;

            case R.id.tv_profile_i_love_ralrovel:
                // Errors from the rating dialog, including a host that is not a BaseActivity, are
                // printed and ignored.
                try {
                    ((BaseActivity) getActivity()).dialogRating();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_profile_view_bookMark:
                Intent intent = new Intent(getActivity(), ViewBookmarksActivity.class);
                intent.putExtra("isChapterShow", false);
                // The result goes to the host activity under PROFILE_BOOKMARK.
                getActivity().startActivityForResult(intent, StaticData.PROFILE_BOOKMARK);
                break;

        }

    }

    @Override
    public void onItemClick(View view, Object model) {
        BookListened bookListened = (BookListened) model;
        // Only taps on home_book_layout act; any other view id the adapter reports is ignored.
        switch (view.getId()) {
            case R.id.home_book_layout:
                startDetailsIntent(bookListened.getBookID(), bookListened.getBookName());
                break;
        }

    }

    /**
     * Opens book details with request code 1 through the host activity, preferring a downloaded
     * copy over the network.
     */
    private void startDetailsIntent(String book_id, String book_name) {

        Intent intent = new Intent(mcontext, BookDetailActivity.class);

        intent.putExtra("book_id", book_id);
        intent.putExtra("book_name", book_name);
        Book_Data offline_book = ((MainActivity) mcontext).bookDownloadQueries.getbook(book_id);
        // A downloaded copy opens without a network check and passes the Book that Gson rebuilds
        // from its stored JSON, along with that book's json_data.
        if (offline_book != null) {
            String jsonData = offline_book.book_json;
            Book book = new Gson().fromJson(jsonData, Book.class);
            intent.putExtra("book", book);
            intent.putExtra("jsonData", book.getJson_data());
            getActivity().startActivityForResult(intent, 1);
        } else {
            // Without a download, details need a connection; otherwise an alert is shown and
            // nothing starts.
            if (cd.isConnectingToInternet()) {
                getActivity().startActivityForResult(intent, 1);

            } else {
                showAlert(mcontext, mcontext.getResources().getString(R.string.app_name), mcontext.getResources().getString(R.string.no_internet_message));

            }

        }

    }

    /**
     * Opens the page inside the app's ShowWebView screen, not an external browser.
     */
    @Override
    public void openWebPage(String title, String webPageUrl) {
        Intent intent = new Intent(getActivity(), ShowWebView.class);
        intent.putExtra("title", title);
        intent.putExtra("url", webPageUrl);
        startActivity(intent);
    }


    private void openPlayStore() {
        (((BaseActivity) getActivity())).showAlert(getActivity(), getString(R.string.app_name), getString(R.string.i_love_ralrovel_alert_msg), getString(R.string.yes), getString(R.string.no), "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (PreferenceUtils.getCurrentLanguge(getActivity()).equalsIgnoreCase("en")) {
                    url = "http://bookapp.example:9601/page/en/i-love-bookapp";
                } else {
                    url = "http://bookapp.example:9601/page/ar/i-love-bookapp";
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(StaticData.APPURLONSTORE));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }


}

/*
 * Fetches book lists, categories, favourites, search results and library pages for an IOTPView,
 * and also deletes cloud books, all through asynchronous Retrofit calls on the ApiService from
 * BasePresenter. Each public method shows the progress bar, picks an endpoint and request body,
 * and enqueues the call. Its callback then hides the bar, hands the headers to forceUpdate and
 * branches on the status code. Success and error bodies go to parsedata or parsedata_add_category,
 * logout codes go to Utills.Logout, and other codes or transport failures yield a Failed message
 * from string resources. Every request carries the current language from PreferenceUtils.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import com.ralrovel.R;

import interfaces.IOTPView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import request.BookDetailRequest;
import request.BookRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;
import settingstructure.ApiService;

import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class BookListPresenter extends BasePresenter{
    /**
     * Receiver of every progress, success and failure notification this presenter produces; the
     * callbacks below call it directly.
     */
    private IOTPView iOTPView;
    private String TAG = SignUpPresenter.class.getName();
    Context mcontext;
    /**
     * Preferences opened with mode 0 (Context.MODE_PRIVATE) from the file named by
     * R.string.pref_name; only passed to Utills.Logout when a response code signals logout.
     */
    SharedPreferences mPref;

    /**
     * The context must be non-null, because its resources are read right away to open the
     * preferences.
     */
    public BookListPresenter(RalrovelApp appInitializer, IOTPView iOTPView,Context context) {
        super(appInitializer);
        this.iOTPView = iOTPView;
        mcontext=context;
        mPref=context.getSharedPreferences(context.getResources().getString(R.string.pref_name), 0);
    }

    /**
     * isGuest is compared with the literal "guest", so a null isGuest throws NullPointerException
     * before any request is made. The guest path uses the FetchBookList overload without ssid, so
     * ssid is ignored for guests.
     */
    public void getBookCategory(String isGuest, String ssid) {
        iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        ApiService service = getApiService();


        Call<ResponseBody> call;
        if (isGuest.equals("guest")) {
            call = service.FetchBookList(PreferenceUtils.getCurrentLanguge(getAppContext()));
        } else {
            call = service.FetchBookList(PreferenceUtils.getCurrentLanguge(getAppContext()), ssid);
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iOTPView.hideLoadingProgressBar();
                 // forceUpdate runs before the status check, so it sees the headers of every HTTP
                 // response, including error and logout responses.
                 iOTPView.forceUpdate(response.headers());
                int responseCode = response.code();
                if (responseCode == StaticData.Success_Code) {
                    // Retrofit fills body() for successful responses and errorBody() otherwise,
                    // which is why each branch reads a different stream before handing it to
                    // parsedata.
                    parsedata(response.body().byteStream(), responseCode);
                } else if (responseCode == StaticData.Error_Code) {
                    parsedata(response.errorBody().byteStream(), responseCode);
                } else if(Utills.getIsLogout(responseCode)){
                    Utills.Logout(mPref,mcontext);
                }
                else {
                    iOTPView.Failed(getAppContext().getResources().getString(R.string.browse_book_failed));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.Failed(getAppContext().getResources().getString(R.string.browse_book_failed));
            }
        });

    }

    /**
     * Unlike the list methods, the body is parsed inline: only its "reply" string is passed on, to
     * SuccessFavMsgs. Status codes other than success, error and logout produce no view callback
     * at all, although the progress bar is still hidden.
     */
    public void favBook(String ssid,String bookId){
        iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        ApiService service = getApiService();
        Call<ResponseBody> call = service.favBook(PreferenceUtils.getCurrentLanguge(getAppContext()),ssid,bookId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.forceUpdate(response.headers());
                iOTPView.hideLoadingProgressBar();
                int responseCode = response.code();
                if(responseCode==StaticData.Success_Code){
                    try {
                        // string() reads the whole body into memory. A malformed body or a missing
                        // "reply" key lands in the catch below, which only prints the trace, so
                        // the view hears nothing.
                        JSONObject jsonObject=new JSONObject(response.body().string());
                        iOTPView.SuccessFavMsgs(jsonObject.getString("reply"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(responseCode==StaticData.Error_Code){
                    try {
                        String responseObj = Utills.convertStreamToString(response.errorBody().byteStream());
                        JSONObject jsonObject = new JSONObject(responseObj);
                        iOTPView.Failed(jsonObject.getString("reply"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        iOTPView.Failed(getAppContext().getResources().getString(R.string.request_failed));

                    }

                }else if(Utills.getIsLogout(responseCode)){
                    Utills.Logout(mPref,mcontext);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.Failed(getAppContext().getResources().getString(R.string.request_failed));
            }
        });
    }

    /**
     * Same flow as favBook, but against the unFavBooks endpoint. The result is still reported
     * through SuccessFavMsgs, so the view cannot tell from the callback whether a fav or an unfav
     * succeeded.
     */
    public void unFavBook(String ssid,String bookId){
        iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        ApiService service = getApiService();
        Call<ResponseBody> call = service.unFavBooks(PreferenceUtils.getCurrentLanguge(getAppContext()),ssid,bookId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.forceUpdate(response.headers());
                iOTPView.hideLoadingProgressBar();
                int responseCode = response.code();
                if(responseCode==StaticData.Success_Code){
                    try {
                        JSONObject jsonObject=new JSONObject(response.body().string());
                        iOTPView.SuccessFavMsgs(jsonObject.getString("reply"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(responseCode==StaticData.Error_Code){
                    try {
                        String responseObj = Utills.convertStreamToString(response.errorBody().byteStream());
                        JSONObject jsonObject = new JSONObject(responseObj);
                        iOTPView.Failed(jsonObject.getString("reply"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        iOTPView.Failed(getAppContext().getResources().getString(R.string.request_failed));

                    }

                }else if(Utills.getIsLogout(responseCode)){
                    Utills.Logout(mPref,mcontext);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.Failed(getAppContext().getResources().getString(R.string.request_failed));
            }
        });
    }


    /**
     * Logged-in users get getFavBookList, while guests get the same FetchBookList call used by
     * getBookCategory. Both results are delivered through parsedata to Success, so the view
     * receives them identically.
     */
    public void getFavBookCategory(String isGuest, String ssid){
        iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        ApiService service = getApiService();

        Call<ResponseBody> call;
        if (isGuest.equals("guest")) {
            call = service.FetchBookList(PreferenceUtils.getCurrentLanguge(getAppContext()));
        } else {
            call = service.getFavBookList(PreferenceUtils.getCurrentLanguge(getAppContext()), ssid);
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iOTPView.hideLoadingProgressBar();
                int responseCode = response.code();
                iOTPView.forceUpdate(response.headers());
                if(responseCode==StaticData.Success_Code){
                    parsedata(response.body().byteStream(), responseCode);
                }else if(responseCode==StaticData.Error_Code){
                    parsedata(response.errorBody().byteStream(), responseCode);
                }else if(Utills.getIsLogout(responseCode)){
                    Utills.Logout(mPref,mcontext);
                }else {
                    iOTPView.Failed(getAppContext().getResources().getString(R.string.browse_book_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.Failed(getAppContext().getResources().getString(R.string.browse_book_failed));
            }
        });
    }

    /**
     * Shared parser for list-style responses. It turns the stream into a string and then a
     * JSONObject. On success the whole object goes to Success; on the error code only its "reply"
     * string goes to Failed. For any other code the body is parsed but nothing is reported. Parse
     * errors and a missing "reply" are only printed, so the view gets neither Success nor Failed.
     */
    void parsedata(InputStream responseBody, int responseCode) {
        try {
            String responseObj = Utills.convertStreamToString(responseBody);
            JSONObject jsonObject = new JSONObject(responseObj);
            if (responseCode == StaticData.Success_Code) {
                iOTPView.Success(jsonObject);

            } else  if(responseCode == StaticData.Error_Code){
                iOTPView.Failed(jsonObject.getString("reply"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The chosen category names are wrapped in a BookRequest body. Results go through
     * parsedata_add_category rather than parsedata, so a success reaches the view as OTPResend
     * instead of Success.
     */
    public void AddCategory(ArrayList<String> interest, String ssid) {
        iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));

        BookRequest request = new BookRequest();
        request.setCategories(interest);

        ApiService service = getApiService();
        Call<ResponseBody> call = service.AddBookCategory(PreferenceUtils.getCurrentLanguge(getAppContext()),request,ssid);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iOTPView.hideLoadingProgressBar();
                int responseCode = response.code();
                iOTPView.forceUpdate(response.headers());
                if(responseCode==StaticData.Success_Code){
                    parsedata_add_category(response.body().byteStream(), responseCode);
                }else if(responseCode==StaticData.Error_Code){
                    parsedata_add_category(response.errorBody().byteStream(), responseCode);
                }else if(Utills.getIsLogout(responseCode)){
                    Utills.Logout(mPref,mcontext);
                }else {
                    iOTPView.Failed(getAppContext().getResources().getString(R.string.proceed_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.Failed(getAppContext().getResources().getString(R.string.proceed_failed));
            }
        });
    }

    /**
     * Identical to parsedata except that a successful JSON object is delivered to OTPResend. Other
     * codes and parse failures are silently dropped in the same way.
     */
    void parsedata_add_category(InputStream responseBody, int responseCode) {
        try {
            String responseObj = Utills.convertStreamToString(responseBody);
            JSONObject jsonObject = new JSONObject(responseObj);
            if (responseCode == StaticData.Success_Code) {
                iOTPView.OTPResend(jsonObject);

            } else if(responseCode == StaticData.Error_Code){
                iOTPView.Failed(jsonObject.getString("reply"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Picks one of four endpoints from whether type and ssid are empty. With type "x" and ssid ""
     * it sends page, type and country to GetBooklist_withoutlogin. With type "" and ssid "abc" it
     * sends page, country and query to GetBookDetailsSSID. A non-empty type ignores query, and an
     * empty type searches by query. A null type or ssid throws NullPointerException, since isEmpty
     * is called on both.
     */
    public void getBookSearchDetails(String ssid,String country, String type,String page,String query) {

        iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        ApiService service = getApiService();
        Call<ResponseBody> call;
        // Every branch below replaces this null, so a request body is always sent.
        BookDetailRequest request = null;
        if(!type.isEmpty()&&!ssid.isEmpty()){
            request = new BookDetailRequest().withpage(page).Withapi_type(type).withCountry(country);
            call= service.GetBooklist(PreferenceUtils.getCurrentLanguge(getAppContext()),request,ssid);
        }else if(!type.isEmpty()&&ssid.isEmpty()){
            request = new BookDetailRequest().withpage(page).Withapi_type(type).withCountry(country);
            call= service.GetBooklist_withoutlogin(PreferenceUtils.getCurrentLanguge(getAppContext()),request);
        }else if((!ssid.isEmpty())){
            // With type empty, the search is by keyword; ssid alone decides between the
            // authenticated and the anonymous endpoint.
            request = new BookDetailRequest().withpage(page).withCountry(country).Withkeyword(query);
            call= service.GetBookDetailsSSID(PreferenceUtils.getCurrentLanguge(getAppContext()),request,ssid);
        }else {
            request = new BookDetailRequest().withpage(page).Withkeyword(query).withCountry(country);
            call= service.GetBookDetails(PreferenceUtils.getCurrentLanguge(getAppContext()),request);
        }


        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iOTPView.hideLoadingProgressBar();
                int responseCode = response.code();
                iOTPView.forceUpdate(response.headers());
                if(responseCode==StaticData.Success_Code){
                    parsedata(response.body().byteStream(), responseCode);
                }else if(responseCode==StaticData.Error_Code){
                    parsedata(response.errorBody().byteStream(), responseCode);
                }else if(Utills.getIsLogout(responseCode)){
                    Utills.Logout(mPref,mcontext);
                }else {
                    iOTPView.Failed(getAppContext().getResources().getString(R.string.fetch_book_details_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.Failed(getAppContext().getResources().getString(R.string.fetch_book_details_failed));
            }
        });

    }

    /**
     * Always sends ssid; there is no guest variant. The category id, page and country travel
     * together in one BookRequest built with chained setters.
     */
    public void getCategoryBooksList(String ssid,String catID,String country, String page) {


        iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        ApiService service = getApiService();


        BookRequest request = new BookRequest().withCatId(catID).withPage(page).withCountry(country);



        Call<ResponseBody> call = service.CategoryBooks(PreferenceUtils.getCurrentLanguge(getAppContext()),request,ssid);
        // Same status handling as getBookCategory; only the fallback message differs
        // (fetch_book_category_failed).
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.forceUpdate(response.headers());
                int responseCode = response.code();
                if(responseCode==StaticData.Success_Code){
                    parsedata(response.body().byteStream(), responseCode);
                }else if(responseCode==StaticData.Error_Code){
                    parsedata(response.errorBody().byteStream(), responseCode);
                }else if(Utills.getIsLogout(responseCode)){
                    Utills.Logout(mPref,mcontext);
                }else {
                    iOTPView.Failed(getAppContext().getResources().getString(R.string.fetch_book_category_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.Failed(getAppContext().getResources().getString(R.string.fetch_book_category_failed));
            }
        });

    }

    /**
     * The book id is passed as a map under the key "book_id", while ssid and userId are separate
     * arguments. Success goes through parsedata, so the view receives the server's JSON via
     * Success, just as for a list fetch.
     */
    public void deleteBookFromCloud(String bookId,String ssid,String userId){
        iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));

        HashMap<String,String>hashMap=new HashMap<>();
        hashMap.put("book_id",bookId);

        Call<ResponseBody> call = getApiService().
                deleteBookFromCloud(PreferenceUtils.getCurrentLanguge(getAppContext()),ssid,userId,hashMap);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.forceUpdate(response.headers());
                int responseCode = response.code();
                if(responseCode==StaticData.Success_Code){
                    parsedata(response.body().byteStream(), responseCode);
                }else if(responseCode==StaticData.Error_Code){
                    parsedata(response.errorBody().byteStream(), responseCode);
                }else if(Utills.getIsLogout(responseCode)){
                    Utills.Logout(mPref,mcontext);
                }else {
                    // Unexpected codes and transport failures reuse the home_screen_data_failed
                    // text rather than a deletion-specific one.
                    iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iOTPView.hideLoadingProgressBar();
                iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));

            }
        });
    }


    /**
     * The page number is passed to the endpoint as an int, together with the language, ssid and
     * userId.
     */
    public  void getMyBookLibraryData(int currentPage,String userId,String ssid){
        iOTPView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        HashMap<String,String>hashMap=new HashMap<>();
        hashMap.put("page",String.valueOf(currentPage));

        Call<ResponseBody> call = getApiService().
                fetchMyBookLibraryData(PreferenceUtils.getCurrentLanguge(getAppContext()),ssid,userId,currentPage);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                Log.d("rowan ","rowan 0 "+ SystemClock.currentThreadTimeMillis());
                int responseCode = response.code();
                iOTPView.forceUpdate(response.headers());
                if(responseCode==StaticData.Success_Code){
                    parsedata(response.body().byteStream(), responseCode);
                }else if(responseCode==StaticData.Error_Code){
                    parsedata(response.errorBody().byteStream(), responseCode);
                }else if(Utills.getIsLogout(responseCode)){
                    Utills.Logout(mPref,mcontext);
                }else if(responseCode==StaticData.UPDATEGOALREQUEST){
                    Utills.startUpdateGoal(mcontext,Utills.returnJson(response.errorBody().byteStream()));
                }else {
                    iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
                }
                // Unlike the other methods, the bar is hidden only after branching. It therefore
                // stays visible while parsedata runs and the view's Success or Failed handlers
                // execute, and it is hidden on every branch, including logout and goal update.
                iOTPView.hideLoadingProgressBar();

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On transport failure the bar is hidden first, since the onResponse path above is
                // skipped entirely.
                iOTPView.hideLoadingProgressBar();
                iOTPView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
            }
        });



    }

}

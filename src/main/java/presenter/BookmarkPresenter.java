/*
 * Sends bookmarks to the server and loads the server's bookmark list, and reports the results to
 * an IBookmarkView. addBookmark shows a progress bar and posts the list, then writes every
 * bookmark to the local database with its sync flag set from the outcome. syncBookmarkInBackground
 * posts the same request without touching the progress bar and changes database rows only after a
 * success. fetchBookmarksList turns the response's "data" array into Bookmark objects for the
 * view. Each onResponse passes the headers to forceUpdate, and a status accepted by
 * Utills.getIsLogout clears the session through Utills.Logout with the preferences opened in the
 * constructor.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrovel.R;
import com.google.gson.Gson;

import interfaces.IBookmarkView;

import java.util.ArrayList;
import java.util.List;

import model.Bookmark;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import request.AddBookmarkReq;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;

import utills.BookmarkDbOperations;
import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class BookmarkPresenter extends BasePresenter {

    private String LOGTAG = SignUpPresenter.class.getName();
    private IBookmarkView iBookmarkView;
    Gson gson;
    Context mcontext;

    public BookmarkPresenter(RalrovelApp ralrovelApp, IBookmarkView iBookmarkView, Context context) {
        super(ralrovelApp);
        this.iBookmarkView = iBookmarkView;
        gson = new Gson();
        mcontext = context;
        // Mode 0 is Context.MODE_PRIVATE; the file name comes from R.string.pref_name, so every
        // presenter here opens the same preferences.
        mPref = mcontext.getSharedPreferences(mcontext.getResources().getString(R.string.pref_name), 0);
    }

    /**
     * Assigned in the constructor, so it is set before any callback can reach Utills.Logout.
     */
    SharedPreferences mPref;

    /**
     * The callbacks set the sync flag on the same Bookmark objects the caller passed in, so the
     * caller's list shows the changed flags once the request finishes.
     */
    public void addBookmark(List<Bookmark> bookmarkList, String apiToken, String deviceId) {
        iBookmarkView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        final AddBookmarkReq bookmark = new AddBookmarkReq(bookmarkList);

        Call<ResponseBody> service = getApiService().addBookmark(PreferenceUtils.getCurrentLanguge(getAppContext()), bookmark, apiToken, deviceId);
        service.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                iBookmarkView.hideLoadingProgressBar();
                iBookmarkView.forceUpdate(response.headers());
                final int responseCode = response.code();
                // Both branches store the whole list; only the flag differs. It is true for
                // Success_Code and false for every other status, including Error_Code and logout
                // statuses, so a bookmark is kept locally even when the server refuses it.
                if (responseCode == StaticData.Success_Code) {
                    for (Bookmark bookmark1 : bookmarkList) {
                        bookmark1.setIsSynDoneWithServer(true);
                    }
                    BookmarkDbOperations.addBookmarksInDb(getRalrovelApp(), bookmarkList);
                } else {
                    for (Bookmark bookmark1 : bookmarkList) {
                        bookmark1.setIsSynDoneWithServer(false);
                    }
                    BookmarkDbOperations.addBookmarksInDb(getRalrovelApp(), bookmarkList);
                }

                // The status is checked a second time to decide what the view hears. A success
                // body that is not JSON or has no "reply" string only prints a stack trace, and
                // the view gets no message although the bar is already hidden.
                if (responseCode == StaticData.Success_Code) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        iBookmarkView.bookmarkAddedSuccessfully(jsonObject.getString("reply"));
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else if (responseCode == StaticData.Error_Code) {
                    try {
                        // On Error_Code the error body's "reply" goes to Failed; if that body is
                        // not JSON, only the stack trace is printed.
                        String codestring = Utills.convertStreamToString(response.errorBody().byteStream());
                        JSONObject jsonObject = new JSONObject(codestring);
                        iBookmarkView.Failed(jsonObject.getString("reply"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (Utills.getIsLogout(responseCode)) {
                    // A status that is neither success, error nor logout reaches no branch, so the
                    // view gets no callback for it.
                    Utills.Logout(mPref, mcontext);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iBookmarkView.hideLoadingProgressBar();
                // A transport failure still saves the bookmarks locally, marked as not synced.
                for (Bookmark bookmark1 : bookmarkList) {
                    bookmark1.setIsSynDoneWithServer(false);
                }
                BookmarkDbOperations.addBookmarksInDb(getRalrovelApp(), bookmarkList);
                iBookmarkView.Failed(getAppContext().getResources().getString(R.string.fetch_book_details_failed));
            }
        });
    }

  /**
   * Sends the same request as addBookmark with no progress bar or message. On Success_Code it sets
   * the flags to true and calls updateBookmarksInDb rather than addBookmarksInDb, so the rows are
   * expected to exist already. Any other status or a transport failure leaves the database as it
   * was.
   */
  public void syncBookmarkInBackground(List<Bookmark> bookmarkList, String apiToken, String deviceId) {
        final AddBookmarkReq bookmark = new AddBookmarkReq(bookmarkList);

        Call<ResponseBody> service = getApiService().addBookmark(PreferenceUtils.getCurrentLanguge(getAppContext()), bookmark, apiToken, deviceId);
        service.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                final int responseCode = response.code();
                iBookmarkView.forceUpdate(response.headers());
                if (responseCode == StaticData.Success_Code) {

                  for (Bookmark bookmark1 : bookmarkList) {
                        bookmark1.setIsSynDoneWithServer(true);
                    }
                    BookmarkDbOperations.updateBookmarksInDb(getRalrovelApp(), bookmarkList);


                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Parses response as JSON and hands its "reply" string to bookmarkAddedSuccessfully; invalid
     * JSON or a missing key only prints a stack trace.
     */
    private void parseData(String response, int code) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            iBookmarkView.bookmarkAddedSuccessfully(jsonObject.getString("reply"));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void fetchBookmarksList(String apiToken, String deviceId) {
        iBookmarkView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        Call<ResponseBody> service = getApiService().fetchBookmarksList(PreferenceUtils.getCurrentLanguge(getAppContext()), apiToken, deviceId);
        service.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                iBookmarkView.hideLoadingProgressBar();
                iBookmarkView.forceUpdate(response.headers());
                final int responseCode = response.code();
                if (responseCode == StaticData.Success_Code) {
                    List<Bookmark> bookmarks = new ArrayList<>();

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        JSONArray jsonArray = jsonObject.getJSONArray("data");

                        // Each array element becomes one Bookmark. The opt getters fill missing
                        // fields with an empty string, 0 or false, so those fields never abort the
                        // loop.
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                            Bookmark bookmark = new Bookmark();
                            bookmark.setChapterId(jsonObject1.optString("chapter_id"));
                            bookmark.setBookmarkTime(jsonObject1.optInt("bookmark_time"));
                            bookmark.setDescription(jsonObject1.optString("description"));
                            bookmark.setChapterNameDisplay(jsonObject1.optString("chapter_name"));
                            bookmark.setChapter_name_ar(jsonObject1.optString("chapter_name_ar"));
                            bookmark.setDateTimeDisplay(jsonObject1.optString("date_time"));
                            bookmark.setIs_streaming(jsonObject1.optBoolean("is_streaming"));
                            // book_id and its booktitle are read with getJSONObject, which throws
                            // when they are missing. For example, in a three-element array where
                            // the second element lacks book_id, no list is delivered and the view
                            // gets request_failed instead.
                            JSONObject jsonObject2 = jsonObject1.getJSONObject("book_id");
                            bookmark.setBookId(jsonObject2.optString("_id"));
                            bookmark.setBookNameEn(jsonObject2.getJSONObject("booktitle").optString("en"));
                            bookmark.setBookNameAr(jsonObject2.getJSONObject("booktitle").optString("ar"));
                            bookmarks.add(bookmark);
                        }
                        // Called once with the complete list. An empty "data" array gives an empty
                        // list, while a missing "data" key throws earlier and leads to
                        // request_failed.
                        iBookmarkView.bookmarksListReceived(bookmarks);
                    } catch (Exception e) {
                        e.printStackTrace();
                        iBookmarkView.Failed(getAppContext().getResources().getString(R.string.request_failed));
                    }
                } else if (responseCode == StaticData.Error_Code) {

                    try {
                        String codestring = Utills.convertStreamToString(response.errorBody().byteStream());
                        // The view gets the error body's "reply", or request_failed when the body
                        // is not valid JSON.
                        JSONObject jsonObject = new JSONObject(codestring);
                        iBookmarkView.Failed(jsonObject.getString("reply"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        iBookmarkView.Failed(getAppContext().getResources().getString(R.string.request_failed));
                    }
                } else if (Utills.getIsLogout(responseCode)) {
                    Utills.Logout(mPref, mcontext);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iBookmarkView.hideLoadingProgressBar();
                // A transport failure here stores nothing, unlike addBookmark; it only hides the
                // bar and shows request_failed.
                iBookmarkView.Failed(getAppContext().getResources().getString(R.string.request_failed));
            }
        });
    }
}

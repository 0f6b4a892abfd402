/*
 * Static helpers used across the app: email checks, stream and JSON reading, search-box styling,
 * picture file paths, circular bitmaps, country lookup, time formatting, language switching and a
 * goal-reset dialog. Logout and resetUserData tear down a session by clearing keys in the
 * preferences file named by R.string.pref_name and by pruning or emptying the book-download and
 * chapter-play tables. Both tables also back makeChapterProgreasstoZero, which the alert's OK
 * button runs before opening the annual goal screen. The class also implements IBookDetailView
 * with callbacks that do nothing, so calladdListen can pass an instance to a presenter and ignore
 * its results.
 */
package utills;

import static android.content.Context.MODE_PRIVATE;
import static android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.ralrovel.AnnualGoalActivity;
import com.ralrovel.BaseActivity;
import com.ralrovel.R;
import com.ralrovel.StartSelectionActivity;

import interfaces.IBookDetailView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.Book;

import okhttp3.Headers;

import org.json.JSONObject;

import presenter.BookDetailPresenter;
import presenter.CommonPresenter;

import reponse.Datum;
import reponse.RecommendedBooks;

import service.SongService;

import settingstructure.RalrovelApp;

import sqlitedb.BookDownloadQueries;
import sqlitedb.Book_Data;
import sqlitedb.ChapterPlayQueries;
import sqlitedb.Chapter_Data;

/**
 * Instances exist only to act as the presenter's view in calladdListen; every other helper is
 * static.
 */
public class
Utills implements IBookDetailView {

    /**
     * Computed once when the class loads, and it ends with a slash so a folder name can be
     * appended directly, as hanldeDirectory does.
     */
    public static String destination = Environment.getExternalStorageDirectory() + "/audioBook/";


    /**
     * True from API level 23 up, where permissions must be granted at runtime.
     */
    public static boolean
    shouldAskPermissions() {
        return (Build.VERSION.SDK_INT > 22);
    }


    public static boolean isEmailValid(String email) {
        Pattern pattern;
        Matcher matcher;

        final String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";

        pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Uses the platform's built-in address pattern instead of the hand-written one in
     * isEmailValid, so the two methods can disagree on the same input.
     */
    public static boolean
    isEmailValidNew(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email)
                .matches();
    }

    public static String
    convertStreamToString(InputStream is) {

        // Reads the stream line by line and always closes it.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                // Every line, the last one included, gets a trailing newline, so a non-empty
                // result always ends with '\n'; an IOException ends the loop and returns what was
                // read so far.
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();

    }

    /**
     * Reads the whole stream and returns only the "reply" string field of the JSON object; any
     * failure (bad JSON, missing field, null stream) is caught and gives "".
     */
    public static String returnJson(InputStream inputStream) {
        String json;
        try {

            json = convertStreamToString(inputStream);

            JSONObject newObj = new JSONObject(json);
            String reply = newObj.getString("reply");
            return reply;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Looks up the SearchView's internal plate, text and edit-frame views by their android:id
     * names, and skips each step when a lookup returns null, so it works even when a platform
     * version lacks one of them.
     */
    public static void customizeSearchView(SearchView searchView, Context context, int mCursorDrawableRes) {
        searchView.setIconified(false);
        //set background hide
        View searchplate = searchView
                .findViewById(searchView.getContext().getResources()
                        .getIdentifier("android:id/search_plate", null, null));
        if (searchplate != null) {
            searchplate.setBackgroundResource(android.R.color.transparent);
        }

        //Seacrch Text
        TextView searchText = (TextView) searchView
                .findViewById(searchView.getContext().getResources()
                        .getIdentifier("android:id/search_src_text", null, null));

        if (searchText != null) {
            searchText.setTextColor(context.getResources().getColor(R.color.colorcode29));
            searchText.setHintTextColor(context.getResources().getColor(R.color.colorcode29));
            searchText.setGravity(Gravity.CENTER);
            searchText.setSingleLine(true);
            searchText.setImeOptions(IME_ACTION_SEARCH);

            // Uses reflection to set TextView's private cursor drawable field; if that field is
            // not found, the exception is swallowed and the default cursor stays.
            try {
                Field mCursorDrawableRes2 = TextView.class
                        .getDeclaredField("mCursorDrawableRes");
                mCursorDrawableRes2.setAccessible(true);
                mCursorDrawableRes2.set(searchText, mCursorDrawableRes);
            } catch (Exception e) {
            }
        }

        LinearLayout search_edit_frame = (LinearLayout) searchView
                .findViewById(searchView.getContext().getResources()
                        .getIdentifier("android:id/search_edit_frame", null, null));

        if (search_edit_frame != null) {

            // The cast assumes the edit frame sits in a LinearLayout parent, which is why
            // LinearLayout.LayoutParams is used.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) search_edit_frame.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.topMargin = 0;
            params.bottomMargin = 0;
            search_edit_frame.setLayoutParams(params);
        }

        // Returning true consumes the close event, so the default close behaviour never runs.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return true; // uncollapse, making the X icon not clickable.
            }
        });
    }


    /**
     * Create a file Uri for saving an image or video
     */
    public static Uri getOutputMediaFileUri() {
        File file = getOutputMediaFile();
        if (file != null) {
            return Uri.fromFile(file);
        }
        else {
            return null;
        }
    }


    /**
     * Create a File for saving an image or video
     */
    public static File getOutputMediaFile() {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.

        File mediaStorageDir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Talewave");
        // This location works best if you want the created images to be shared
        // between applications and persist after your app has been uninstalled.

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // When the folder is missing and cannot be created, the method returns null, so
            // callers must check for null.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        // Only a path is built; no file is created. The name has one-second resolution (for
        // example IMG_20240101_120000.jpg), so two calls within the same second return the same
        // path.
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");

        return mediaFile;
    }


    /**
     * Queries the content resolver for the first row's DATA column; when the query itself returns
     * a null cursor, it falls back to the Uri's own path.
     */
    public static String getRealPathFromURI_2(Context context, Uri contentUri) {
        String result;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);

        if (cursor == null) {
            result = contentUri.getPath();
        }
        else {
            cursor.moveToFirst();
            int column_index = cursor
                    .getColumnIndex(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }

    /**
     * Draws a filled oval the size of the bitmap, then draws the source with SRC_IN so only pixels
     * inside the oval remain; a non-square input gives an ellipse rather than a circle.
     */
    public static Bitmap
    getCircleBitmap(Bitmap bitmap) {

        final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final int color = Color.RED;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawOval(rectF, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        // The input bitmap is recycled here, so callers must not use it after this call and should
        // use only the returned copy.
        bitmap.recycle();

        return output;
    }


    /**
     * Prefers the SIM's two-letter country code, then the network's if the phone is not CDMA, and
     * turns the code into a country name in the default locale; with neither, or on any exception,
     * it returns null.
     */
    public static String getUserCountry(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                return new Locale("", simCountry.toUpperCase(Locale.US)).getDisplayCountry();
            }
            else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // device is not 3G (would be unreliable)
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return new Locale("", networkCountry.toUpperCase(Locale.US)).getDisplayCountry();
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Takes preferences from context rather than from the loginData argument, and writes each key
     * with a separate apply(), so the writes are asynchronous.
     */
    public static void Logout(SharedPreferences loginData,
                              Context context) {

        SharedPreferences loginData1 = context.getSharedPreferences(context.getResources().getString(R.string.pref_name), MODE_PRIVATE);
        loginData1.edit().putBoolean(StaticData.is_login, false).apply();
        loginData1.edit().putBoolean(StaticData.IS_GUEST, false).apply();
        loginData1.edit().putString(StaticData.NAME, "").apply();
        loginData1.edit().putString(StaticData.LOGIN_TOKEN, "").apply();
        loginData1.edit().putString(StaticData.sid, "").apply();

        BookDownloadQueries bookDownloadQueriesq = new BookDownloadQueries(context);
        List<Book_Data> bookss = bookDownloadQueriesq.getbookList();
        for (Book_Data book_data : bookss) {

            // Keeps only downloads whose progress string is exactly "100"; partial downloads are
            // removed from the table.
            if (!book_data.getBook_download_progress().equalsIgnoreCase("100")) {
                bookDownloadQueriesq.deleteId(book_data.book_ID);
            }
        }

        try {

            // stopService matches on the service component, so the extras attached here do not
            // decide which service stops; any failure is ignored.
            Intent i = new Intent(context, SongService.class);
            String name = loginData1.getString(StaticData.AUDIO_TITLE, "");
            String type = loginData1.getString(StaticData.AUDIO_TYPE, "");
            String image = loginData1.getString(StaticData.AUDIO_IMAGE, "");

            i.putExtra("song_title", name);
            i.putExtra("song_type", type);
            i.putExtra("song_image", image);

            context.stopService(i);
        } catch (Exception e) {
        }

        try {
            ChapterPlayQueries chapterPlayQueries = new ChapterPlayQueries(context);
            chapterPlayQueries.deleteTable();
        } catch (Exception e) {
            e.printStackTrace();
        }


        Intent i = new Intent(context, StartSelectionActivity.class);
        // These flags clear the whole back stack, so the user cannot return to signed-in screens
        // with Back.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        context.startActivity(i);

    }

    /**
     * Unlike Logout, this method commits each key synchronously, empties both tables completely
     * (finished downloads included), and neither stops playback nor navigates anywhere.
     */
    public static void resetUserData(SharedPreferences loginData, Context context) {

        SharedPreferences loginData1 = context.getSharedPreferences(context.getResources().getString(R.string.pref_name), MODE_PRIVATE);
        loginData1.edit().putBoolean(StaticData.SIGNUP_COMPLETED, false).commit();
        loginData1.edit().putString(StaticData.sid, "").commit();
        loginData1.edit().putString(StaticData.LOGIN_TOKEN, "").commit();
        loginData1.edit().putString(StaticData.EMAIL, "").commit();
        loginData1.edit().putBoolean(StaticData.is_login, false).commit();
        loginData1.edit().putBoolean(StaticData.MusicPlay, false).commit();
        loginData1.edit().putString(StaticData.USER_TYPE, "").commit();
        loginData1.edit().putString(StaticData.AUDIO_URL, "").commit();
        loginData1.edit().putString(StaticData.AUDIO_IMAGE, "").commit();
        loginData1.edit().putString(StaticData.AUDIO_TITLE, "").commit();
        loginData1.edit().putString(StaticData.AUDIO_TITLE_AR, "").commit();
        loginData1.edit().putString(StaticData.AUDIO_WRITTER_NAME, "").commit();
        loginData1.edit().putString(StaticData.AUDIO_TYPE, "").commit();
        BookDownloadQueries bookDownloadQueries = new BookDownloadQueries(context);
        bookDownloadQueries.deleteTable();

        ChapterPlayQueries chapterPlayQueries = new ChapterPlayQueries(context);
        chapterPlayQueries.deleteTable();
    }

    /**
     * PATH and categoryTitle are joined with no separator, so PATH must end with "/" (as
     * destination does); mkdirs failures are not reported.
     */
    public static void hanldeDirectory(String categoryTitle, String PATH) {

        File dir = new File(PATH + categoryTitle);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    /**
     * function to convert a time in seconds to Timer Format
     * Hours:Minutes:Seconds
     */
    public static String convertSecondsToHHMMSS(long secondsTotl) {
        // Example: 3725 gives 1 hour, leaving 125; 125 gives 2 minutes, leaving 5 seconds, so the
        // result is "01:02:05". Hours are not capped, so 360000 seconds gives "100:00:00".
        long hours = secondsTotl / 3600;
        secondsTotl = secondsTotl % 3600;
        long minutes = secondsTotl / 60;
        secondsTotl = secondsTotl % 60;

        long seconds = secondsTotl;
        String Orero = "";
        Orero += (hours < 10 ? "0" + hours : hours) + ":"
                + (minutes < 10 ? "0" + minutes : minutes) + ":"
                + (seconds < 10 ? "0" + seconds : seconds);
        return Orero;
    }


    public static void setDevicelanguage(Context context, Resources resources,
                                         String selected_language) {

        Locale newLocale = new Locale(selected_language);
        // Sets the JVM default locale as well as the resources configuration, so both locale-aware
        // formatting and resource lookups change.
        Locale.setDefault(newLocale);
        Configuration config_Two = resources
                .getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config_Two.setLocale(newLocale);
        } else {
            config_Two.locale = newLocale;
        }
        resources.updateConfiguration(config_Two, context.getResources()
                .getDisplayMetrics());
        // The choice is saved locally before the server call, so it persists even if the server
        // update below fails.
        PreferenceUtils.setCurrentLanguage(context, selected_language);
        try {
            SharedPreferences loginData1 = context.getSharedPreferences(context.getResources().getString(R.string.pref_name), MODE_PRIVATE);
            // The cast requires the context to be a BaseActivity; otherwise the exception is
            // caught and only the server notification is skipped.
            CommonPresenter commonPresenter = new CommonPresenter(((BaseActivity) context).getApplicationClass(), context);
            commonPresenter.changeLanguage(loginData1.getString(StaticData.sid, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns {width, height} in pixels of the default display, as reported by Display.getSize.
     */
    public static int[] getDimention(Activity act) {
        Display display = act.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        int[] dimentions = new int[]{width, height};
        return dimentions;
    }


    /**
     * True only for the three status codes named in StaticData (401, 403, 404); any other code,
     * 400 and 500 included, returns false.
     */
    public static boolean getIsLogout(int errorcode) {
        boolean isLoot = false;
        if (errorcode == StaticData.logout_user || errorcode == StaticData.unauthorised_user || errorcode == StaticData.logout_user_) {
            isLoot = true;

        }
        return isLoot;
    }

    /**
     * Passes this object as the presenter's view, so its no-op callbacks discard every response;
     * guests are skipped and no request is sent.
     */
    public void calladdListen(Activity context, String bookId, SharedPreferences loginData) {

        BookDetailPresenter bookDetailPresenter = new BookDetailPresenter(((RalrovelApp) context.getApplicationContext()), this, context);
        if (!loginData.getBoolean(StaticData.IS_GUEST, false)) {
            bookDetailPresenter.addBokkListen(bookId, loginData.getString(StaticData.sid, ""), loginData.getString(StaticData.LOGIN_TOKEN, ""));
        }
    }

    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // False when there is no active network or when the active one is not connected yet.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * This and the callbacks below satisfy IBookDetailView for calladdListen and intentionally do
     * nothing.
     */
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoadingProgressBar(String msg) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void Failed(String message) {

    }

    @Override
    public void Success(List<Datum> products) {

    }

    @Override
    public void SuccessRecommendedBooks(List<RecommendedBooks.DataRecommendedBooks> recomended_books) {

    }

    @Override
    public void BuyBook(JSONObject jsonObject) {

    }

    @Override
    public void setSubscriptionMsg(String msg) {

    }

    @Override
    public void setSubscriptionStatus(boolean status) {

    }

    @Override
    public void PurchaseStatus(JSONObject jsonObject) {

    }

    @Override
    public void forceUpdate(Headers headers) {

    }

    @Override
    public void onFollowThroughListLoaded(ArrayList<Book> books) {

    }

    /**
     * Shows the goal alert with an empty title; the message is passed through unchanged.
     */
    public static void startUpdateGoal(Context context, String message) {
        String msg = "";
        msg = message;
        showAlert(context, "", msg);

    }

    /**
     * Builds a one-button dialog from custom_app_dialog and hides the second and third actions;
     * any failure while building it is printed and no dialog appears.
     */
    public static void showAlert(final Context context, String title, String message) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Touching outside does not dismiss the dialog, so the OK button is the intended way
            // to close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.custom_app_dialog);

            TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
            TextView txt_message = (TextView) dialog.findViewById(R.id.txt_message);
            TextView action1 = (TextView) dialog.findViewById(R.id.txt_action1);
            TextView action2 = (TextView) dialog.findViewById(R.id.txt_action2);
            TextView action3 = (TextView) dialog.findViewById(R.id.txt_action3);
            action2.setVisibility(View.GONE);
            action3.setVisibility(View.GONE);

            action1.setText(context.getResources().getString(R.string.ok));
            txt_title.setText(title);
            txt_message.setText(message);
            dialog.show();


            action1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Pressing OK always resets all chapter progress before opening the goal
                    // screen, whatever message was shown.
                    makeChapterProgreasstoZero(context);
                    Intent intent = new Intent(context, AnnualGoalActivity.class);
                    intent.putExtra("call_from", "settings");
                    context.startActivity(intent);


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For every book in the download table, sets each stored chapter's higher and play progress to
     * "0" and its played flag to "false", writing each chapter back one at a time.
     */
    private static void makeChapterProgreasstoZero(final Context context) {

        BookDownloadQueries bookDownloadQueries = new BookDownloadQueries(context);
        List<Book_Data> books = bookDownloadQueries.getbookList();
        final ChapterPlayQueries chapterPlayQueries = new ChapterPlayQueries(context);
        for (int i = 0; i < books.size(); i++) {
            // Chapters are found by the book's ID, so chapter rows for books missing from the
            // download table are left untouched.
            List<Chapter_Data> chapter_data = chapterPlayQueries.getbookByID(books.get(i).book_ID);


            for (Chapter_Data chapter_data1 : chapter_data) {

                chapter_data1.setBook_higher_progress("0");
                chapter_data1.setBook_play_progress("0");
                chapter_data1.setChapter_play("false");

                chapterPlayQueries.update(chapter_data1);


            }
        }

    }

    public static String decode(String url)
    {
        try {
            String prevURL="";
            String decodeURL=url;
            // Decodes repeatedly until the output stops changing, which unwraps multi-encoded
            // text: "%2520" becomes "%20", then " ", and the next pass changes nothing, so the
            // loop stops.
            while(!prevURL.equals(decodeURL))
            {
                prevURL=decodeURL;
                try {
                    decodeURL= URLDecoder.decode( decodeURL, "UTF-8" );
                } catch (IllegalArgumentException e) {
                    // A malformed escape ends the loop and returns the last successfully decoded
                    // string, not the original input.
                    break;
                }
            }
            return decodeURL;
        } catch (UnsupportedEncodingException e) {
            // Returns an error text instead of throwing.
            return "Issue while decoding" +e.getMessage();
        }
    }
}

/*
 * Shared constants for the whole app: server and page addresses in English/Arabic pairs,
 * SharedPreferences keys, activity request codes, HTTP status codes, and a few mutable static
 * settings. Utills uses the status codes to decide when to log out and uses the preference keys
 * when it clears session data, so changing a value here changes what those routines read and
 * reset. getCurrentLang is the only method; it reports the language of the current resource
 * configuration.
 */
package utills;

import android.Manifest;
import android.content.Context;

public class StaticData {

    /**
     * Each page link comes as an English and an Arabic variant; callers pick one by comparing the
     * current language with ENGLISH or ARABIC.
     */
    public static final String URL_ABOUT_RALROVEL_EN = "http://audiobooks.example:9601/page/en/about";
    public static final String URL_ABOUT_RALROVEL_AR = "http://audiobooks.example:9601/page/ar/about";

    public static final String URL_I_LOVE_RALROVEL_EN = "http://audiobooks.example:9601/page/en/i-love-talewave";
    public static final String URL_I_LOVE_RALROVEL_AR = "http://audiobooks.example:9601/page/ar/i-love-talewave";

    public static final String URL_TERM_AND_CONDITION_EN = "http://audiobooks.example:9601/page/en/terms-conditions";
    public static final String URL_TERM_AND_CONDITION_AR = "http://audiobooks.example:9601/page/ar/terms-conditions";

    /**
     * The upload-book and become-narrator links hold identical values for each language, so they
     * can be edited separately even though they point to the same page today.
     */
    public static final String URL_WANT_TO_UPLOAD_BOOK_EN = "http://www.audiobooks.example/en";
    public static final String URL_WANT_TO_UPLOAD_BOOK_AR = "http://www.audiobooks.example";


    public static final String URL_WANT_TO_BE_NARRATOR_EN = "http://www.audiobooks.example/en";
    public static final String URL_WANT_TO_BE_NARRATOR_AR = "http://www.audiobooks.example";

    public static final String REFER_LIVE_URL = "https://audiobooks.example/referral/";
    /**
     * Both language variants of the feedback link are the same string.
     */
    public static final String FEEDBACK_URL_EN = "https://www.surveymonkey.com/r/NP5662X";
    public static final String FEEDBACK_URL_AR = "https://www.surveymonkey.com/r/NP5662X";

    /*===========*/
    /*  = Update goal request code.*/
    /*===========*/
    public static int UPDATEGOALREQUEST = 427;
    public static final String APP_PROCESS_ID = "APP_PROCESS_ID";
    public static final String LAST_SELECTED_TIME = "last_selected_time";
    /*===========*/
    /*  = Success Code .*/
    /*===========*/
    public static int Success_Code = 200;

    /*===========*/
    /*  = Other Code .*/
    /*===========*/
    public static int Other_Code = 500;

    /*===========*/
    /*  = Error Code .*/
    /*===========*/
    public static int Error_Code = 400;

    /*===========*/
    /*  = Logout user.*/
    /*===========*/
    public static int logout_user = 401;
    /**
     * Utills.getIsLogout treats 401, 403 and 404 (logout_user, logout_user_, unauthorised_user) as
     * one case that forces a logout.
     */
    public static int logout_user_ = 403;

    /*===========*/
    /*  = unauthorised user.*/
    /*===========*/
    public static int unauthorised_user = 404;

    /**
     * The static page links above begin with the same prefix as STATIC_BASE_URL but spell it out
     * in full, so moving the host means editing every one of them.
     */
    public static final String BASE_URL = "http://audiobooks.example:9600/";
    public static final String STATIC_BASE_URL = "http://audiobooks.example:9601/";


    /**
     * AUDIO_TYPE is a preference key: Utills.Logout reads it to build the intent that stops the
     * player service, and resetUserData blanks it.
     */
    public static final String AUDIO_TYPE = "audio_type";
    public static final String COLLAPSED = "COLLAPSED";
    public static final String EXPANDED = "EXPANDED";
    public static final String DRAGGING = "DRAGGING";

    /*========*/
    /* config for story or category selection and update*/
    /*========*/
    public static final String SAVE_HOMEBOOKDATA = "save_homebook";
    public static final String SAVE_HOMECATEGORY = "";
    /**
     * These codes are compared against the result of getCurrentLang, which returns bare language
     * codes such as "en".
     */
    public static final String ENGLISH = "en";
    public static final String ARABIC = "ar";
    /**
     * Request codes must all differ (101, 102, 11, 105, 1004, 104, 106 and 427 do) so
     * onActivityResult can tell the callers apart.
     */
    public static final int PERMISSION_REQUEST_CODE = 101;
    public static final int SETTINGS_REQUEST_LOCATION = 102;
    public static final int PERMISSIONS_REQUEST_LOCATION = 11;
    public static final int PROFILE_BOOKMARK = 105;
    public static final short TWITTER_LOGIN_REQUEST_CODE = 1004;


    /**
     * Holds both location permissions so they can be requested together; the array is non-final
     * and mutable.
     */
    public static String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};


    /**
     * Fixed header value that does not follow the user's chosen language.
     */
    public static final String HEADER_LANGUAGE = "en";
    public static final String HEADER_VERSION = "5.8";


    /**
     * LOGIN_TOKEN and sid are key names, not the values themselves; Logout and resetUserData write
     * empty strings under them.
     */
    public static String LOGIN_TOKEN = "login_token";
    public static String sid = "sid";

    /*==============*/
    /* other settings */
    /*==============*/

    public static final int EDIT_PROFILE_REQUEST = 104;
    public static final int DETAILS_SUBSCRIBE = 106;

    public static final String AUTHER_URL = "https://audiobooks.example/ar/create-author-profiles";
    public static final String NARRATOR_URL = "https://audiobooks.example/ar/create-narrator-profiles";
    public static final String PAYMENT_OPTION_URL = "https://audiobooks.example/ar/subscriptions";

    /*==========*/
    /*login state*/
    /*==========*/
    public static final String is_login = "is_login";
    /**
     * The stored key text is the value in quotes, not the field name, so changing that string
     * would stop reading preferences saved under the old key.
     */
    public static final String SIGNUP_COMPLETED = "signup_comleted";
    public static String is_mobile_verified = "is_mobile_verified";
    public static String is_profile_completed = "is_profile_completed";
    public static final String IS_RATED = "is_rated";

    /*Refferal Code */
    public static final String REFFERAL_CODE = "referral_code";
    public static final String REFFERAL_POINT = "referral_point";
    public static final String REFFERAL_DAYS = "referral_days";


    /*==========*/
    /*user details*/
    /*==========*/
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    public static final String USERNAME = "username";
    public static final String USER_TYPE = "user_type";
    /**
     * As with SIGNUP_COMPLETED, the key string itself is what is persisted; keep it unchanged to
     * keep existing saved data.
     */
    public static final String PROFILE_IMG = "profile_imgg";
    public static String SubSCription_URL = "subscription_url";
    public static final String SUBSCRIPTION_URL_PART1 = "http://audiobooks.example/";
    public static final String SUBSCRITION_URL_PART2 = "/subscription";
    public static final String USER_SUBSCRIBE_STATUS = "user_subscription_status";
    public static final String USER_SUBSCRIBE_STATUS_MSG = "user_subscription_status_msg";
    /**
     * Guest flag key; Utills.calladdListen skips the server call for guests and Logout resets the
     * flag to false.
     */
    public static String IS_GUEST = "guest";

    /*==========*/
    /*audio keys*/
    /*==========*/
    public static final String AUDIO_URL = "audio_url";
    public static final String AUDIO_IMAGE = "audio_image";
    public static final String AUDIO_TITLE = "audio_title";
    public static final String AUDIO_TITLE_AR = "audio_title_arabic";
    public static final String AUDIO_WRITTER_NAME = "audio_writer_name";
    /**
     * BOOK_ID and BOOKID are separate keys with different stored names, so they hold independent
     * values.
     */
    public static final String BOOK_ID = "book_id_for_bookmark";

    public static final String SEEK_VALUE = "seek_value";


    public static final String MusicPlay = "music_play";

    public static final String AUDIO_DOWNLOAD_PRICE = "AUDIO_DOWNLOAD_PRICE";

    public static final String OLD_AUDIO_URL = "old_audio_url";


    public static final String STORY = "story";
    public static final String AUDIO_URL_SDCARD = "audio_url_sdcard";


    public static final String BOOKID = "bookid_that_play";

    public static final String CHAPTER_ID = "chapter_id";
    public static final String CHAPTER_NAME = "chapter_NAME";
    public static final String CHAPTER_NAME_AR = "chapter_name_ar";

   public static final String Device_Type="Android";


    /**
     * SHARETEXT and SHARETEXT_AR copy APPURLONSTORE once, when the class is initialised; assigning
     * a new APPURLONSTORE later does not change the share texts.
     */
    public static String APPURLONSTORE="https://play.google.com/store/apps/details?id=com.ralrovel";
    public static String SHARETEXT="Talewave App invitation,Open below link into your browser \n\n "+APPURLONSTORE;
    public static String SHARETEXT_AR="\u062f\u0639\u0648\u0629 \u0644\u062a\u062d\u0645\u064a\u0644 \u062a\u0637\u0628\u064a\u0642 Talewave  \n\n "+APPURLONSTORE;
    public  static final String typeNarrator="typeNarrator";
    public  static final String typeAuthor="typeAuthor";
    public  static final String typePublisher="typePublisher";
    /**
     * Numeric user-type codes kept as strings, which makes them comparable with string values
     * without parsing.
     */
    public static String typeNarratorKey="3";
    public static String typeAuthorKey="4";
    public static String typeCompanyKey="5";

    /**
     * Mutable global flag shared by every reader of this class.
     */
    public static boolean isCloud=false;

    /**
     * maxlimit is fixed, while recommendedBookLimit and recommendedBookPage are mutable paging
     * state shared across the app, so one screen changing the page affects any other screen that
     * reads it.
     */
    public static final int maxlimit=10;
    public static int recommendedBookLimit=15;
    public static int recommendedBookPage=0;
    public static String isPlaying="isPlaying";
    public static final String BOOK_STREAMING = "yes_book_is_streaming";


    /**
     * Fallback country names in English and Arabic, kept as a pair like the page links.
     */
    public static String DEFAULT_COUNTRY_NAME="Bahrain";
    public static String DEFAULT_COUNTRY_NAME_AREBIC="\u0628\u062d\u0631\u06cc\u0646";

    /**
     * Reads the language from the resources' current configuration, so it reflects a change made
     * by Utills.setDevicelanguage once updateConfiguration has run.
     */
    public static String getCurrentLang(Context context){
        return context.getResources().getConfiguration().locale.getLanguage();
    }
}

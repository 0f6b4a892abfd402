/*
 * Declares the Retrofit endpoints of the app. Each method returns a Call that runs only when it is
 * executed or enqueued. Most calls return the raw ResponseBody for the caller to parse, while some
 * return typed models through the converter. Calls for a signed-in user take sid, and some also
 * take login_token. Separate variants without a session exist for home data, book lists and book
 * details.
 */
package settingstructure;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import reponse.BookDetailResponse;
import reponse.BookFollowDetailResponse;
import reponse.BuySubscriptionResponse;
import reponse.FollowThroughResponse;
import reponse.NarratorDetailResponse;
import reponse.NarratorListResponse;
import reponse.PaymentOptionsResponse;
import reponse.RecommendedBooks;
import reponse.SubscriptionPlanResponse;
import reponse.UserSubscriptionInfoResponse;
import request.AddBookmarkReq;
import request.AnnualGoalRequest;
import request.BookChapters;
import request.BookDetailRequest;
import request.BookRequest;
import request.BuySubscriptionRequest;
import request.ChangePasswordRequest;
import request.LoginRequest;
import request.MobileVerificationRequest;
import request.PromoRequest;
import request.RateAndReviewRequest;
import request.ReportRequest;
import request.SignUpRequest;
import request.SubscribeBookReq;
import request.SuggestBookReq;
import request.SyncBookReq;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The app's REST calls: "api/<method name>" under the base URL, GET for reads without a body and
 * POST otherwise. Language travels in the "language" header, the session in "sid" and
 * "login_token", ids and pages as query parameters, request objects as JSON bodies.
 */
public interface ApiService {

    /**
     * No sid is sent, since registration happens before a session exists.
     */
    @POST("api/register")
    Call<ResponseBody> register(@Header("language") String language, @Body SignUpRequest request);

    /**
     * Login, socialLogin and Forgotpassword all take a LoginRequest body and send no sid.
     */
    @POST("api/Login")
    Call<ResponseBody> Login(@Header("language") String language, @Body LoginRequest request);

    @POST("api/socialLogin")
    Call<ResponseBody> socialLogin(@Header("language") String language, @Body LoginRequest request);

    @POST("api/Forgotpassword")
    Call<ResponseBody> Forgotpassword(@Header("language") String language, @Body LoginRequest request);

    /**
     * Reuses SignUpRequest as the body, and the sid header names the account.
     */
    @POST("api/changeEmail")
    Call<ResponseBody> changeEmail(@Header("language") String language, @Body SignUpRequest request, @Header("sid") String sid);

    /**
     * This posts to changePassword. It overloads the AddBookCategory below and is told apart by
     * its ChangePasswordRequest body type.
     */
    @POST("api/changePassword")
    Call<ResponseBody> AddBookCategory(@Header("language") String language, @Body ChangePasswordRequest request, @Header("sid") String sid);

    @POST("api/logout")
    Call<ResponseBody> logout(@Header("language") String language, @Header("sid") String sid);

    /**
     * Sending the number and verifying the code share MobileVerificationRequest, but VerifyOtp
     * posts to its own path.
     */
    @POST("api/mobileVerificationRequest")
    Call<ResponseBody> mobileVerificationRequest(@Header("language") String language, @Body MobileVerificationRequest request, @Header("sid") String sid);

    @POST("api/VerifyOtp")
    Call<ResponseBody> VerifyOtp(@Header("language") String language, @Body MobileVerificationRequest request, @Header("sid") String sid);

    @POST("api/AddAnnualGoal")
    Call<ResponseBody> AddAnnualGoal(@Header("language") String language, @Body AnnualGoalRequest request, @Header("sid") String sid);

    /**
     * A GET carrying only the language and sid headers.
     */
    @GET("api/getUserGoalData")
    Call<ResponseBody> getUserGoalData(@Header("language") String language, @Header("sid") String sid);

    @GET("api/getUserInfo")
    Call<ResponseBody> getUserInfo(@Header("language") String language, @Header("sid") String sid);

    /**
     * A multipart upload. The image part carries its own name and file name inside
     * MultipartBody.Part, while name and username are text parts named by their annotations.
     */
    @Multipart
    @POST("api/editUserProfile")
    Call<ResponseBody> editUserProfile(@Header("language") String language, @Part MultipartBody.Part profile,
                                       @Part("name") RequestBody name, @Part("username") RequestBody username, @Header("sid") String sid);

    /**
     * Needs both sid and login_token, while getUserInfo sends sid only.
     */
    @GET("api/fetchMyProfileData")
    Call<ResponseBody> fetchMyProfileData(@Header("language") String language, @Header("sid") String sid, @Header("login_token") String loginToken);

    /**
     * There is no body parameter, so the new language travels only in the language header.
     */
    @POST("api/changeLanguage")
    Call<ResponseBody> changeLanguage(@Header("language") String language, @Header("sid") String sid);

    @POST("api/redeemPoints")
    Call<ResponseBody> redeemPoints(@Header("language") String language, @Header("sid") String sid);

    @GET("api/FetchHomeData")
    Call<ResponseBody> FetchHomeData(@Header("language") String language, @Header("sid") String sid);

    /**
     * The guest counterpart of FetchHomeData: only the language header, with no sid.
     */
    @GET("api/FetchGuestUserData")
    Call<ResponseBody> FetchGuestUserData(@Header("language") String language);

    /**
     * A typed call: the converter parses the reply into UserSubscriptionInfoResponse instead of
     * leaving raw JSON.
     */
    @GET("api/userSubscriptionInfo")
    Call<UserSubscriptionInfoResponse> userSubscriptionInfo(@Header("language") String language, @Header("sid") String sid, @Header("login_token") String loginToken);

    /**
     * Two overloads hit the same path. The one-argument form leaves the sid header out entirely
     * rather than sending it empty.
     */
    @GET("api/FetchBookList")
    Call<ResponseBody> FetchBookList(@Header("language") String language);

    @GET("api/FetchBookList")
    Call<ResponseBody> FetchBookList(@Header("language") String language, @Header("sid") String sid);

    @GET("api/getFavBookList")
    Call<ResponseBody> getFavBookList(@Header("language") String language, @Header("sid") String sid);

    /**
     * Targets the AddBookCategory path with a BookRequest body. CategoryBooks below takes the same
     * body type.
     */
    @POST("api/AddBookCategory")
    Call<ResponseBody> AddBookCategory(@Header("language") String language, @Body BookRequest request, @Header("sid") String sid);

    @POST("api/CategoryBooks")
    Call<ResponseBody> CategoryBooks(@Header("language") String language, @Body BookRequest request, @Header("sid") String sid);

    /**
     * GetBooklist and GetBooklist_withoutlogin take the same BookDetailRequest, for example page
     * and api_type. They differ only in path and the sid header.
     */
    @POST("api/GetBooklist")
    Call<ResponseBody> GetBooklist(@Header("language") String language, @Body BookDetailRequest request, @Header("sid") String sid);

    @POST("api/GetBooklist_withoutlogin")
    Call<ResponseBody> GetBooklist_withoutlogin(@Header("language") String language, @Body BookDetailRequest request);

    /**
     * Book details with a session (GetBookDetailsSSID) and without one (GetBookDetails) share the
     * request type.
     */
    @POST("api/GetBookDetailsSSID")
    Call<ResponseBody> GetBookDetailsSSID(@Header("language") String language, @Body BookDetailRequest request, @Header("sid") String sid);

    @POST("api/GetBookDetails")
    Call<ResponseBody> GetBookDetails(@Header("language") String language, @Body BookDetailRequest request);

    /**
     * favBook and unFavBooks post no body. The book id goes in the query, as in
     * api/favBook?book_id=42.
     */
    @POST("api/favBook")
    Call<ResponseBody> favBook(@Header("language") String language, @Header("sid") String sid, @Query("book_id") String bookId);

    @POST("api/unFavBooks")
    Call<ResponseBody> unFavBooks(@Header("language") String language, @Header("sid") String sid, @Query("book_id") String bookId);

    /**
     * The page is an int query parameter, so page 2 requests api/fetchMyBookLibraryData?page=2.
     */
    @GET("api/fetchMyBookLibraryData")
    Call<ResponseBody> fetchMyBookLibraryData(@Header("language") String language, @Header("sid") String sid, @Header("login_token") String loginToken, @Query("page") int page);

    /**
     * The HashMap is serialised as a flat JSON object of string keys and values.
     */
    @POST("api/deleteBookFromCloud")
    Call<ResponseBody> deleteBookFromCloud(@Header("language") String language, @Header("sid") String sid, @Header("login_token") String loginToken, @Body HashMap<String, String> body);

    /**
     * The two BookDetail overloads share the path, and this one leaves out sid and login_token.
     */
    @POST("api/BookDetail")
    Call<BookDetailResponse> BookDetail(@Header("language") String language, @Body BookDetailRequest request);

    @POST("api/BookDetail")
    Call<BookDetailResponse> BookDetail(@Header("language") String language, @Body BookDetailRequest request, @Header("sid") String sid, @Header("login_token") String loginToken);

    /**
     * Sends no headers at all. book_id, page and limit are all query parameters.
     */
    @GET("api/recommendedBooks")
    Call<RecommendedBooks> recommendedBooks(@Query("book_id") String bookId, @Query("page") int page, @Query("limit") int limit);

    /**
     * book_id is an int here, while the other endpoints take it as a String, and no language
     * header is sent.
     */
    @GET("api/getFollowThroughBooks")
    Call<FollowThroughResponse> getFollowThroughBooks(@Header("sid") String sid, @Header("login_token") String loginToken, @Query("book_id") int bookId);

    /**
     * Returns the same BookDetailResponse model as BookDetail.
     */
    @POST("api/AddListenBook")
    Call<BookDetailResponse> AddListenBook(@Header("language") String language, @Body BookDetailRequest request, @Header("sid") String sid, @Header("login_token") String loginToken);

    /**
     * Purchase status and BuyBook share BookDetailRequest, and its purchase fields are left out of
     * the JSON when unset.
     */
    @POST("api/GetPurchaseStatus_Book")
    Call<ResponseBody> GetPurchaseStatus_Book(@Header("language") String language, @Body BookDetailRequest request, @Header("sid") String sid, @Header("login_token") String loginToken);

    @POST("api/BuyBook")
    Call<ResponseBody> BuyBook(@Header("language") String language, @Body BookDetailRequest request, @Header("sid") String sid, @Header("login_token") String loginToken);

    /**
     * The body comes last here, after both session headers, unlike most calls. Retrofit matches
     * each parameter by its annotation, so the order does not matter.
     */
    @POST("api/setRatingAndReview")
    Call<ResponseBody> setRatingAndReview(@Header("language") String language, @Header("sid") String sid, @Header("login_token") String loginToken, @Body RateAndReviewRequest request);

    /**
     * syncBookSession needs login_token, while syncData below sends only sid.
     */
    @POST("api/syncBookSession")
    Call<ResponseBody> syncBookSession(@Header("language") String language, @Body SyncBookReq request, @Header("sid") String sid, @Header("login_token") String loginToken);

    @POST("api/syncData")
    Call<ResponseBody> syncData(@Header("language") String language, @Header("sid") String sid, @Body BookChapters request);

    /**
     * A typed reply, read through the public fields of
     * BookFollowDetailResponse.BookFollowDetailData.
     */
    @GET("api/getBookFollowDetails")
    Call<BookFollowDetailResponse> getBookFollowDetails(@Header("language") String language, @Header("sid") String sid, @Query("book_id") String bookId);

    /**
     * follow and unfollow take the target id as a query parameter. Publishers use the separate
     * followPublisher and unfollowPublisher paths.
     */
    @POST("api/follow")
    Call<ResponseBody> follow(@Header("language") String language, @Header("sid") String sid, @Query("id") String id);

    @POST("api/unfollow")
    Call<ResponseBody> unfollow(@Header("language") String language, @Header("sid") String sid, @Query("id") String id);

    @POST("api/followPublisher")
    Call<ResponseBody> followPublisher(@Header("language") String language, @Header("sid") String sid, @Query("id") String id);

    @POST("api/unfollowPublisher")
    Call<ResponseBody> unfollowPublisher(@Header("language") String language, @Header("sid") String sid, @Query("id") String id);

    /**
     * Both id and the int type go in the query, for example ?id=abc&type=1.
     */
    @GET("api/fetchProfileDetial")
    Call<NarratorDetailResponse> fetchProfileDetial(@Header("language") String language, @Header("sid") String sid, @Query("id") String id, @Query("type") int type);

    /**
     * Sends only a page query, with no language or session headers.
     */
    @GET("api/fetchNarratorList")
    Call<NarratorListResponse> fetchNarratorList(@Query("page") int page);

    /**
     * The body serialises as {"bookmarks":[...]} from the list held by AddBookmarkReq.
     */
    @POST("api/addBookmark")
    Call<ResponseBody> addBookmark(@Header("language") String language, @Body AddBookmarkReq request, @Header("sid") String sid, @Header("login_token") String loginToken);

    @GET("api/fetchBookmarksList")
    Call<ResponseBody> fetchBookmarksList(@Header("language") String language, @Header("sid") String sid, @Header("login_token") String loginToken);

    /**
     * Returns raw JSON, and NotificationResponse models the data object inside it.
     */
    @GET("api/fetchNotificationList")
    Call<ResponseBody> fetchNotificationList(@Header("language") String language, @Header("sid") String sid, @Header("login_token") String loginToken);

    @POST("api/setReportData")
    Call<ResponseBody> setReportData(@Header("language") String language, @Header("sid") String sid, @Header("login_token") String loginToken, @Body ReportRequest request);

    @POST("api/suggestBooks")
    Call<ResponseBody> suggestBooks(@Header("language") String language, @Header("sid") String sid, @Body SuggestBookReq request);

    @GET("api/checkSubscriptionStatus")
    Call<ResponseBody> checkSubscriptionStatus(@Header("language") String language, @Header("sid") String sid, @Header("login_token") String loginToken);

    /**
     * The plan list is typed. buySubscription and restoredSubscription share
     * BuySubscriptionRequest and the BuySubscriptionResponse reply.
     */
    @GET("api/subscriptionsPlans")
    Call<SubscriptionPlanResponse> subscriptionsPlans(@Header("language") String language, @Header("sid") String sid, @Header("login_token") String loginToken);

    @POST("api/buySubscription")
    Call<BuySubscriptionResponse> buySubscription(@Header("language") String language, @Header("sid") String sid, @Header("login_token") String loginToken, @Body BuySubscriptionRequest request);

    @POST("api/restoredSubscription")
    Call<BuySubscriptionResponse> restoredSubscription(@Header("language") String language, @Header("sid") String sid, @Header("login_token") String loginToken, @Body BuySubscriptionRequest request);

    @POST("api/subscribeBook")
    Call<ResponseBody> subscribeBook(@Header("language") String language, @Body SubscribeBookReq request, @Header("sid") String sid, @Header("login_token") String loginToken);

    /**
     * The body serialises as {"promo_code": ...} from PromoRequest.
     */
    @POST("api/applyPromo")
    Call<ResponseBody> applyPromo(@Header("language") String language, @Body PromoRequest request, @Header("sid") String sid, @Header("login_token") String loginToken);

    /**
     * The only call with no headers and no parameters.
     */
    @GET("api/getPaymentPageOptions")
    Call<PaymentOptionsResponse> getPaymentPageOptions();

    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}

/*
 * Links a book-detail screen to the backend. Each public method builds a request, queues it
 * asynchronously through the base presenter's API service, and turns the HTTP status of the reply
 * into calls on the view. Typed success bodies are passed on as lists. Raw bodies are parsed into
 * a JSONObject by parsedata or parsebuydata, and error-code bodies are read for their "reply"
 * text. Other statuses can start the update-goal flow or log the user out through the shared
 * preferences. Most calls show a progress indicator first and hide it again in both onResponse and
 * onFailure.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ralrovel.R;
import com.google.gson.Gson;

import inapppurchase.Purchase;

import interfaces.IBookDetailView;
import interfaces.INarratorDetailView;

import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import reponse.BookDetailResponse;
import reponse.Datum;
import reponse.FollowThroughResponse;
import reponse.RecommendedBooks;

import request.BookDetailRequest;
import request.RateAndReviewRequest;
import request.SyncBookReq;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;
import settingstructure.ApiService;

import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

/**
 * Keeps the view references, a Gson instance, the context and the app's private preferences for
 * its whole lifetime, so every callback below reports to the same view objects.
 */
public class BookDetailPresenter extends BasePresenter {
    private IBookDetailView iBookDetailView;
    /**
     * Set only by the four-argument constructor and null otherwise, which is why parseData checks
     * it before forwarding book data.
     */
    private INarratorDetailView iNarratorDetailView;
    private String LOGTAG = SignUpPresenter.class.getName();
    Gson gson;
    /**
     * Passed to Utills.Logout whenever a response status counts as a logout status.
     */
    SharedPreferences mPref;
    Context mcontext;

    public BookDetailPresenter(RalrovelApp ralrovelApp, IBookDetailView ralrovelDetailView, Context context) {
        super(ralrovelApp);
        this.iBookDetailView = ralrovelDetailView;
        this.gson = new Gson();
        this.mcontext = context;
        // The preference file name comes from a string resource, so both constructors open the
        // same private preferences file.
        mPref = mcontext.getSharedPreferences(mcontext.getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
    }

    /**
     * Use this constructor when a narrator screen must also receive the book details that the main
     * view gets.
     */
    public BookDetailPresenter(RalrovelApp ralrovelApp, IBookDetailView ralrovelDetailView, INarratorDetailView ralrovelDetailView1, Context context) {
        super(ralrovelApp);
        this.iBookDetailView = ralrovelDetailView;
        this.iNarratorDetailView = ralrovelDetailView1;
        this.gson = new Gson();
        this.mcontext = context;
        mPref = mcontext.getSharedPreferences(mcontext.getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
    }

    /**
     * header_key and header_value must be non-null because isEmpty is called on them. If either
     * one is empty, the request goes out through the overload without the extra header.
     */
    public void GetDetailofBooks(String book_id, String country_code, String header_key, String header_value) {
        iBookDetailView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        BookDetailRequest mbookdetailRequest = new BookDetailRequest()
                .withBookId(book_id)
                .withCountry(country_code);
        ApiService apiService = getApiService();
        Call<BookDetailResponse> call;
        if (!header_key.isEmpty() && !header_value.isEmpty()) {
            call = apiService.BookDetail(PreferenceUtils.getCurrentLanguge(getAppContext()), mbookdetailRequest, header_key, header_value);
        } else {
            call = apiService.BookDetail(PreferenceUtils.getCurrentLanguge(getAppContext()), mbookdetailRequest);
        }
        call.enqueue(new Callback<BookDetailResponse>() {
            @Override
            public void onResponse(Call<BookDetailResponse> call, Response<BookDetailResponse> response) {
                iBookDetailView.hideLoadingProgressBar();
                // forceUpdate gets the headers before any status check, so it runs on every
                // response whatever the status.
                int status = response.code();
                iBookDetailView.forceUpdate(response.headers());
                // The try block catches exceptions from the branches, such as a missing body. They
                // are only logged, so the view just sees the progress indicator hidden.
                try {
                    if (status == StaticData.Success_Code) {
                        parseData(response.body().getData(), status);
                        // Subscription status and message are sent after parseData, so the view
                        // receives the book list before the subscription flags.
                        iBookDetailView.setSubscriptionStatus(response.body().is_subscribe());
                        iBookDetailView.setSubscriptionMsg(response.body().getSubsMsg());
                    } else if (status == StaticData.Error_Code) {
                        parsedata(response.errorBody().byteStream(), status);
                    } else if (status == StaticData.UPDATEGOALREQUEST) {
                        // For this status the error body is turned into JSON and passed on to
                        // start the update-goal flow, rather than being shown as an error.
                        Utills.startUpdateGoal(mcontext, Utills.returnJson(response.errorBody().byteStream()));
                    } else if (Utills.getIsLogout(status)) {
                        Utills.Logout(mPref, mcontext);
                    }
                } catch (Exception e) {
                    Log.e("BookDetailPresenter", e.toString());
                }

            }

            @Override
            public void onFailure(Call<BookDetailResponse> call, Throwable t) {

                iBookDetailView.hideLoadingProgressBar();
                iBookDetailView.Failed(getAppContext().getResources().getString(R.string.fetch_book_details_failed));
            }
        });

    }

    /**
     * No progress indicator is shown here, yet both callbacks hide it, so this call can close a
     * spinner opened by another request.
     */
    public void GetRecommendedBooks(String book_id, int page, int limit) {

        ApiService apiService = getApiService();
        Call<RecommendedBooks> call = apiService.recommendedBooks(book_id, page, limit);
        call.enqueue(new Callback<RecommendedBooks>() {
            @Override
            public void onResponse(Call<RecommendedBooks> call, Response<RecommendedBooks> response) {
                iBookDetailView.hideLoadingProgressBar();
                int status = response.code();
                iBookDetailView.forceUpdate(response.headers());
                try {
                    if (status == StaticData.Success_Code) {
                        parseDataRecommended(response.body().getData(), status);

                    } else if (status == StaticData.Error_Code) {
                        parsedata(response.errorBody().byteStream(), status);
                    } else if (status == StaticData.UPDATEGOALREQUEST) {
                        Utills.startUpdateGoal(mcontext, Utills.returnJson(response.errorBody().byteStream()));
                    } else if (Utills.getIsLogout(status)) {
                        Utills.Logout(mPref, mcontext);
                    }
                } catch (Exception e) {
                    Log.e("BookDetailPresenter", e.toString());
                }

            }

            @Override
            public void onFailure(Call<RecommendedBooks> call, Throwable t) {
                // A transport failure for recommendations is not reported to the view; only the
                // progress indicator is hidden.
                iBookDetailView.hideLoadingProgressBar();

            }
        });

    }

    /**
     * The status check repeats the caller's own, so in practice every list that reaches here goes
     * to SuccessRecommendedBooks.
     */
    private void parseDataRecommended(List<RecommendedBooks.DataRecommendedBooks> dataRecommendedBooks, int status) {
        try {
            if (status == StaticData.Success_Code) {
                iBookDetailView.SuccessRecommendedBooks(dataRecommendedBooks);
            }
        } catch (Exception e) {

            Log.e("BookDetailPresenter", e.toString());
        }
    }

    /**
     * On the success code the same list goes to the main view and, when one was given to the
     * constructor, to the narrator view.
     */
    private void parseData(List<Datum> detailresponce, int status) {
        try {
            if (status == StaticData.Success_Code) {
                iBookDetailView.Success(detailresponce);
                if (iNarratorDetailView != null)
                    iNarratorDetailView.SuccessBook(detailresponce);
            } else if (status == StaticData.Error_Code) {

            }
        } catch (Exception e) {
            Log.e("BookDetailPresenter", e.toString());
        }
    }

    /**
     * The request carries only the book id. header_key and header_value are always sent, unlike
     * GetDetailofBooks, which drops them when empty.
     */
    public void getbook_purchase_status(String book_id, String header_key, String header_value) {
        iBookDetailView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        BookDetailRequest mbookdetailRequest = new BookDetailRequest()
                .withBookId(book_id);
        getApiService().GetPurchaseStatus_Book(PreferenceUtils.getCurrentLanguge(getAppContext()), mbookdetailRequest, header_key, header_value).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iBookDetailView.hideLoadingProgressBar();
                iBookDetailView.forceUpdate(response.headers());
                int status = response.code();
                // Both success and error bodies go through parsedata, which sends success JSON to
                // PurchaseStatus and error JSON to Failed with its "reply" text.
                if (status == StaticData.Success_Code) {
                    parsedata(response.body().byteStream(), status);
                } else if (status == StaticData.Error_Code) {
                    parsedata(response.errorBody().byteStream(), status);
                } else if (Utills.getIsLogout(status)) {
                    Utills.Logout(mPref, mcontext);
                } else {
                    iBookDetailView.Failed(getAppContext().getResources().getString(R.string.fetch_purchase_status_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iBookDetailView.hideLoadingProgressBar();
                iBookDetailView.Failed(getAppContext().getResources().getString(R.string.fetch_purchase_status_failed));
            }
        });
    }


    /**
     * amount and currency are passed unchanged. When purchase is non-null, its signature goes with
     * it in the request.
     */
    public void buy_books(String book_id, float amount, String currency, String header_key, String header_value, Purchase purchase) {
        iBookDetailView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));

        BookDetailRequest mbookdetailRequest;

        // With a purchase, its own signature is sent. Without one, the request carries a null data
        // field and an empty signature string.
        if (purchase != null) {
            String signature = purchase.getSignature();
            mbookdetailRequest = new BookDetailRequest()
                    .withBookId(book_id)
                    .withAmount(amount)
                    .withCurrency(currency)
                    .withData(purchase)
                    .withSignature(signature);
        } else {
            mbookdetailRequest = new BookDetailRequest()
                    .withBookId(book_id)
                    .withAmount(amount)
                    .withCurrency(currency)
                    .withData(purchase)
                    .withSignature("");
        }

        // Runs the same status routing as the purchase-status call, but bodies go to parsebuydata,
        // so success reaches the view through BuyBook.
        getApiService().BuyBook(PreferenceUtils.getCurrentLanguge(getAppContext()), mbookdetailRequest, header_key, header_value).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iBookDetailView.hideLoadingProgressBar();
                int status = response.code();
                iBookDetailView.forceUpdate(response.headers());
                if (status == StaticData.Success_Code) {
                    parsebuydata(response.body().byteStream(), status);
                } else if (status == StaticData.Error_Code) {
                    parsebuydata(response.errorBody().byteStream(), status);
                } else if (Utills.getIsLogout(status)) {
                    Utills.Logout(mPref, mcontext);
                } else {
                    iBookDetailView.Failed(getAppContext().getResources().getString(R.string.buy_book_failed));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iBookDetailView.hideLoadingProgressBar();
                iBookDetailView.Failed(getAppContext().getResources().getString(R.string.buy_book_failed));
            }
        });

    }

    /**
     * Package-private and used by the detail, recommendations, purchase-status and listen calls.
     * The whole stream is read into a string and parsed as one JSON object; statuses other than
     * success and error are parsed but ignored. For example, with the error code and a body of
     * {"reply":"Not found"}, the view gets Failed("Not found"). Bad JSON or a missing "reply" key
     * is only logged.
     */
    void parsedata(InputStream inputStream, int status) {
        try {
            String input_data = Utills.convertStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(input_data);
            if (status == StaticData.Success_Code) {
                iBookDetailView.PurchaseStatus(jsonObject);
            } else if (status == StaticData.Error_Code) {
                iBookDetailView.Failed(jsonObject.getString("reply"));
            }
        } catch (Exception e) {
            Log.e("BookDetailPresenter", e.toString());
        }

    }


    /**
     * Parses the body the same way as parsedata, but sends success JSON to BuyBook and prints
     * exceptions to the stack trace instead of the log.
     */
    private void parsebuydata(InputStream inputStream, int status) {
        try {
            String input_data = Utills.convertStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(input_data);

            if (status == StaticData.Success_Code) {
                iBookDetailView.BuyBook(jsonObject);
            } else if (status == StaticData.Error_Code) {
                iBookDetailView.Failed(jsonObject.getString("reply"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The four integer scores and the text fields go into the request with no range checks in this
     * method. The view is told of the outcome through the same callbacks as a purchase.
     */
    public void submitRatingAndReview(String header_key, String header_value, String book_id, String review, int enjoyed_this_book, int content_valuable, int ralrovel_engaging, int quality_of_narration, String change_way_you_think) {
        iBookDetailView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));

        RateAndReviewRequest rateAndReviewRequest = new RateAndReviewRequest()
                .withBookId(book_id)
                .withReview(review)
                .withEnjoyedThisBook(enjoyed_this_book)
                .withContenValuableRatting(content_valuable)
                .withRalrovelEngaging(ralrovel_engaging)
                .withQualityExcellent(quality_of_narration)
                .withChangeedLife(change_way_you_think);

        getApiService().setRatingAndReview(PreferenceUtils.getCurrentLanguge(getAppContext()), header_key, header_value, rateAndReviewRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iBookDetailView.hideLoadingProgressBar();
                iBookDetailView.forceUpdate(response.headers());
                int status = response.code();
                if (status == StaticData.Success_Code) {
                    // Reuses parsebuydata, so a saved review comes back as view.BuyBook and a
                    // rejected one as Failed with the server's "reply". Other statuses show the
                    // buy-book failure text.
                    parsebuydata(response.body().byteStream(), status);
                } else if (status == StaticData.Error_Code) {
                    parsebuydata(response.errorBody().byteStream(), status);
                } else if (Utills.getIsLogout(status)) {
                    Utills.Logout(mPref, mcontext);
                } else {
                    iBookDetailView.Failed(getAppContext().getResources().getString(R.string.buy_book_failed));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iBookDetailView.hideLoadingProgressBar();
                iBookDetailView.Failed(getAppContext().getResources().getString(R.string.buy_book_failed));
            }
        });


    }

    /**
     * Registers a listen for the book without a progress indicator. A successful reply goes back
     * through parseData, so the view, and the narrator view if set, receive the returned book list
     * again.
     */
    public void addBokkListen(String book_id, String header_key, String header_value) {
        BookDetailRequest mbookdetailRequest = new BookDetailRequest()
                .withBookId(book_id);

        getApiService().AddListenBook(PreferenceUtils.getCurrentLanguge(getAppContext()), mbookdetailRequest, header_key, header_value).enqueue(new Callback<BookDetailResponse>() {
            @Override
            public void onResponse(Call<BookDetailResponse> call, Response<BookDetailResponse> response) {
                iBookDetailView.forceUpdate(response.headers());
                int status = response.code();
                if (status == StaticData.Success_Code) {
                    parseData(response.body().getData(), status);
                } else if (status == StaticData.Error_Code) {
                    // An error body is routed through parsedata, so its "reply" text reaches the
                    // view through Failed.
                    parsedata(response.errorBody().byteStream(), status);
                } else if (Utills.getIsLogout(status)) {
                    Utills.Logout(mPref, mcontext);
                }


            }

            @Override
            public void onFailure(Call<BookDetailResponse> call, Throwable t) {
                // On transport failure this shows the book-details failure text, the same message
                // GetDetailofBooks uses.
                iBookDetailView.Failed(getAppContext().getResources().getString(R.string.fetch_book_details_failed));
            }
        });
    }

    /**
     * Sends the sync request and ignores the result on both paths. No view method, forceUpdate or
     * logout check runs for it.
     */
    public void syncChapter(String header_key, String header_value, SyncBookReq mrequest) {
        getApiService().syncBookSession(PreferenceUtils.getCurrentLanguge(getAppContext()), mrequest, header_key, header_value).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Unlike the other calls, no language argument is passed. The headers come before the integer
     * book id.
     */
    public void getFollowThroughBooks(String headerKey, String headerValue, int bookId) {
        getApiService().getFollowThroughBooks(headerKey, headerValue, bookId).enqueue(new Callback<FollowThroughResponse>() {
            @Override
            public void onResponse(Call<FollowThroughResponse> call, Response<FollowThroughResponse> response) {
                // If there is no response object, control passes to onFailure below so the view
                // still gets a Failed call.
                if (response != null) {
                    iBookDetailView.hideLoadingProgressBar();
                    int status = response.code();
                    iBookDetailView.forceUpdate(response.headers());


                    if (status == StaticData.Success_Code) {
                        // A success status with no body is skipped silently, and the view receives
                        // no list.
                        if (response.body() != null) {
                            iBookDetailView.onFollowThroughListLoaded(response.body().getBooksList());
                        }
                    } else if (status == StaticData.Error_Code) {
                        // response.message() is the HTTP status message, not text parsed from the
                        // error body as the other calls do.
                        iBookDetailView.Failed(response.message());
                    } else if (Utills.getIsLogout(status)) {
                        Utills.Logout(mPref, mcontext);
                    }
                } else {
                    onFailure(call, new Exception(""));
                }
            }

            @Override
            public void onFailure(Call<FollowThroughResponse> call, Throwable t) {
                // Reports whatever message the throwable carries, which can be null for some
                // failures.
                iBookDetailView.Failed(t.getMessage());
            }
        });
    }
}

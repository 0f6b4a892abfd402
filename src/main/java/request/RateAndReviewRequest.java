/*
 * Builds the body of a rating-and-review call for one book. Chained with-methods each set one
 * field and return this same object, and Gson serializes the fields under the keys in their
 * SerializedName annotations. There are no getters, so the values are only read through
 * serialization.
 */
package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateAndReviewRequest {

    @SerializedName("book_id")
    @Expose
    private String book_id;

    @SerializedName("review")
    @Expose
    private String review;

    /**
     * The four int ratings default to 0 and are sent as 0 when not set, while unset strings stay
     * null.
     */
    @SerializedName("enjoyed_this_book")
    @Expose
    private int enjoyed_this_book;

    /**
     * The key strings are exactly what Gson writes, so changing a spelling changes the JSON that
     * is sent.
     */
    @SerializedName("conten_valuable_ratting")
    @Expose
    private int conten_valuable_ratting;

    @SerializedName("ralrovel_engaging")
    @Expose
    private int ralrovel_engaging;

    @SerializedName("quality_excellent")
    @Expose
    private int quality_excellent;

    @SerializedName("changeed_life")
    @Expose
    private String changeed_life;

    public RateAndReviewRequest withBookId(String bookId) {
        this.book_id = bookId;
        return this;
    }

    public RateAndReviewRequest withReview(String review) {
        this.review = review;
        return this;
    }

    public RateAndReviewRequest withEnjoyedThisBook(int enjoyed_this_book) {
        this.enjoyed_this_book = enjoyed_this_book;
        return this;
    }

    public RateAndReviewRequest withContenValuableRatting(int conten_valuable_ratting) {
        this.conten_valuable_ratting = conten_valuable_ratting;
        return this;
    }

    public RateAndReviewRequest withRalrovelEngaging(int ralrovel_engaging) {
        this.ralrovel_engaging = ralrovel_engaging;
        return this;
    }

    public RateAndReviewRequest withQualityExcellent(int quality_excellent) {
        this.quality_excellent = quality_excellent;
        return this;
    }

    public RateAndReviewRequest withChangeedLife(String changeed_life) {
        this.changeed_life = changeed_life;
        return this;
    }

}

package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Subscribe Book Request
 */

public class SubscribeBookReq {

    /**
     * Defaults to an empty string, so an unset book id still goes out as "book_id".
     */
    @SerializedName("book_id")
    @Expose
    private String bookId = "";

    /**
     * Gets book id.
     *
     * @return the book id
     */
    public String getBookId() {
        return bookId;
    }

    /**
     * Sets book id.
     *
     * @param bookId the book id
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
}

/*
 * Builds the body of a report on a book. withBookId and withReason each set one field and return
 * this object for chaining, and Gson writes them as book_id and reason.
 */
package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportRequest {

    @SerializedName("book_id")
    @Expose
    private String book_id;

    @SerializedName("reason")
    @Expose
    private String reason;

    public ReportRequest withBookId(String bookId){
        this.book_id = bookId;
        return this;
    }

    public ReportRequest withReason(String reason){
        this.reason = reason;
        return this;
    }
}

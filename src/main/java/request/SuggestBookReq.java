/*
 * Holds a book suggestion in three public fields that Gson writes as book_title, author and
 * publishing_house. Each starts as an empty string, so an unfilled field is sent empty.
 */
package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Suggest Book Request
 */
public class SuggestBookReq {

    @SerializedName("book_title")
    @Expose
    public String bookName = "";

    @SerializedName("author")
    @Expose
    public String author = "";

    @SerializedName("publishing_house")
    @Expose
    public String publishingHouse = "";
}

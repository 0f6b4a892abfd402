/*
 * Gson model of one review, read only through getters. A key that is missing in the JSON leaves
 * its field null.
 */
package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One review of a book from "ratting_reviews": the text, the three ratings and the reviewer.
 */
public class Ratting_Reviews {
    @SerializedName("review")
    @Expose
    private String review;
    /**
     * The quality, enjoyed and engaging ratings arrive as strings, so a caller must parse them
     * before using them as numbers.
     */
    @SerializedName("quality")
    @Expose
    private String quality;
    @SerializedName("enjoyed")
    @Expose
    private String enjoyed;
    @SerializedName("engaging")
    @Expose
    private String engaging;
    @SerializedName("book_content")
    @Expose
    private String book_content;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("profile_pic_3x")
    @Expose
    private String profile_pic_3x;
    @SerializedName("name")
    @Expose
    private String name;

    public String getReview() {
        return review;
    }

    public String getQuality() {
        return quality;
    }

    public String getEnjoyed() {
        return enjoyed;
    }

    public String getEngaging() {
        return engaging;
    }

    public String getBook_content() {
        return book_content;
    }

    public String getUsername() {
        return username;
    }

    public String getProfile_pic_3x() {
        return profile_pic_3x;
    }

    public String getName() {
        return name;
    }
}

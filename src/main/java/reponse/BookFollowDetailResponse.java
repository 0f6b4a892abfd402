/*
 * Gson model of a book's follow details: whether the user follows the author, narrator and
 * publisher, whether the book is rated, and the id and name of each party. Every field is public
 * and filled directly by Gson. The nested types mirror the JSON objects.
 */
package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a book's follow and rating state, read through public fields.
 */
public class BookFollowDetailResponse {
    @SerializedName("data")
    @Expose
    public BookFollowDetailData mBookFollowDetailData;

    /**
     * A flag that is missing from the JSON stays false, and a missing author, narrator or
     * publisher object stays null.
     */
    public static class BookFollowDetailData {
        @SerializedName("isAuthorFollow")
        @Expose
        public boolean isAuthorFollow;
        @SerializedName("isNarratorFollow")
        @Expose
        public boolean isNarratorFollow;
        @SerializedName("isPublishingFollow")
        @Expose
        public boolean isPublishingFollow;
        @SerializedName("isRated")
        @Expose
        public boolean isRated;
        @SerializedName("isRatedText")
        @Expose
        public String isRatedText;
        @SerializedName("author")
        @Expose
        public Author author;
        @SerializedName("narrator")
        @Expose
        public Narrator narrator;
        @SerializedName("publishing")
        @Expose
        public Publishing publishing;
    }

    public static class Author {
        /**
         * The JSON key "_id" lands in the field id.
         */
        @SerializedName("_id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
    }

    public static class Narrator {
        @SerializedName("_id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
    }

    public static class Publishing {
        @SerializedName("_id")
        @Expose
        public String id;
        /**
         * Unlike the author and narrator, the publisher name is an object holding en and ar texts.
         */
        @SerializedName("name")
        @Expose
        public Name name;
    }

    public static class Name {
        @SerializedName("en")
        @Expose
        public String en;
        @SerializedName("ar")
        @Expose
        public String ar;
    }
}

package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.Bookmark;

/**
 * Add Bookmark Request: the bookmarks to store on the server.
 */
public class AddBookmarkReq {

    @SerializedName("bookmarks")
    @Expose
    private List<Bookmark> bookmarks;

    /**
     * The list is stored as given, not copied. Later changes to it show up in the request body.
     */
    public AddBookmarkReq(List<Bookmark> bookmarks) {
        this.bookmarks = bookmarks;
    }
}

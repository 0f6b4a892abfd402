package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import model.Book;

/**
 * One home screen section: its title, its key (the list type asked for on "see all") and its
 * books.
 */
public class HomeScreenList {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("key")
    @Expose
    private String key;
    /**
     * The section's books are read from "value". Like title and key, this is null when its key is
     * absent.
     */
    @SerializedName("value")
    @Expose
    private ArrayList<Book> value;

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public ArrayList<Book> getValue() {
        return value;
    }
}

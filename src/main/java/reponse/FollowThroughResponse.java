package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import model.Book;

/**
 * Gson wrapper for the follow-through books of a book, listed under "data".
 */
public class FollowThroughResponse {
    /**
     * The books come from the "data" key. The list is null if that key is missing.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Book> booksList;

    public ArrayList<Book> getBooksList() {
        return booksList;
    }
}

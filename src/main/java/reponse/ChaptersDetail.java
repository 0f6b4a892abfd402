package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The "chapters_detail" object of a book, holding its chapters in play order.
 */
public class ChaptersDetail {
    /**
     * This is null, not empty, when "chapters" is missing. Callers must check before iterating.
     */
    @SerializedName("chapters")
    @Expose
    private ArrayList<Chapter> chapters = null;

    public ArrayList<Chapter> getChapters() {
        return chapters;
    }
}

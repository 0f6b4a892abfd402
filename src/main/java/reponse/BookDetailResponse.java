package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for book details: the books under "data" and the user's subscription state.
 */
public class BookDetailResponse {
    /**
     * data stays null, not an empty list, when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("is_subscribe")
    @Expose
    private boolean isSubscribe;
    @SerializedName("subs_msg")
    @Expose
    private String subsMsg;

    public List<Datum> getData() {
        return data;
    }

    /**
     * This is false when "is_subscribe" is missing, as the primitive default.
     */
    public boolean is_subscribe() {
        return isSubscribe;
    }

    public String getSubsMsg() {
        return subsMsg;
    }
}

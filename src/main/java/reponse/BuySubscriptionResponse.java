package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a buy or restore subscription reply.
 */
public class BuySubscriptionResponse {
    /**
     * reply is null when the key is missing from the response.
     */
    @SerializedName("reply")
    @Expose
    private String reply;

    public String getReply() {
        return reply;
    }
}

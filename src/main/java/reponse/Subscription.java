/*
 * Holds a subscription-status reply parsed by Gson: the JSON key is_subscribe fills a boolean flag
 * and reply fills a text field, each read and written through plain accessors.
 */
package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscription {
    @SerializedName("is_subscribe")
    @Expose
    private boolean isSubscribe;
    @SerializedName("reply")
    @Expose
    private String reply;

    public boolean isIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}

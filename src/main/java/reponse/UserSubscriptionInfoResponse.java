package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import model.HomeMsgModel;

/**
 * ResponseClass for getting User Subscription Info Response from network call.
 */

public class UserSubscriptionInfoResponse {

    /**
     * The "data" object is wrapped in TextMsg, so the message sits at data.textMsg in the JSON.
     */
    @SerializedName("data")
    @Expose
    private TextMsg mTextMsg;
    @SerializedName("reply")
    @Expose
    private String reply;

    /**
     * Gets text msg.
     *
     * @return the text msg
     */
    public TextMsg getTextMsg() {
        return mTextMsg;
    }

    /**
     * Sets text msg.
     *
     * @param textMsg the text msg
     */
    public void setTextMsg(TextMsg textMsg) {
        this.mTextMsg = textMsg;
    }

    /**
     * Gets reply.
     *
     * @return the reply
     */
    public String getReply() {
        return reply;
    }

    /**
     * Sets reply.
     *
     * @param reply the reply
     */
    public void setReply(String reply) {
        this.reply = reply;
    }

    /**
     * The type Text msg.
     */
    public class TextMsg {

        @SerializedName("textMsg")
        @Expose
        private HomeMsgModel mHomeMsgModel;

        /**
         * Gets home msg model.
         *
         * @return the home msg model
         */
        public HomeMsgModel getHomeMsgModel() {
            return mHomeMsgModel;
        }

        /**
         * Sets home msg model.
         *
         * @param homeMsgModel the home msg model
         */
        public void setHomeMsgModel(HomeMsgModel homeMsgModel) {
            this.mHomeMsgModel = homeMsgModel;
        }
    }
}

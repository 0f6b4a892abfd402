/*
 * Holds an English reply text, an Arabic reply text and an active flag, which Gson fills from the
 * keys reply_en, reply_ar and isActive.
 */
package model;

import com.google.gson.annotations.SerializedName;

public class HomeMsgModel {
    @SerializedName("reply_en")
    private String mReplyEn;
    @SerializedName("reply_ar")
    private String mReplyAr;
    /**
     * This is a boxed Boolean, so it stays null when the key is absent, and unboxing getIsActive()
     * would then throw a NullPointerException.
     */
    @SerializedName("isActive")
    private Boolean mIsActive;

    public Boolean getIsActive() {
        return mIsActive;
    }

    public void setIsActive(Boolean mIsActive) {
        this.mIsActive = mIsActive;
    }

    public String getReplyAr() {
        return mReplyAr;
    }

    public void setReplyAr(String mReplyAr) {
        this.mReplyAr = mReplyAr;
    }

    public String getReplyEn() {
        return mReplyEn;
    }

    public void setReplyEn(String mReplyEn) {
        this.mReplyEn = mReplyEn;
    }
}

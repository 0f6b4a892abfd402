/*
 * Carries payment-option settings that Gson decodes from JSON: four Boolean flags (benefit, cash,
 * coupon and master card) and an Arabic and an English URL, each filled from the key in its
 * @SerializedName.
 */
package model;

import com.google.gson.annotations.SerializedName;

public class PayOptiModel {

    /**
     * Boxed Booleans stay null when a key is missing, so a caller that tests a flag directly in an
     * if must guard against unboxing a null.
     */
    @SerializedName("benefit")
    private Boolean mBenefit;
    @SerializedName("cash")
    private Boolean mCash;
    @SerializedName("coupon")
    private Boolean mCoupon;
    @SerializedName("master_card")
    private Boolean mMasterCard;
    @SerializedName("url_ar")
    private String mUrlAr;
    @SerializedName("url_en")
    private String mUrlEn;

    public Boolean getBenefit() {
        return mBenefit;
    }

    public void setBenefit(Boolean benefit) {
        mBenefit = benefit;
    }

    public Boolean getCash() {
        return mCash;
    }

    public void setCash(Boolean cash) {
        mCash = cash;
    }

    public Boolean getCoupon() {
        return mCoupon;
    }

    public void setCoupon(Boolean coupon) {
        mCoupon = coupon;
    }

    public Boolean getMasterCard() {
        return mMasterCard;
    }

    public void setMasterCard(Boolean masterCard) {
        mMasterCard = masterCard;
    }

    public String getUrlAr() {
        return mUrlAr;
    }

    public void setUrlAr(String urlAr) {
        mUrlAr = urlAr;
    }

    public String getUrlEn() {
        return mUrlEn;
    }

    public void setUrlEn(String urlEn) {
        mUrlEn = urlEn;
    }

}

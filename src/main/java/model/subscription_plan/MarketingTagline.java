package model.subscription_plan;

import com.google.gson.annotations.SerializedName;

/**
 * The "marketing_tagline" object of a subscription plan, one text per language.
 */
public class MarketingTagline {
    /**
     * A language missing from the JSON leaves its getter returning null.
     */
    @SerializedName("ar")
    private String mAr;
    @SerializedName("en")
    private String mEn;

    public String getAr() {
        return mAr;
    }

    public String getEn() {
        return mEn;
    }
}

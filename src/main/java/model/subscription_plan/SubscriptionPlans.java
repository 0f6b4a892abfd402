/*
 * Models one subscription plan that Gson decodes and that Android data binding shows. Prices,
 * durations and identifiers are flat JSON fields, while description, limited, marketing tagline
 * and name are nested objects mapped to their own types. Alongside these sit two view-side values,
 * a list position and a selection flag, which carry no @SerializedName key. setSelected is the
 * only setter here that notifies bound views.
 */
package model.subscription_plan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionPlans extends BaseObservable {
    /**
     * Is public, and neither a direct write nor setPosition sends a change notification.
     */
    public int position;
    /**
     * Starts false, and setSelected is the only method shown that changes it and informs
     * observers.
     */
    private boolean isSelected = false;
    public boolean isSelected() {
        return isSelected;
    }
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        // generated data-binding field id
        notifyPropertyChanged(26);
    }
    @Bindable
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }

    @SerializedName("bundle_id")
    private String mBundleId;
    @SerializedName("description")
    private Description mDescription;
    /**
     * Prices and durations are kept as the text received, and this class never parses them.
     */
    @SerializedName("discounted_price")
    private String mDiscountedPrice;
    @SerializedName("duration")
    private String mDuration;
    @SerializedName("limited")
    private Limited mLimited;
    @SerializedName("marketing_tagline")
    private MarketingTagline mMarketingTagline;
    @SerializedName("name")
    private Name mName;
    @SerializedName("original_price")
    private String mOriginalPrice;
    @SerializedName("packageDuration")
    private String mPackageDuration;
    /**
     * Is the only numeric price field; as a Double it stays null when the key is absent.
     */
    @SerializedName("packagePerPrice")
    private Double mPackagePerPrice;
    @SerializedName("packageType")
    private String mPackageType;
    /**
     * Holds the Arabic counterpart of packageType, following the _ar suffix on the JSON key.
     */
    @SerializedName("packageType_ar")
    private String mPackageTypeAr;
    @SerializedName("sku_id")
    private String mSkuId;
    /**
     * Is filled from the key "_id" and is separate from bundle_id and sku_id, which come from
     * their own keys.
     */
    @SerializedName("_id")
    private String m_id;

    public String getBundleId() {
        return mBundleId;
    }

    public void setBundleId(String bundleId) {
        mBundleId = bundleId;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public String getDiscountedPrice() {
        return mDiscountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        mDiscountedPrice = discountedPrice;
    }

    public String getDuration() {
        return mDuration;
    }

    public void setDuration(String duration) {
        mDuration = duration;
    }

    public Limited getLimited() {
        return mLimited;
    }

    public void setLimited(Limited limited) {
        mLimited = limited;
    }

    public MarketingTagline getMarketingTagline() {
        return mMarketingTagline;
    }

    public void setMarketingTagline(MarketingTagline marketingTagline) {
        mMarketingTagline = marketingTagline;
    }

    public Name getName() {
        return mName;
    }

    public void setName(Name name) {
        mName = name;
    }

    public String getOriginalPrice() {
        return mOriginalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        mOriginalPrice = originalPrice;
    }

    public String getPackageDuration() {
        return mPackageDuration;
    }

    public void setPackageDuration(String packageDuration) {
        mPackageDuration = packageDuration;
    }

    public Double getPackagePerPrice() {
        return mPackagePerPrice;
    }

    public void setPackagePerPrice(Double packagePerPrice) {
        mPackagePerPrice = packagePerPrice;
    }

    public String getPackageType() {
        return mPackageType;
    }

    public void setPackageType(String packageType) {
        mPackageType = packageType;
    }

    public String getPackageTypeAr() {
        return mPackageTypeAr;
    }

    public void setPackageTypeAr(String packageTypeAr) {
        mPackageTypeAr = packageTypeAr;
    }

    public String getSkuId() {
        return mSkuId;
    }

    public void setSkuId(String skuId) {
        mSkuId = skuId;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String id) {
        m_id = id;
    }

}

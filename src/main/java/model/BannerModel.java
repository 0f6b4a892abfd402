/*
 * Holds one banner record as plain strings that Gson fills by matching the snake_case keys in each
 * @SerializedName to the m-prefixed fields. The getters and setters only read and write those
 * fields, with no checks. A key missing from the JSON leaves its field null, because no field has
 * an initializer.
 */
package model;

import com.google.gson.annotations.SerializedName;

public class BannerModel {

    /**
     * Arabic and English descriptions are kept apart, and nothing here picks one by locale, so
     * callers choose which to show.
     */
    @SerializedName("ar_description")
    private String mArDescription;
    /**
     * The three picture fields differ only by the suffix of their JSON key, and the caller decides
     * which one to read.
     */
    @SerializedName("banner_pic_1x")
    private String mBannerPic1X;
    @SerializedName("banner_pic_2x")
    private String mBannerPic2X;
    @SerializedName("banner_pic_3x")
    private String mBannerPic3X;
    @SerializedName("en_description")
    private String mEnDescription;
    @SerializedName("link")
    private String mLink;

    public String getArDescription() {
        return mArDescription;
    }

    public void setArDescription(String arDescription) {
        mArDescription = arDescription;
    }

    public String getBannerPic1X() {
        return mBannerPic1X;
    }

    public void setBannerPic1X(String bannerPic1X) {
        mBannerPic1X = bannerPic1X;
    }

    public String getBannerPic2X() {
        return mBannerPic2X;
    }

    public void setBannerPic2X(String bannerPic2X) {
        mBannerPic2X = bannerPic2X;
    }

    public String getBannerPic3X() {
        return mBannerPic3X;
    }

    public void setBannerPic3X(String bannerPic3X) {
        mBannerPic3X = bannerPic3X;
    }

    public String getEnDescription() {
        return mEnDescription;
    }

    public void setEnDescription(String enDescription) {
        mEnDescription = enDescription;
    }

    public String getLink() {
        return mLink;
    }

    public void setLink(String link) {
        mLink = link;
    }

}

/*
 * Holds one narrator record that Gson decodes from JSON and that moves between Android components
 * as a Parcelable. Gson fills each field from the key in its @SerializedName. writeToParcel and
 * the Parcel constructor flatten and rebuild the same ten fields in one fixed order, and CREATOR
 * uses that constructor. The follow count is stored as text and is turned into a number only when
 * getFollow_countI is called.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NarratorModel implements Parcelable {
    /**
     * Required by the Parcelable contract: createFromParcel hands the parcel to the protected
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<NarratorModel> CREATOR = new Parcelable.Creator<NarratorModel>() {
        @Override
        public NarratorModel createFromParcel(Parcel parcel) {
            return new NarratorModel(parcel);
        }

        @Override
        public NarratorModel[] newArray(int i) {
            return new NarratorModel[i];
        }
    };

    @Expose
    @SerializedName("_id")
    private String _id;
    @Expose
    @SerializedName("en_name")
    private String en_name;
    @Expose
    @SerializedName("ar_name")
    private String ar_name;
    @Expose
    @SerializedName("en_about")
    private String en_about;
    @Expose
    @SerializedName("ar_about")
    private String ar_about;
    @Expose
    @SerializedName("useroneximage")
    private String useroneximage;
    @Expose
    @SerializedName("usertwoximage")
    private String usertwoximage;
    @Expose
    @SerializedName("userthreeximage")
    private String userthreeximage;

    /**
     * Is a boxed Boolean, so it stays null when the JSON omits the key, and callers that unbox it
     * must allow for that.
     */
    @Expose
    @SerializedName("is_follow")
    private Boolean is_follow;

    public Boolean getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(Boolean is_follow) {
        this.is_follow = is_follow;
    }

    public String getFollow_count() {
        return follow_count;
    }

    /**
     * Parses the text on every call: "12" gives 12, and null or "" gives 0; text such as "12k" or
     * " 5" makes Integer.parseInt throw NumberFormatException.
     */
    public Integer getFollow_countI() {
        if (follow_count != null && !follow_count.isEmpty()) {
            int selectedId = Integer.parseInt(this.follow_count);
            return selectedId;
        } else {
            return 0;
        }
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    /**
     * Stored as text; getFollow_countI supplies the numeric view.
     */
    @Expose
    @SerializedName("follow_count")
    private String follow_count;

    /**
     * Lets Gson and callers create an empty instance and fill it field by field.
     */
    public NarratorModel() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getAr_name() {
        return ar_name;
    }

    public void setAr_name(String ar_name) {
        this.ar_name = ar_name;
    }

    public String getEn_about() {
        return en_about;
    }

    public void setEn_about(String en_about) {
        this.en_about = en_about;
    }

    public String getAr_about() {
        return ar_about;
    }

    public void setAr_about(String ar_about) {
        this.ar_about = ar_about;
    }

    public String getUseroneximage() {
        return useroneximage;
    }

    public void setUseroneximage(String useroneximage) {
        this.useroneximage = useroneximage;
    }

    public String getUsertwoximage() {
        return usertwoximage;
    }

    public void setUsertwoximage(String usertwoximage) {
        this.usertwoximage = usertwoximage;
    }

    public String getUserthreeximage() {
        return userthreeximage;
    }

    public void setUserthreeximage(String userthreeximage) {
        this.userthreeximage = userthreeximage;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(_id);
        parcel.writeString(en_name);
        parcel.writeString(ar_name);
        parcel.writeString(en_about);
        parcel.writeString(ar_about);
        parcel.writeString(useroneximage);
        parcel.writeString(usertwoximage);
        parcel.writeString(userthreeximage);
        // writeValue records a type marker, so a null flag is written and read back as null rather
        // than being forced to true or false.
        parcel.writeValue(is_follow);
        parcel.writeString(follow_count);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on only one side shifts every later read.
     */
    protected NarratorModel(Parcel in) {
        this._id = in.readString();
        this.en_name = in.readString();
        this.ar_name = in.readString();
        this.en_about = in.readString();
        this.ar_about = in.readString();
        this.useroneximage = in.readString();
        this.usertwoximage = in.readString();
        this.userthreeximage = in.readString();
        this.is_follow = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.follow_count = in.readString();
    }
}

/*
 * Holds one narrator, with Arabic and English names, three image values and an id, mapped from
 * JSON by Gson annotations and passed between Android components as a Parcel. writeToParcel and
 * the Parcel constructor must share one order, which differs from the field declaration order:
 * Arabic name, English name, useroneximage, userthreeximage, usertwoximage, then _id. The only
 * constructor takes a Parcel.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NarratorListModel implements Parcelable {

  @SerializedName("ar_narrator_name")
  private String mArNarratorName;
  @SerializedName("useroneximage")
  private String mUseroneximage;
  @SerializedName("userthreeximage")
  private String mUserthreeximage;
  @SerializedName("usertwoximage")
  private String mUsertwoximage;
  /**
   * The JSON key _id is kept as a string, and its getter and setter keep the same underscore name.
   */
  @SerializedName("_id")
  private String m_id;


  @SerializedName("en_narrator_name")
  private String mEnNarratorName;

  /**
   * Reads in the order writeToParcel writes, so swapping any two lines would put one field's value
   * into another, such as an image value into a name field.
   */
  protected NarratorListModel(Parcel in) {
    mArNarratorName = in.readString();
    mEnNarratorName = in.readString();
    mUseroneximage = in.readString();
    mUserthreeximage = in.readString();
    mUsertwoximage = in.readString();
    m_id = in.readString();
  }

  /**
   * Android calls createFromParcel to rebuild instances and newArray to create arrays of them.
   */
  public static final Creator<NarratorListModel> CREATOR = new Creator<NarratorListModel>() {
    @Override
    public NarratorListModel createFromParcel(Parcel in) {
      return new NarratorListModel(in);
    }

    @Override
    public NarratorListModel[] newArray(int size) {
      return new NarratorListModel[size];
    }
  };

  public String getArNarratorName() {
    return mArNarratorName;
  }

  public void setArNarratorName(String mArNarratorName) {
    this.mArNarratorName = mArNarratorName;
  }

  public String getEnNarratorName() {
    return mEnNarratorName;
  }

  public void setEnNarratorName(String mEnNarratorName) {
    this.mEnNarratorName = mEnNarratorName;
  }

  public String getUseroneximage() {
    return mUseroneximage;
  }

  public void setUseroneximage(String mUseroneximage) {
    this.mUseroneximage = mUseroneximage;
  }

  public String getUserthreeximage() {
    return mUserthreeximage;
  }

  public void setUserthreeximage(String mUserthreeximage) {
    this.mUserthreeximage = mUserthreeximage;
  }

  public String getUsertwoximage() {
    return mUsertwoximage;
  }

  public void setUsertwoximage(String mUsertwoximage) {
    this.mUsertwoximage = mUsertwoximage;
  }

  public String get_id() {
    return m_id;
  }

  public void set_id(String m_id) {
    this.m_id = m_id;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The flags argument is ignored, and every field is written as a string, so null values come
   * back as null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mArNarratorName);
    dest.writeString(mEnNarratorName);
    dest.writeString(mUseroneximage);
    dest.writeString(mUserthreeximage);
    dest.writeString(mUsertwoximage);
    dest.writeString(m_id);
  }
}

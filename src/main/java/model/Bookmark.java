/*
 * Holds one bookmark, a position in a book chapter, in three forms: JSON fields mapped by Gson
 * annotations, a database row filled through the thirteen-argument constructor and the setters,
 * and an Android Parcel. writeToParcel writes the Parcel and the Parcel constructor reads it back,
 * so both must use the same fields in the same order. The local key id and the isSynDoneWithServer
 * flag are never parceled, so a Bookmark that passes through a Parcel comes back with id null and
 * the flag false.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bookmark implements Parcelable {

  /**
   * Stored as a plain int, which BookmarkDao writes to a NOT NULL column and reads back without a
   * null check.
   */
  @Expose
  @SerializedName("bookmark_time")
  private int bookmarkTime;

  @Expose
  @SerializedName("chapter_id")
  private String chapterId;

  @Expose
  @SerializedName("book_id")
  private String bookId;

  @Expose
  @SerializedName("description")
  private String description;

  /**
   * Carries no Gson annotations, unlike the fields around it, but it is still parceled and has its
   * own table column.
   */
  private String coverImageUrl;

  @Expose
  @SerializedName("chapter_name")
  private String chapterNameDisplay;

  @Expose
  @SerializedName("date_time")
  private String dateTimeDisplay;
  @Expose
  @SerializedName("is_streaming")
  private boolean is_streaming = false;
  @Expose
  @SerializedName("chapter_name_ar")
  private String chapter_name_ar;

  @Expose
  @SerializedName("book_name_ar")
  private String bookNameAr;
  @Expose
  @SerializedName("book_name_en")
  private String bookNameEn;
  /**
   * Local row key, null until the row is inserted; it has no JSON annotations and is not parceled.
   */
  private Long id;
  /**
   * Starts false, and only the full constructor and its setter change it; it is not parceled.
   */
  private boolean isSynDoneWithServer = false;

  /**
   * The argument order follows the table's column order, which is how BookmarkDao.readEntity
   * builds an instance from a cursor row.
   */
  public Bookmark(Long id, int bookmarkTime, String chapterId, String bookId,
          String description, String chapterNameDisplay,
          String chapter_name_ar, String dateTimeDisplay,
          boolean is_streaming, boolean isSynDoneWithServer,
          String bookNameEn, String bookNameAr, String coverImageUrl) {
      this.id = id;
      this.bookmarkTime = bookmarkTime;
      this.chapterId = chapterId;
      this.bookId = bookId;
      this.description = description;
      this.chapterNameDisplay = chapterNameDisplay;
      this.chapter_name_ar = chapter_name_ar;
      this.dateTimeDisplay = dateTimeDisplay;
      this.is_streaming = is_streaming;
      this.isSynDoneWithServer = isSynDoneWithServer;
      this.bookNameEn = bookNameEn;
      this.bookNameAr = bookNameAr;
      this.coverImageUrl = coverImageUrl;
  }

  public Bookmark() {
  }

  /**
   * Sets only the three identifying values, so every other reference field stays null and both
   * flags stay false.
   */
  public Bookmark(int bookmarkTime, String chapterId, String bookId) {
    this.bookmarkTime = bookmarkTime;
    this.chapterId = chapterId;
    this.bookId = bookId;
  }

  /**
   * Must read in exactly the order writeToParcel writes: an int, six strings, a byte for
   * is_streaming, then three strings. Reordering either side shifts every later field into the
   * wrong member.
   */
  protected Bookmark(Parcel in) {
    bookmarkTime = in.readInt();
    chapterId = in.readString();
    bookId = in.readString();
    description = in.readString();
    coverImageUrl = in.readString();
    chapterNameDisplay = in.readString();
    dateTimeDisplay = in.readString();
    // Any non-zero byte reads as true, and writeToParcel only ever writes 1 or 0.
    is_streaming = in.readByte() != 0;
    chapter_name_ar = in.readString();
    bookNameAr = in.readString();
    bookNameEn = in.readString();
  }

  public static final Creator<Bookmark> CREATOR = new Creator<Bookmark>() {
    @Override
    public Bookmark createFromParcel(Parcel in) {
      return new Bookmark(in);
    }

    @Override
    public Bookmark[] newArray(int size) {
      return new Bookmark[size];
    }
  };

  public int getBookmarkTime() {
    return bookmarkTime;
  }

  public void setBookmarkTime(int bookmarkTime) {
    this.bookmarkTime = bookmarkTime;
  }

  public String getChapterId() {
    return chapterId;
  }

  public void setChapterId(String chapterId) {
    this.chapterId = chapterId;
  }

  public String getBookId() {
    return bookId;
  }

  public void setBookId(String bookId) {
    this.bookId = bookId;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getCoverImageUrl() {
    return coverImageUrl;
  }

  public void setCoverImageUrl(String coverImageUrl) {
    this.coverImageUrl = coverImageUrl;
  }

  public String getChapterNameDisplay() {
    return chapterNameDisplay;
  }

  public void setChapterNameDisplay(String chapterNameDisplay) {
    this.chapterNameDisplay = chapterNameDisplay;
  }

  public String getDateTimeDisplay() {
    return dateTimeDisplay;
  }

  public void setDateTimeDisplay(String dateTimeDisplay) {
    this.dateTimeDisplay = dateTimeDisplay;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(bookmarkTime);
    dest.writeString(chapterId);
    dest.writeString(bookId);
    dest.writeString(description);
    dest.writeString(coverImageUrl);
    dest.writeString(chapterNameDisplay);
    dest.writeString(dateTimeDisplay);
    // The flag travels as byte 1 or 0 and is decoded by the non-zero test in the Parcel
    // constructor.
    dest.writeByte((byte) (is_streaming ? 1 : 0));
    dest.writeString(chapter_name_ar);
    dest.writeString(bookNameAr);
    dest.writeString(bookNameEn);
  }

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public boolean getIsSynDoneWithServer() {
    return this.isSynDoneWithServer;
  }

  public void setIsSynDoneWithServer(boolean isSynDoneWithServer) {
    this.isSynDoneWithServer = isSynDoneWithServer;
  }

  public boolean getIs_streaming() {
    return this.is_streaming;
  }

  public void setIs_streaming(boolean is_streaming) {
    this.is_streaming = is_streaming;
  }

  public String getBookNameEn() {
    return this.bookNameEn;
  }

  public void setBookNameEn(String bookNameEn) {
    this.bookNameEn = bookNameEn;
  }

  public String getBookNameAr() {
    return this.bookNameAr;
  }

  public void setBookNameAr(String bookNameAr) {
    this.bookNameAr = bookNameAr;
  }

  public String getChapter_name_ar() {
    return this.chapter_name_ar;
  }

  public void setChapter_name_ar(String chapter_name_ar) {
    this.chapter_name_ar = chapter_name_ar;
  }
}

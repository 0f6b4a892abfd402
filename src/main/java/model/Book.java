/*
 * Represents one book as a mix of Gson-mapped fields and other state set through setters. It is
 * carried between Android components as a Parcel and observed by data binding through its isFav
 * property. Instances come from Gson or the no-arg constructor, with string fields defaulting to
 * empty. writeToParcel flattens them and the Parcel constructor rebuilds them, and both must
 * handle fields in the same order. Several getters pick the English or Arabic value from the
 * default locale's language at call time, so the same object can return different text after a
 * locale change.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import java.util.Map;

/**
 * Extends BaseObservable so setFav can notify bound views, and implements Parcelable through the
 * CREATOR below so a Book can be put into an Intent or Bundle.
 */
public class Book extends BaseObservable implements Parcelable {
    @Expose
    @SerializedName("narrator_id")
    String narratorId = "";
    @Expose
    @SerializedName("en_book_title")
    String bookName = "";
    @Expose
    @SerializedName("author_id")
    String authorId = "";
    @Expose
    @SerializedName("book_id")
    String bookId = "";
    @Expose
    @SerializedName("book_pic_3x")
    String bookImage = "";
    @Expose
    @SerializedName("en_author_name")
    String bookWritter = "";
    @Expose
    @SerializedName("rating")
    String bookrating = "";
    @Expose
    @SerializedName("ar_book_title")
    String bookName_ar = "";
    @Expose
    @SerializedName("ar_author_name")
    String bookWritter_ar = "";
    @Expose
    @SerializedName("isPremium")
    boolean isPremium = false;
    @Expose
    @SerializedName("isFav")
    boolean isFav = false;


    String booktag = "";
    String book_duration = "";
    String total_review = "";


    /**
     * There are two narrator-name pairs. These two feed the locale-switching getNarrator_name_en.
     * mArNarratorName and mEnNarratorName below are filled from the ar_narrator_name and
     * en_narrator_name keys and are returned unchanged.
     */
    String narrator_name_er = "";
    String narrator_name_en = "";


    String position = "";
    String about_book = "";
    String totalchepter = "";


    /**
     * befor_discount_price also backs getExchangePrice and setExchangePrice(String), so those
     * methods read and write the same value as getBefor_discount_price.
     */
    String befor_discount_price = "";
    String price = "";
    String publishing_year = "";
    String en_about_book = "";
    String ar_about_book = "";
    String en_about_author = "";
    String ar_about_author = "";
    String quality = "";
    String engaging = "";
    String book_content = "";
    String enjoyed = "";
    String category = "";
    String profile_img = "";
    String en_company_name = "";
    String book_story = "";
    String bookkey = "";
    @Expose
    @SerializedName("sample_audio")
    String booksample = "";
    String bookcurrency = "";
    String bookusername = "";
    String name = "";
    String json_data = "";
    String ar_company_name = "";
    String zip_file_url = "";
    String player_progress = "";
    String category_thumb3x = "";
    String category_thumb2x = "";
    String category_thumb1x = "";
    String purchase_status = "";


    /**
     * These flags and downloading_progress start as false and zero. They carry no annotation, so
     * JSON fills them only under keys that match their names.
     */
    boolean is_checked;
    boolean is_purchase;
    boolean is_review;
    boolean is_downloaded;
    int downloading_progress;

    @SerializedName("ar_narrator_name")
    private String mArNarratorName = "";
    @SerializedName("en_narrator_name")
    private String mEnNarratorName = "";
    @SerializedName("useroneximage")
    private String mUseroneximage = "";
    @SerializedName("userthreeximage")
    private String mUserthreeximage = "";
    @SerializedName("usertwoximage")
    private String mUsertwoximage = "";
    @SerializedName("_id")
    private String m_id = "";
    /**
     * exchangePrice is the only field that writeToParcel and the Parcel constructor do not carry,
     * so a Book rebuilt from a parcel has it null. It also starts null rather than empty, unlike
     * the string fields.
     */
    private Map<String, Integer> exchangePrice;
    private String price_without_currency = "";
    @SerializedName("company_id")
    private String company_id = "";

    public Book() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: nine strings, six boolean
     * bytes, thirty strings, the int downloading_progress, then fourteen strings. A field added,
     * removed or moved in one method must change at the same spot in the other, or every later
     * read shifts and takes another field's value. readString gives back null wherever null was
     * written, so the empty-string defaults do not survive a null field.
     */
    protected Book(Parcel in) {
        narratorId = in.readString();
        bookName = in.readString();
        authorId = in.readString();
        bookId = in.readString();
        bookImage = in.readString();
        bookWritter = in.readString();
        bookrating = in.readString();
        bookName_ar = in.readString();
        bookWritter_ar = in.readString();
        // Each boolean arrives as one byte, and any non-zero value reads as true, matching the 1
        // or 0 that writeToParcel writes.
        isPremium = in.readByte() != 0;
        isFav = in.readByte() != 0;
        is_checked = in.readByte() != 0;
        is_purchase = in.readByte() != 0;
        is_review = in.readByte() != 0;
        is_downloaded = in.readByte() != 0;
        booktag = in.readString();
        book_duration = in.readString();
        total_review = in.readString();
        narrator_name_er = in.readString();
        narrator_name_en = in.readString();
        position = in.readString();
        about_book = in.readString();
        totalchepter = in.readString();
        befor_discount_price = in.readString();
        price = in.readString();
        publishing_year = in.readString();
        en_about_book = in.readString();
        ar_about_book = in.readString();
        en_about_author = in.readString();
        ar_about_author = in.readString();
        quality = in.readString();
        engaging = in.readString();
        book_content = in.readString();
        enjoyed = in.readString();
        category = in.readString();
        profile_img = in.readString();
        en_company_name = in.readString();
        book_story = in.readString();
        bookkey = in.readString();
        booksample = in.readString();
        bookcurrency = in.readString();
        bookusername = in.readString();
        name = in.readString();
        json_data = in.readString();
        ar_company_name = in.readString();
        // The only int in the parcel sits between ar_company_name and zip_file_url, and reading it
        // with readString would misalign every field after it.
        downloading_progress = in.readInt();
        zip_file_url = in.readString();
        player_progress = in.readString();
        category_thumb3x = in.readString();
        category_thumb2x = in.readString();
        category_thumb1x = in.readString();
        purchase_status = in.readString();
        mArNarratorName = in.readString();
        mEnNarratorName = in.readString();
        mUseroneximage = in.readString();
        mUserthreeximage = in.readString();
        mUsertwoximage = in.readString();
        m_id = in.readString();
        price_without_currency = in.readString();
        company_id = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a Book through the Parcel constructor. newArray
     * returns an array of the requested size that holds only nulls.
     */
    public static final Creator<Book> CREATOR = new Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel in) {
            return new Book(in);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };

    @Bindable
    public boolean isFav() {
        return isFav;
    }

    /**
     * Stores the flag before notifying, so listeners that read isFav during the callback see the
     * new value.
     */
    public void setFav(boolean fav) {
        isFav = fav;
        // generated binding id of the "fav" property
        notifyPropertyChanged(16);
    }

    public String getCompany_id() {
        return company_id;
    }

    /**
     * The setters from here to setAuthorId return this and can be chained, for example new
     * Book().setAuthorId(a).setNarratorId(n). The setters further down return void.
     */
    public Book setCompany_id(String company_id) {
        this.company_id = company_id;
        return this;
    }

    public String getPrice_without_currency() {
        return price_without_currency;
    }

    public Book setPrice_without_currency(String price_without_currency) {
        this.price_without_currency = price_without_currency;
        return this;
    }


    public String getArNarratorName() {
        return mArNarratorName;
    }

    public Book setArNarratorName(String arNarratorName) {
        mArNarratorName = arNarratorName;
        return this;
    }

    public String getEnNarratorName() {
        return mEnNarratorName;
    }

    public Book setEnNarratorName(String enNarratorName) {
        mEnNarratorName = enNarratorName;
        return this;
    }

    public String getUseroneximage() {
        return mUseroneximage;
    }

    public Book setUseroneximage(String useroneximage) {
        mUseroneximage = useroneximage;
        return this;
    }

    public String getUserthreeximage() {
        return mUserthreeximage;
    }

    public Book setUserthreeximage(String userthreeximage) {
        mUserthreeximage = userthreeximage;
        return this;
    }

    public String getNarratorId() {
        return narratorId;
    }

    public Book setNarratorId(String narratorId) {
        this.narratorId = narratorId;
        return this;
    }

    public String getUsertwoximage() {
        return mUsertwoximage;
    }

    public Book setUsertwoximage(String usertwoximage) {
        mUsertwoximage = usertwoximage;
        return this;
    }

    public String getM_id() {
        return m_id;
    }

    public Book setM_id(String m_id) {
        this.m_id = m_id;
        return this;
    }

    public String getAuthorId() {
        return authorId;
    }

    public Book setAuthorId(String authorId) {
        this.authorId = authorId;
        return this;
    }

    /**
     * The lower-case getexchangePrice returns the Map field, while getExchangePrice further down
     * returns the befor_discount_price string. The two names differ only in the case of one
     * letter.
     */
    public Map<String, Integer> getexchangePrice() {
        return exchangePrice;
    }

    public void setexchangePrice(Map<String, Integer> exchangePrice) {
        this.exchangePrice = exchangePrice;
    }


    /**
     * Stored as a String, unlike downloading_progress, which is an int.
     */
    public String getPlayer_progress() {
        return player_progress;
    }

    public void setPlayer_progress(String player_progress) {
        this.player_progress = player_progress;
    }

    public String getJson_data() {
        return json_data;
    }

    public void setJson_data(String json_data) {
        this.json_data = json_data;
    }

    public String getAr_company_name() {
        return ar_company_name;
    }

    public void setAr_company_name(String ar_company_name) {
        this.ar_company_name = ar_company_name;
    }

    public int getDownloading_progress() {
        return downloading_progress;
    }

    public void setDownloading_progress(int downloading_progress) {
        this.downloading_progress = downloading_progress;
    }

    public String getZip_file_url() {
        return zip_file_url;
    }

    public void setZip_file_url(String zip_file_url) {
        this.zip_file_url = zip_file_url;
    }

    public String getEngaging() {
        return engaging;
    }

    public void setEngaging(String engaging) {
        this.engaging = engaging;
    }

    public String getEnjoyed() {
        return enjoyed;
    }

    public void setEnjoyed(String enjoyed) {
        this.enjoyed = enjoyed;
    }

    public String getBook_content() {
        return book_content;
    }

    public void setBook_content(String book_content) {
        this.book_content = book_content;
    }

    /**
     * Reads bookusername, whose setter is spelled setBookusername.
     */
    public String getBook_UserName() {
        return bookusername;
    }

    public void setBookusername(String bookusername) {
        this.bookusername = bookusername;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getBookcurrency() {
        return bookcurrency;
    }

    public void setBookcurrency(String bookcurrency) {
        this.bookcurrency = bookcurrency;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getBook_story() {
        return book_story;
    }

    public void setBook_story(String book_story) {
        this.book_story = book_story;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getEn_company_name() {
        return en_company_name;
    }

    public void setEn_company_name(String en_company_name) {
        this.en_company_name = en_company_name;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public String getAr_about_book() {

        return ar_about_book;

    }

    public void setAr_about_book(String ar_about_book) {
        this.ar_about_book = ar_about_book;
    }

    /**
     * Returns en_about_author only when the default locale's language equals en, ignoring case.
     * Any other language, for example fr, gets ar_about_author instead.
     */
    public String getEn_about_author() {

        if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
            return en_about_author;
        }
        return ar_about_author;

    }

    public void setEn_about_author(String en_about_author) {
        this.en_about_author = en_about_author;
    }

    public String getAr_about_author() {
        return ar_about_author;
    }

    public void setAr_about_author(String ar_about_author) {
        this.ar_about_author = ar_about_author;
    }

    /**
     * The choice is by locale, as in getEn_about_author: en returns en_about_book and any other
     * language returns ar_about_book. setEn_about_book writes only the English field.
     */
    public String getEn_about_book() {
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
            return en_about_book;
        }
        return ar_about_book;

    }

    public void setEn_about_book(String en_about_book) {
        this.en_about_book = en_about_book;
    }

    public String getTotalchepter() {
        return totalchepter;
    }

    public void setTotalchepter(String totalchepter) {
        this.totalchepter = totalchepter;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPublishing_year() {
        return publishing_year;
    }

    public void setPublishing_year(String publishing_year) {
        this.publishing_year = publishing_year;
    }

    /**
     * This position is a String and has no link to BaseModel's int position, because Book does not
     * extend BaseModel.
     */
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Returns narrator_name_en under an en locale and narrator_name_er under any other. It never
     * reads the m-prefixed narrator fields.
     */
    public String getNarrator_name_en() {
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
            return narrator_name_en;
        }

        return narrator_name_er;
    }

    public void setNarrator_name_en(String narrator_name_en) {
        this.narrator_name_en = narrator_name_en;
    }

    public String getNarrator_name_er() {
        return narrator_name_er;
    }

    public void setNarrator_name_er(String narrator_name_er) {
        this.narrator_name_er = narrator_name_er;
    }

    public String getTotal_review() {
        return total_review;
    }

    public void setTotal_review(String total_review) {
        this.total_review = total_review;
    }

    public String getBook_duration() {
        return book_duration;
    }

    public void setBook_duration(String book_duration) {
        this.book_duration = book_duration;
    }

    public String getBookName_ar() {
        return bookName_ar;
    }

    public void setBookName_ar(String bookName_ar) {
        this.bookName_ar = bookName_ar;
    }

    public String getBooksample() {
        return booksample;
    }

    public void setBooksample(String booksample) {
        this.booksample = booksample;
    }

    public String getBookWritter_ar() {
        return bookWritter_ar;
    }

    public void setBookWritter_ar(String bookWritter_ar) {
        this.bookWritter_ar = bookWritter_ar;
    }

    public String getBookrating() {
        return bookrating;
    }

    public void setBookrating(String bookrating) {
        this.bookrating = bookrating;
    }

    /**
     * Returns bookWritter under an en locale and otherwise goes through getBookWritter_ar, which
     * returns bookWritter_ar unchanged.
     */
    public String getBookWritter() {
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
            return bookWritter;

        } else {
            return getBookWritter_ar();
        }


    }

    public void setBookWritter(String bookWritter) {
        this.bookWritter = bookWritter;
    }

    public String getBookID() {
        return bookId;
    }

    public void setBookID(String bookId) {
        this.bookId = bookId;
    }

    /**
     * Returns bookName when the locale language is en, so a device set to German gets bookName_ar.
     */
    public String getBookName() {
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
            return bookName;
        }
        return bookName_ar;
    }

    /**
     * Returns bookName under every locale, unlike getBookName.
     */
    public String getBookNameEnglish() {

        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }


    public String getBookImage() {
        return bookImage;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public String getAbout_book() {
        return about_book;
    }

    public void setAbout_book(String about_book) {
        this.about_book = about_book;
    }

    /**
     * These boolean readers have no get prefix. The setters for the same flags appear further
     * down.
     */
    public boolean is_checked() {
        return is_checked;
    }

    public boolean is_purchase() {
        return is_purchase;
    }

    public boolean isDownloaded() {
        return is_downloaded;
    }

    public boolean isIs_review() {
        return is_review;
    }

    public void setIs_review(boolean is_review) {
        this.is_review = is_review;
    }

    public String getBookkey() {
        return bookkey;
    }

    public void setBookkey(String bookkey) {
        this.bookkey = bookkey;
    }

    public void setBooktag(String booktag) {
        this.booktag = booktag;
    }

    /**
     * These two setters reuse the reader names with a boolean parameter, and is_purchase(boolean)
     * does exactly what setIs_purchase does.
     */
    public void is_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public void is_purchase(boolean is_purchase) {
        this.is_purchase = is_purchase;
    }

    public void setIs_purchase(boolean is_purchase) {
        this.is_purchase = is_purchase;
    }

    public void setIs_downloaded(boolean is_downloaded) {
        this.is_downloaded = is_downloaded;
    }

    public String getCategory_thumb3x() {
        return category_thumb3x;
    }

    public void setCategory_thumb3x(String category_thumb3x) {
        this.category_thumb3x = category_thumb3x;
    }

    public String getCategory_thumb2x() {
        return category_thumb2x;
    }

    public void setCategory_thumb2x(String category_thumb2x) {
        this.category_thumb2x = category_thumb2x;
    }

    public String getCategory_thumb1x() {
        return category_thumb1x;
    }

    public void setCategory_thumb1x(String category_thumb1x) {
        this.category_thumb1x = category_thumb1x;
    }

    public String getPurchase_status() {
        return purchase_status;
    }

    public void setPurchase_status(String purchase_status) {
        this.purchase_status = purchase_status;
    }

    public String getBefor_discount_price() {
        return befor_discount_price;
    }

    public void setBefor_discount_price(String befor_discount_price) {
        this.befor_discount_price = befor_discount_price;
    }

    /**
     * Returns befor_discount_price, the same field as getBefor_discount_price, and not the
     * exchangePrice map.
     */
    public String getExchangePrice() {
        return befor_discount_price;
    }

    /**
     * Overwrites befor_discount_price, so whatever setBefor_discount_price stored is replaced.
     */
    public void setExchangePrice(String befor_discount_price) {
        this.befor_discount_price = befor_discount_price;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them, with booleans sent as 1
     * or 0 bytes. exchangePrice is not written, and neither are the BaseObservable listeners.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(narratorId);
        dest.writeString(bookName);
        dest.writeString(authorId);
        dest.writeString(bookId);
        dest.writeString(bookImage);
        dest.writeString(bookWritter);
        dest.writeString(bookrating);
        dest.writeString(bookName_ar);
        dest.writeString(bookWritter_ar);
        dest.writeByte((byte) (isPremium ? 1 : 0));
        dest.writeByte((byte) (isFav ? 1 : 0));
        dest.writeByte((byte) (is_checked ? 1 : 0));
        dest.writeByte((byte) (is_purchase ? 1 : 0));
        dest.writeByte((byte) (is_review ? 1 : 0));
        dest.writeByte((byte) (is_downloaded ? 1 : 0));
        dest.writeString(booktag);
        dest.writeString(book_duration);
        dest.writeString(total_review);
        dest.writeString(narrator_name_er);
        dest.writeString(narrator_name_en);
        dest.writeString(position);
        dest.writeString(about_book);
        dest.writeString(totalchepter);
        dest.writeString(befor_discount_price);
        dest.writeString(price);
        dest.writeString(publishing_year);
        dest.writeString(en_about_book);
        dest.writeString(ar_about_book);
        dest.writeString(en_about_author);
        dest.writeString(ar_about_author);
        dest.writeString(quality);
        dest.writeString(engaging);
        dest.writeString(book_content);
        dest.writeString(enjoyed);
        dest.writeString(category);
        dest.writeString(profile_img);
        dest.writeString(en_company_name);
        dest.writeString(book_story);
        dest.writeString(bookkey);
        dest.writeString(booksample);
        dest.writeString(bookcurrency);
        dest.writeString(bookusername);
        dest.writeString(name);
        dest.writeString(json_data);
        dest.writeString(ar_company_name);
        dest.writeInt(downloading_progress);
        dest.writeString(zip_file_url);
        dest.writeString(player_progress);
        dest.writeString(category_thumb3x);
        dest.writeString(category_thumb2x);
        dest.writeString(category_thumb1x);
        dest.writeString(purchase_status);
        dest.writeString(mArNarratorName);
        dest.writeString(mEnNarratorName);
        dest.writeString(mUseroneximage);
        dest.writeString(mUserthreeximage);
        dest.writeString(mUsertwoximage);
        dest.writeString(m_id);
        dest.writeString(price_without_currency);
        dest.writeString(company_id);
    }
}

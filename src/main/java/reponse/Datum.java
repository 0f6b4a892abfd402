/*
 * Holds one book record decoded from JSON by Gson. Each field is bound to a JSON key through
 * @SerializedName and marked @Expose, so it is also kept when Gson is built to include only
 * exposed fields. Nested objects and arrays decode into their own types (images, categories,
 * reviews, chapter details, contributor images and the inner SecondaryRalrovel entries), and
 * exchangePrice decodes into a string-keyed map of integers. Most fields have a getter, a void
 * setter and a with-method that returns this for chaining, and a few setters return this
 * themselves. The only logic is getEnCompanyName, which picks a language variant from the default
 * locale.
 */
package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Gson builds instances through the implicit no-argument constructor, so the field initializers
 * below run first. Any key missing from the JSON keeps its initial value: null for objects, false
 * for isPremium and isFav.
 */
public class Datum {
    /**
     * Identifier kept as the raw string from book_id; setBookId and withBookId both write it, and
     * withBookId also returns this.
     */
    @SerializedName("book_id")
    @Expose
    private String bookId;
    /**
     * Title, author, narrator, about and company texts come in en/ar pairs held as separate
     * fields; apart from getEnCompanyName, no getter chooses between them.
     */
    @SerializedName("en_book_title")
    @Expose
    private String enBookTitle;
    @SerializedName("ar_book_title")
    @Expose
    private String arBookTitle;
    /**
     * Left null, not empty, when book_images is absent, so callers check for null before
     * iterating; the same holds for categories, ratting_reviews and secondaries_ralrovel.
     */
    @SerializedName("book_images")
    @Expose
    private List<BookImage> bookImages = null;
    @SerializedName("en_author_name")
    @Expose
    private String enAuthorName;
    @SerializedName("ar_author_name")
    @Expose
    private String arAuthorName;
    /**
     * Boxed Boolean, so an absent or JSON-null key leaves it null, and unboxing that in an if
     * throws NullPointerException; callers compare with Boolean.TRUE or check null first.
     */
    @SerializedName("readMore_about_author")
    @Expose
    private Boolean readMoreAboutAuthor;
    /**
     * Same boxed-Boolean rule as readMoreAboutAuthor; is_purchase is separate from the
     * purchaseStatus string, and nothing here keeps the two consistent.
     */
    @SerializedName("is_purchase")
    @Expose
    private Boolean is_purchase;

    /**
     * Boxed too, so null means the key was absent rather than false.
     */
    @SerializedName("is_review")
    @Expose
    private Boolean is_review;

    /**
     * Boxed as well; see readMoreAboutAuthor for the null rule.
     */
    @SerializedName("readMore_about_book")
    @Expose
    private Boolean readMoreAboutBook;
    @SerializedName("en_narrator_name")
    @Expose
    private String enNarratorName;
    @SerializedName("ar_narrator_name")
    @Expose
    private String arNarratorName;
    @SerializedName("en_about_book")
    @Expose
    private String enAboutBook;
    @SerializedName("ar_about_book")
    @Expose
    private String arAboutBook;
    @SerializedName("en_about_author")
    @Expose
    private String enAboutAuthor;
    @SerializedName("ar_about_author")
    @Expose
    private String arAboutAuthor;

    /**
     * Read back through getEnCompanyName, which returns this field only under an English default
     * locale.
     */
    @SerializedName("en_company_name")
    @Expose
    private String enCompanyName;
    @SerializedName("ar_company_name")
    @Expose
    private String arCompanyName;
    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;
    /**
     * Year stays a string; no parsing or range check happens here.
     */
    @SerializedName("publishing_year")
    @Expose
    private String publishingYear;
    /**
     * Gson rejects a fractional JSON number such as 4.5 here with a parse error for the whole
     * Datum. An absent key leaves null, which throws if unboxed to int.
     */
    @SerializedName("total_review")
    @Expose
    private Integer totalReview;
    /**
     * Same Integer rules as totalReview: null when absent, whole numbers only.
     */
    @SerializedName("rating")
    @Expose
    private Integer rating;
    @SerializedName("ratting_reviews")
    @Expose
    private List<Ratting_Reviews> rattingReviews = null;
    /**
     * Duration is kept as text; its format is not checked here.
     */
    @SerializedName("book_duration")
    @Expose
    private String bookDuration;
    @SerializedName("sample_audio")
    @Expose
    private String sampleAudio;
    /**
     * Currency and price are stored side by side as strings; no method here combines or converts
     * them.
     */
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * Nothing here checks totalChapters against chaptersDetail; each is filled independently from
     * its own key.
     */
    @SerializedName("total_chapters")
    @Expose
    private Integer totalChapters;
    /**
     * Integer with the same null and whole-number rules as totalReview.
     */
    @SerializedName("total_other_photos")
    @Expose
    private Integer totalOtherPhotos;
    /**
     * Price stays the raw string from the JSON, so numeric work needs a parse by the caller;
     * befor_discount_price has the same form.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("story_audio")
    @Expose
    private String storyAudio;
    /**
     * The three picture sizes are separate strings and none falls back to another, so a missing
     * book_pic_2x key makes getBookPic2x return null.
     */
    @SerializedName("book_pic_1x")
    @Expose
    private String bookPic1x;
    @SerializedName("book_pic_2x")
    @Expose
    private String bookPic2x;
    @SerializedName("book_pic_3x")
    @Expose
    private String bookPic3x;

    /**
     * Primitive with an explicit false, so a response lacking isPremium reads as not premium
     * instead of null. Being package-private, it can also be written by same-package code without
     * going through setPremium.
     */
    @SerializedName("isPremium")
    @Expose
    boolean isPremium = false;

    /**
     * Same default-false rule as isPremium; setFav only assigns this in-memory flag.
     */
    @SerializedName("isFav")
    @Expose
    boolean isFav = false;

    /**
     * URL and size are both plain strings; the size is not parsed into a number here.
     */
    @SerializedName("zip_file_url")
    @Expose
    private String zip_file_url;

    @SerializedName("zip_file_size")
    @Expose
    private String zip_file_size;

    /**
     * Free-form status string, independent of the is_purchase Boolean.
     */
    @SerializedName("purchase_status")
    @Expose
    private String purchaseStatus;

    @SerializedName("befor_discount_price")
    @Expose
    private String befor_discount_price;

    /**
     * Nested object decoded into ChaptersDetail; null when chapters_detail is absent.
     */
    @SerializedName("chapters_detail")
    @Expose
    private ChaptersDetail chaptersDetail;

    /**
     * Contributor ids are strings; their setters return this, unlike most void setters in this
     * class.
     */
    @SerializedName("author_id")
    @Expose
    private String authorId;

    @SerializedName("narrator_id")
    @Expose
    private String narratorId;

    @SerializedName("company_id")
    @Expose
    private String company_id;
    /**
     * Gson builds this map from a JSON object, one entry per key. Every value must be a whole
     * number or the parse fails, and the map is null when the key is absent.
     */
    @SerializedName("exchangePrice")
    @Expose
    private Map<String, Integer> exchangePrice;

    @SerializedName("bundle_id")
    @Expose
    private String bundle_id;

    /**
     * authorImage, narratorImage and companyImage share the ContributorImages type but come from
     * separate keys, so any one can be null while the others are set.
     */
    @SerializedName("author_img")
    @Expose
    private ContributorImages authorImage;

    @SerializedName("narrator_img")
    @Expose
    private ContributorImages narratorImage;

    @SerializedName("company_img")
    @Expose
    private ContributorImages companyImage;

    /**
     * Entries deserialize into the inner class SecondaryRalrovel, which is non-static and so has no
     * outer Datum reference wired up when Gson builds it.
     */
    @SerializedName("secondaries_ralrovel")
    @Expose
    private List<SecondaryRalrovel> secondaryRalrovelList = null;

    /**
     * Returns the stored map itself, not a copy, so edits by the caller change this Datum.
     */
    public Map<String, Integer> getexchangePrice() {
        return exchangePrice;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }

    public String getCompany_id() {
        return company_id;
    }

    /**
     * Returns this so calls chain, the same as setAuthorId and setNarratorId.
     */
    public Datum setCompany_id(String company_id) {
        this.company_id = company_id;
        return this;
    }

    /**
     * Stores the caller's map reference as is, so later changes to that map show up here.
     */
    public void setexchangePrice(Map<String, Integer> exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public String getAuthorId() {
        return authorId;
    }

    public Datum setAuthorId(String authorId) {
        this.authorId = authorId;
        return this;
    }

    public String getNarratorId() {
        return narratorId;
    }

    public Datum setNarratorId(String narratorId) {
        this.narratorId = narratorId;
        return this;
    }

    /**
     * Reads and writes bundle_id; there is no with-method for this field.
     */
    public String getBundleID() {
        return bundle_id;
    }

    public void setBundleID(String bundleID) {
        this.bundle_id = bundleID;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    /**
     * Each with-method writes the same field as its setter and returns this, so a Datum can be
     * filled in one chain, e.g. new Datum().withBookId(id).withPrice(p).
     */
    public Datum withBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public String getEnBookTitle() {
        return enBookTitle;
    }

    public void setEnBookTitle(String enBookTitle) {
        this.enBookTitle = enBookTitle;
    }

    public Datum withEnBookTitle(String enBookTitle) {
        this.enBookTitle = enBookTitle;
        return this;
    }

    public String getArBookTitle() {
        return arBookTitle;
    }

    public void setArBookTitle(String arBookTitle) {
        this.arBookTitle = arBookTitle;
    }

    public Datum withArBookTitle(String arBookTitle) {
        this.arBookTitle = arBookTitle;
        return this;
    }

    public String getEnAuthorName() {
        return enAuthorName;
    }

    public void setEnAuthorName(String enAuthorName) {
        this.enAuthorName = enAuthorName;
    }

    public Datum withEnAuthorName(String enAuthorName) {
        this.enAuthorName = enAuthorName;
        return this;
    }

    public String getArAuthorName() {
        return arAuthorName;
    }

    public void setArAuthorName(String arAuthorName) {
        this.arAuthorName = arAuthorName;
    }

    public Datum withArAuthorName(String arAuthorName) {
        this.arAuthorName = arAuthorName;
        return this;
    }

    public Boolean getReadMoreAboutAuthor() {
        return readMoreAboutAuthor;
    }

    public void setReadMoreAboutAuthor(Boolean readMoreAboutAuthor) {
        this.readMoreAboutAuthor = readMoreAboutAuthor;
    }

    public Boolean getIs_purchase() {
        return is_purchase;
    }

    public void setIs_purchase(Boolean is_purchase) {
        this.is_purchase = is_purchase;
    }

    public Datum withIs_purchase(Boolean is_purchase) {
        this.is_purchase = is_purchase;
        return this;
    }

    public Boolean getIs_review() {
        return is_review;
    }

    public void setIs_review(Boolean is_review) {
        this.is_review = is_review;
    }

    public Datum withIs_review(Boolean is_review) {
        this.is_review = is_review;
        return this;
    }

    public Datum withReadMoreAboutAuthor(Boolean readMoreAboutAuthor) {
        this.readMoreAboutAuthor = readMoreAboutAuthor;
        return this;
    }

    public Boolean getReadMoreAboutBook() {
        return readMoreAboutBook;
    }

    public void setReadMoreAboutBook(Boolean readMoreAboutBook) {
        this.readMoreAboutBook = readMoreAboutBook;
    }

    public Datum withReadMoreAboutBook(Boolean readMoreAboutBook) {
        this.readMoreAboutBook = readMoreAboutBook;
        return this;
    }

    public String getEnNarratorName() {
        return enNarratorName;
    }

    public void setEnNarratorName(String enNarratorName) {
        this.enNarratorName = enNarratorName;
    }

    public Datum withEnNarratorName(String enNarratorName) {
        this.enNarratorName = enNarratorName;
        return this;
    }

    public String getArNarratorName() {
        return arNarratorName;
    }

    public void setArNarratorName(String arNarratorName) {
        this.arNarratorName = arNarratorName;
    }

    public Datum withArNarratorName(String arNarratorName) {
        this.arNarratorName = arNarratorName;
        return this;
    }

    public String getEnAboutBook() {
        return enAboutBook;
    }

    public void setEnAboutBook(String enAboutBook) {
        this.enAboutBook = enAboutBook;
    }

    public Datum withEnAboutBook(String enAboutBook) {
        this.enAboutBook = enAboutBook;
        return this;
    }

    public String getArAboutBook() {
        return arAboutBook;
    }

    public void setArAboutBook(String arAboutBook) {
        this.arAboutBook = arAboutBook;
    }

    public Datum withArAboutBook(String arAboutBook) {
        this.arAboutBook = arAboutBook;
        return this;
    }

    public String getEnAboutAuthor() {
        return enAboutAuthor;
    }

    public void setEnAboutAuthor(String enAboutAuthor) {
        this.enAboutAuthor = enAboutAuthor;
    }

    public Datum withEnAboutAuthor(String enAboutAuthor) {
        this.enAboutAuthor = enAboutAuthor;
        return this;
    }

    public String getArAboutAuthor() {
        return arAboutAuthor;
    }

    public void setArAboutAuthor(String arAboutAuthor) {
        this.arAboutAuthor = arAboutAuthor;
    }

    public Datum withArAboutAuthor(String arAboutAuthor) {
        this.arAboutAuthor = arAboutAuthor;
        return this;
    }

    /**
     * Chooses by the JVM default locale on every call: language "en" (any case) returns
     * enCompanyName, and any other language returns arCompanyName. For example, under fr_FR
     * getLanguage() gives "fr", so the Arabic name comes back even when only the English one was
     * set.
     */
    public String getEnCompanyName() {
        // getLanguage drops the country, so en_US and en_GB both take the English branch.
        String lang = Locale.getDefault().getLanguage();
        if (lang.equalsIgnoreCase("en")) {
            return enCompanyName;
        } else
            return getArCompanyName();
    }

    /**
     * A value stored here is visible through getEnCompanyName only while the default language is
     * English.
     */
    public void setEnCompanyName(String enCompanyName) {
        this.enCompanyName = enCompanyName;
    }

    public Datum withEnCompanyName(String enCompanyName) {
        this.enCompanyName = enCompanyName;
        return this;
    }

    /**
     * Plain read with no locale check; getEnCompanyName delegates here for non-English locales.
     */
    public String getArCompanyName() {
        return arCompanyName;
    }

    public void setArCompanyName(String arCompanyName) {
        this.arCompanyName = arCompanyName;
    }

    public Datum withArCompanyName(String arCompanyName) {
        this.arCompanyName = arCompanyName;
        return this;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this Datum; null
     * when categories was absent.
     */
    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public Datum withCategories(List<Category> categories) {
        this.categories = categories;
        return this;
    }

    public String getPublishingYear() {
        return publishingYear;
    }

    public void setPublishingYear(String publishingYear) {
        this.publishingYear = publishingYear;
    }

    public Datum withPublishingYear(String publishingYear) {
        this.publishingYear = publishingYear;
        return this;
    }

    public Integer getTotalReview() {
        return totalReview;
    }

    public void setTotalReview(Integer totalReview) {
        this.totalReview = totalReview;
    }

    public Datum withTotalReview(Integer totalReview) {
        this.totalReview = totalReview;
        return this;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public Datum withRating(Integer rating) {
        this.rating = rating;
        return this;
    }

    /**
     * Same direct-list return as getCategories, possibly null.
     */
    public List<Ratting_Reviews> getRattingReviews() {
        return rattingReviews;
    }

    public void setRattingReviews(List<Ratting_Reviews> rattingReviews) {
        this.rattingReviews = rattingReviews;
    }

    public Datum withRattingReviews(List<Ratting_Reviews> rattingReviews) {
        this.rattingReviews = rattingReviews;
        return this;
    }

    public String getBookDuration() {
        return bookDuration;
    }

    public void setBookDuration(String bookDuration) {
        this.bookDuration = bookDuration;
    }

    public Datum withBookDuration(String bookDuration) {
        this.bookDuration = bookDuration;
        return this;
    }

    public String getSampleAudio() {
        return sampleAudio;
    }

    public void setSampleAudio(String sampleAudio) {
        this.sampleAudio = sampleAudio;
    }

    public Datum withSampleAudio(String sampleAudio) {
        this.sampleAudio = sampleAudio;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Datum withCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public Integer getTotalChapters() {
        return totalChapters;
    }

    public void setTotalChapters(Integer totalChapters) {
        this.totalChapters = totalChapters;
    }

    public Datum withTotalChapters(Integer totalChapters) {
        this.totalChapters = totalChapters;
        return this;
    }

    public ChaptersDetail getChaptersDetail() {
        return chaptersDetail;
    }

    public void setChaptersDetail(ChaptersDetail chaptersDetail) {
        this.chaptersDetail = chaptersDetail;
    }

    public Datum withChaptersDetail(ChaptersDetail chaptersDetail) {
        this.chaptersDetail = chaptersDetail;
        return this;
    }

    public Integer getTotalOtherPhotos() {
        return totalOtherPhotos;
    }

    public void setTotalOtherPhotos(Integer totalOtherPhotos) {
        this.totalOtherPhotos = totalOtherPhotos;
    }

    public Datum withTotalOtherPhotos(Integer totalOtherPhotos) {
        this.totalOtherPhotos = totalOtherPhotos;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Datum withPrice(String price) {
        this.price = price;
        return this;
    }

    /**
     * Direct reference to the stored list; the bookPic1x to bookPic3x fields are separate and not
     * derived from it.
     */
    public List<BookImage> getBookImages() {
        return bookImages;
    }

    /**
     * Keeps the given list reference; a null argument makes getBookImages return null.
     */
    public void setBookImages(List<BookImage> bookImages) {
        this.bookImages = bookImages;
    }

    public Datum withBookImages(List<BookImage> bookImages) {
        this.bookImages = bookImages;
        return this;
    }

    public String getStoryAudio() {
        return storyAudio;
    }

    public void setStoryAudio(String storyAudio) {
        this.storyAudio = storyAudio;
    }

    public Datum withStoryAudio(String storyAudio) {
        this.storyAudio = storyAudio;
        return this;
    }

    public String getBookPic1x() {
        return bookPic1x;
    }

    public void setBookPic1x(String bookPic1x) {
        this.bookPic1x = bookPic1x;
    }

    public Datum withBookPic1x(String bookPic1x) {
        this.bookPic1x = bookPic1x;
        return this;
    }

    public String getBookPic2x() {
        return bookPic2x;
    }

    public void setBookPic2x(String bookPic2x) {
        this.bookPic2x = bookPic2x;
    }

    public Datum withBookPic2x(String bookPic2x) {
        this.bookPic2x = bookPic2x;
        return this;
    }

    public String getBookPic3x() {
        return bookPic3x;
    }

    public void setBookPic3x(String bookPic3x) {
        this.bookPic3x = bookPic3x;
    }

    public Datum withBookPic3x(String bookPic3x) {
        this.bookPic3x = bookPic3x;
        return this;
    }

    public String getZip_file_url() {
        return zip_file_url;
    }

    public void setZip_file_url(String zip_file_url) {
        this.zip_file_url = zip_file_url;
    }

    public String getZip_file_size() {
        return zip_file_size;
    }

    public void setZip_file_size(String zip_file_size) {
        this.zip_file_size = zip_file_size;
    }

    public String getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(String purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }


    public String getBefor_discount_price() {
        return befor_discount_price;
    }

    public void setBefor_discount_price(String befor_discount_price) {
        this.befor_discount_price = befor_discount_price;
    }


    /**
     * Returns false, never null, because the field is primitive.
     */
    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public ContributorImages getAuthorImage() {
        return authorImage;
    }

    public void setAuthorImage(ContributorImages authorImage) {
        this.authorImage = authorImage;
    }

    public ContributorImages getNarratorImage() {
        return narratorImage;
    }

    public void setNarratorImage(ContributorImages narratorImage) {
        this.narratorImage = narratorImage;
    }

    public ContributorImages getCompanyImage() {
        return companyImage;
    }

    public void setCompanyImage(ContributorImages companyImage) {
        this.companyImage = companyImage;
    }

    /**
     * Returns the list Gson built, or null when secondaries_ralrovel was absent.
     */
    public List<SecondaryRalrovel> getSecondaryRalrovelList() {
        return secondaryRalrovelList;
    }

    public void setSecondaryRalrovelList(List<SecondaryRalrovel> secondaryRalrovelList) {
        this.secondaryRalrovelList = secondaryRalrovelList;
    }

    /**
     * One secondary entry per item of "secondaries_ralrovel". It is an inner (non-static) class, so
     * creating one by hand needs an enclosing Datum instance.
     */
    public class SecondaryRalrovel {

        /**
         * Each string here maps to the key named in its annotation and stays null when the entry
         * lacks that key.
         */
        @SerializedName("_id")
        @Expose
        private String _id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("image")
        @Expose
        private String image;

        /**
         * Three image variants are kept as separate strings rather than a list, one per key.
         */
        @SerializedName("useroneximage")
        @Expose
        private String useroneximage;

        @SerializedName("usertwoximage")
        @Expose
        private String usertwoximage;

        @SerializedName("userthreeximage")
        @Expose
        private String userthreeximage;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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
    }
}

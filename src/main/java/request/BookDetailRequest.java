/*
 * Each with-setter stores one field and returns this, so a call site chains only what its endpoint
 * needs. For example, new BookDetailRequest().withBookId(id).withpage("1") sends only book_id and
 * page.
 */
package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import inapppurchase.Purchase;

/**
 * Request body shared by book detail, purchase, listen and book list/search calls; unset fields
 * are left out of the JSON.
 */
public class BookDetailRequest {

    @SerializedName("book_id")
    @Expose
    private String bookId;

    @SerializedName("country")
    @Expose
    private String country;

    /**
     * This is a boxed Float, not a float, so an unset amount stays null and is not sent as 0.0.
     * withAmount autoboxes its float argument.
     */
    @SerializedName("amount")
    @Expose
    private Float amount;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * The Purchase goes as the nested value of "data", with its signature beside it.
     */
    @SerializedName("data")
    @Expose
    private Purchase data;

    @SerializedName("signature")
    @Expose
    private String signature;

    /**
     * The page is a string here, while the page query parameters in ApiService are ints.
     */
    @SerializedName("page")
    @Expose
    private String page;

    @SerializedName("api_type")
    @Expose
    private String apiType;

    /**
     * The keyword holds the search text when the request is used for a search.
     */
    @SerializedName("keyword")
    @Expose
    private String keyword;

    public BookDetailRequest withBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookDetailRequest withCountry(String country) {
        this.country = country;
        return this;
    }

    public BookDetailRequest withAmount(float amount) {
        this.amount = amount;
        return this;
    }

    public BookDetailRequest withCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public BookDetailRequest withData(Purchase data) {
        this.data = data;
        return this;
    }

    public BookDetailRequest withSignature(String signature) {
        this.signature = signature;
        return this;
    }

    public BookDetailRequest withpage(String page) {
        this.page = page;
        return this;
    }

    public BookDetailRequest Withapi_type(String apiType) {
        this.apiType = apiType;
        return this;
    }

    public BookDetailRequest Withkeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}

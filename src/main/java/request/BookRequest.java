package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * class for Request format for Book model from Book network call.
 */
public class BookRequest {

    @SerializedName("cat_id")
    @Expose
    private String catId;

    /**
     * Starts null, so categories are left out of the JSON until they are set.
     */
    @SerializedName("categories")
    @Expose
    private List<String> categories = null;

    @SerializedName("page")
    @Expose
    private String page;

    /**
     * Has no SerializedName and no Expose, so with an Expose-only Gson the country is set but
     * never serialized.
     */
    private String country;


    /**
     * Gets cat id.
     *
     * @return the cat id
     */
    public String getCatId() {
        return catId;
    }

    /**
     * Sets cat id.
     *
     * @param catId the cat id
     */
    public void setCatId(String catId) {
        this.catId = catId;
    }

    /**
     * Gets categories.
     *
     * @return the categories
     */
    public List<String> getCategories() {
        return categories;
    }

    /**
     * Sets categories.
     *
     * @param categories the categories
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    /**
     * Gets page.
     *
     * @return the page
     */
    public String getPage() {
        return page;
    }

    /**
     * Sets page.
     *
     * @param page the page
     */
    public void setPage(String page) {
        this.page = page;
    }

    /**
     * With cat id book request.
     *
     * @param catId the cat id
     * @return the book request
     */
    public BookRequest withCatId(String catId) {
        this.catId = catId;
        return this;
    }

    /**
     * With categories book request.
     *
     * @param categories the categories
     * @return the book request
     */
    public BookRequest withCategories(List<String> categories) {
        this.categories = categories;
        return this;
    }

    /**
     * With page book request.
     *
     * @param page the page
     * @return the book request
     */
    public BookRequest withPage(String page) {
        this.page = page;
        return this;
    }

    /**
     * With country book request.
     *
     * @param country the country
     * @return the book request
     */
    public BookRequest withCountry(String country){
        this.country = country;
        return this;
    }

}

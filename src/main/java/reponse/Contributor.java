/*
 * A book contributor with an English name, a type and a picture, read by Gson or built by hand.
 */
package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A contributor of a book (author, narrator or publisher) shown in the contributor list.
 */
public class Contributor {
    @SerializedName("en_name")
    @Expose
    private String enName;
    @SerializedName("contributor_type")
    @Expose
    private String contributorType;
    @SerializedName("contributor_images")
    @Expose
    private ContributorImages contributorImages;
    /**
     * Unlike the other fields, this one has no Gson annotations. Only the four-argument
     * constructor sets it.
     */
    private String id;

    /**
     * Gson uses this constructor, and it leaves every field null until the JSON fills them.
     */
    public Contributor() {
    }

    public Contributor(String id, String enName, String contributorType, ContributorImages contributorImages) {
        this.id = id;
        this.enName = enName;
        this.contributorType = contributorType;
        this.contributorImages = contributorImages;
    }

    public String getId() {
        return id;
    }

    public String getEnName() {
        return enName;
    }

    public String getContributorType() {
        return contributorType;
    }

    public ContributorImages getContributorImages() {
        return contributorImages;
    }
}

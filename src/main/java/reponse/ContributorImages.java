package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Picture of an author, narrator or publisher ("author_img", "narrator_img", "company_img").
 */
public class ContributorImages {
    /**
     * Only this one image is mapped. The getter returns null if the key is absent.
     */
    @SerializedName("userthreeximage")
    @Expose
    private String userthreeximage;

    public String getUserthreeximage() {
        return userthreeximage;
    }
}

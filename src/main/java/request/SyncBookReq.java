package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sync Book Request
 */
public class SyncBookReq {

    /**
     * A primitive int, so an unset difference is sent as zero.
     */
    @SerializedName("difference")
    @Expose
    private int difference;

    /**
     * Defaults to an empty string rather than null, so the key is always present.
     */
    @SerializedName("chapter_id")
    @Expose
    private String chapter_id = "";

    /**
     * Gets difference.
     *
     * @return the difference
     */
    public int getDifference() {
        return difference;
    }

    /**
     * Sets difference.
     *
     * @param difference the difference
     */
    public void setDifference(int difference) {
        this.difference = difference;
    }

    /**
     * Gets chapter id.
     *
     * @return the chapter id
     */
    public String getChapter_id() {
        return chapter_id;
    }

    /**
     * Sets chapter id.
     *
     * @param chapter_id the chapter id
     */
    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }
}

/*
 * Decodes a narrator list response into a "reply" string and a "data" object whose "narratorsData"
 * array becomes a list of NarratorListModel. Either level is null when its key is absent, so
 * callers check both before iterating.
 */
package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.NarratorListModel;

public class NarratorListResponse {
    @SerializedName("data")
    @Expose
    private NarratorListClass mNarratorListClass;
    @SerializedName("reply")
    @Expose
    private String reply;

    public NarratorListClass getNarratorListClass() {
        return mNarratorListClass;
    }

    public NarratorListResponse setNarratorListClass(NarratorListClass narratorListClass) {
        mNarratorListClass = narratorListClass;
        return this;
    }

    public String getReply() {
        return reply;
    }

    public NarratorListResponse setReply(String reply) {
        this.reply = reply;
        return this;
    }

    /**
     * Inner class with a public list field; setNarratorModelList returns this for chaining.
     */
    public class NarratorListClass {
        @SerializedName("narratorsData")
        @Expose
        public List<NarratorListModel> mNarratorModelList;

        public List<NarratorListModel> getNarratorModelList() {
            return mNarratorModelList;
        }

        public NarratorListClass setNarratorModelList(List<NarratorListModel> narratorModelList) {
            mNarratorModelList = narratorModelList;
            return this;
        }
    }
}

/*
 * Decodes a narrator detail response into a "reply" string and a "data" object. The "data" object
 * becomes the inner NarratorDetialClass, holding the narrator ("otherData") and their books
 * ("book"). Setters return their own object so calls chain.
 */
package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import model.Book;
import model.NarratorModel;

public class NarratorDetailResponse {
    @SerializedName("data")
    @Expose
    private NarratorDetialClass mNarratorDetialClass;
    @SerializedName("reply")
    @Expose
    private String reply;

    public NarratorDetialClass getNarratorDetialClass() {
        return mNarratorDetialClass;
    }

    public NarratorDetailResponse setNarratorDetialClass(NarratorDetialClass narratorDetialClass) {
        mNarratorDetialClass = narratorDetialClass;
        return this;
    }

    public String getReply() {
        return reply;
    }

    public NarratorDetailResponse setReply(String reply) {
        this.reply = reply;
        return this;
    }

    /**
     * Non-static inner class, so building one by hand needs an enclosing response, e.g.
     * response.new NarratorDetialClass(). Its fields are public and can be read without the
     * getters.
     */
    public class NarratorDetialClass {
        @SerializedName("otherData")
        @Expose
        public NarratorModel mNarratorModel;

        @SerializedName("book")
        @Expose
        public ArrayList<Book> mBookArrayList;

        public NarratorModel getNarratorModel() {
            return mNarratorModel;
        }

        public NarratorDetialClass setNarratorModel(NarratorModel narratorModel) {
            mNarratorModel = narratorModel;
            return this;
        }

        public ArrayList<Book> getBookArrayList() {
            return mBookArrayList;
        }

        public NarratorDetialClass setBookArrayList(ArrayList<Book> bookArrayList) {
            mBookArrayList = bookArrayList;
            return this;
        }
    }
}

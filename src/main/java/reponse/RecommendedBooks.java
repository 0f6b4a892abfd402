/*
 * Decodes a recommended-books response into a "reply" string plus a "data" array of
 * DataRecommendedBooks. Each entry carries an id, a cover, three picture strings and a nested
 * booktitle object with "ar" and "en" texts. Gson binds unannotated fields by their Java names, so
 * the JSON keys are _id, cover_image, book_pic_1x and so on.
 */
package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendedBooks {
    @SerializedName("reply")
    @Expose
    private String reply;
    /**
     * Initialised to null explicitly, so a response without "data" leaves getData returning null
     * rather than an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<DataRecommendedBooks> data = null;

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public List<DataRecommendedBooks> getData() {
        return data;
    }

    public void setData(List<DataRecommendedBooks> data) {
        this.data = data;
    }

    public class DataRecommendedBooks {
        private String _id;
        private String cover_image;
        private String book_pic_1x;
        private String book_pic_2x;
        private String book_pic_3x;
        @SerializedName("booktitle")
        @Expose
        private BookTitle bookTitle;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getBook_pic_1x() {
            return book_pic_1x;
        }

        public void setBook_pic_1x(String book_pic_1x) {
            this.book_pic_1x = book_pic_1x;
        }

        public String getBook_pic_2x() {
            return book_pic_2x;
        }

        public void setBook_pic_2x(String book_pic_2x) {
            this.book_pic_2x = book_pic_2x;
        }

        public String getBook_pic_3x() {
            return book_pic_3x;
        }

        public void setBook_pic_3x(String book_pic_3x) {
            this.book_pic_3x = book_pic_3x;
        }

        public BookTitle getBookTitle() {
            return bookTitle;
        }

        public void setBookTitle(BookTitle bookTitle) {
            this.bookTitle = bookTitle;
        }

        /**
         * Inner class of an inner class; its package-private ar and en fields match the JSON keys
         * and are null when missing.
         */
        public class BookTitle {
            String ar;
            String en;

            public String getEn() {
                return en;
            }

            public void setEn(String en) {
                this.en = en;
            }

            public String getAr() {
                return ar;
            }

            public void setAr(String ar) {
                this.ar = ar;
            }
        }
    }
}

package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * class for Request format for Book model from Sync Book data network call.
 */
public class BookChapters {
    /**
     * Starts null, so an empty sync request sends no "syncdata" key unless Gson is set to
     * serialize nulls.
     */
    @SerializedName("syncdata")
    @Expose
    private List<Syncdatum> syncdata = null;

    /**
     * Gets syncdata.
     *
     * @return the syncdata
     */
    public List<Syncdatum> getSyncdata() {
        return syncdata;
    }

    /**
     * Sets syncdata.
     *
     * @param syncdata the syncdata
     */
    public void setSyncdata(List<Syncdatum> syncdata) {
        this.syncdata = syncdata;
    }

    /**
     * The type Syncdatum.
     */
    public static class Syncdatum {

        @SerializedName("bookId")
        @Expose
        private String bookId;
        @SerializedName("chapterId")
        @Expose
        private String chapterId;
        /**
         * A primitive, so a missing "is_stream" key reads as false and the key is always written.
         */
        @SerializedName("is_stream")
        @Expose
        private boolean isStream;
        /**
         * The boxed Doubles can be null, so unset times are left out of the JSON instead of being
         * sent as zero.
         */
        @SerializedName("playerTime")
        @Expose
        private Double playerTime;
        @SerializedName("readingTime")
        @Expose
        private Double readingTime;
        @SerializedName("totalTime")
        @Expose
        private Double totalTime;
        /**
         * Kept as a string; the code sets no format for it, so the caller's formatting reaches the
         * server unchanged.
         */
        @SerializedName("lastPlayed")
        @Expose
        private String lastPlayed;

        /**
         * Gets book id.
         *
         * @return the book id
         */
        public String getBookId() {
            return bookId;
        }

        /**
         * Sets book id.
         *
         * @param bookId the book id
         */
        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        /**
         * Gets chapter id.
         *
         * @return the chapter id
         */
        public String getChapterId() {
            return chapterId;
        }

        /**
         * Sets chapter id.
         *
         * @param chapterId the chapter id
         */
        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        /**
         * Gets player time.
         *
         * @return the player time
         */
        public Double getPlayerTime() {
            return playerTime;
        }

        /**
         * Sets player time.
         *
         * @param playerTime the player time
         */
        public void setPlayerTime(Double playerTime) {
            this.playerTime = playerTime;
        }

        /**
         * Gets reading time.
         *
         * @return the reading time
         */
        public Double getReadingTime() {
            return readingTime;
        }

        /**
         * Sets reading time.
         *
         * @param readingTime the reading time
         */
        public void setReadingTime(Double readingTime) {
            this.readingTime = readingTime;
        }

        /**
         * Gets total time.
         *
         * @return the total time
         */
        public Double getTotalTime() {
            return totalTime;
        }

        /**
         * Sets total time.
         *
         * @param totalTime the total time
         */
        public void setTotalTime(Double totalTime) {
            this.totalTime = totalTime;
        }

        /**
         * Gets is stream.
         *
         * @return the is stream
         */
        public boolean getIsStream() {
            return isStream;
        }

        /**
         * Sets is stream.
         *
         * @param isStream the is stream
         */
        public void setIsStream(boolean isStream) {
            this.isStream = isStream;
        }

        /**
         * Gets last played.
         *
         * @return the last played
         */
        public String getLastPlayed() {
            return lastPlayed;
        }

        /**
         * Sets last played.
         *
         * @param lastPlayed the last played
         */
        public void setLastPlayed(String lastPlayed) {
            this.lastPlayed = lastPlayed;
        }

    }
}

/*
 * Holds one row of chapter_table as plain public fields, with every value but the row id kept as a
 * String. Callers fill it through the setters or the fields directly. ChapterComprator reads
 * book_last_played straight from the field and parses it as a number, so that field must hold
 * numeric text before a list of rows is sorted.
 */
package sqlitedb;

/**
 * Row model for chapter_table: listening progress of one chapter of a book.
 */
public class Chapter_Data {

    /**
     * Only a setter exists for the row id, so readers use the field itself.
     */
    public int _id;
    public String book_id;
    public String chapter_id;
    public String book_chapter_total_time;
    public String book_play_progress;
    public String book_higher_progress;
    public String chapter_play;
    /**
     * Compared numerically by ChapterComprator; null or non-numeric text here makes that
     * comparison throw.
     */
    public String book_last_played;

    public void set_id(int _id) {
        this._id = _id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getBook_chapter_total_time() {
        return book_chapter_total_time;
    }

    public void setBook_chapter_total_time(String book_chapter_total_time) {
        this.book_chapter_total_time = book_chapter_total_time;
    }

    public String getBook_play_progress() {
        return book_play_progress;
    }

    public void setBook_play_progress(String book_play_progress) {
        this.book_play_progress = book_play_progress;
    }

    public String getBook_higher_progress() {
        return book_higher_progress;
    }

    public void setBook_higher_progress(String book_higher_progress) {
        this.book_higher_progress = book_higher_progress;
    }

    public void setChapter_play(String chapter_play) {
        this.chapter_play = chapter_play;
    }

    public String getBook_last_played() {
        return book_last_played;
    }

    public void setBook_last_played(String book_last_played) {
        this.book_last_played = book_last_played;
    }
}

/*
 * Plain holder for one listened book: an id, a name, a writer, an image and a premium flag, each
 * filled through its setter. The strings start null and premium starts false until set.
 */
package model;

/**
 * A book from the profile's "listned_book" list.
 */
public class BookListened {
    private String bookID;
    private String bookName;
    private String bookWritter;
    private String bookImage;
    private boolean premium;

    public String getBookID() {
        return bookID;
    }

    public void setBookID(String bookID) {
        this.bookID = bookID;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookWritter(String bookWritter) {
        this.bookWritter = bookWritter;
    }

    public String getBookImage() {
        return bookImage;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }
}

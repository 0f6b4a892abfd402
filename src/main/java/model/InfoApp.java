/*
 * Holds six public string fields describing a book, with an empty constructor and a copy
 * constructor.
 */
package model;

public class InfoApp {

  public InfoApp() {

  }

  /**
   * Copies the six field references one by one, and a null argument throws a NullPointerException
   * on the first access.
   */
  public InfoApp(InfoApp infoApp) {
    book_id = infoApp.book_id;
    book_name = infoApp.book_name;
    book_image_url = infoApp.book_image_url;
    writter_name = infoApp.writter_name;
    bannertwoximage = infoApp.bannertwoximage;
    about_book = infoApp.about_book;
  }



  public String book_id;
  public String book_name;
  public String book_image_url;
  public String writter_name;
  public String bannertwoximage;
  public String about_book;
}

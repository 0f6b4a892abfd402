package reponse;

/**
 * Element of a book's "book_images" list; the app reads none of its fields.
 */
public class BookImage {
}

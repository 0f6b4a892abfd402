package reponse;

/**
 * Element of a book's "categories" list; the app reads none of its fields.
 */
public class Category {
}

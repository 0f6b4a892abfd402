/*
 * Callbacks for a book suggestion: a success message, progress hooks and failure text.
 */
package interfaces;

public interface ISuggestBooksView extends IView {

    public void Success(String message);
    public void showLoadingProgressBar(String msg);
    public void hideLoadingProgressBar();
    public void Failed(String msg);
}

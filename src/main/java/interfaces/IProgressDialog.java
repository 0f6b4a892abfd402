/*
 * Adds only showing and hiding a loading indicator to IView.
 */
package interfaces;

public interface IProgressDialog extends IView {

    public void hideLoadingProgressBar();

    void showLoadingProgressBar(String message);
}

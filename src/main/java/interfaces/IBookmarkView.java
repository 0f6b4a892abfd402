/*
 * View callbacks for a received Bookmark list, an add-success message, progress show and hide, and
 * failure text.
 */
package interfaces;

import java.util.List;

import model.Bookmark;

public interface IBookmarkView extends IView{

    public void showLoadingProgressBar(String msg);
    public void hideLoadingProgressBar();
    public void Failed(String msg);
    public void bookmarksListReceived(List<Bookmark> response);
    public void bookmarkAddedSuccessfully(String message);
}

/*
 * Delivers a list of Notification models, with progress show and hide and failure-message hooks.
 */
package interfaces;

import java.util.List;

import model.Notification;

public interface INotificationView  extends IView{

    public void noticationListReceived(List<Notification> response);
    public void showLoadingProgressBar(String msg);
    public void hideLoadingProgressBar();
    public void Failed(String msg);
}

/*
 * Holds the notification list that Gson reads from the reply's data object. It stays null when the
 * key is absent.
 */
package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.Notification;

/**
 * Gson model of the notification reply's "data" object.
 */
public class NotificationResponse {
    @SerializedName("notifications")
    @Expose
    private List<Notification> notifications;

    public List<Notification> getNotifications() {
        return notifications;
    }
}

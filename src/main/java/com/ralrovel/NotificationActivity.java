/*
 * Fetches the signed-in user's notifications once in onCreate, using the sid and login token from
 * preferences, and shows them in a vertical list. A reply either fills the list through a new
 * adapter or shows the "none found" view; a failure only raises an alert.
 */
package com.ralrovel;

import adapter.NotificationAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrovel.databinding.ActivityNotificationBinding;

import interfaces.INotificationView;

import java.util.List;

import model.Notification;

import presenter.NoticationPresenter;

import utills.StaticData;

/**
 * The signed-in user's notifications.
 */
public class NotificationActivity extends BaseActivity implements INotificationView {

    ActivityNotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        intialize_toolbar(false, true, true, false, true, getString(R.string.notifications_title));
        binding.notificationList.setLayoutManager(new LinearLayoutManager(this));
        NoticationPresenter presenter = new NoticationPresenter(getApplicationClass(), this, this);
        // A missing sid or token is sent as an empty string; no login check is made here.
        presenter.fetchNotification(mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""));
    }

    @Override
    public void noticationListReceived(List<Notification> notifications) {
        // Each reply gets a fresh adapter that replaces any earlier one.
        binding.notificationList.setAdapter(new NotificationAdapter(notifications));
        // A null list is treated like an empty one: the list is hidden and the empty message
        // shown.
        boolean empty = notifications == null || notifications.isEmpty();
        binding.noNotificationFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.notificationList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void Failed(String message) {
        showAlert(this, getString(R.string.app_name), message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

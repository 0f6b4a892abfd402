/*
 * Runs one DownloadingPresenter.download() per start command and reports its outcome as local
 * broadcasts on BookFragment's progress action. Each broadcast carries the "bookId" extra it was
 * started with. A start publishes progress 0, success publishes "complete", and failure publishes
 * no extras. Success, failure and logout each stop the service.
 */
package com.ralrovel;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fragment.BookFragment;

import interfaces.ISettingsView;

import okhttp3.Headers;

import org.json.JSONObject;

import presenter.DownloadingPresenter;

import settingstructure.RalrovelApp;

/**
 * Runs DownloadingPresenter.download() and reports it on BookFragment's progress broadcast for the
 * "bookId" extra it was started with.
 */
public class DownloadingService extends Service implements ISettingsView {
    private String bookId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can receive a null intent; bookId is then null. Each new start
        // overwrites it, so later broadcasts carry the latest id.
        bookId = intent != null ? intent.getStringExtra("bookId") : null;
        new DownloadingPresenter((RalrovelApp) getApplication(), this, this).download();
        // With START_NOT_STICKY, a service killed mid-download is not recreated on its own.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void publish(Intent intent) {
        intent.setAction(BookFragment.PROGRESS_UPDATE_ACTION);
        intent.putExtra("bookId", bookId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void showLoadingProgressBar(String msg) {
        // Reports progress 0 for this book when the presenter starts its loading step.
        publish(new Intent().putExtra("progress", 0));
    }

    @Override
    public void hideLoadingProgressBar() {
    }

    @Override
    public void Success(JSONObject response) {
        publish(new Intent().putExtra("complete", true));
        // Stopping after the broadcast ends the service once the final state has been sent.
        stopSelf();
    }

    @Override
    public void Failed(String msg) {
        // No "progress" extra: BookFragment resets the row.
        publish(new Intent());
        stopSelf();
    }

    @Override
    public void logout(JSONObject response) {
        // Stops without any broadcast, so BookFragment receives no update for this case.
        stopSelf();
    }

    @Override
    public void forceUpdate(Headers headers) {
    }

    @Override
    public Context getContext() {
        return this;
    }
}

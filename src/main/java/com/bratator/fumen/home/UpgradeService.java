/*
 * Runs a one-shot APK download in a started service. onStartCommand launches a single worker
 * thread that streams the file over HttpURLConnection into app-private storage and broadcasts its
 * status to this package. onDestroy raises a volatile cancel flag that the download loop polls
 * between reads. On success the receiver gets the file, and installApk can then hand it to the
 * system installer through a FileProvider URI. A finished or failed download stops the service
 * itself; a cancelled one relies on the stop that caused it.
 */
package com.bratator.fumen.home;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.bratator.fumen.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the APK named by the extra upgradeApkUrl into app storage on a worker thread and
 * reports through the broadcast com.kycq.upgrade.info: upgradeStatus 1 with upgradeProgress
 * (0-100) from the start, before connecting, and while downloading, 2 with upgradeFile when
 * done, 3 on failure.
 */
public class UpgradeService extends Service {

    private Thread worker;
    private volatile boolean cancelled;

    public static void installApk(Context context, File apkFile) {
        // The authority is the package name plus .fileprovider, so a provider with that authority
        // must be declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Read permission lets the installer open the content URI; NEW_TASK is required when the
        // context is not an activity, such as this service.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Stops the service; the running download ends and its partial file is removed. */
    public static void cancelDownload(Context context) {
        context.stopService(new Intent(context, UpgradeService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start while a download runs is ignored.
        if (worker == null) {
            // A null intent, or one without the extra, gives a null URL, which new URL rejects, so
            // the download reports failure with status 3.
            String url = intent == null ? null : intent.getStringExtra("upgradeApkUrl");
            worker = new Thread(() -> download(url), "upgrade");
            worker.start();
        }
        return START_NOT_STICKY;
    }

    private void download(String url) {
        // The path is fixed, so each download overwrites the previous file.
        File file = new File(new File(getFilesDir(), "upgrade"), "upgrade.apk");
        HttpURLConnection connection = null;
        sendStatus(new Intent().putExtra("upgradeProgress", 0), 1);
        try {
            file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLength();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (cancelled) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    // done times 100 is computed as a long, so large files do not overflow. For
                    // example, 5,000,000 of 20,000,000 bytes gives 25. A missing length (-1) keeps
                    // progress at 0.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Sends one broadcast per percent change, at most 101 for a known length,
                    // rather than one per 8 KB chunk.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        sendStatus(new Intent().putExtra("upgradeProgress", progress), 1);
                    }
                }
            }
            sendStatus(new Intent().putExtra("upgradeFile", file), 2);
        } catch (Exception e) {
            Logger.e(e);
            // Removes the partial file after any failure, including a non-200 response or a
            // cancellation.
            file.delete();
            // A cancelled download sends no failure status.
            if (!cancelled) {
                sendStatus(new Intent(), 3);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // When cancelled, the service is already being stopped, so stopSelf is skipped.
            if (!cancelled) {
                stopSelf();
            }
        }
    }

    /** Sent to this app only, as UpgradeActivity's receiver is not exported. */
    private void sendStatus(Intent intent, int status) {
        intent.setAction("com.kycq.upgrade.info").setPackage(getPackageName());
        sendBroadcast(intent.putExtra("upgradeStatus", status));
    }

    @Override
    public void onDestroy() {
        // The worker sees this at its next chunk, then throws and cleans up.
        cancelled = true;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}

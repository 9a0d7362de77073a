/*
 * Downloads an APK from a URL on the IntentService worker thread into the external cache directory
 * and reports each stage as a local broadcast on ACTION_UPGRADE_INFO, carrying EXTRA_STATUS plus
 * either a percentage or the finished File. onHandleIntent reads the URL and notify flag, clears
 * notifications left from an earlier run, prepares a shared notification builder and registers
 * cancelReceiver before calling downloadApk. downloadApk then reports through publishProgress,
 * showInstallNotification or notifyDownloadFailed. Cancellation is a flag set by a global
 * ACTION_CANCEL broadcast and checked after every chunk.
 */
package com.telvira.zhuzhuwang.upgrade;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * description: 版本升级服务
 */
public class UpgradeService extends IntentService {

    /**
     * Action of every status broadcast this service sends through LocalBroadcastManager;
     * UpgradeActivity listens on it.
     */
    public static final String ACTION_UPGRADE_INFO = "com.belvebex.upgrade.info";

    public static final String EXTRA_APK_URL = "upgradeApkUrl";
    public static final String EXTRA_NOTIFY = "upgradeNotify";
    public static final String EXTRA_STATUS = "upgradeStatus";
    public static final String EXTRA_PROGRESS = "upgradeProgress";
    public static final String EXTRA_FILE = "upgradeFile";

    /**
     * Values carried in EXTRA_STATUS; a receiver that finds no status falls back to
     * STATUS_FAILURE.
     */
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILURE = 3;

    /**
     * Sent with a plain global broadcast, by sendCancelBroadcast or the progress notification's
     * tap, not through LocalBroadcastManager.
     */
    private static final String ACTION_CANCEL = "com.belvebex.upgrade.cancel";

    /**
     * Separate ids let the success and failure notifications stay up while the progress one is
     * cancelled.
     */
    private static final int NOTIFICATION_ID_PROGRESS = 1000;
    private static final int NOTIFICATION_ID_SUCCESS = 1001;
    private static final int NOTIFICATION_ID_FAILURE = 1002;

    /**
     * Scale of all progress values: the percentage computed in downloadApk and the notification
     * progress bar's maximum.
     */
    private static final int MAX_PROGRESS = 100;
    private static final int REQUEST_CODE = 0;

    private String apkUrl;
    private boolean notifyEnabled;
    /**
     * Written on the main thread by cancelReceiver and read on the worker thread inside the
     * download loop.
     */
    private boolean cancelled;
    private boolean receiverRegistered;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    public UpgradeService() {
        super(UpgradeService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        apkUrl = intent.getStringExtra(EXTRA_APK_URL);
        // Defaults to false, so notifications appear only for callers that set EXTRA_NOTIFY
        // explicitly.
        notifyEnabled = intent.getBooleanExtra(EXTRA_NOTIFY, false);
        if (apkUrl == null) {
            return;
        }

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears all three notification ids so a stale success or failure notification from an
        // earlier run does not stay beside the new progress.
        notificationManager.cancel(NOTIFICATION_ID_PROGRESS);//先取消之前的通知
        notificationManager.cancel(NOTIFICATION_ID_SUCCESS);
        notificationManager.cancel(NOTIFICATION_ID_FAILURE);

        // Title and icon come from the application's label and icon; the later notification
        // methods change only the text, progress and tap action on this same builder.
        notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setContentTitle(getString(getApplicationInfo().labelRes));
        notificationBuilder.setSmallIcon(getApplicationInfo().icon);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_CANCEL);
        // Registered before downloading so a cancel broadcast arriving mid-download flips the flag
        // the loop checks.
        registerReceiver(cancelReceiver, intentFilter);
        receiverRegistered = true;

        downloadApk();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cancelReceiver != null && receiverRegistered) {
            unregisterReceiver(cancelReceiver);
            receiverRegistered = false;
            cancelReceiver = null;
        }
    }

    private void downloadApk() {
        File apkFile = null;
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(apkUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoOutput(false);
            // Connect and read each time out after 10 s; a timeout throws and ends in the failure
            // path.
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            // Asks for an uncompressed body so the bytes read add up to the Content-Length used as
            // the progress denominator.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.connect();
            long length = connection.getContentLength();
            // getContentLength returns -1 when the length is unknown; with no positive total, no
            // percentage can be computed, so this counts as a failure.
            if (length <= 0) {//长度异常
                notifyDownloadFailed();
                return;
            }
            inputStream = connection.getInputStream();
            int read;
            int lastProgress = 0;
            long total = 0;
            int progress;

            // Timestamped name, so each run writes a new file rather than overwriting an earlier
            // download.
            apkFile = createApkFile();
            fileOutputStream = new FileOutputStream(apkFile);
            byte[] buffer = new byte[2 * 1024];
            // Sends 0% first so listeners switch to the downloading state before any bytes arrive.
            publishProgress(0);
            while ((read = inputStream.read(buffer)) != -1) {
                total += read;
                fileOutputStream.write(buffer, 0, read);
                // Multiplies in long before dividing, so large files keep precision: with length
                // 5,000,000 and total 1,250,000 the result is 125,000,000 / 5,000,000 = 25.
                progress = (int) (total * MAX_PROGRESS / length);
                // Broadcasts only when the whole percentage changes, at most about 100 times,
                // instead of once per 2 KB chunk.
                if (progress != lastProgress) {
                    publishProgress(progress);
                }
                // Checked after the chunk is written, so cancelling deletes the partial file; no
                // status broadcast follows, so listeners see only the last progress value.
                if (cancelled) {
                    apkFile.delete();
                    notificationManager.cancel(NOTIFICATION_ID_PROGRESS);
                    return;
                }
                lastProgress = progress;
            }
            // Sent even if 100% was already published, so the progress notification switches to
            // its finished text.
            publishProgress(MAX_PROGRESS);
            showInstallNotification(apkFile);
        } catch (Exception e) {
            e.printStackTrace();
            if (apkFile != null) {
                apkFile.delete();
            }
            notifyDownloadFailed();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    private BroadcastReceiver cancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            cancelled = true;
        }
    };

    private void publishProgress(int progress) {
        // The local broadcast is sent whether or not notifications are enabled.
        Intent progressIntent = new Intent(ACTION_UPGRADE_INFO);
        progressIntent.putExtra(EXTRA_STATUS, STATUS_DOWNLOADING);
        progressIntent.putExtra(EXTRA_PROGRESS, progress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(progressIntent);
        //通过通知显示进度
        if (notifyEnabled) {//弹出通知
            Intent intent = new Intent();
            intent.setAction(ACTION_CANCEL);
            // Tapping the progress notification fires ACTION_CANCEL; FLAG_UPDATE_CURRENT with the
            // fixed request code keeps reusing one PendingIntent.
            PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pi);
            // Progress 100 shows the finished text; any lower value shows the percentage.
            if (progress >= MAX_PROGRESS) {
                notificationBuilder.setContentText("下载完成");
            } else {
                notificationBuilder.setContentText("下载中" + progress + "%");
            }
            notificationBuilder.setProgress(MAX_PROGRESS, progress, false);
            notificationManager.notify(NOTIFICATION_ID_PROGRESS, notificationBuilder.build());
        }
    }

    private void showInstallNotification(File file) {
        Intent intent = new Intent(ACTION_UPGRADE_INFO);
        intent.putExtra(EXTRA_STATUS, STATUS_SUCCESS);
        // File is Serializable, so it can travel in the local broadcast for the activity to
        // install from.
        intent.putExtra(EXTRA_FILE, file);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        if (notifyEnabled) {
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0的兼容
                // From Android 7.0 (API 24) on, the APK is passed as a content URI from a
                // FileProvider, whose authority must equal the package name plus
                // ".PictureProvider", with read permission granted; older versions use a file URI.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".PictureProvider", file);
                intent = new Intent("android.intent.action.INSTALL_PACKAGE");
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // Auto-cancel removes the success notification once tapped; the progress notification
            // is then removed so only the success one remains.
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setContentText("下载完成,立刻安装");
            notificationManager.notify(NOTIFICATION_ID_SUCCESS, notificationBuilder.build());
            notificationManager.cancel(NOTIFICATION_ID_PROGRESS);
        }
    }

    private void notifyDownloadFailed() {
        Intent intent = new Intent(ACTION_UPGRADE_INFO);
        intent.putExtra(EXTRA_STATUS, STATUS_FAILURE);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        if (notifyEnabled) {
            Intent dlIntent = new Intent(getApplicationContext(), UpgradeService.class);
            // The retry intent carries only the URL, so the restarted download reads the notify
            // flag as false and reports only through local broadcasts.
            dlIntent.putExtra(EXTRA_APK_URL, apkUrl);
            PendingIntent pendingIntent = PendingIntent.getService(this, REQUEST_CODE, dlIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentText("下载失败,重新下载");
            notificationManager.notify(NOTIFICATION_ID_FAILURE, notificationBuilder.build());
            notificationManager.cancel(NOTIFICATION_ID_PROGRESS);
        }
    }

    private File createApkFile() {
        String fileName = System.currentTimeMillis() + ".apk";
        return new File(getExternalCacheDir(), fileName);
    }

    /**
     * Same install logic as the success notification, but started at once from the given context.
     */
    public static void installApk(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0的兼容
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".PictureProvider", file);
            Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            // NEW_TASK lets the install screen start even when the context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Reaches cancelReceiver only while a download is running, since that is when it is
     * registered.
     */
    public static void sendCancelBroadcast(Context context) {
        Intent intent = new Intent(ACTION_CANCEL);
        context.sendBroadcast(intent);
    }
}

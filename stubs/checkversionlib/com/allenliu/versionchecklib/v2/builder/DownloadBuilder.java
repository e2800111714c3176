// Stand-in for CheckVersionLib's DownloadBuilder (com.allenliu.versionchecklib.v2.builder): runs the version request, offers the version the listener returns, downloads and installs it.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {

    private static final String CHANNEL_ID = "versionchecklib";
    private static final int NOTIFICATION_ID = 0x7e01;

    private final RequestVersionBuilder mRequestVersionBuilder;
    private final RequestVersionListener mRequestVersionListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * All four switches start false here, whereas CheckVersionLib shows the notification, the
     * downloading dialog and the download-fail dialog unless they are turned off.
     */
    private boolean mForceRedownload;
    private boolean mShowNotification;
    private boolean mShowDownloadingDialog;
    private boolean mShowDownloadFailDialog;
    private CustomDownloadingDialogListener mCustomDownloadingDialogListener;

    DownloadBuilder(RequestVersionBuilder requestVersionBuilder, RequestVersionListener requestVersionListener) {
        mRequestVersionBuilder = requestVersionBuilder;
        mRequestVersionListener = requestVersionListener;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        mForceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        mShowNotification = showNotification;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        mShowDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        mShowDownloadFailDialog = showDownloadFailDialog;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        mCustomDownloadingDialogListener = listener;
        return this;
    }

    /**
     * Requests the version off the main thread; the listener gets the answer on the main thread,
     * and a UIData it returns is offered in a dialog.
     */
    public void executeMission(final Context context) {
        AllenVersionChecker.getInstance().getHttpClient().newCall(mRequestVersionBuilder.buildRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (!call.isCanceled()) {
                    mMainHandler.post(() -> mRequestVersionListener.onRequestVersionFailure(String.valueOf(e.getMessage())));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    final String result = body.string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    mMainHandler.post(() -> {
                        UIData uiData = mRequestVersionListener.onRequestVersionSuccess(DownloadBuilder.this, result);
                        if (uiData != null) {
                            showVersionDialog(context, uiData);
                        }
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private void showVersionDialog(final Context context, final UIData uiData) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setPositiveButton("确定", (dialog, which) -> download(context, uiData))
                .setNegativeButton("取消", null)
                .show();
    }

    private void download(final Context context, final UIData uiData) {
        Uri uri = Uri.parse(uiData.getDownloadUrl());
        final File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                uri.getLastPathSegment() == null ? "update.apk" : uri.getLastPathSegment());
        if (apk.exists() && !mForceRedownload) {
            install(context, apk);
            return;
        }
        // Without a custom listener this stub shows no downloading dialog at all, whereas
        // CheckVersionLib then falls back to its own built-in downloading dialog.
        final Dialog downloadingDialog = mShowDownloadingDialog && mCustomDownloadingDialogListener != null
                ? mCustomDownloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData) : null;
        if (downloadingDialog != null) {
            downloadingDialog.show();
        }
        showProgress(context, uiData, downloadingDialog, 0);
        Request request = new Request.Builder().url(uiData.getDownloadUrl()).build();
        AllenVersionChecker.getInstance().getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mMainHandler.post(() -> {
                    finish(context, downloadingDialog);
                    if (!call.isCanceled() && mShowDownloadFailDialog) {
                        new AlertDialog.Builder(context)
                                .setTitle(uiData.getTitle())
                                .setMessage("下载失败")
                                .setPositiveButton("重试", (dialog, which) -> download(context, uiData))
                                .setNegativeButton("取消", null)
                                .show();
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body();
                     InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(apk)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int shown = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != shown) {
                            shown = progress;
                            mMainHandler.post(() -> showProgress(context, uiData, downloadingDialog, progress));
                        }
                    }
                } catch (IOException e) {
                    apk.delete();
                    onFailure(call, e);
                    return;
                }
                mMainHandler.post(() -> {
                    finish(context, downloadingDialog);
                    install(context, apk);
                });
            }
        });
    }

    private void showProgress(Context context, UIData uiData, Dialog downloadingDialog, int progress) {
        if (downloadingDialog != null) {
            mCustomDownloadingDialogListener.updateUI(downloadingDialog, progress, uiData);
        }
        if (mShowNotification) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
            }
            manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(uiData.getTitle())
                    .setContentText(progress + "%")
                    .setProgress(100, progress, false)
                    .setOngoing(true)
                    .build());
        }
    }

    private void finish(Context context, Dialog downloadingDialog) {
        if (downloadingDialog != null) {
            downloadingDialog.dismiss();
        }
        if (mShowNotification) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        }
    }

    private void install(Context context, File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", apk);
        context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}

/*
 * Shares text or a file URI with other apps through an ACTION_SEND intent. Builder collects the
 * settings and build() copies them into an immutable-by-convention manager. Nothing is validated
 * until shareBySystem() runs. That method checks the parameters, has createShareIntent() build a
 * text or stream intent, and optionally wraps it in the system chooser. It then starts it either
 * plainly or for a result.
 */
package com.obnotor.jingqiao.commonsdk.fileutils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

/**
 * 本地文件或文本分享给其他应用，调用系统的本地分享。
 */

public class ShareFilesManager {
    private static final String TAG = "Share2";
    private String contentType;
    private Uri shareFileUri;
    private String contentText;
    private Activity activity;
    private String componentPackageName;
    private String componentClassName;
    private String title;
    /**
     * -1, the Builder default, means start the share with startActivity and expect no result.
     */
    private int requestCode;
    private boolean forcedUseSystemChooser;

    /**
     * Private, so instances come only from Builder.build(); every field is copied once and not
     * changed here afterwards, except title.
     */
    private ShareFilesManager(Builder builder) {
        this.activity = builder.activity;
        this.contentType = builder.contentType;
        this.title = builder.title;
        this.shareFileUri = builder.shareFileUri;
        this.contentText = builder.textContent;
        this.componentPackageName = builder.componentPackageName;
        this.componentClassName = builder.componentClassName;
        this.requestCode = builder.requestCode;
        this.forcedUseSystemChooser = builder.forcedUseSystemChooser;
    }

    /**
     * 使用系统自带分享
     */
    public void shareBySystem() {
        // Runs before createShareIntent because the switch there throws on a null contentType;
        // this check rejects null and empty types first.
        if (!checkShareParam()) {
            return;
        }

        Intent shareIntent = createShareIntent();
        // Null means contentType passed the checks but is not one of the five supported constants.
        if (shareIntent == null) {
            Log.e(TAG, "shareBySystem cancel.");
            return;
        }

        // Normalised so the chooser always receives a non-null title.
        if (title == null) {
            title = "";
        }

        //每次调用系统的分享时，都弹出系统弹窗
        if (forcedUseSystemChooser) {
            // The chooser wraps the built intent, so the user picks a target every time instead of
            // a remembered default being used.
            shareIntent = Intent.createChooser(shareIntent, title);
        }

        //校验Intent是否有效
        if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                // 这里才是真正的跳转
                if (requestCode != -1) {
                    activity.startActivityForResult(shareIntent, requestCode);
                } else {
                    activity.startActivity(shareIntent);
                }
            } catch (Exception e) {
                // Any failure to start the activity is logged and swallowed, so callers get no
                // signal that the share did not open.
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
    }

    /**
     * 创建Intent 分享
     *
     * @return 分享的Intent，不支持的类型返回null
     */
    private Intent createShareIntent() {
        // Base intent shared by both branches: ACTION_SEND with NEW_TASK and the default category.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // An explicit target is set only when both package and class are non-empty; with either
        // missing the intent stays implicit.
        if (!TextUtils.isEmpty(componentPackageName) && !TextUtils.isEmpty(componentClassName)) {
            ComponentName component = new ComponentName(componentPackageName, componentClassName);
            shareIntent.setComponent(component);
        }

        // Matching is by exact string, so a value such as "image/png" is not a case and falls
        // through to default, returning null.
        switch (contentType) {
            case ShareContentType.TEXT:
                // Text is sent inline as EXTRA_TEXT; no URI is attached even if one was set.
                shareIntent.putExtra(Intent.EXTRA_TEXT, contentText);
                shareIntent.setType(ShareContentType.TEXT);
                break;

            case ShareContentType.IMAGE:
            case ShareContentType.AUDIO:
            case ShareContentType.VIDEO:
            case ShareContentType.FILE:
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
                shareIntent.setType(contentType);
                // The file travels as EXTRA_STREAM, and the read-grant flag lets the receiver open
                // the URI.
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Dereferencing is safe here only because checkShareParam already required a
                // non-null URI for every non-text type.
                Log.d(TAG, "Share uri: " + shareFileUri.toString());

                //19及以下都需要手动独立授权
                if (Build.VERSION.SDK_INT <= 19) {
                    // Queries every activity that accepts this unwrapped intent and grants each
                    // package read access to the URI one by one. This runs before any chooser
                    // wrapping happens.
                    List<ResolveInfo> resInfoList = activity.getPackageManager()
                            .queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        activity.grantUriPermission(packageName, shareFileUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
                break;
            default:
                // Unsupported types are only reported in the log; the null return stops
                // shareBySystem.
                Log.e(TAG, contentType + " is not support share type.");
                shareIntent = null;
                break;
        }

        return shareIntent;
    }

    /**
     * 验证分享的参数 是否全
     *
     * @return 是否满足分享条件
     */
    private boolean checkShareParam() {
        // Checks run in order: activity, then type, then the payload the type needs; the first
        // failure is logged and ends the check.
        if (activity == null) {
            Log.e(TAG, "activity is null.");
            return false;
        }

        if (TextUtils.isEmpty(contentType)) {
            Log.e(TAG, "Share content type is empty.");
            return false;
        }

        // The text type needs non-empty text. Every other type needs a URI, including unsupported
        // ones, so "image/png" with no URI fails here before the type is rejected.
        if (ShareContentType.TEXT.equals(contentType)) {
            if (TextUtils.isEmpty(contentText)) {
                Log.e(TAG, "Share text context is empty.");
                return false;
            }
        } else {
            if (shareFileUri == null) {
                Log.e(TAG, "Share file path is null.");
                return false;
            }
        }

        return true;
    }

    /**
     * 分享文件
     */
    public static class Builder {
        /**
         * Defaults: any-file type, no result code (-1), and the chooser forced on.
         */
        private String contentType = ShareContentType.FILE;
        private String title;
        private Uri shareFileUri;
        private String textContent;
        private String componentPackageName;
        private String componentClassName;
        private Activity activity;
        private int requestCode = -1;
        private boolean forcedUseSystemChooser = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * @param contentType 以ShareContentType定义的常量来设置分享内容的格式
         * @return Builder
         */
        public Builder setContentType(String contentType) {
            // Any string is stored; only the ShareContentType values produce an intent later.
            this.contentType = contentType;
            return this;
        }

        /**
         * @param title 显示在窗口上面的分享标题
         * @return Builder
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * @param uri 分享的文件路径(仅文件分享方式提供)
         * @return Builder
         */
        public Builder setShareFileUri(Uri uri) {
            this.shareFileUri = uri;
            return this;
        }

        /**
         * @param textContent 分享的文本内容(仅文本分享方式提供)
         * @return Builder
         */
        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        /**
         * @param componentPackageName 发送文件给第三方包
         * @param componentClassName   发送文件给第三包的类
         * @return Builder
         */
        public Builder setShareToComponent(String componentPackageName, String componentClassName) {
            // Both parts must be non-empty for createShareIntent to target the component; one
            // alone is ignored.
            this.componentPackageName = componentPackageName;
            this.componentClassName = componentClassName;
            return this;
        }

        /**
         * 关联 OnActivityResults 使用
         *
         * @param requestCode 发送时的Code
         * @return Builder
         */
        public Builder setOnActivityResult(int requestCode) {
            // Any value other than -1 switches shareBySystem to startActivityForResult with this
            // code.
            this.requestCode = requestCode;
            return this;
        }

        /**
         * @param forcedUseSystemChooser true=每次都会调用系统分享弹窗，false=自行设置
         * @return Builder
         */
        public Builder forcedUseSystemChooser(boolean forcedUseSystemChooser) {
            this.forcedUseSystemChooser = forcedUseSystemChooser;
            return this;
        }

        /**
         * @return 构建分享管理器实体。
         */
        public ShareFilesManager build() {
            // No validation happens here; a missing activity or payload is caught only when
            // shareBySystem runs.
            return new ShareFilesManager(this);
        }
    }
}

/*
 * Shows a course item of view type 3 as a downloadable file row with a title, a status text, a
 * ring progress and a rounded cover, and runs its downloads. A tap on the download area opens an
 * open/share/redownload dialog when a file already exists at the item's path, pauses when the
 * item's state is 3, or else starts a download through the shared download manager. One listener
 * gets every download callback; each callback scans the adapter's data for type-3 items whose file
 * id equals the task id, updates their status text, progress and state, and refreshes those rows
 * so convert redraws them. The completed, paused and error callbacks also ask the manager to drop
 * its record of the task.
 */
package com.obnotor.jq.course.mvp.ui.adapter.provider;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.obnotor.jingqiao.commonres.dialog.select.SingleSelectTextDialog;
import com.obnotor.jingqiao.commonsdk.fileutils.Share2FilesUtil;
import com.obnotor.jingqiao.commonsdk.http.download.FilesDownLoadManager;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 文件类型布局
 */
public class FileProvider extends BaseItemProvider<CourseEntitys> {

    /**
     * Built once per provider and reused on each bind: 10dp rounded corners, centre crop, decoded
     * at 40dp square.
     */
    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10)))
            .centerCrop().override(SizeUtils.dp2px(40), SizeUtils.dp2px(40)); //圆角

    /**
     * Held so the share action can hand an Activity to Share2FilesUtil alongside the context.
     */
    private Activity mAty;

    public FileProvider(Activity activity) {
        // Registers three child views so their taps reach onChildClick; only the download area is
        // handled there.
        addChildClickViewIds(R.id.id_ll_download, R.id.id_ll_preview, R.id.id_pb);
        this.mAty = activity;

    }


    @Override
    public int getLayoutId() {
        return R.layout.item_strengthen;
    }

    @Override
    public void convert(BaseViewHolder helper, CourseEntitys data) {
        //名称
        helper.setText(R.id.id_tv_title, data.getEname());
        //下载提示
        helper.setText(R.id.id_progress, data.getProgressState());
        //进度条
        DonutProgress progress = helper.findView(R.id.id_pb);
        // The value is a percentage set by the download callbacks, so a maximum of 100 matches it.
        progress.setProgress(data.getProgress());
        progress.setMax(100);
        // The ring shows only while strictly between 0 and 100: 0 (not started) and 100 (set on
        // completion) both hide it.
        if (data.getProgress() > 0 && data.getProgress() < 100) {
            progress.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.GONE);
        }
        //封面
        ImageView imageView = helper.getView(R.id.id_img_icon);
        // Falls back to the error drawable when the photo cannot be loaded.
        GlideArms.with(imageView)
                .load(data.getPhoto())
                .error(R.drawable.pic_pager)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, CourseEntitys data, int position) {
        super.onChildClick(helper, view, data, position);
        if (view.getId() == R.id.id_ll_download) {
            //处理下载
            String url = data.getRemoteAddress();
            String filename = data.getFileName();
            String filePath = data.getFilePath();
            // Whether a file exists at the stored path picks the branch: present offers the choice
            // dialog, absent pauses or starts a download.
            if (FileUtils.isFile(filePath)) {
                //已经下载的提示list
                List<SingleSelectTextDialog.TextSingleEntity> list = new ArrayList<>();
                // The positions 0, 1 and 2 given here are the values the switch in the callback
                // tests.
                list.add(new SingleSelectTextDialog.TextSingleEntity().setContent(context.getString(R.string.tv_see)).setPosition(0));
                list.add(new SingleSelectTextDialog.TextSingleEntity().setContent(context.getString(R.string.tv_share)).setPosition(1));
                list.add(new SingleSelectTextDialog.TextSingleEntity().setContent(context.getString(R.string.tv_redownload)).setPosition(2));

                SingleSelectTextDialog.create(getContext()).show(list, new SingleSelectTextDialog.TextSingleListener() {
                    @Override
                    public void CallBack(String title, int position) {
                        switch (position) {
                            case 0:
                                Share2FilesUtil.create().openFile(getContext(), filePath);
                                break;
                            case 1:
                                Share2FilesUtil.create().shareFile(getContext(), mAty, filePath);
                                break;
                            case 2:
                                // Deletes the old file first, then starts a new download with the
                                // same url and file name, reported through the shared listener.
                                FileUtils.delete(filePath);
                                FilesDownLoadManager.getInstance().download(url, filename, taskDownloadListener);
                                break;
                        }
                    }
                });
            } else {
                // 状态 3 为下载中, 再次点击暂停
                if (data.getFileState() == 3) {
                    // Pauses by the item's file id and returns, so a tap on an active download
                    // does not start it again.
                    FilesDownLoadManager.getInstance().pause(data.getFileId());
                    return;
                }

                // The listener finds this row later only if the item's file id equals the id of
                // the task the manager creates.
                FilesDownLoadManager.getInstance().download(url, filename, taskDownloadListener);
            }
        }
    }

    @Override
    public int getItemViewType() {
        // Must equal the item type that every listener callback filters on, or progress updates
        // would never find these rows.
        return 3;
    }

    /**
     * A single listener serves all downloads from this provider; it looks up rows by id at each
     * callback instead of holding view holders, so recycled rows still get the right data.
     */
    private FileDownloadListener taskDownloadListener = new FileDownloadListener() {

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            LogUtils.d("pending", task.getFilename(), task.getId(), soFarBytes);
            // The adapter is null until the provider is attached; callbacks arriving earlier
            // update nothing.
            if (getAdapter() != null) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    CourseEntitys entity = getAdapter().getData().get(i);
                    // Every matching item is updated, not just the first, since the loop does not
                    // stop on a match.
                    if (entity.getItemType() == 3 && entity.getFileId() == task.getId()) {
                        entity.setProgressState("正在连接");
                        entity.setFileState(task.getStatus());
                        getAdapter().notifyItemChanged(i);
                    }
                }
            }
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            LogUtils.d("progress", task.getFilename(), task.getId(), soFarBytes);
            if (getAdapter() != null) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    CourseEntitys entity = getAdapter().getData().get(i);
                    if (entity.getItemType() == 3 && entity.getFileId() == task.getId()) {
                        // Skips the percentage when the total size is not known yet, which also
                        // avoids dividing by zero.
                        if (totalBytes > 0) {
                            // The float cast keeps integer division from giving 0; for example 512
                            // of 2048 bytes gives 0.25 × 100 = 25.
                            getAdapter().getData().get(i).setProgress((int) ((float) soFarBytes / totalBytes * 100));
                        }
                        getAdapter().getData().get(i).setProgressState("下载中");
                        getAdapter().getData().get(i).setFileState(task.getStatus());
                        getAdapter().notifyItemChanged(i);
                    }
                }
            }
        }

        @Override
        protected void started(BaseDownloadTask task) {
            LogUtils.d("started", task.getFilename(), task.getId());
            if (getAdapter() != null) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    CourseEntitys entity = getAdapter().getData().get(i);
                    if (entity.getItemType() == 3 && entity.getFileId() == task.getId()) {
                        getAdapter().getData().get(i).setProgressState("开始下载");
                        getAdapter().getData().get(i).setFileState(task.getStatus());
                        getAdapter().notifyItemChanged(i);
                    }
                }
            }
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            LogUtils.d("completed", task.getFilename(), task.getId());
            if (getAdapter() != null) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    CourseEntitys entity = getAdapter().getData().get(i);
                    if (entity.getItemType() == 3 && entity.getFileId() == task.getId()) {
                        getAdapter().getData().get(i).setProgressState("已下载");
                        // Set to 100 so convert hides the ring even if the last progress callback
                        // reported less.
                        getAdapter().getData().get(i).setProgress(100);
                        getAdapter().getData().get(i).setFileState(task.getStatus());
                        getAdapter().notifyItemChanged(i);
                    }
                }
            }
            // Done after the rows are updated; the same removal follows pause and error, so a
            // later tap starts a fresh task.
            FilesDownLoadManager.getInstance().removeTaskForViewHolder(task.getId());
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            LogUtils.d("paused", task.getFilename(), task.getId());
            if (getAdapter() != null) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    CourseEntitys entity = getAdapter().getData().get(i);
                    if (entity.getItemType() == 3 && entity.getFileId() == task.getId()) {
                        getAdapter().getData().get(i).setProgressState("继续下载");
                        getAdapter().getData().get(i).setFileState(task.getStatus());
                        getAdapter().notifyItemChanged(i);
                    }
                }
            }
            FilesDownLoadManager.getInstance().removeTaskForViewHolder(task.getId());
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            LogUtils.d("error", e.getMessage());
            if (getAdapter() != null) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    CourseEntitys entity = getAdapter().getData().get(i);
                    if (entity.getItemType() == 3 && entity.getFileId() == task.getId()) {
                        getAdapter().getData().get(i).setProgressState("下载错误");
                        getAdapter().getData().get(i).setFileState(task.getStatus());
                        getAdapter().notifyItemChanged(i);
                    }
                }
            }
            FilesDownLoadManager.getInstance().removeTaskForViewHolder(task.getId());
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            // Only logs; no row state changes on a warning.
            LogUtils.d("warn", task.getErrorCause());
        }
    };
}

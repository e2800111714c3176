/*
 * Shows downloadable file rows in the course list and manages their downloads. A tap on the
 * download area either opens a see, share or redownload menu for a file already on disk, or pauses
 * or starts that file's download. Downloads go through the shared FilesDownLoadManager, with one
 * listener field serving every task. Each callback finds the rows whose fileId equals the task id,
 * writes a status label, the progress and the task status into the entry, and rebinds the row.
 * convert then draws the donut from that stored progress, so the entries themselves carry the
 * download state between callbacks and binds.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.assignment.provider;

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

public class AssignFileProvider extends BaseItemProvider<CourseEntitys> {
    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10)))
            .centerCrop()
            .override(SizeUtils.dp2px(40), SizeUtils.dp2px(40));
    /**
     * This is passed to the share action alongside the context.
     */
    private Activity mAty;

    public AssignFileProvider(Activity aty) {
        // The preview and progress views are registered as well, but onChildClick below acts only
        // on the download area.
        addChildClickViewIds(R.id.id_ll_download, R.id.id_ll_preview,R.id.id_pb);
        mAty = aty;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_strengthen;
    }

    @Override
    public int getItemViewType() {
        // The listener callbacks below pick rows by this same type 3, so the two values must
        // change together.
        return 3;
    }

    @Override
    public void convert(BaseViewHolder helper, CourseEntitys item) {

        helper.setText(R.id.id_tv_title, item.getEname());
        // The status label comes from the entry, where the download callbacks store their texts.
        helper.setText(R.id.id_progress, item.getProgressState());
        DonutProgress donutProgress = helper.findView(R.id.id_pb);
        donutProgress.setProgress(item.getProgress());
        donutProgress.setMax(100);
        // The donut shows only while a download is partway done: 0 hides it before any start, and
        // 100, set on completion, hides it afterwards.
        if (item.getProgress() > 0 && item.getProgress() < 100) {
            donutProgress.setVisibility(View.VISIBLE);
        } else {
            donutProgress.setVisibility(View.GONE);
        }
        ImageView icon = helper.getView(R.id.id_img_icon);
        GlideArms.with(icon).load(item.getPhoto()).error(R.drawable.pic_pager).apply(options).into(icon);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, CourseEntitys data, int position) {
        super.onChildClick(helper, view, data, position);
        if (view.getId() == R.id.id_ll_download) {
            final String url = data.getRemoteAddress();
            final String filename = data.getFileName();
            final String path = data.getFilePath();
            // Whether the menu or a download runs depends only on a file existing at the entry's
            // path, not on the entry's stored state.
            if (FileUtils.isFile(path)) {
                List<SingleSelectTextDialog.TextSingleEntity> listText = new ArrayList<>();
                listText.add(new SingleSelectTextDialog.TextSingleEntity()
                        .setContent(getContext().getString(R.string.tv_see))
                        .setPosition(0)
                );
                listText.add(new SingleSelectTextDialog.TextSingleEntity()
                        .setContent(getContext().getString(R.string.tv_share))
                        .setPosition(1)
                );
                listText.add(new SingleSelectTextDialog.TextSingleEntity()
                        .setContent(getContext().getString(R.string.tv_redownload))
                        .setPosition(2)
                );
                SingleSelectTextDialog.create(getContext())
                        .show(listText, new SingleSelectTextDialog.TextSingleListener() {
                            @Override
                            public void CallBack(String content, int position) {
                                // These are the positions set on the entries above: 0 opens the
                                // file, 1 shares it, and 2 deletes it and fetches it again under
                                // the same listener.
                                switch (position) {
                                    case 0:
                                        Share2FilesUtil.create().openFile(getContext(), path);
                                        break;
                                    case 1:
                                        Share2FilesUtil.create().shareFile(getContext(), mAty, path);
                                        break;
                                    case 2: {
                                        // Deleting first makes FileUtils.isFile false, so a later
                                        // tap during the new download takes the pause-or-start
                                        // branch.
                                        FileUtils.delete(path);
                                        FilesDownLoadManager.getInstance().download(url, filename, taskDownloadListener);
                                        break;
                                    }
                                }
                            }
                        });
            } else {
                // 下载进行中时暂停，否则开始下载
                if (data.getFileState() == 3) {
                    // fileState holds the last task status the listener wrote, and the pause is
                    // keyed by fileId, which the listener also matches against the download task
                    // id.
                    FilesDownLoadManager.getInstance().pause(data.getFileId());
                } else {
                    FilesDownLoadManager.getInstance().download(url, filename, taskDownloadListener);
                }
            }
        }
    }

    /**
     * One listener serves every download this provider starts. A callback carries only the task,
     * so rows are found by comparing fileId with task.getId() across the whole data list, and
     * every matching row is updated, not just the first.
     */
    private FileDownloadListener taskDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            LogUtils.d("pending", task.getFilename(), task.getId(), soFarBytes);
            // The provider may not be attached to an adapter when a callback arrives, and in that
            // case the event is only logged.
            if (getAdapter() != null) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    CourseEntitys entitys = getAdapter().getData().get(i);
                    if (entitys.getItemType() == 3 && entitys.getFileId() == task.getId()) {
                        entitys.setProgressState("正在连接");
                        entitys.setFileState(task.getStatus());
                        // notifyItemChanged makes the adapter call convert again for this item,
                        // which redraws the label and the donut from the entry.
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
                    CourseEntitys entitys = getAdapter().getData().get(i);
                    if (entitys.getItemType() == 3 && entitys.getFileId() == task.getId()) {
                        // Float division keeps the fraction, e.g. 512 of 2048 bytes gives 0.25 *
                        // 100 = 25. An unknown total (0 or less) leaves the progress as it was.
                        if (totalBytes > 0) {
                            getAdapter().getData().get(i).setProgress((int) ((1.0f * soFarBytes / totalBytes) * 100));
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
                    CourseEntitys entitys = getAdapter().getData().get(i);
                    if (entitys.getItemType() == 3 && entitys.getFileId() == task.getId()) {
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
                    CourseEntitys entitys = getAdapter().getData().get(i);
                    if (entitys.getItemType() == 3 && entitys.getFileId() == task.getId()) {
                        getAdapter().getData().get(i).setProgressState("已下载");
                        // Forcing 100, rather than relying on the last progress callback, hides
                        // the donut, because convert shows it only below 100.
                        getAdapter().getData().get(i).setProgress(100);
                        getAdapter().getData().get(i).setFileState(task.getStatus());
                        getAdapter().notifyItemChanged(i);
                    }
                }
            }
            // Completed, paused and error each hand the task id to removeTaskForViewHolder, while
            // pending, progress and started do not.
            FilesDownLoadManager.getInstance().removeTaskForViewHolder(task.getId());
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            LogUtils.d("paused", task.getFilename(), task.getId());
            if (getAdapter() != null) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    CourseEntitys entitys = getAdapter().getData().get(i);
                    if (entitys.getItemType() == 3 && entitys.getFileId() == task.getId()) {
                        // The stored status becomes the paused task's status in place of the
                        // in-progress one, so a later tap asks the manager to download rather than
                        // to pause.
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
            // Only the message is logged. The row gets an error label and the task status but
            // keeps its last progress, so the donut stays as it was.
            LogUtils.d("error", e.getMessage());
            if (getAdapter() != null) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    CourseEntitys entitys = getAdapter().getData().get(i);
                    if (entitys.getItemType() == 3 && entitys.getFileId() == task.getId()) {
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
            // Warnings change no row and do not call removeTaskForViewHolder.
            LogUtils.d("warn", task.getErrorCause());
        }
    };
}

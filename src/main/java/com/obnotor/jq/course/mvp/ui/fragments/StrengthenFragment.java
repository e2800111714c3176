/*
 * Shows a refreshable list of course files for a module id and lets the user download, pause,
 * open, share or re-download each one. initView injects the routed id, and initData builds the
 * adapter and menu, requests the list and registers a listener for the download service's
 * connection. fetchData gives each entity a file name, save path and task id, then initFileState
 * matches every row against the download manager's status and the files on disk.
 * taskDownloadListener updates the row whose file id equals the task id as a download moves
 * through its states. onDestroy pauses all downloads and unregisters the connection listener.
 */
package com.obnotor.jq.course.mvp.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonres.dialog.select.SingleSelectTextDialog;
import com.obnotor.jingqiao.commonsdk.core.Constants;
import com.obnotor.jingqiao.commonsdk.fileutils.Share2FilesUtil;
import com.obnotor.jingqiao.commonsdk.http.download.FilesDownLoadManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.R2;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.ui.adapter.CourseStrengthenAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StrengthenFragment extends BaseFragment {

    @BindView(R2.id.id_rv) RecyclerView mRv;
    @BindView(R2.id.id_refreshLayout) RefreshLayout refreshLayout;
    /**
     * Set from the "id" argument by the inject call in initView; when null or empty, fetchData
     * sends no request.
     */
    @Autowired(name = "id")
    public String id_2;
    private CourseStrengthenAdapter strengthenAdapter;
    /**
     * Menu shown for a file already on disk; the positions 0, 1 and 2 are the cases handled in the
     * dialog callback below.
     */
    private List<SingleSelectTextDialog.TextSingleEntity> selects;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before initData, because fetchData reads id_2.
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.fgm_strengthen, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        if (selects == null) {
            selects = new ArrayList<>();
        }
        // Cleared before filling, so a repeated initData call still yields exactly three entries.
        selects.clear();
        selects.add(new SingleSelectTextDialog.TextSingleEntity().setContent("查看").setPosition(0));
        selects.add(new SingleSelectTextDialog.TextSingleEntity().setContent("分享").setPosition(1));
        selects.add(new SingleSelectTextDialog.TextSingleEntity().setContent("重新下载").setPosition(2));

        ArrayList<CourseEntitys> entities = new ArrayList<>();
        // The adapter starts on an empty list so the RecyclerView has data before the server
        // responds.
        strengthenAdapter = new CourseStrengthenAdapter(entities);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(strengthenAdapter);
        // Only clicks on id_ll_download are acted on in the listener below; the other two ids
        // reach it and are ignored.
        strengthenAdapter.addChildClickViewIds(R.id.id_ll_download, R.id.id_ll_preview, R.id.id_pb);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator closes after a fixed two-second delay, whether or not the request
                // has finished.
                refreshLayout.finishRefresh(2000);
                fetchData(id_2);
            }
        });
        fetchData(id_2);
        // Puts the adapter back on the empty list; the server's list replaces it in fetchData's
        // success callback.
        strengthenAdapter.setNewInstance(entities);

        strengthenAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CourseEntitys entity = strengthenAdapter.getData().get(position);
                String downloadUrl = entity.getRemoteAddress();
                String fileName = entity.getFileName();
                String savePath = entity.getFilePath();

                if (view.getId() == R.id.id_ll_download) {
                    // An existing saved file opens the view/share/re-download menu; otherwise the
                    // click pauses or starts the download.
                    if (FileUtils.isFile(savePath)) {
                        SingleSelectTextDialog.create(getContext()).show(selects, new SingleSelectTextDialog.TextSingleListener() {
                            @Override
                            public void CallBack(String key, int position) {
                                switch (position) {
                                    case 0:
                                        Share2FilesUtil.create().openFile(getContext(), savePath);
                                        break;
                                    case 1:
                                        Share2FilesUtil.create().shareFile(getContext(), getActivity(), savePath);
                                        break;
                                    case 2:
                                        // The saved file is deleted before the same url and name
                                        // are downloaded again with the shared listener.
                                        FileUtils.delete(savePath);
                                        FilesDownLoadManager.getInstance().download(downloadUrl, fileName, taskDownloadListener);
                                        break;
                                }
                            }
                        });
                    } else {
                        // A running task is paused by its id. Any other state starts the download
                        // for the same url and name.
                        if (entity.getFileState() == FileDownloadStatus.progress) {
                            FilesDownLoadManager.getInstance().pause(entity.getFileId());
                        } else {
                            FilesDownLoadManager.getInstance().download(downloadUrl, fileName, taskDownloadListener);
                        }
                    }
                }
            }
        });

        // Lets initFileState run again whenever the download service connects or disconnects.
        FilesDownLoadManager.getInstance().initServiceConnectionListener(listener);

        // At this point the adapter's list is still empty, so this returns at once; the real pass
        // runs after fetchData succeeds.
        initFileState();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Both events are moved to the UI thread because initFileState notifies the adapter; each one
     * recomputes the state of every row.
     */
    private FileDownloadConnectListener listener = new FileDownloadConnectListener() {
        @Override
        public void connected() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initFileState();
                }
            });
        }

        @Override
        public void disconnected() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initFileState();
                }
            });
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every running task is paused before the manager is torn down and the connection listener
        // is removed.
        FileDownloader.getImpl().pauseAll();
        FilesDownLoadManager.getInstance().onDestory();

        if (listener != null) {
            FilesDownLoadManager.getInstance().unregisterServiceConnectionListener(listener);
        }
        // Cleared after unregistering, which is what the null check above guards against.
        listener = null;
    }


    /**
     * Does nothing for a null or empty id; on error it prints the exception and toasts its
     * message.
     */
    public void fetchData(String id) {
        if (TextUtils.isEmpty(id)) return;
        HttpManager.get("read/courseCenterApp/moduleList")
                .params("moduleid", id)
                .execute(new SimpleCallBack<List<CourseEntitys>>() {
                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<CourseEntitys> t) {
                        // A null response leaves the current list as it was.
                        if (t != null) {
                            for (CourseEntitys entity : t) {
                                // Worked example: remote address ".../unit.pdf" with ename "Unit1"
                                // gives filename "Unit1.pdf" and path Constants.FILE_PATH +
                                // "/Unit1.pdf".
                                String extension = FileUtils.getFileExtension(entity.getRemoteAddress());
                                String filename = entity.getEname() + "." + extension;
                                String path = Constants.FILE_PATH + "/" + filename;
                                //唯一标识
                                int id = FileDownloadUtils.generateId(entity.getRemoteAddress(), path);
                                //设置任务状态
                                entity.setIsvisable(true)
                                        .setProgressState("下载")
                                        .setFileId(id)
                                        .setFileName(filename)
                                        .setFilePath(path);
                            }
                            // Replaces the whole list, then initFileState brings each new row into
                            // line with the download manager.
                            strengthenAdapter.setNewInstance(t);
                            initFileState();
                        }
                    }
                });
    }


    /**
     * Shared by every download and re-download call; each callback scans all rows for the one
     * whose file id equals the task id.
     */
    private FileDownloadListener taskDownloadListener = new FileDownloadSampleListener() {

        //等待，已经进入下载队列
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);
            if (strengthenAdapter != null) {
                for (CourseEntitys entity : strengthenAdapter.getData()) {
                    if (entity.getFileId() == task.getId()) {
                        //设置当前任务的状态，以便于列表的显示
                        entity.setProgressState("正在连接");
                        entity.setFileState(task.getStatus());
                        // Unlike the other callbacks, pending redraws the whole list rather than
                        // only the matching row.
                        strengthenAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        //进度
        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.progress(task, soFarBytes, totalBytes);
            if (strengthenAdapter != null) {
                for (int i = 0; i < strengthenAdapter.getData().size(); i++) {
                    CourseEntitys entity = strengthenAdapter.getData().get(i);
                    if (entity.getFileId() == task.getId()) {
                        // Float division avoids integer truncation, e.g. 512 of 2048 bytes gives
                        // 25. An unknown total (0 or less) leaves the progress as it was.
                        if (totalBytes > 0) {
                            // Only the row's percent is changed; the state text and file state are
                            // set below on every call.
                            entity.setProgress((int) (((float) soFarBytes / totalBytes) * 100));
                        }
                        entity.setProgressState("下载中");
                        entity.setFileState(task.getStatus());
                        strengthenAdapter.notifyItemChanged(i);
                    }
                }
            }
        }

        // Adds nothing beyond the base behaviour; rows are not updated here.
        @Override
        protected void blockComplete(BaseDownloadTask task) {
            super.blockComplete(task);
        }


        //开始
        @Override
        protected void started(BaseDownloadTask task) {
            super.started(task);
            if (strengthenAdapter != null) {
                for (int i = 0; i < strengthenAdapter.getData().size(); i++) {
                    CourseEntitys entity = strengthenAdapter.getData().get(i);
                    if (entity.getFileId() == task.getId()) {
                        //设置当前任务的状态，以便于列表的显示
                        entity.setProgressState("开始下载");
                        entity.setFileState(task.getStatus());
                        strengthenAdapter.notifyItemChanged(i);
                    }
                }
            }
        }

        //完成
        @Override
        protected void completed(BaseDownloadTask task) {
            super.completed(task);
            if (strengthenAdapter != null) {
                for (int i = 0; i < strengthenAdapter.getData().size(); i++) {
                    CourseEntitys entity = strengthenAdapter.getData().get(i);
                    if (entity.getFileId() == task.getId()) {
                        //设置当前任务的状态，以便于列表的显示
                        entity.setProgressState("已下载");
                        // The progress is forced to 100 on completion whatever the last progress
                        // callback reported.
                        entity.setProgress(100);
                        entity.setFileState(task.getStatus());
                        strengthenAdapter.notifyItemChanged(i);
                    }
                }
            }
            //从任务队列中删除
            FilesDownLoadManager.getInstance().removeTaskForViewHolder(task.getId());
        }

        //暂停
        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.paused(task, soFarBytes, totalBytes);
            if (strengthenAdapter != null) {
                for (int i = 0; i < strengthenAdapter.getData().size(); i++) {
                    CourseEntitys entity = strengthenAdapter.getData().get(i);
                    if (entity.getFileId() == task.getId()) {
                        //设置当前任务的状态，以便于列表的显示
                        entity.setProgressState("继续下载");
                        entity.setFileState(task.getStatus());
                        strengthenAdapter.notifyItemChanged(i);
                    }
                }
            }
            //从任务队列中删除
            FilesDownLoadManager.getInstance().removeTaskForViewHolder(task.getId());
        }

        //错误
        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);
            if (strengthenAdapter != null) {
                for (int i = 0; i < strengthenAdapter.getData().size(); i++) {
                    CourseEntitys entity = strengthenAdapter.getData().get(i);
                    if (entity.getFileId() == task.getId()) {
                        // 设置当前任务的状态，以便于列表的显示
                        entity.setProgressState("下载错误");
                        entity.setFileState(task.getStatus());
                        strengthenAdapter.notifyItemChanged(i);
                    }
                }
            }
            //从任务队列中删除
            FilesDownLoadManager.getInstance().removeTaskForViewHolder(task.getId());
        }

        //已存在相同任务
        @Override
        protected void warn(BaseDownloadTask task) {
            // Only the file state is updated here, with no notify, so the row is not redrawn until
            // a later change.
            super.warn(task);
            if (strengthenAdapter != null) {
                for (int i = 0; i < strengthenAdapter.getData().size(); i++) {
                    CourseEntitys entity = strengthenAdapter.getData().get(i);
                    if (entity.getFileId() == task.getId()) {
                        // 设置当前任务的状态，以便于列表的显示
                        entity.setFileState(task.getStatus());
                    }
                }
            }
        }
    };

    /**
     * Checks every row in a fixed order: manager not ready, queued states, no file on disk,
     * downloaded, in progress, error, and any other state. The first case that matches sets the
     * row's state text and percent.
     */
    private void initFileState() {
        //根据FileDownloadService建立连接状态设置正在下载、下载完成、添加下载还是等待下载
        if (strengthenAdapter == null) return;
        if (strengthenAdapter.getData().isEmpty()) return;
        for (CourseEntitys file : strengthenAdapter.getData()) {
            // Status is looked up by url and save path, the same pair the file id is generated
            // from.
            byte status = FilesDownLoadManager.getInstance().getStatus(file.getRemoteAddress(), file.getFilePath());
            file.setFileState(status);
            if (FilesDownLoadManager.getInstance().isReady()) {
                // Queued tasks with no bytes yet show as a plain download at 0.
                if (status == FileDownloadStatus.pending ||
                        status == FileDownloadStatus.started ||
                        status == FileDownloadStatus.connected) {
                    file.setProgressState("下载");
                    file.setProgress(0);
                } else if (!new File(file.getFilePath()).exists()
                        && !new File(FileDownloadUtils.getTempPath(file.getFilePath())).exists()) {
                    //如果文件不存在，状态显示没有下载
                    file.setProgressState("下载");
                    file.setProgress(0);
                } else if (FilesDownLoadManager.getInstance().isDownloaded(status)) {
                    //如果下载过，显示下载过，并设置进度
                    file.setProgressState("已下载");
                    file.setProgress(100);
                } else if (status == FileDownloadStatus.progress) {
                    // Same percent formula as the progress callback. An unknown total (0 or
                    // less) shows 0.
                    long total = FilesDownLoadManager.getInstance().getTotal(file.getFileId());
                    file.setProgress(total > 0 ? (int) (((float) FilesDownLoadManager.getInstance().getSoFar(file.getFileId()) /
                            total) * 100) : 0);
                    file.setProgressState("下载中");
                } else if (status == FileDownloadStatus.error) {
                    file.setProgress(0);
                    file.setProgressState("文件错误");
                } else {
                    // 检查下载的当前大小和总大小
                    long soFarBytes = FilesDownLoadManager.getInstance().getSoFar(file.getFileId());
                    long totalBytes = FilesDownLoadManager.getInstance().getTotal(file.getFileId());
                    if (soFarBytes > 0 && totalBytes > 0) {
                        file.setProgress((int) (((float) soFarBytes / totalBytes) * 100));
                        file.setProgressState("继续下载");
                    } else {
                        file.setProgress(0);
                        file.setProgressState("下载");
                    }
                }
            } else {
                // Without a ready manager the stored status is not trusted, and every row shows
                // "下载" at 0.
                file.setProgressState("下载");
                file.setProgress(0);
            }
        }
        // One redraw for the whole list after every row has been updated.
        strengthenAdapter.notifyDataSetChanged();
    }

}

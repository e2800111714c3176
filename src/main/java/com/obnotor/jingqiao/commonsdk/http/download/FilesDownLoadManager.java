/*
 * Wraps the FileDownloader library in a lazily created singleton. Three start methods build a task
 * from a URL and a target path, set the progress, retry and re-download options, record the task
 * in a sparse array by its id, and then start it. Pause, status, size and progress queries go
 * straight to FileDownloader, either by task id or by an id regenerated from the URL and path.
 * Binding to the download service and registering connection listeners are done through a pair of
 * methods that should be called together. Clearing the task array only drops the references it
 * holds.
 */
package com.obnotor.jingqiao.commonsdk.http.download;

import android.util.SparseArray;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.obnotor.jingqiao.commonsdk.core.Constants;

/**
 * 文件下载管理器
 */

public class FilesDownLoadManager {
    /**
     * Keyed by the FileDownloader task id, which is derived from the URL, the path and the
     * directory flag. Starting the same URL and path again therefore overwrites the earlier entry
     * rather than adding a new one.
     */
    private SparseArray<BaseDownloadTask> taskSparseArray = new SparseArray<>();

    /**
     * 由静态内部类持有的单例
     * FilesDownLoadManager.getInstance()获取实例
     */
    public static FilesDownLoadManager getInstance() {
        // The Holder class is initialised on the first call here, and JVM class initialisation
        // guarantees that exactly one instance is created without explicit locking.
        return Holder.instance;
    }

    private static class Holder {
        private static final FilesDownLoadManager instance = new FilesDownLoadManager();
    }

    /**
     * 使用全路径开启下载
     *
     * @param url      下载地址
     * @param path     下载的文件的全路径
     * @param listener 回调监听
     */
    public void downloadWithPath(String url, String path, FileDownloadListener listener) {
        // The true flag makes FileDownloader treat path as a directory and take the file name from
        // the response. It also allows up to 100 progress callbacks, skips the download if a
        // completed file already exists, and retries three times.
        BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(path, true)
                .setCallbackProgressTimes(100)
                .setForceReDownload(false)
                .setAutoRetryTimes(3)//重试次数
                .setListener(listener);
        // To pause this task by URL later, call pause(url, path, true) with the same arguments so
        // that generateId reproduces this id.
        taskSparseArray.put(task.getId(), task);
        task.start();
    }

    /**
     * Joins dir and fileName into a full file path, so "/a/docs" and "b.pdf" become
     * "/a/docs/b.pdf". A dir that already ends in "/" yields a double slash.
     */
    public void download(String url, String dir, String fileName, FileDownloadListener listener) {
        BaseDownloadTask task = FileDownloader.getImpl()
                .create(url)
                .setPath(dir + "/" + fileName, false)
                .setCallbackProgressTimes(100)
                .setForceReDownload(false)
                .setAutoRetryTimes(3)//重试次数
                .setListener(listener);
        taskSparseArray.put(task.getId(), task);
        task.start();
    }

    /**
     * Always saves under Constants.FILE_PATH. Force re-download fetches the file again even if a
     * completed copy already exists at that path.
     */
    public void download(String url, String fileName, FileDownloadListener listener) {
        BaseDownloadTask task = FileDownloader.getImpl()
                .create(url)
                .setPath(Constants.FILE_PATH + "/" + fileName, false)
                .setCallbackProgressTimes(100)
                .setForceReDownload(true)
                .setAutoRetryTimes(3)//重试次数
                .setSyncCallback(false)
                .setListener(listener);
        taskSparseArray.put(task.getId(), task);
        task.start();
    }

    /**
     * Only forgets the stored task references. Downloads that are already running keep going in
     * FileDownloader.
     */
    public void releaseTask() {
        taskSparseArray.clear();
    }

    public void removeTaskForViewHolder(int id) {
        taskSparseArray.remove(id);
    }

    /**
     * 暂停下载
     *
     * @param url             下载链接
     * @param path            保存路径
     * @param pathAsDirectory 保存路径是否为目录
     */
    public void pause(String url, String path, boolean pathAsDirectory) {
        // The id is recomputed from the arguments, so they must match what the task was started
        // with. Use true with downloadWithPath, and false with the combined dir/fileName path from
        // the download overloads.
        int downLoadID = FileDownloadUtils.generateId(url, path, pathAsDirectory);
        FileDownloader.getImpl().pause(downLoadID);
    }

    /**
     * 暂停某一个任务的下载
     *
     * @param downLoadID 下载任务的ID
     */
    public void pause(int downLoadID) {
        FileDownloader.getImpl().pause(downLoadID);
    }

    /**
     * 暂停当前正在执行的所有下载任务
     */
    public void pauseAll() {
        FileDownloader.getImpl().pauseAll();
    }

    /**
     * 获取下载状态，在把下载暂停的时候，重新进入认为没有下载
     */
    public int getStatus(int downLoadID, String path) {
        // The library's byte status is widened to int here. Compare the result against the
        // FileDownloadStatus constants.
        return FileDownloader.getImpl().getStatus(downLoadID, path);
    }

    /**
     * 根据URL 和 文件保存的路径 获取下载状态，在把下载暂停的时候，重新进入认为没有下载
     */
    public byte getStatus(String url, String path) {
        return FileDownloader.getImpl().getStatus(url, path);
    }

    /**
     * 根据ID 获取要下载文件的长度
     */
    public long getTotal(int downLoadID) {
        // If this is used to compute a percentage with getSoFar, for example 512 of 2048 giving
        // 25, guard against a total of 0.
        return FileDownloader.getImpl().getTotal(downLoadID);
    }

    /**
     * 根据ID获取当前下载的进度
     */
    public long getSoFar(int downLoadID) {
        return FileDownloader.getImpl().getSoFar(downLoadID);
    }

    /**
     * 判断下载服务是否开启
     *
     * @return boolean 是否开启下载的服务
     */
    public boolean isReady() {
        return FileDownloader.getImpl().isServiceConnected();
    }

    /**
     * 初始化下载服务
     */
    public void initServiceConnectionListener(FileDownloadConnectListener listener) {
        // Binds only when the service is not yet connected, but adds the listener in both cases.
        if (!isReady()) {
            FileDownloader.getImpl().bindService();
        }
        //设置与service建立连接的监听
        FileDownloader.getImpl().addServiceConnectListener(listener);
    }

    /**
     * 移除与下载服务连接的监听
     */
    public void unregisterServiceConnectionListener(FileDownloadConnectListener listener) {
        // Pair this with initServiceConnectionListener so the same listener object is removed.
        FileDownloader.getImpl().removeServiceConnectListener(listener);
    }

    /**
     * 释放所有任务
     */
    public void onDestory() {
        releaseTask();
    }

    public boolean isDownloaded(int status) {
        // Only the completed status counts as downloaded. Paused, error and in-progress states all
        // return false.
        return status == FileDownloadStatus.completed;
    }
}

/*
 * Prepares a course list for display and changes it in place. Top-level entries become hidden
 * subject rows (itemType 2). Each child with etype 3 becomes a visible resource row (itemType 3)
 * with a local file name, path and download id. Each resource also gets a progress percentage and
 * a Chinese status label. These come first from whether the file already exists, then, when the
 * download manager is ready, from its status and byte counts for the remote address and path. A
 * null or empty input yields a new empty list rather than the argument.
 */
package com.obnotor.jq.course.mvp.model

import com.blankj.utilcode.util.FileUtils
import com.liulishuo.filedownloader.model.FileDownloadStatus
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.obnotor.jingqiao.commonsdk.core.Constants
import com.obnotor.jingqiao.commonsdk.http.download.FilesDownLoadManager
import com.obnotor.jq.course.mvp.entity.CourseEntitys
import java.io.File

class TranslateCourseUtil {
    fun translateDataCallBack(list:MutableList<CourseEntitys>): MutableList<CourseEntitys> {
        return loadData(list)
    }

    private fun loadData(childModuleList:MutableList<CourseEntitys>?):MutableList<CourseEntitys> {
        if (childModuleList != null&&childModuleList.isNotEmpty()) {
            // Walking from the end means removeAt does not shift indices still to be visited; a
            // list of size 3 is visited at 2, 1, 0.
            var index=childModuleList.size
            while(--index>=0){
                if(childModuleList[index]==null){
                    childModuleList.removeAt(index)
                }else{
                    loadCourseData(childModuleList[index])
                }
            }
            return childModuleList
        }
        return mutableListOf()
    }

    /**
     * itemType = 2 学科
     * itemType = 3 资源
     */
    private fun loadCourseData(multiEntity: CourseEntitys) {

        multiEntity.setIsvisable(false)
        multiEntity.itemType = 2

        // Children are only annotated here; nested lists below them are not walked.
        if (multiEntity.childrenList != null) {
            initFileState(multiEntity.childrenList)
        }

    }


    private fun initFileState(list:MutableList<CourseEntitys>?) {
        if (list.isNullOrEmpty()) return
        for (resEntitys in list) {
            // Children with any other etype keep their fields unchanged.
            if (resEntitys.etype != 3) {
                continue
            }

            resEntitys.itemType = 3
            // The name is ename plus the extension of remoteAddress, so ename "Lesson1" with a
            // remote ".../a.pdf" gives "Lesson1.pdf" before fileNameInBase checks it.
            val fileName = fileNameInBase(
                resEntitys.ename + "." + FileUtils.getFileExtension(resEntitys.remoteAddress)
            )
            var filePath = Constants.FILE_PATH + "/" + fileName
            // generateId gives the id that FileDownloader uses for this url and path pair, which
            // getTotal and getSoFar below look up.
            val fileId: Int = FileDownloadUtils.generateId(resEntitys.remoteAddress, filePath)
            resEntitys.setIsvisable(true)
            resEntitys.setFileId(fileId)
            resEntitys.setFileName(fileName)
            resEntitys.setFilePath(filePath)
            var downLoaderStatus =
                FilesDownLoadManager.getInstance().getStatus(resEntitys.remoteAddress, filePath)
            resEntitys.fileState = downLoaderStatus

            // A file already on disk wins over any status the manager reports.
            if (FileUtils.isFileExists(resEntitys.filePath)) {
                resEntitys.progressState = "已下载"
                resEntitys.progress = 100
            } else if (FilesDownLoadManager.getInstance().isReady) {
                if (downLoaderStatus == FileDownloadStatus.pending || downLoaderStatus == FileDownloadStatus.started ||
                    downLoaderStatus == FileDownloadStatus.connected
                ) {
                    resEntitys.progressState = "正在连接"
                    resEntitys.progress = 0
                } else if (downLoaderStatus == FileDownloadStatus.completed) {
//                的状态已经变为完成
                    resEntitys.progressState = "已下载"
                    resEntitys.progress = 100
                } else if (downLoaderStatus == FileDownloadStatus.progress) {
                    val progressTotal: Long =
                        FilesDownLoadManager.getInstance().getTotal(resEntitys.getFileId())
                    // With 512 of 2048 bytes this gives 25; an unknown or zero total gives 0
                    // instead of dividing by it.
                    resEntitys.progress = if (progressTotal > 0) ((FilesDownLoadManager.getInstance().getSoFar(
                                resEntitys.getFileId()
                        ).toFloat()
                                / progressTotal * 100).toInt()) else 0
                    resEntitys.progressState = "下载中"
                } else if (downLoaderStatus == FileDownloadStatus.error) {
                    resEntitys.progress = 0
                    resEntitys.progressState = "文件错误"
                } else {
                    // Any status not matched above is judged by byte counts alone.
                    val sofar: Long =
                        FilesDownLoadManager.getInstance().getSoFar(resEntitys.getFileId())
                    val total: Long =
                        FilesDownLoadManager.getInstance().getTotal(resEntitys.getFileId())
                    if (sofar > 0 && total > 0) {

                        // 300 of 1000 bytes gives 30, shown with the resume label.
                        resEntitys.progress = (sofar.toFloat() / total * 100).toInt()
                        resEntitys.progressState = "继续下载"

                    } else {
                        resEntitys.progress = 0
                        resEntitys.progressState = "下载"
                    }
                }
            } else {
                resEntitys.progressState = "下载"
                resEntitys.progress = 0
            }

        }
    }


    /**
     * Returns name unchanged when its canonical path lies under FILE_PATH; otherwise flattens
     * slashes to underscores, so "../x.pdf" becomes ".._x.pdf". A trailing separator is appended
     * to base so that a sibling directory whose name merely starts with the same text does not
     * pass the prefix check.
     */
    private fun fileNameInBase(name: String): String {
        val base = File(Constants.FILE_PATH + "/").canonicalPath
            .let { if (it.endsWith(File.separator)) it else it + File.separator }
        val target = File(Constants.FILE_PATH + "/" + name).canonicalPath
        if (target.startsWith(base)) return name
        val flat = name.replace('/', '_').replace('\\', '_')
        // A flattened name of exactly "." or ".." becomes "_" or "__".
        return if (flat == "." || flat == "..") flat.replace('.', '_') else flat
    }

    companion object{
        fun create():TranslateCourseUtil{
            return TranslateCourseUtil()
        }
    }
}

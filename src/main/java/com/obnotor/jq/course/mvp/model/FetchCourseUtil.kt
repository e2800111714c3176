/*
 * Supplies lists of course entities to a FetchCourseListener in three ways: from a JSON file
 * cached on disk, by downloading that file, or straight from an HTTP endpoint. initCourseFile
 * forces a fresh download when no download time is stored or at least a whole day has passed, and
 * that download stamps a new time. getData answers from the in-memory dataList when it holds items
 * and otherwise goes through downLoadFile. File reads and JSON parsing run in GlobalScope on
 * Dispatchers.IO, and the parsed list reaches the listener on Dispatchers.Main.
 */
package com.obnotor.jq.course.mvp.model

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.TimeUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.obnotor.jingqiao.commonres.dialog.DialogUtils
import com.obnotor.jingqiao.commonsdk.core.Constants
import com.obnotor.jingqiao.commonsdk.http.download.FilesDownLoadManager
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager
import com.obnotor.jq.course.mvp.entity.CourseEntitys
import com.zhouyou.http.callback.ProgressDialogCallBack
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

object FetchCourseUtil {

    /**
     * Checked by getData; when it is non-empty, getData hands it over without touching disk or
     * network.
     */
    private val dataList: MutableList<CourseEntitys> = mutableListOf()
    private var fileName = "coursejson.json"
    /**
     * Built once, when the object is initialised, from FILE_PATH and fileName.
     */
    private val filePath = Constants.FILE_PATH + "/" + fileName

    /**
     * 1、初始化课程下载更新计时文件初始记录
     * 2、若初始记录时间为空 或者 创建时间与当前时间差 大于24小时 则 更新或创建文件
     */
    fun initCourseFile(listener: FetchCourseListener) {
        // An empty string means no forced download has been recorded yet.
        var downLoadCourseFileTime=AppDataManager.getInstance().downLoadCourseFileTime
        if(TextUtils.isEmpty(downLoadCourseFileTime)){
            downLoadFile(listener,true)
        }else{
            // getTimeSpan with DAY gives whole days between now and the stored time, so a stamp 23
            // hours old gives 0 and one 25 hours old gives 1; at 0 nothing runs and the listener
            // gets no call.
            if(TimeUtils.getTimeSpan(TimeUtils.getNowString(), downLoadCourseFileTime, TimeConstants.DAY)>0){
                downLoadFile(listener,true)
            }
        }
    }


    fun getData(isRefresh: Boolean, listener: FetchCourseListener) {
        if (isRefresh || dataList.isEmpty()) {
            // isRedownload is false here, so a refresh still reads the cached file when it exists;
            // only a missing file leads to a download.
            downLoadFile(listener,false)
        } else {
            listener.callBack(dataList)
        }
    }

    /**
     * Same endpoint as fetchData, with a dialog from DialogUtils tied to context shown during the
     * request.
     */
    fun fetchDataWithLoading(context: Context, listener: FetchCourseListener) {
        val url = "read/courseCenterApp/getSubjectToModular"
        HttpManager.get(url)
            .execute(object : ProgressDialogCallBack<List<CourseEntitys>>(
                DialogUtils.getInstance().getDialog(context), true, true
            ) {
                override fun onSuccess(response: List<CourseEntitys>?) {
                    // A null response produces no callback at all.
                    if (response != null) {
                        listener.callBack(response)
                    }
                }

                override fun onError(e: ApiException) {
                    // An error whose message is null reaches no listener method.
                    e.message?.let { listener.error(it) }
                }
            })
    }

    /**
     * Same request and callback rules as fetchDataWithLoading, without a dialog.
     */
    fun fetchData(listener: FetchCourseListener) {
        val url = "read/courseCenterApp/getSubjectToModular"
        HttpManager.get(url)
            .execute(object : SimpleCallBack<List<CourseEntitys>>() {
                override fun onSuccess(response: List<CourseEntitys>?) {
                    if (response != null) {
                        listener.callBack(response)
                    }
                }

                override fun onError(e: ApiException) {
                    e.message?.let { listener.error(it) }
                }
            })
    }

    /**
     * 1、文件存在则读取无需下载
     * 2、下载线上文件后 打开文件 切换线程访问文件 解析后 回调数据给数据层
     */
    private fun downLoadFile(listener: FetchCourseListener,isRedownload:Boolean) {
        var file=File(filePath)
        // The cached file is used only when the caller does not force a download.
        if(file.exists()&&!isRedownload){
            GlobalScope.launch (Dispatchers.IO){
                var data = FileIOUtils.readFile2String(file)
                // Invalid JSON ends the read silently, with no callback and no error.
                if(JSON.isValid(data)){
                    var courseEntitys:List<CourseEntitys> = JSON.parseArray(data, CourseEntitys::class.java)
                    // Delivery switches to the main thread so the listener can touch UI state.
                    withContext(Dispatchers.Main){
                        listener.callBack(courseEntitys)
                    }
                }
            }
        }else{
            // Only completed and error report back. After pending or warn, the listener gets no
            // call.
            FilesDownLoadManager.getInstance().download(HttpManager.host("https://api.course-host.example/jeecg/jeecg-boot/basebusiness/read/json/downFile/downJsonFile"),fileName,
                object : FileDownloadListener() {
                    override fun pending(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {

                    }

                    override fun progress(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {

                    }

                    override fun paused(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }

                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        // When e is null, e.toString() yields the text "null".
                        listener.error(e?.message ?: e.toString())
                    }

                    override fun warn(task: BaseDownloadTask?) {

                    }

                    override fun completed(task: BaseDownloadTask?) {
                        // Only forced downloads refresh the stamp, so a fallback download from
                        // getData does not restart the one-day timer.
                        if(isRedownload){
                            AppDataManager.getInstance().putDownLoadCourseFileTime(TimeUtils.getNowString())
                        }
                        var file=File(filePath)
                        // If no file is found at filePath after completion, the listener gets no
                        // call.
                        if(file.exists()){
                            GlobalScope.launch (Dispatchers.IO){
                                var data = FileIOUtils.readFile2String(file)
                                // Same parse-then-main-thread path as the cached branch; invalid
                                // JSON again gives no callback.
                                if(JSON.isValid(data)){
                                    var courseEntitys:List<CourseEntitys> = JSON.parseArray(data, CourseEntitys::class.java)
                                    withContext(Dispatchers.Main){
                                        listener.callBack(courseEntitys)
                                    }
                                }
                            }
                        }
                    }

                })

        }
    }
}

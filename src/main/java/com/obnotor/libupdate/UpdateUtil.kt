/*
 * Checks for an app update and, when the server reports a newer build, hands the download to the
 * version-check library. A GET request carrying a Device header goes to the URL resolved by
 * HttpManager.host, and its JSON body is parsed into UpdateEntity. The server's version code is
 * compared with the installed one, and the outcome is reported through UpdateListener. A custom
 * dialog shows download progress, and executeMission starts everything once the builder is
 * configured.
 */
package com.obnotor.libupdate

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.allenliu.versionchecklib.core.http.HttpHeaders
import com.allenliu.versionchecklib.core.http.HttpRequestMethod
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager

object UpdateUtil {

    interface UpdateListener {
        fun version(name: String, status: String);
    }

    /**
     * The listener hears about a newer version, an up-to-date app or a request failure, but not
     * about an unparseable or unsuccessful response.
     */
    fun update(context: Context?, updateUrl: String?,updateListener: UpdateListener) {
        var body : HttpHeaders? = HttpHeaders()
        body!!.put("Device", "Android")
        val builder1 = AllenVersionChecker
            .getInstance()
            .requestVersion()
            .setHttpHeaders(body)
            .setRequestMethod(HttpRequestMethod.GET)
            .setRequestUrl(HttpManager.host(updateUrl))
            .request(object: RequestVersionListener {
                override fun onRequestVersionSuccess(downloadBuilder: DownloadBuilder?,result: String?): UIData? {
                    LogUtils.d(result)
                    val updateEntity = JSON.parseObject(result, UpdateEntity::class.java)
                    if (updateEntity != null && updateEntity.isSuccess && updateEntity.result!= null) {
                        // Only offer a download when the server reports a newer version code
                        if (updateEntity.result!!.code > AppUtils.getAppVersionCode()) {
                            // The listener receives the server's ename together with a status
                            // string before the download prompt is built.
                            updateListener.version(updateEntity!!.result?.ename!!,"发现新版本,立即更新")
                            // The UIData returned here carries the download address and the prompt
                            // text the library displays.
                            val uiData = UIData.create()
                                .setDownloadUrl(updateEntity!!.result?.address)
                                .setTitle("更新提醒")
                                .setContent("发现新版本，是否立即更新？")
                            return uiData
                        }else{
                            // The installed name and code are joined with a dot, so versionName
                            // 1.2 and code 11 are reported as 1.2.11.
                            updateListener.version("${AppUtils.getAppVersionName()}.${AppUtils.getAppVersionCode()}","已经是最新版本")
                        }

                    }
                    // This is reached for a null entity, an unsuccessful response, a missing
                    // result, or a server code that is not greater.
                    return null
                }
                override fun onRequestVersionFailure(message: String) {
                    LogUtils.e(message)
                    updateListener.version("${AppUtils.getAppVersionName()}.${AppUtils.getAppVersionCode()}", message)
                }
            })
        // These options are set on the builder returned by request, so they must come before
        // executeMission.
        builder1.setForceRedownload(true)
        builder1.setShowNotification(true)
        builder1.setShowDownloadingDialog(true)
        builder1.setShowDownloadFailDialog(true)
        builder1.setCustomDownloadingDialogListener(object : CustomDownloadingDialogListener {
            // The layout must contain tv_progress, pb, id_btn_cancel and id_btn_dismiss, because
            // updateUI looks all four up.
            override fun getCustomDownloadingDialog(context: Context, progress: Int, versionBundle: UIData?): Dialog {
                return UpdateDiaolg(
                    context,
                    R.style.DialogTheme,
                    R.layout.custom_download_layout)
            }

            // This runs on each progress update, writing the progress into the bar and text and
            // binding both buttons again.
            override fun updateUI(dialog: Dialog, progress: Int, versionBundle: UIData?) {
                val view = dialog.findViewById<TextView>(R.id.tv_progress)
                val pb =dialog.findViewById<ProgressBar>(R.id.pb)
                pb.progress = progress!!
                view.text = context?.resources?.getString(R.string.versionchecklib_progress, progress)
                dialog.findViewById<Button>(R.id.id_btn_cancel).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Cancel stops every mission of the checker, while the dismiss button
                        // below only closes the dialog.
                        AllenVersionChecker.getInstance()
                            .cancelAllMission(context)
                        dialog.dismiss()
                    }
                })
                dialog.findViewById<Button>(R.id.id_btn_dismiss).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.dismiss()
                    }
                })
            }
        })
        builder1.executeMission(context)
    }

}

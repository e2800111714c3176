/*
 * Shows a centred popup that asks the user to accept agreements and reports the outcome through
 * AgreementDialogListener. create sizes the popup. showDialog then shows it, ties the checkbox to
 * the stored agreement flag, opens agreement images from the two text links and lets the commit
 * button through only when the box is checked. A local committed flag is shared by the commit
 * handler and the dismiss listener. As a result, a commit runs only callBack, and a close without
 * a commit runs only finishAll.
 */
package com.obnotor.jingqiao.app.mvp.ui.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.obnotor.jingqiao.app.R
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog
import com.obnotor.jingqiao.commonres.imgs.PictureViewWindow
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager

import razerdp.basepopup.BasePopupWindow

class AgreementDialog(context: Context, width: Int, height: Int) : BasePopupWindow(context, width, height) {

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_agreenment)
    }

    /**
     * Touching outside does not close the popup. The views are looked up in the popup's content
     * after it is shown.
     */
    fun showDialog(listener: AgreementDialogListener) {
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        showPopupWindow()
        val checkBox = findViewById<AppCompatCheckBox>(R.id.mcheckbox)
        val comminit = findViewById<AppCompatButton>(R.id.btn_commit)
        val tv_fuwu = findViewById<TextView>(R.id.tv_fuwuxieyi)
        val tv_yinsi = findViewById<TextView>(R.id.tv_yinsixieyi)
        // Both the commit click handler and the dismiss listener capture this flag.
        var committed = false
        checkBox.isChecked = AppDataManager.getInstance().agreementXie
        // Each toggle is saved at once, so the stored flag follows the checkbox even if the popup
        // is later closed without a commit.
        checkBox.setOnCheckedChangeListener { compoundButton, b -> AppDataManager.getInstance().putAgreementXie(b) }

        // Each tap builds a new PictureViewWindow that shows the agreement image from its URL.
        tv_fuwu.setOnClickListener {
            PictureViewWindow
                    .create()
                    .showPicture(context, "https://www.company.example/xieyi1.png")
        }
        tv_yinsi.setOnClickListener {
            PictureViewWindow
                    .create()
                    .showPicture(context, "https://www.company.example/sy.png")
        }

        comminit.setOnClickListener(View.OnClickListener {
            if (checkBox.isChecked) {
                if (listener != null) {
                    AppDataManager.getInstance().putAgreementXie(true)
                    AppDataManager.getInstance().putFirstLaunch(false)
                    // This is set before dismiss() below because dismiss() fires the dismiss
                    // listener, which must see true to skip finishAll.
                    committed = true
                    listener.callBack()
                    dismiss()
                }
            } else {
                // When the box is unchecked, a tip is shown and the popup stays open. The tip's
                // button does nothing more.
                TipsSingleDialog.create(context).showDiaglog("请先勾选同意协议", object : TipsSingleDialog.CallBackListener {
                    override fun positive() {

                    }
                })
            }


        })
        // This runs on every dismiss. After a commit finishAll is skipped;
        // closing any other way calls finishAll.
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {

                if (!committed) {
                    if (listener != null) {
                        listener.finishAll()
                    }
                }
            }
        })


    }

    /**
     * callBack runs after a commit, once the flags are stored and before the popup closes.
     * finishAll runs on any close without a commit.
     */
    interface AgreementDialogListener {

        fun callBack()

        fun finishAll()

    }


    companion object {

        fun create(context: Context): AgreementDialog {
            // The width is the screen width minus 80dp. For example, a 1080px screen at density 3
            // gives 1080 - 240 = 840px. The height wraps the content.
            val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f)
            return AgreementDialog(context, width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

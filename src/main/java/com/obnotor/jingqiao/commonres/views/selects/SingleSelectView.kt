/*
 * Shows a bottom-anchored popup that reuses the multiple-select layout but keeps at most one row
 * checked as rows are tapped. showView opens the popup, sets the title and binds a SelectAdapter.
 * The right title-bar button hands the payloads of the checked rows, as a list, to
 * SingleSelectListener and then dismisses. The left button dismisses without a result.
 */
package com.obnotor.jingqiao.commonres.views.selects

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.bar.OnTitleBarListener
import com.obnotor.jingqiao.commonres.R
import com.obnotor.jingqiao.commonres.databinding.LayoutMultipleSelectBinding
import razerdp.basepopup.BasePopupWindow

class SingleSelectView(context: Context, width: Int, height: Int) :
    BasePopupWindow(context, width, height) {
    /**
     * Set by onCreateContentView; while it is null, the ?. calls in showView skip their work.
     */
    var bind: LayoutMultipleSelectBinding? = null
    override fun onCreateContentView(): View {
        bind = LayoutMultipleSelectBinding.bind(createPopupById(R.layout.layout_multiple_select))
        return bind!!.root
    }

    companion object GetInstance {
        /**
         * Same sizing as MultipleSelectView: full screen width, and screen height less 100dp.
         */
        fun create(context: Context): SingleSelectView {
            return SingleSelectView(
                context,
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight() - SizeUtils.dp2px(100f)
            )
        }
    }

    fun <T> showView(
        titleValue: String,
        mutableList: MutableList<SelectEntity<T>>,
        listener: SingleSelectListener<T>
    ) {
        setPopupGravity(Gravity.BOTTOM)
        showPopupWindow()
        bind?.titleBar?.setTitle(titleValue)
        bind?.titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(v: View?) {

            }

            override fun onLeftClick(v: View?) {
                dismiss()
            }

            override fun onRightClick(v: View?) {
                listener?.let {
                    val list = mutableListOf<T>()
                    mutableList?.let {
                        it.forEach {
                            if (it.isCheck()) {
                                it.getT()?.let {
                                    list.add(it)
                                }
                            }
                        }
                    }
                    // If nothing is checked, or only rows with a null payload are checked, a toast
                    // asks for a selection. The return then skips dismiss(), so the popup stays
                    // open.
                    if (list.isEmpty()) {
                        ToastUtils.showShort("请选择数据")
                        return
                    }
                    listener.callBack(list)
                }
                dismiss()
            }
        })
        val mlpAdapter = SelectAdapter<T>(mutableList)
        bind?.rv?.adapter = mlpAdapter
        bind?.rv?.layoutManager = LinearLayoutManager(context)
        mlpAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping the row that is already checked unchecks it and leaves no selection.
                if (mlpAdapter.data[position].isCheck()) {
                    mlpAdapter.data[position].setCheck(false)
                } else {
                    // 单选：先清除所有选中项
                    mlpAdapter.data.forEach {
                        // Example: with A checked, tapping B clears A and then sets B, so two rows
                        // change.
                        it.setCheck(false)
                    }
                    mlpAdapter.data[position].setCheck(true)
                }
                // Up to two rows can change on one tap, so the whole list is redrawn rather than a
                // single position.
                mlpAdapter.notifyDataSetChanged()
            }
        })
    }

    interface SingleSelectListener<T> {
        fun callBack(mutableList: MutableList<T>)
    }
}

/*
 * Shows a bottom-anchored popup that lists SelectEntity rows, any number of which can be ticked.
 * showView opens the popup, sets the title, binds a SelectAdapter to the RecyclerView and toggles
 * a row's check flag when it is tapped. The right title-bar button gathers the payloads of the
 * checked rows, passes them to MultipleListener and then dismisses. The left button only
 * dismisses.
 */
package com.obnotor.jingqiao.commonres.views.selects

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.bar.OnTitleBarListener
import com.obnotor.jingqiao.commonres.R
import com.obnotor.jingqiao.commonres.databinding.LayoutMultipleSelectBinding
import razerdp.basepopup.BasePopupWindow

class MultipleSelectView(context: Context, width: Int, height: Int) :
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
         * The height leaves a 100dp strip above the popup. For example, on a 2000px screen at
         * density 3, 100dp is 300px, so the popup is 1700px tall.
         */
        fun create(context: Context): MultipleSelectView {
            return MultipleSelectView(
                context,
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight() - SizeUtils.dp2px(100f)
            )
        }
    }

    fun <T> showView(
        titleValue: String,
        mutableList: MutableList<SelectEntity<T>>,
        listener: MultipleListener<T>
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

            // Collects getT() from each checked row of the list passed in and skips null payloads.
            // It calls back even when nothing is checked. For example, rows A (checked, t=1), B
            // (unchecked) and C (checked, t=null) yield [1].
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
                // Only the tapped row flips, so refreshing that one position is enough.
                if (mlpAdapter.data[position].isCheck()) {
                    mlpAdapter.data[position].setCheck(false)
                } else {
                    mlpAdapter.data[position].setCheck(true)
                }
                mlpAdapter.notifyItemChanged(position)
            }
        })
    }

    interface MultipleListener<T> {
        fun callBack(mutableList: MutableList<T>)
    }
}

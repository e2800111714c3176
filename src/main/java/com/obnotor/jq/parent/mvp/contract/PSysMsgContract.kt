/*
 * Declares the view and model roles for the parent message list; the presenter hands each fetched
 * list to the view through fetchData.
 */
package com.obnotor.jq.parent.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.obnotor.jq.parent.mvp.entity.PSysMsgEntity

/**
 * 家长端消息列表
 */
interface PSysMsgContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView{
        fun fetchData(list: List<PSysMsgEntity?>?, isFresh: Boolean)
    }

    interface Model : IModel
}

/*
 * Shows the parent's system messages as an expandable list. setupFragmentComponent injects the
 * presenter, initView inflates the binding, and initData connects a PSysMsgAdapter and
 * pull-to-refresh to the presenter. The presenter later calls fetchData, which turns each group's
 * items into child nodes and replaces the adapter's contents.
 */
package com.obnotor.jq.parent.mvp.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.entity.node.BaseNode
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.obnotor.jq.parent.databinding.FgmPMsgSysBinding
import com.obnotor.jq.parent.di.component.DaggerPSysMsgComponent
import com.obnotor.jq.parent.mvp.contract.PSysMsgContract
import com.obnotor.jq.parent.mvp.entity.PSysMsgEntity
import com.obnotor.jq.parent.mvp.presenter.PSysMsgPresenter
import com.obnotor.jq.parent.mvp.ui.adapter.PSysMsgAdapter

/**
 * 消息列表
 */
class PSysMsgFragment : BaseFragment<PSysMsgPresenter?>(), PSysMsgContract.View {
    private var binding: FgmPMsgSysBinding? = null
    private var mNotifyAdapter: PSysMsgAdapter? = null
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPSysMsgComponent //如找不到该类,请编译一下项目
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater,
                          container: ViewGroup?,
                          savedInstanceState: Bundle?): View? {
        // binding is set here and then used with !! in initData, so initView has to run before
        // initData.
        binding = FgmPMsgSysBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        mNotifyAdapter = PSysMsgAdapter()
        binding!!.idNotifyRv.adapter = mNotifyAdapter
        binding!!.idNotifyRv.layoutManager = LinearLayoutManager(context)

        if (null != mPresenter) {
            mPresenter!!.fetchData(true)
        }
        binding!!.idRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            refreshLayout.finishRefresh(2000)
            if (null != mPresenter) {
                mPresenter!!.fetchData(true)
            }
        }
        if (null != mPresenter) {
            mPresenter!!.fetchData(true)
        }
    }

    override fun fetchData(list: List<PSysMsgEntity?>?, isFresh: Boolean) {
        // A null or empty result returns early and leaves the items already on screen unchanged.
        if (list == null || list.isEmpty()) {
            return
        }
        val entityList: MutableList<PSysMsgEntity> = ArrayList()
        for (i in 0..list.size - 1) {
            val figbeans: MutableList<BaseNode?> = ArrayList()
            // The items go into a fresh BaseNode list, so childlist does not share the list object
            // held by the entity's list field.
            for (bean in list[i]!!.list!!) {
                figbeans.add(bean)
            }
            // 只展开第一组
            list[i]!!.isExpanded = i == 0
            list[i]!!.childlist = figbeans
            entityList.add(list[i]!!)
        }
        // setList swaps in the whole new list rather than appending. For example, if three groups
        // come back, the adapter shows exactly those three, with the first expanded and the other
        // two collapsed.
        mNotifyAdapter?.setList(entityList)
    }

    override fun setData(data: Any?) {}

    override fun showMessage(message: String) {}

    companion object {
        fun create(): PSysMsgFragment {
            return PSysMsgFragment()
        }
    }
}

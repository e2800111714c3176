/*
 * Shows the course search screen. The keyword can be submitted with the search button or the
 * keyboard's done action. Either way, non-empty text goes to the presenter with the refresh flag
 * set. The presenter's result comes back through searchDataCallBack, which fills the list adapter.
 * searchvalue is filled from the launching intent when initView runs.
 */
package com.obnotor.jq.course.mvp.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.obnotor.jq.course.databinding.AtyCourseSearchBinding
import com.obnotor.jq.course.di.component.DaggerCourseSearchComponent
import com.obnotor.jq.course.mvp.contract.CourseSearchContract
import com.obnotor.jq.course.mvp.entity.CourseEntitys
import com.obnotor.jq.course.mvp.presenter.CourseSearchPresenter
import com.obnotor.jq.course.mvp.ui.adapter.CourceMultiAdapter

class CourseSearchActivity : BaseActivity<CourseSearchPresenter?>(), CourseSearchContract.View {
    private lateinit var binding: AtyCourseSearchBinding
    lateinit var mAdapter: CourceMultiAdapter
    /**
     * Stays uninitialised until the injection in initView runs and finds the extra; reading it
     * before then, or when the extra is missing, throws.
     */
    @Autowired
    lateinit var searchvalue: String
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCourseSearchComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Must run before anything reads searchvalue.
        ARouter.getInstance().inject(this)
        binding = AtyCourseSearchBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        return 0 //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0

    }

    override fun initData(savedInstanceState: Bundle?) {
        binding!!.mrv.layoutManager = LinearLayoutManager(this)
        mAdapter = CourceMultiAdapter(this)
        binding.mrv.adapter = mAdapter
        binding.llBack.setOnClickListener { finish() }
        binding.tvSearch.setOnClickListener {
            val text = binding.edSearch.text.toString()
            // Empty text only shows a toast, but whitespace-only text is not empty here and is
            // still searched.
            if (text.length > 0) {
                mPresenter?.searchCourseData(this@CourseSearchActivity, text, true)
            } else {
                ToastUtils.showShort("请输入搜索关键字")
            }
        }
        binding.edSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // 6 is the IME done action; other editor actions are ignored. Returning false
                // leaves the default handling of the action in place.
                if (actionId == 6) {
                    val text = binding.edSearch.text.toString()
                    if (text.length > 0) {
                        mPresenter?.searchCourseData(binding.edSearch.context,text, true)
                    } else {
                        ToastUtils.showShort("请输入搜索关键字")
                    }
                }
                return false
            }
        })
    }


    override fun showMessage(message: String) {}
    override fun searchDataCallBack(list: List<CourseEntitys>, isFresh: Boolean) {
        if (mAdapter != null) {
            // true replaces the list and false appends to it. Both search paths pass true, so each
            // new search replaces the earlier results.
            if (isFresh) {
                mAdapter.setNewInstance(list.toMutableList())
            } else {
                mAdapter.addData(list)
            }
        }
    }
}

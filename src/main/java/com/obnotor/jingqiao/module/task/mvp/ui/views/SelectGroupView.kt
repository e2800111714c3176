/*
 * A bottom popup lets the signed-in teacher pick one class and some of its groups, then reports
 * the choice through SingleSelectListener. create() sizes the popup. showView stores the
 * preselected class and group ids, wires the clicks, installs an empty adapter, and then calls
 * fetchClass, which fills clsList and the adapter when the server answers. Check state lives on
 * the group objects themselves (isCheck) and is shared by the list, the select-all box and the
 * confirm button. A selected mcheckbox means the whole class is chosen. initRv must run before
 * fetchClass, because onSuccess pushes its data into mlpAdapter.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.views

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.bar.OnTitleBarListener
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog
import com.obnotor.jingqiao.commonres.pickviews.PickerView
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager
import com.obnotor.jingqiao.module.task.R
import com.obnotor.jingqiao.module.task.databinding.LayoutGroupSelectBinding
import com.obnotor.jingqiao.module.task.mvp.entity.ClassListEntity
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import razerdp.basepopup.BasePopupWindow

class SelectGroupView(context: Context, width: Int, height: Int) : BasePopupWindow(context, width, height) {
    //视图填充
    var bind: LayoutGroupSelectBinding? = null

    //班级列表数据 （所有班级及班级下的分组数据）
    var clsList: MutableList<ClassListEntity>? = null

    //列表适配器（小组名称及小组下的学生列表）
    var mlpAdapter: SelectGroupAdapter? = null

    //当前选中的班级id
    var mSelectClassId: String = ""

    //选中跳转过来的组对象
    var mGroupIds: MutableList<String> = mutableListOf()
    /**
     * bind stays null until the popup inflates its content here, which is why the rest of the code
     * reaches views through ?. calls.
     */
    override fun onCreateContentView(): View {
        bind = LayoutGroupSelectBinding.bind(createPopupById(R.layout.layout_group_select))
        return bind!!.root
    }

    /**
     *展示数据
     */
    fun showView(titleValue: String, mClassId: String, mGroupIds: List<String>, listener: SingleSelectListener) {
        // Gravity is set before showing so that the popup opens anchored to the bottom of the
        // screen.
        popupGravity = Gravity.BOTTOM
        showPopupWindow()
        //选中的班级id
        mSelectClassId = mClassId
        //选中的组id集合
        this.mGroupIds.clear()
        // The parameter shadows the field, hence this. Clearing first keeps ids from an earlier
        // showView from lingering.
        this.mGroupIds.addAll(mGroupIds)
        //当前选中的标题
        bind?.titleBar?.setTitle(titleValue)
        //初始化班级列表数据集合
        clsList = mutableListOf()
        bind?.mcheckbox?.isSelected = false


        //初始化点击事件
        initClick(listener)

        //初始化列表
        initRv()
        //老师下的班级列表
        fetchClass()
    }

    /**
     *点击回调
     */
    private fun initClick(listener: SingleSelectListener?) {
        bind?.titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                dismiss()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
                //确认按钮，返回选中的班级及小组
                if (listener != null) {
                    // Confirm button. When the listener is null, nothing happens and the popup
                    // stays open.
                    val mcheckbox = bind?.mcheckbox
                    //当前选中的班级名称
                    val text = bind?.tvTaskClass?.text
                    //默认选中，返回空的组对象
                    if (mcheckbox != null && mcheckbox.isSelected) {
                        // Select-all mode sends empty group lists alongside the class id and the
                        // current class label, which stands for the whole class.
                        listener.callBack(mSelectClassId, mutableListOf(), text.toString(), mutableListOf())
                    } else {
                        //选中组的id集合
                        val voList: MutableList<String> = mutableListOf()
                        val mNames: MutableList<String> = mutableListOf()
                        //收集选中的组
                        mlpAdapter?.data?.forEach {
                            if (it.isCheck) {
                                voList.add(it.id)
                                mNames.add(it.groupName)
                            }

                        }
                        // When nothing is checked, a dialog is shown and the early return skips
                        // dismiss, so the popup stays open.
                        if (voList.isEmpty()) {
                            TipsSingleDialog.create(context).showDiaglog("请选择班级或分组", null)
                            return
                        }
                        //班级id  组id集合  班级名称  选中的组名称
                        listener.callBack(mSelectClassId, voList, text.toString(), mNames)

                    }
                    dismiss()
                }
            }

        })

        //全选或全不选按钮
        bind?.mcheckbox?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Toggles select-all. If it was on, every group is unchecked.
                if (bind?.mcheckbox != null && bind?.mcheckbox!!.isSelected) {
                    bind?.mcheckbox!!.isSelected = false
                    //默认全部取消选中
                    mlpAdapter?.data!!.forEach {
                        it.isCheck = false
                    }
                } else {
                    //只有所有小组都有学生时全选按钮才选中
                    bind?.mcheckbox?.isSelected = mlpAdapter?.allGroupHasStudents() == true
                    //有学生的小组全部选中
                    mlpAdapter?.data!!.forEach {
                        if (!it.stuList.isNullOrEmpty()) {
                            it.isCheck = true
                        }
                    }

                }
                // Many rows may have changed, so the whole list is redrawn.
                mlpAdapter?.notifyDataSetChanged()
            }
        })
        //班级点击切换小组
        bind?.tvTaskClass?.setOnClickListener {
            // clsList is null only before the first showView.
            if (clsList == null) return@setOnClickListener
            val temp: MutableList<String> = mutableListOf()
            clsList?.forEach {
                val des = if (it.learningSection == null) "" else it.learningSection
                val grade = if (it.grade == null) "" else it.grade
                // Null learningSection or grade parts become empty strings. The label list is
                // built in clsList order, so the picker index p maps straight back into clsList.
                temp.add(des + grade + it.ename)
            }
            PickerView
                .builder()
                .setTitle("选择班级")
                .setSingleContents(temp)
                .setContext(context)
                .buildByContent()
                .showPickView(object : PickerView.SingleContent {
                    override fun data(contents: String?, p: Int) {
                        //若切换到新的班级，组件数据更新
                        if (mSelectClassId != clsList!![p].id) {
                            bind?.mcheckbox?.isSelected = false
                            //切换班级后小组全部取消选中
                            clsList!![p].groupVo.groupList.forEach {
                                it.isCheck = false
                            }
                            // The label becomes the full concatenated picker text, whereas
                            // fetchClass shows only ename.
                            bind?.tvTaskClass?.text = contents
                            mlpAdapter?.setNewInstance(clsList!![p].groupVo.groupList)
                            mlpAdapter?.notifyDataSetChanged()
                            mSelectClassId = clsList!![p].id

                        }
                    }
                })

        }
    }

    /**
     * 初始化列表
     */
    private fun initRv() {
        mlpAdapter = SelectGroupAdapter(mutableListOf())
        bind?.mrv?.adapter = mlpAdapter
        bind?.mrv?.layoutManager = LinearLayoutManager(context)

        mlpAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Unchecking any group always turns select-all off.
                if (mlpAdapter?.data!![position].isCheck) {
                    mlpAdapter?.data!![position].isCheck = false
                    bind?.mcheckbox?.isSelected = false

                } else {
                    // Groups without students can't be checked. The tip is shown and the row is
                    // not redrawn.
                    if (mlpAdapter?.data!![position].stuList == null || mlpAdapter?.data!![position].stuList.isEmpty()) {
                        showTips("当前组没有学生")
                        return
                    }
                    mlpAdapter?.data!![position].isCheck = true
                    // The box turns on when the adapter's selectList is as long as its data.
                    if (mlpAdapter?.selectList?.size == mlpAdapter?.data?.size) {
                        bind?.mcheckbox?.isSelected = true

                    }

                }
                // Only this row is redrawn. mcheckbox sits outside the list and updates itself.
                mlpAdapter?.notifyItemChanged(position)

            }

        })
    }

    /**
     * 老师下的班级列表
     */
    private fun fetchClass() {
        // Without a teacher no request is made, and the list and label stay empty.
        if (AppDataManager.getInstance().teacher == null) {
            ToastUtils.showShort("请先登录")
            return
        }
        val id = AppDataManager.getInstance().teacher!!.id
        // Asynchronous GET keyed by the teacher's id. The callbacks below run when it completes.
        HttpManager.get("read/classApp/selectByTeacherId")
            .params("teacherId", id)
            .execute(object : SimpleCallBack<List<ClassListEntity>>() {
                override fun onError(e: ApiException) {
                    ToastUtils.showShort(e.message)
                }

                override fun onSuccess(clsListEntity: List<ClassListEntity>) {
                    // An empty result shows a dialog and leaves clsList and the adapter untouched.
                    if (clsListEntity.isEmpty()) {
                        TipsSingleDialog.create(context).showDiaglog("该老师下没有班级", null)
                        return
                    }
                    //更新班级列表
                    clsList?.clear()
                    clsList?.addAll(clsListEntity)
                    //如果跳转有选中班级则默认选中
                    if (!TextUtils.isEmpty(mSelectClassId)) {
                        // The labelled run block lets return@loop stop the forEach at the first
                        // class whose id matches. If none matches, the adapter stays empty and the
                        // label unchanged.
                        run loop@{
                            clsListEntity.forEach {
                                if (it.id.equals(mSelectClassId)) {
                                    mSelectClassId = it.id
                                    bind?.tvTaskClass?.text = it.ename
                                    //若之前有选中的组，只选中这些组，否则全部选中
                                    if (mGroupIds.isNotEmpty()) {
                                        it.groupVo.groupList.forEach { g ->
                                            if (mGroupIds.contains(g.id)) {
                                                g.isCheck = true
                                            }
                                        }
                                    } else {
                                        it.groupVo.groupList.forEach { g ->
                                            g.isCheck = true
                                        }
                                        bind?.mcheckbox?.isSelected = true

                                    }
                                    mlpAdapter?.setNewInstance(it.groupVo.groupList)
                                    return@loop
                                }
                            }
                        }
                    } else {
                        //默认选中第一个班级
                        bind?.tvTaskClass?.text = clsListEntity[0].ename
                        mlpAdapter?.setNewInstance(clsListEntity[0].groupVo.groupList)
                        mSelectClassId = clsListEntity[0].id
                    }
                }

            })
    }

    /**
     * 提示弹窗
     */
    fun showTips(msg: String) {
        // Shows a single-button dialog with the given message and no click handler.
        TipsSingleDialog.create(context).showDiaglog(msg, null)
    }

    /**
     * 点击回调
     */
    interface SingleSelectListener {
        /**
         * groupIds and groupName are parallel lists. Both are empty when the whole class was
         * chosen through select-all.
         */
        fun callBack(classId: String, groupIds: List<String>, className: String, groupName: List<String>)
    }

    companion object GetInstance {
        fun create(context: Context): SelectGroupView {
            // Full screen width, with a height 100dp short of the screen height.
            return SelectGroupView(context, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() - SizeUtils.dp2px(100f))
        }

    }

}

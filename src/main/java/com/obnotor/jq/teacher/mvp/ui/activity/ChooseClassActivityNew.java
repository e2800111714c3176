/*
 * Screen for picking a class and then students in it, handing the choice back through EventBus.
 * ARouter injection in initView fills classId, className and stData, and initData builds the
 * layout and, through initRv, restores an earlier choice carried in stData. Tapping the class row
 * loads the teacher's classes into a picker, and the picked class triggers fetchStudents, which
 * fills the adapter with one node per group plus a trailing "其他" group. The commit button posts a
 * BusForChooseClass with the class, every node and the selected students, then closes the screen.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.pickviews.PickerView;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jq.teacher.databinding.AtyChooseClassBinding;
import com.obnotor.jq.teacher.mvp.entity.BusForChooseClass;
import com.obnotor.jq.teacher.mvp.entity.ClsGroupEntity;
import com.obnotor.jq.teacher.mvp.entity.ClsListEntity;
import com.obnotor.jq.teacher.mvp.model.FetchClassDataUtil;
import com.obnotor.jq.teacher.mvp.ui.adapter.classforselect.ClsSelectUserAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class ChooseClassActivityNew extends BaseActivity {

    private AtyChooseClassBinding binding;
    /**
     * Created in initRv, which initData calls before the commit listener is attached, so the
     * commit handler always finds it set.
     */
    private ClsSelectUserAdapter studentAdapter;
    /**
     * These start from the launch intent and are overwritten first by stData in initRv, then by
     * each picker choice; the commit button sends whatever they hold at that moment.
     */
    @Autowired
    public String classId;
    @Autowired
    public String className;
    @Autowired(name = "stData")
    public BusForChooseClass stData;

    @Override
    public int initView(Bundle bundle) {
        // Must run before initData, because initRv reads stData and the commit handler reads
        // classId and className.
        ARouter.getInstance().inject(this);
        return 0;
    }

    @Override
    public void initData(Bundle bundle) {
        // binding is first assigned here, so every view access in this class has to come after
        // this point.
        binding = AtyChooseClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.llClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchClass();
            }
        });
        initRv();
        binding.mcheckbox.setVisibility(View.GONE);
        binding.mcheckbox.setChecked(false);
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ClsGroupEntity.StuListBean> select = studentAdapter.getSelect();
                // An empty selection stops with a toast, so an event is only posted when at least
                // one student is chosen.
                if (select.isEmpty()) {
                    ToastUtils.showShort("请选择学生");
                    return;
                }
                // The full node list travels with the selection, which is the same kind of data
                // initRv later shows from stData.getBaseNodes().
                BusForChooseClass bus = new BusForChooseClass().setClassId(classId)
                        .setBaseNodes(studentAdapter.getAllData())
                        .setSelects(select)
                        .setClassName(className);
                EventBus.getDefault().post(bus);
                finish();
            }
        });

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    private void initRv() {
        studentAdapter = new ClsSelectUserAdapter();
        binding.mrv.setAdapter(studentAdapter);
        binding.mrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // With no stData the list stays empty and the class label unset until a class is picked.
        // Otherwise the stored class replaces the intent's classId and className, and its nodes
        // are shown if present.
        if (stData != null) {
            className = stData.getClassName();
            classId = stData.getClassId();
            binding.tvTaskClass.setText(stData.getClassName());
            if (stData.getBaseNodes() != null) {
                studentAdapter.setList(stData.getBaseNodes());
            }
        }
    }

    private void fetchClass() {
        // Without a logged-in teacher there is no id to query with, so no request is sent.
        if (AppDataManager.getInstance().getTeacher() == null) {
            ToastUtils.showShort("请先登录");
            return;
        }
        String teacherId = AppDataManager.getInstance().getTeacher().getId();
        GetRequest getRequest = HttpManager.get("read/classApp/selectByTeacherId")
                .params("teacherId", teacherId);
        getRequest.execute(new SimpleCallBack<List<ClsListEntity>>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(List<ClsListEntity> clsListEntity) {
                // An empty result shows a notice instead of opening an empty picker.
                if (clsListEntity.isEmpty()) {
                    TipsSingleDialog.create(ChooseClassActivityNew.this)
                            .showDiaglog("没有班级数据", null);
                    return;
                }
                // Labels join learning section, grade and name with no separator, one per class
                // and in response order, so the picker index points straight back into
                // clsListEntity.
                List<String> list = new ArrayList<>();
                for (ClsListEntity entity : clsListEntity) {
                    list.add(entity.getLearningSection() + entity.getGrade() + entity.getEname());
                }
                PickerView.builder().setTitle("选择班级")
                        .setSingleContents(list)
                        .setContext(ChooseClassActivityNew.this)
                        .buildByContent()
                        .showPickView(new PickerView.SingleContent() {
                            @Override
                            public void data(String data, int options) {
                                // className takes the joined picker label rather than a name
                                // field, and classId is read by index; for example option 2 takes
                                // the id of clsListEntity.get(2).
                                className = data;
                                classId = clsListEntity.get(options).getId();
                                binding.tvTaskClass.setText(className);
                                // Loading students replaces whatever tree the adapter showed,
                                // including one restored from stData.
                                fetchStudents(classId, AppDataManager.getInstance().getTeacher().getId());
                            }
                        });
            }
        });
    }

    /**
     * Asks FetchClassDataUtil for the class's groups and turns them into a two-level tree in which
     * each group node holds its students as child nodes.
     */
    private void fetchStudents(String classid, String teacherId) {
        FetchClassDataUtil.create().fetchStudentWithGroup(this, classid, new FetchClassDataUtil.FetchStudentGroupListener() {
            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
                // On failure the list is cleared, so students of an earlier class are not left on
                // screen under the new class label.
                studentAdapter.setList(new ArrayList<>());
            }

            @Override
            public void callBack(ClsGroupEntity clsGroupEntity) {
                List<BaseNode> nodes = new ArrayList<>();
                for (int i = 0; i < clsGroupEntity.getStuGroupList().size(); i++) {
                    ClsGroupEntity.StuGroupListBean bean = clsGroupEntity.getStuGroupList().get(i);
                    bean.setClassid(classid);
                    List<BaseNode> childNodes = new ArrayList<>();
                    for (ClsGroupEntity.StuListBean stuListBean : bean.getStuList()) {
                        childNodes.add(stuListBean);
                    }
                    // A group starts expanded only if it has students: a group of 3 opens, an
                    // empty group stays collapsed.
                    bean.setExpanded(!childNodes.isEmpty());
                    bean.setNodestuList(childNodes);
                    nodes.add(bean);
                }
                // Students without a group are collected twice, as child nodes and as the typed
                // stuList of a synthetic group built below.
                List<BaseNode> noGroupNodes = new ArrayList<>();
                List<ClsGroupEntity.StuListBean> noclassStu = new ArrayList<>();
                for (ClsGroupEntity.StuListBean bean : clsGroupEntity.getNoGroupStuList()) {
                    noGroupNodes.add(bean);
                    noclassStu.add(bean);
                }
                // The synthetic "其他" group is appended after every real group even when it has no
                // students, in which case it starts collapsed.
                ClsGroupEntity.StuGroupListBean bean = new ClsGroupEntity.StuGroupListBean();
                bean.setClassid(classid);
                bean.setGroupName("其他");
                bean.setStuList(noclassStu);
                bean.setNodestuList(noGroupNodes);
                bean.setExpanded(!noGroupNodes.isEmpty());
                nodes.add(bean);
                studentAdapter.setList(nodes);
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}

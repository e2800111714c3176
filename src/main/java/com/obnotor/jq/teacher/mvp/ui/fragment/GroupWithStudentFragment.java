/*
 * Shows a class's groups and their students as an expandable list, and decides for each group
 * whether the current user may manage it. The class id, class name and head-teacher id arrive as
 * fragment arguments from create. initData reads them, shows the add-group button only to the head
 * teacher, and builds the adapter. fetchData then loads the groups and rewrites each group's etype
 * before handing the nodes to the adapter. The add-group button sends the students of the group
 * whose etype is "0" to the add-group screen.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jq.teacher.databinding.FgmGroupStudentBinding;
import com.obnotor.jq.teacher.mvp.entity.ClassPersonListEntity;
import com.obnotor.jq.teacher.mvp.ui.adapter.clsgroup.ClassDetailListAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupWithStudentFragment extends BaseFragment {
    private FgmGroupStudentBinding binding;
    private ClassDetailListAdapter mAdapter;

    private String classid;
    private String classname;
    private String classTeacherId;

    /**
     * initData calls getArguments() and reads these three keys, so the fragment should be built
     * through this factory.
     */
    public static GroupWithStudentFragment create(String classId,String className,String classTeacherId){
        GroupWithStudentFragment fragment = new GroupWithStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classid",classId);
        bundle.putString("classname",className);
        bundle.putString("classTeacherId",classTeacherId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FgmGroupStudentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        classid = getArguments().getString("classid");
        classname = getArguments().getString("classname");
        classTeacherId = getArguments().getString("classTeacherId");
        // Only a logged-in user whose id equals the class's head-teacher id sees the add-group
        // button. With no login, or with a different id, it stays hidden.
        if (AppDataManager.getInstance().getLogin()!=null && AppDataManager.getInstance().getLogin().getId().equals(classTeacherId)){
            binding.llAddGroup.setVisibility(View.VISIBLE);
        }else {
            binding.llAddGroup.setVisibility(View.GONE);
        }
        initRv();
    }

    private void initRv() {
        mAdapter = new ClassDetailListAdapter(classname);
        binding.mrv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mrv.setAdapter(mAdapter);
        fetchData();

        binding.idRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator closes after a fixed 1500 ms delay, whether or not the
                // request has finished.
                binding.idRefreshLayout.finishRefresh(1500);
                fetchData();
            }
        });

        binding.llAddGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("classId",classid);
                // Passes the students of the group whose etype is "0", or an empty list if there
                // is no such group.
                bundle.putSerializable("listdata", (Serializable) getOtherGroupList());
                AppRouterUtils.navigation("/teachers/AddGroupActivity",bundle);
            }
        });
    }

    /**
     * 获取分班列表数据
     */
    private void fetchData() {
        // Without a login no request is made, and the list is left unchanged.
        if (AppDataManager.getInstance().getLogin()==null) return;
        HttpManager.get("read/classApp/groupList")
                .params("classId",classid)
                .execute(new SimpleCallBack<ClassPersonListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ClassPersonListEntity entity) {
                        if (mAdapter!=null){
                            List<BaseNode> list = new ArrayList<>();
                            for (ClassPersonListEntity.GroupList groupList:entity.getGroupList()) {
                                // etype is rewritten for ClsGroupHeadProvider to read. For the
                                // head teacher, an empty etype becomes "1" and a set one is kept;
                                // for anyone else, every group gets "-1", which hides the manage
                                // label. For example, a server etype of "0" stays "0" for the head
                                // teacher (label hidden, group picked by getOtherGroupList) and
                                // becomes "-1" for others.
                                if (TextUtils.isEmpty(groupList.getEtype())){

                                    if (AppDataManager.getInstance().getLogin().getId().equals(classTeacherId)){
                                        groupList.setEtype("1");
                                    }else {
                                        groupList.setEtype("-1");
                                    }
                                }else {
                                    if (!AppDataManager.getInstance().getLogin().getId().equals(classTeacherId)){
                                        groupList.setEtype("-1");
                                    }
                                }

                                list.add(groupList);
                            }

                            // setList replaces every row with the rebuilt group nodes.
                            mAdapter.setList(list);
                        }
                    }
                });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    private List<ClassPersonListEntity.GroupList.StuListBean> getOtherGroupList() {
        List<ClassPersonListEntity.GroupList.StuListBean> stuListBeanList = new ArrayList<>();

        // Walks the adapter's current nodes, skipping student rows, and returns the stuList of the
        // first group whose etype is "0". For a user who is not the head teacher every etype is
        // "-1", so the result is the new empty list.
        for (BaseNode data:mAdapter.getData()) {
            if (!(data instanceof ClassPersonListEntity.GroupList))continue;
            ClassPersonListEntity.GroupList bean = (ClassPersonListEntity.GroupList) data;
            if (!TextUtils.isEmpty(bean.getEtype())){
                if (bean.getEtype().equals("0")){
                    stuListBeanList =bean.getStuList();
                    break;
                }
            }
        }
        return stuListBeanList;
    }
}

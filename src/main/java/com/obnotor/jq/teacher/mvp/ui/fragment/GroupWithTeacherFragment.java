/*
 * Lists the teachers of one class and lets the user dial a teacher by tapping their phone field.
 * The class id and head-teacher id come as arguments from create. initData builds the adapter with
 * the head-teacher id, wires pull-to-refresh and the phone tap, then requests the list once; each
 * pull-to-refresh repeats the same request.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.databinding.FgmGroupTeacherBinding;
import com.obnotor.jq.teacher.mvp.entity.TeacherListEntity;
import com.obnotor.jq.teacher.mvp.ui.adapter.TeacherListAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class GroupWithTeacherFragment extends BaseFragment {
    private FgmGroupTeacherBinding binding;
    private TeacherListAdapter teacherListAdapter;

    private String classid;
    private String mclassTeacherId;
    /**
     * initData calls getArguments() and reads both keys, so instances should come from this
     * factory.
     */
    public static GroupWithTeacherFragment create(String classid,String classTeacherId){
        GroupWithTeacherFragment fragment = new GroupWithTeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classid",classid);
        bundle.putString("classTeacherId",classTeacherId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FgmGroupTeacherBinding.inflate(inflater,container,false);
        return  binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        classid = getArguments().getString("classid");
        // A missing or null head-teacher id becomes an empty string before it is handed to
        // TeacherListAdapter.
        mclassTeacherId = getArguments().getString("classTeacherId","");
        ArrayList<TeacherListEntity> list = new ArrayList<>();
        // The adapter starts with an empty list, so the screen renders before the first response
        // arrives.
        teacherListAdapter = new TeacherListAdapter(list,mclassTeacherId);
        binding.mrv.setAdapter(teacherListAdapter);
        binding.mrv.setLayoutManager( new LinearLayoutManager(getContext()));

        binding.idRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
             // The indicator closes after a fixed 2000 ms, whether or not the request has
             // returned.
             binding.idRefreshLayout.finishRefresh(2000);
                fetchData(classid);
            }
        });

        teacherListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dials only for the tv_phone child and only when the row's number is non-empty.
                // Other child ids and empty numbers are ignored.
                if (view.getId()==R.id.tv_phone && !TextUtils.isEmpty(teacherListAdapter.getData().get(position).getPhoneNumber())){
                    PhoneUtils.dial(teacherListAdapter.getData().get(position).getPhoneNumber());
                }
            }
        });

        fetchData(classid);
    }

    /**
     * Takes the class id as a parameter, but both callers pass the classid field.
     */
    private void fetchData(String classid) {
        HttpManager.get("read/classApp/getTeacherList")
                .params("classId",classid)
                .execute(new SimpleCallBack<List<TeacherListEntity>>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failure only shows the error message as a toast; the current rows
                        // stay.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<TeacherListEntity> listEntity) {
                      // setNewInstance replaces the displayed rows with the response.
                      if (teacherListAdapter!=null){
                          teacherListAdapter.setNewInstance(listEntity);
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

}

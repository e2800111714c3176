/*
 * Shows a parent one academic-analysis page per student. It loads the student list through
 * FetchStudentListUtil, then builds a StudentAcademicFragment and a tab title for each student.
 * These go into a swipeable pager linked to the tab bar. A failed lookup or an empty lookup shows
 * a single-button tips dialog instead, and the back control closes the screen.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.academic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CustomPagerAdapter;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.module.task.databinding.AtyParentAcademicListBinding;
import com.obnotor.jingqiao.module.task.mvp.model.FetchStudentListUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ParentAcademicActivity extends BaseActivity {


    private AtyParentAcademicListBinding binding;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because the request callback in initData later fills its
        // tab bar and pager. The content view is set here from the binding, and the returned
        // layout id is 0.
        binding = AtyParentAcademicListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FetchStudentListUtil.create().getStudentList(new SimpleCallBack<List<LoginDataEntity.StudentInfoBean>>() {
            @Override
            public void onError(ApiException e) {
                showDialog(e.getMessage());
            }

            @Override
            public void onSuccess(List<LoginDataEntity.StudentInfoBean> data) {
                // A null or empty list leaves the pager with no adapter and shows a message saying
                // no students were found.
                if (data == null || data.isEmpty() ) {
                    showDialog("查询不到学生");
                    return;
                }

                List<Fragment> fragmentList = new ArrayList<>();
                List<String> titleList = new ArrayList<>();
                for (LoginDataEntity.StudentInfoBean bean : data) {
                    // Each fragment gets only the student id. Fragments and titles are appended in
                    // the same loop, so page i pairs with title i.
                    fragmentList.add(StudentAcademicFragment.create(bean.getId()));

                    String studentName = bean.getEname() + "的学情分析";
                    titleList.add(studentName);

                    binding.mTablayout.addTab(binding.mTablayout.newTab().setText(studentName));
                }
                binding.mViewpager.setAdapter(new CustomPagerAdapter(getSupportFragmentManager(), fragmentList, titleList));
                binding.mTablayout.setupWithViewPager(binding.mViewpager);

            }
        });
        // The back handler is registered right after the request is sent, so it works before,
        // during and after loading.
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showDialog(String msg) {
        TipsSingleDialog.create(this)
                .showDiaglog(msg, null);
    }

}

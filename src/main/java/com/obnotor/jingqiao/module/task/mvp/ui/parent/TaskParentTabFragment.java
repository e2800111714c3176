/*
 * One student's task page: three counters (unfinished, urged and overdue) above two subject tabs,
 * each holding a TaskParentChildFragment for this student. The student id is stored as an argument
 * by create and read by getUserId, by the event handler and by the counter navigation. Counters
 * update from TaskTopStatusEntity events addressed to this student, and tapping one opens a list
 * filtered by a type code.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.parent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CustomPagerAdapter;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.databinding.FgmTaskParentInnerBinding;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskTopStatusEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskParentTabFragment extends BaseFragment implements View.OnClickListener {
    private FgmTaskParentInnerBinding binding;

    /**
     * The "studentId" argument is what getUserId returns, and the parent page uses it to find and
     * reuse this fragment when it rebuilds.
     */
    public static TaskParentTabFragment create(String userId) {
        TaskParentTabFragment fragment = new TaskParentTabFragment();
        Bundle bd = new Bundle();
        bd.putString("studentId", userId);
        fragment.setArguments(bd);
        return fragment;
    }

    public String getUserId() {
        return getArguments().getString("studentId");
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FgmTaskParentInnerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.rlWeiwancheng.setOnClickListener(this);
        binding.rlCuijiao.setOnClickListener(this);
        binding.rlYuqiweijiao.setOnClickListener(this);
        // Titles and fragments are parallel lists, with index 0 for math and index 1 for physics.
        // The title string is also what each child sends as its subject name, so a new subject
        // needs an entry in both lists.
        List<String> mListTitle = new ArrayList<>();
        mListTitle.add("数学");
        mListTitle.add("物理");
        for (String title : mListTitle) {
            binding.mTablayout.addTab(binding.mTablayout.newTab().setText(title));
        }
        binding.mTablayout.setupWithViewPager(binding.mViewPager);
        String studentId = getArguments().getString("studentId");
        List<Fragment> mListFragment = new ArrayList<>();
        mListFragment.add(TaskParentChildFragment.create("数学", studentId));
        mListFragment.add(TaskParentChildFragment.create("物理", studentId));
        // The offscreen limit equals the subject count, so both subject pages stay alive together.
        binding.mViewPager.setOffscreenPageLimit(mListTitle.size());
        binding.mViewPager.setAdapter(new CustomPagerAdapter(getChildFragmentManager(), mListFragment, mListTitle));

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Every student page receives the same broadcast, so null events and events for other students
     * are ignored. Counts are shown as plain text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTops(TaskTopStatusEntity entity) {
        String studentId = getArguments().getString("studentId");
        if (entity == null) {
            return;
        }
        if (!entity.getStudentId().equals(studentId)) {
            return;
        }
        binding.tvWeiwancheng.setText("" + entity.getWeijiaoTask());
        binding.tvCuijiao.setText("" + entity.getCuijiaoTask());
        binding.tvYuqi.setText("" + entity.getYuqiWeijiaoTask());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each counter maps to a title and a type code: "1" for unfinished, "2" for urged and "3"
        // for overdue.
        if (id == R.id.rl_weiwancheng) {
            startSIngleTaskFragment("未完成的任务", "1");
        } else if (id == R.id.rl_cuijiao) {
            startSIngleTaskFragment("催交的任务", "2");
        } else if (id == R.id.rl_yuqiweijiao) {
            startSIngleTaskFragment("逾期未交任务", "3");
        }
    }

    private void startSIngleTaskFragment(String title, String type) {
        Bundle bd = new Bundle();
        bd.putString("title", title);
        bd.putString("type", type);
        // The target reads the student under the key "userid", not "studentId".
        bd.putString("userid", getArguments().getString("studentId"));
        AppRouterUtils.navigation("/task/TaskStateTeacherFragment", bd);
        // Applies a fade transition to the host activity after the navigation request.
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}

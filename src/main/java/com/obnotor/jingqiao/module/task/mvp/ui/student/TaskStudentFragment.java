/*
 * Shows the logged-in student's task summary above a two-tab subject pager. initData stops early
 * when no login is stored. Otherwise it wires the three summary rows as click targets and creates
 * one TaskStudentChildFragment per subject with type "0" and the login id. Those children post
 * TaskTopStatusEntity events that getTops writes into the three counters, and each summary row
 * opens the task state route with its own type code.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CustomPagerAdapter;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.databinding.FgmTaskStudentBinding;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskTopStatusEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskStudentFragment extends BaseFragment implements View.OnClickListener{

    private FgmTaskStudentBinding binding;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FgmTaskStudentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Without a login there is no id for the children, so the tabs, pager and row click
        // listeners are never set up.
        if(AppDataManager.getInstance().getLogin() == null){
            return;
        }

        binding.rlWeiwancheng.setOnClickListener(this);
        binding.rlCuijiao.setOnClickListener(this);
        binding.rlYuqiweijiao.setOnClickListener(this);

        List<String> titles  = new ArrayList<>();
        titles.add("数学");
        titles.add("物理");

        for (String title : titles) {
            binding.idTablayout.addTab(binding.idTablayout.newTab().setText(title));
        }
        binding.idTablayout.setupWithViewPager(binding.viewpager);

        List<Fragment> fragmentList = new ArrayList<>();
        // "0" is the only type for which child pages total their rows and post the counts shown at
        // the top.
        fragmentList.add(TaskStudentChildFragment.create("数学","0",
                AppDataManager.getInstance().getLogin().getId()));
        fragmentList.add(TaskStudentChildFragment.create("物理","0",
                AppDataManager.getInstance().getLogin().getId()));

        binding.viewpager.setOffscreenPageLimit(titles.size());
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(getChildFragmentManager(),fragmentList,titles);
        binding.viewpager.setAdapter(customPagerAdapter);

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * This runs on the main thread because it writes to views. Each subject page posts separately,
     * so the counters show the totals from whichever page reported last, not a sum across
     * subjects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTops(TaskTopStatusEntity taskTopStatusEntity){
        if(taskTopStatusEntity != null){
            // Appending "" turns the int count into text. TextView.setText with a bare int would
            // treat the count as a string resource id.
            binding.tvWeiwancheng.setText(taskTopStatusEntity.getWeijiaoTask()+"");
            binding.tvCuijiao.setText(taskTopStatusEntity.getCuijiaoTask()+"");
            binding.tvYuqi.setText(taskTopStatusEntity.getYuqiWeijiaoTask()+"");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each summary row maps to its own type code, "1", "2" or "3", which is sent along with a
        // matching title.
        if(id == R.id.rl_weiwancheng){
            startSIngleTaskFragment("未完成的任务","1");
        } else if(id == R.id.rl_cuijiao){
            startSIngleTaskFragment("催交的任务","2");
        } else if(id == R.id.rl_yuqiweijiao){
            startSIngleTaskFragment("逾期未交任务","3");
        }
    }

    /**
     * Does nothing without a login. Otherwise it routes by path with the title, the type code and
     * the login id under "userid", then swaps the activity transition for a fade.
     */
    private void startSIngleTaskFragment(String title,String type) {
        if(AppDataManager.getInstance().getLogin() != null){
            Bundle bundle = new Bundle();
            bundle.putString("title",title);
            bundle.putString("type",type);
            bundle.putString("userid",AppDataManager.getInstance().getLogin().getId());
            AppRouterUtils.navigation("/task/TaskStateTeacherFragment",bundle);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}

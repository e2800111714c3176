/*
 * Runs a four-step setup wizard: a step indicator above a ViewPager of four step fragments, kept
 * in sync in both directions. Tapping a step pages to it, and changing the page moves the
 * indicator. A BusForStep event with isStartNext true advances one page and stops at the last. The
 * layout comes from the id returned by initView, and the view fields are filled by
 * TeacherSettingActivity_ViewBinding.
 */
package com.obnotor.jingqiao.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.stepvies.MyStepView;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.model.entity.BusForStep;
import com.obnotor.jingqiao.mvp.ui.adapter.StepActivityAdapter;
import com.obnotor.jingqiao.mvp.ui.fragment.stepsetting.StepFirstFragment;
import com.obnotor.jingqiao.mvp.ui.fragment.stepsetting.StepFourthFragment;
import com.obnotor.jingqiao.mvp.ui.fragment.stepsetting.StepSecFragment;
import com.obnotor.jingqiao.mvp.ui.fragment.stepsetting.StepThirdFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Deprecated
public class TeacherSettingActivity extends BaseActivity {




    /**
     * These fields are package-private so the binding class can assign and clear them.
     */
    @BindView(R.id.id_vp)
    ViewPager mViewPager;
    @BindView(R.id.step_view)
    MyStepView step_view;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns a layout id so the base class inflates it; the annotated fields are then filled
        // by the binding class.
        return R.layout.login_aty_teacher_set;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        List<String> list = new ArrayList<>();
        list.add("基础信息");
        list.add("选择学科");
        list.add("选择班级");
        list.add("完成认证");
        // The four labels, stepsNumber(4) and the four fragments below must stay the same length,
        // because a step index is used directly as a page index.
        step_view.getState()
                .stepsNumber(4)
                .steps(list)
                .setDefaultContentTextColor(Color.BLACK)
                .setDrawDoneMark(false)
                .commit();
        step_view.done(false);
        step_view
                .setOnStepClickListener(new MyStepView.OnStepClickListener() {
                    @Override
                    public void onStepClick(int step) {
                        // A tapped step index goes straight to the pager, since steps and pages
                        // share the same order.
                        mViewPager.setCurrentItem(step);
                    }
                });


        List<Fragment> fragments = new ArrayList<>();


        StepFirstFragment firstFragment = StepFirstFragment.create();
        StepSecFragment secFragment = StepSecFragment.create();
        StepThirdFragment thirdFragment = StepThirdFragment.create();
        StepFourthFragment fourthFragment = StepFourthFragment.create();

        fragments.add(firstFragment);
        fragments.add(secFragment);
        fragments.add(thirdFragment);
        fragments.add(fourthFragment);

        StepActivityAdapter adapter = new StepActivityAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // An offscreen limit of 4 keeps every step fragment alive, so input on one step survives
        // moving to another.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change moves the indicator, whether it came from a swipe, a step tap
                // or startNext.
                step_view.go(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager already starts at page 0, so onPageSelected may not fire here; the indicator
        // is therefore moved to step 0 explicitly on the next line.
        mViewPager.setCurrentItem(0);
        step_view.go(0, true);


    }


    /**
     * Runs on the main thread, so it can change the pager directly. Events that are null or have
     * isStartNext false are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void startNext(BusForStep busForStep) {
        if (busForStep == null)
            return;
        if (!busForStep.isStartNext())
            return;
        if (mViewPager != null) {
            int currentPos = mViewPager.getCurrentItem();
            // The pager advances one page unless it is on the last step. For example, with 4
            // steps, page 2 goes to 3, and page 3 stays at 3.
            currentPos = currentPos == step_view.getStepCount() - 1 ? currentPos : currentPos + 1;
            mViewPager.setCurrentItem(currentPos);
        }


    }


}

/*
 * Shows the second setup screen from login_set_second, with a next button and two text views.
 * Tapping next posts a BusForStep with startNext true on the default EventBus, just as the first
 * step does. The shared subscriber decides what comes next. initData needs compatButton, so it
 * runs only once the fields have been bound from the inflated view.
 */
package com.obnotor.jingqiao.mvp.ui.fragment.stepsetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.module_user.R2;
import com.obnotor.jingqiao.mvp.model.entity.BusForStep;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * 首次进入设置
 * <p>
 *
 * ================================================
 */
public class StepSecFragment extends BaseFragment {

    @BindView(R2.id.id_btn_next)
    public AppCompatButton compatButton;

    @BindView(R2.id.id_ed_grade)
    public AppCompatTextView ed_grade;

    @BindView(R2.id.id_ed_class)
    public AppCompatTextView ed_class;

    /**
     * Takes no arguments and sets no Bundle, so each instance starts the same.
     */
    public static StepSecFragment create() {
        StepSecFragment fragment = new StepSecFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the host attaches the returned view to container itself.
        return inflater.inflate(R.layout.login_set_second, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //开始
        compatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //下一步
                EventBus.getDefault().post(new BusForStep().setStartNext(true));
            }
        });
    }

    @Override
    public void setData(Object data) {

    }
}

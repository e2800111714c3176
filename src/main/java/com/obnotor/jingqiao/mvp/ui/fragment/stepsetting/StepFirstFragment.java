/*
 * Shows the first setup screen from login_set_first and waits for a tap on its next button. The
 * tap posts a BusForStep with startNext set to true on the default EventBus, so the subscriber
 * that runs the step sequence can move on. initView returns the layout, and initData then reads
 * compatButton. initData therefore has to run after the fields are bound from that view.
 */
package com.obnotor.jingqiao.mvp.ui.fragment.stepsetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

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
public class StepFirstFragment extends BaseFragment {

    @BindView(R2.id.id_btn_next)
    public AppCompatButton compatButton;
    @BindView(R2.id.id_ed_name)
    public AppCompatEditText ed_name;
    @BindView(R2.id.id_ll_code)
    public LinearLayout ll_code;

    /**
     * Takes no arguments and sets no Bundle, so each instance starts the same.
     */
    public static StepFirstFragment create() {
        StepFirstFragment fragment = new StepFirstFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the host adds the returned view to container itself.
        return inflater.inflate(R.layout.login_set_first, container, false);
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

/*
 * Shows the third setup screen, where two subject images act as independent toggles. Tapping next
 * posts a BusForStep with startNext true on the default EventBus so the step sequence can advance.
 * The toggled state lives only in each view's selected flag and is not placed in the event. All
 * three listeners are attached in initData, which needs the fields bound from the inflated view
 * first.
 */
package com.obnotor.jingqiao.mvp.ui.fragment.stepsetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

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
public class StepThirdFragment extends BaseFragment {

    @BindView(R2.id.id_btn_next)
    public AppCompatButton compatButton;
    @BindView(R2.id.id_img_math)
    public ImageView img_math;
    @BindView(R2.id.id_img_physics)
    public ImageView img_physics;


    /**
     * Takes no arguments and sets no Bundle, so each instance starts the same.
     */
    public static StepThirdFragment create() {
        StepThirdFragment fragment = new StepThirdFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_set_third, container, false);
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

        img_math.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the selected flag, so an odd number of taps leaves math selected.
                // Both images start from whatever state the layout gives them.
                if (img_math.isSelected()) {
                    img_math.setSelected(false);
                } else {
                    img_math.setSelected(true);
                }
            }
        });

        img_physics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works the same as the math toggle and independently of it, so neither, one or
                // both subjects can be selected at once.
                if (img_physics.isSelected()) {
                    img_physics.setSelected(false);
                } else {
                    img_physics.setSelected(true);
                }
            }
        });
    }

    @Override
    public void setData(Object data) {

    }
}

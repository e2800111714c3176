/*
 * Shows the final setup screen. It loads a banner drawable into img_banner with Glide. When
 * tv_close is tapped, it routes to the main activity path and finishes the host activity with a
 * fade. It posts no BusForStep event, so this step closes the sequence rather than advancing it.
 * initData uses both bound views and so depends on binding having finished.
 */
package com.obnotor.jingqiao.mvp.ui.fragment.stepsetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.module_user.R2;

/**
 * ================================================
 * 首次进入设置
 * <p>
 *
 * ================================================
 */
public class StepFourthFragment extends BaseFragment {

    @BindView(R2.id.id_img_banner)
    ImageView img_banner;
    @BindView(R2.id.id_tv_close)
    AppCompatTextView tv_close;

    /**
     * Takes no arguments and sets no Bundle, so each instance starts the same.
     */
    public static StepFourthFragment create() {
        StepFourthFragment fragment = new StepFourthFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_set_fourth, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Passing the fragment ties the Glide request to its lifecycle. override decodes at 318 by
        // 375 dp in pixels, which is 954 by 1125 px at 3x density. centerCrop then fills that box
        // and trims the overflow.
        GlideArms.with(StepFourthFragment.this)
                .load(R.drawable.pic_banner)
                .centerCrop()
                .override(SizeUtils.dp2px(318), SizeUtils.dp2px(375))
                .into(img_banner);

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置完成 进入主页
                AppRouterUtils.navigation("/app/MainActivity");
                //关闭设置页面
                getActivity().finish();
                // Swaps the closing activity's animation for a cross fade. It must follow finish
                // for the transition to take effect.
                getActivity().overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

            }
        });
    }

    @Override
    public void setData(Object data) {

    }
}

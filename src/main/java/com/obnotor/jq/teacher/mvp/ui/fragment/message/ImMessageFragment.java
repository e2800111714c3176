/*
 * Fragment that only inflates the fgm_tc_msg_im layout. It sets up no injection, loads no data and
 * ignores setData, so everything on this screen comes from that layout.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jq.teacher.R;

public class ImMessageFragment extends BaseFragment {

    /**
     * Factory that takes no arguments, so the fragment reads nothing from an arguments Bundle.
     */
    public static ImMessageFragment create() {
        return new ImMessageFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_tc_msg_im, container, false);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }
}

/*
 * A fragment that only inflates the fgm_st_classes layout and shows it. It loads no data, ignores
 * setData and sets up no injection component, so everything on screen comes from that layout.
 */
package com.obnotor.jq.student.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jq.student.R;

@Deprecated
public class StClassesFragment extends BaseFragment {
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_st_classes, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
    @Override
    public void setData(Object data) {

    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }
}

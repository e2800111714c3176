/*
 * Placeholder page for the instant-messaging tab: it only inflates the fgm_msg_im layout and does
 * no dependency injection, data loading or data updates.
 */
package com.obnotor.jq.student.mvp.ui.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jq.student.R;

/**
 * 即时通讯消息列表
 */
@Deprecated
public class ImMessageFragment extends BaseFragment {

    /**
     * Factory used by the message page; it takes no arguments, so every instance starts with no
     * state.
     */
    public static ImMessageFragment create(){
        return new ImMessageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to container by the fragment
        // framework, not here.
        return inflater.inflate(R.layout.fgm_msg_im, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

}

package com.obnotor.jq.parent.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jq.parent.R;

/**
 * Deprecated fragment that only inflates the fgm_coach_custom layout. Its component setup, data
 * and initialization hooks are all empty, and create() returns a new instance with no arguments.
 * Whatever the layout declares is all the page shows.
 */
@Deprecated
public class NotCompleteFragment extends BaseFragment {

  public static NotCompleteFragment create() {
  NotCompleteFragment fragment = new NotCompleteFragment();
    return fragment;
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment machinery attaches the returned view to the
    // container itself.
    return inflater.inflate(R.layout.fgm_coach_custom, container, false);
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

  }
}

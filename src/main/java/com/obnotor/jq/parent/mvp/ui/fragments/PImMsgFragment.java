package com.obnotor.jq.parent.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jq.parent.databinding.FgmPMsgImBinding;

/**
 * Deprecated fragment that inflates FgmPMsgImBinding and keeps the binding in a field. Its
 * returned root is the page's only content. The component, data and init hooks are empty.
 * PMessageFragment uses create() for its first page.
 */
@Deprecated
public class PImMsgFragment extends BaseFragment {

  private FgmPMsgImBinding binding;

  public static PImMsgFragment create() {
    PImMsgFragment fragment = new PImMsgFragment();
    return fragment;
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding is stored before its root is returned, so any later code in this fragment can
    // reach the layout's views through it.
    binding = FgmPMsgImBinding.inflate(inflater, container, false);

    return binding.getRoot();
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

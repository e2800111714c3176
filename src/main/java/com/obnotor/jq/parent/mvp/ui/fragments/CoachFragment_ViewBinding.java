package com.obnotor.jq.parent.mvp.ui.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obnotor.jq.parent.R;

/**
 * Fills CoachFragment's mTabLayout and mViewpager from a source view and clears them again. The
 * constructor looks up id_tablayout and id_vp as typed views. unbind() nulls both fields and drops
 * the held target.
 */
public class CoachFragment_ViewBinding implements Unbinder {
  private CoachFragment target;

  public CoachFragment_ViewBinding(CoachFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change fails at bind time.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.id_vp, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CoachFragment target = this.target;
    // A second unbind() call finds target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
  }
}

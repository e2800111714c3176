/*
 * Binds the four views TaskFragment uses from an inflated layout and later releases them. The
 * constructor looks up each view by id and assigns it to the fragment's field, and unbind nulls
 * those fields and forgets the target.
 */
package com.obnotor.jingqiao.module.task.mvp.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obnotor.jingqiao.module.task.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when a view is missing or has
    // the wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.id_mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.id_titlebar, "field 'titlebar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mRv = null;
    target.refreshLayout = null;
    target.titlebar = null;
  }
}

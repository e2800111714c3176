/*
 * Binds the fragment's RecyclerView and RefreshLayout fields to the views with ids id_rv and
 * id_refreshLayout in the given root view, failing if either is missing, and sets both fields to
 * null again on unbind.
 */
package com.obnotor.jq.course.mvp.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obnotor.jq.course.R;

public class StrengthenFragment_ViewBinding implements Unbinder {
  private StrengthenFragment target;

  @UiThread
  public StrengthenFragment_ViewBinding(StrengthenFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.id_rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrengthenFragment target = this.target;
    // unbind may run only once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.refreshLayout = null;
  }
}

/*
 * Binds a layout whose root is a RelativeLayout to typed references for three required
 * descendants: a LinearLayout, a SmartRefreshLayout and a RecyclerView. Both inflate overloads end
 * in bind. bind looks up each view by id under the root and either builds the binding or throws,
 * naming the first view it could not find.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jingqiao.module.task.R;

public final class LayoutCustomTaskBinding implements ViewBinding {
  /**
   * Root of the layout, which getRoot returns typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBuzhi;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mrv;

  private LayoutCustomTaskBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBuzhi,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView mrv) {
    this.rootView = rootView;
    this.llBuzhi = llBuzhi;
    this.mRefreshLayout = mRefreshLayout;
    this.mrv = mrv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters, and the root
    // is added by hand below. A non-null parent is therefore required whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id of the first view not
      // found. Views are checked in field order.
      id = R.id.ll_buzhi;
      LinearLayout llBuzhi = rootView.findViewById(id);
      if (llBuzhi == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mrv;
      RecyclerView mrv = rootView.findViewById(id);
      if (mrv == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's RelativeLayout root; any other view type throws
      // ClassCastException.
      return new LayoutCustomTaskBinding((RelativeLayout) rootView, llBuzhi, mRefreshLayout, mrv);
    }
    // Turns the numeric id into its resource name. If only mrv is absent, the message names mrv
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

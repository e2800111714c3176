/*
 * Binds a layout whose root is a LinearLayout to its two required descendants, a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks both ids in order and throws, naming the first missing view, if either
 * is absent.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jingqiao.module.task.R;

public final class LayoutMrvBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mrv;

  private LayoutMrvBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView mrv) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.mrv = mrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mrv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMrvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so the failure path knows which view was missing.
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

      // Only reached when both views were found; the cast requires rootView to be a LinearLayout.
      return new LayoutMrvBinding((LinearLayout) rootView, mRefreshLayout, mrv);
    }
    // If mRefreshLayout is found but mrv is not, id holds R.id.mrv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

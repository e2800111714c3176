/*
 * Gives typed access to the SmartRefreshLayout and RecyclerView of the layout_order layout, both
 * found by id under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * throws a NullPointerException naming the first absent id before any instance exists, so both
 * fields are non-null in every constructed binding.
 */
package com.obnotor.jingqiao.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jingqiao.goods.R;

public final class LayoutOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mrv;

  private LayoutOrderBinding(@NonNull LinearLayout rootView,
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
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root because the false flag is passed; a non-null parent still supplies
    // layout params, and addView attaches it only when asked, which needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The refresh layout is searched first, so if both ids are absent the error names
      // mRefreshLayout, and the RecyclerView is not searched.
      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mrv;
      RecyclerView mrv = (RecyclerView) rootView.findViewById(id);
      if (mrv == null) {
        break missingId;
      }

      return new LayoutOrderBinding((LinearLayout) rootView, mRefreshLayout, mrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is itself a SmartRefreshLayout holding a RecyclerView, and exposes
 * both through fixed non-null fields. The inflate methods inflate the tree, attach it only on
 * request, then hand it to bind, which can also be used on an existing tree.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jq.course.R;

public final class FgmCourseVpBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView idMRv;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  private FgmCourseVpBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView idMRv,
      @NonNull SmartRefreshLayout idRefreshLayout) {
    this.rootView = rootView;
    this.idMRv = idMRv;
    this.idRefreshLayout = idRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmCourseVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmCourseVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind casts to
    // SmartRefreshLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.fgm_course_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmCourseVpBinding bind(@NonNull View rootView) {
    int id;

    // Only one child is looked up, so the missing case throws right away instead of breaking out
    // of a labeled block.
    id = R.id.id_mRv;
    RecyclerView idMRv = rootView.findViewById(id);
    if (idMRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // idRefreshLayout is the root itself, so it and getRoot() return the same object. A root of
    // any other type fails this cast.
    SmartRefreshLayout idRefreshLayout = (SmartRefreshLayout) rootView;

    return new FgmCourseVpBinding((SmartRefreshLayout) rootView, idMRv, idRefreshLayout);
  }
}

/*
 * Binds the layout_custom_recycleview layout, whose root is a SmartRefreshLayout exposed both from
 * getRoot and as idRefreshLayout, plus a RecyclerView found by id mrv. Both inflate overloads lead
 * to bind. With only one child to resolve, bind checks it directly and throws NullPointerException
 * with the resource name if it is absent.
 */
package com.obnotor.jingqiao.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jingqiao.commonres.R;

public final class LayoutCustomRecycleviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  @NonNull
  public final RecyclerView mrv;

  private LayoutCustomRecycleviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout idRefreshLayout, @NonNull RecyclerView mrv) {
    this.rootView = rootView;
    this.idRefreshLayout = idRefreshLayout;
    this.mrv = mrv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the SmartRefreshLayout root itself. attachToParent
    // true then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_custom_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRecycleviewBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the passed view is not a SmartRefreshLayout, before mrv is
    // looked up.
    SmartRefreshLayout idRefreshLayout = (SmartRefreshLayout) rootView;

    int id = R.id.mrv;
    // findViewById matches rootView itself and any descendant, so mrv may be nested at any depth.
    RecyclerView mrv = rootView.findViewById(id);
    if (mrv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutCustomRecycleviewBinding((SmartRefreshLayout) rootView, idRefreshLayout, mrv);
  }
}

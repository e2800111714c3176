/*
 * Gives typed access to the SmartRefreshLayout and RecyclerView of the fgm_coupon layout, both
 * found by id under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * throws a NullPointerException naming the first absent id before any instance exists, so both
 * fields are non-null once construction succeeds.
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

public final class FgmCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  @NonNull
  public final RecyclerView mRv;

  private FgmCouponBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout idRefreshLayout, @NonNull RecyclerView mRv) {
    this.rootView = rootView;
    this.idRefreshLayout = idRefreshLayout;
    this.mRv = mRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new root itself while a given parent still
    // supplies its layout params; addView below attaches it only when asked, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.fgm_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The refresh layout is looked up first, so if both ids are absent the error names
      // id_refreshLayout.
      id = R.id.id_refreshLayout;
      SmartRefreshLayout idRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = (RecyclerView) rootView.findViewById(id);
      if (mRv == null) {
        break missingId;
      }

      return new FgmCouponBinding((LinearLayout) rootView, idRefreshLayout, mRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_home_detail layout, exposing its LinearLayout root and the single RecyclerView
 * mRv. HomeDetailFragment inflates it and fills mRv with its grid of courseware items.
 */
package com.obnotor.jingqiao.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.home.R;

public final class LayoutHomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found anywhere under the root by the id mRv; bind throws rather than leave it null.
   */
  @NonNull
  public final RecyclerView mRv;

  private LayoutHomeDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRv) {
    this.rootView = rootView;
    this.mRv = mRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params; the root is added to it only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing
    int id;
    missingId: {
      id = R.id.mRv;
      RecyclerView mRv = rootView.findViewById(id);
      if (mRv == null) {
        break missingId;
      }

      return new LayoutHomeDetailBinding((LinearLayout) rootView, mRv);
    }
    // Reached only when mRv is missing; the message names its resource, ending in id/mRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

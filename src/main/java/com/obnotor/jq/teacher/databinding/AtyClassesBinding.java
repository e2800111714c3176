/*
 * Binds R.layout.aty_classes, exposing a SmartRefreshLayout, two ImageViews, a LinearLayout and a
 * RecyclerView. inflate builds the view tree and passes its root to bind. bind checks five IDs in
 * order and returns a binding only if each one resolves. The first unresolved ID produces a
 * NullPointerException carrying that resource's name.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jq.teacher.R;

public final class AtyClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The refresh container and mRv are separate fields; this binding neither nests nor configures
   * them, whatever their relation in the layout.
   */
  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final ImageView imgRight2;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView mRv;

  /**
   * Private, so instances come only from bind, which reaches this constructor only when every
   * argument is non-null.
   */
  private AtyClassesBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout idRefreshLayout, @NonNull ImageView imgRight1,
      @NonNull ImageView imgRight2, @NonNull LinearLayout llBack,
      @NonNull RecyclerView mRv) {
    this.rootView = rootView;
    this.idRefreshLayout = idRefreshLayout;
    this.imgRight1 = imgRight1;
    this.imgRight2 = imgRight2;
    this.llBack = llBack;
    this.mRv = mRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added to parent only once,
    // below.
    View root = inflater.inflate(R.layout.aty_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyClassesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.id_refreshLayout;
      // The assignment to SmartRefreshLayout fails with ClassCastException if the view under
      // id_refreshLayout is of another class.
      SmartRefreshLayout idRefreshLayout = rootView.findViewById(id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      // img_right1 and img_right2 are looked up separately, so a missing view under either ID
      // stops binding.
      id = R.id.img_right1;
      ImageView imgRight1 = rootView.findViewById(id);
      if (imgRight1 == null) {
        break missingId;
      }

      id = R.id.img_right2;
      ImageView imgRight2 = rootView.findViewById(id);
      if (imgRight2 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = rootView.findViewById(id);
      if (mRv == null) {
        break missingId;
      }

      return new AtyClassesBinding((LinearLayout) rootView, idRefreshLayout, imgRight1, imgRight2,
          llBack, mRv);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

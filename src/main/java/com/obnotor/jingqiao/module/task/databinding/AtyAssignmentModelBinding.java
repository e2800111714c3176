/*
 * Holds typed references to the eight child views of the aty_assignment_model layout, whose root
 * is a LinearLayout. They include a RecyclerView, a SmartRefreshLayout, a next button, two
 * LinearLayout containers and three title TextViews. Either inflate overload produces the layout
 * root and passes it to bind. Bind resolves the children by id and either returns a fully
 * populated binding or throws naming the first absent view.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jingqiao.module.task.R;

public final class AtyAssignmentModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private AtyAssignmentModelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull RecyclerView idRv, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llFilter, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.idRv = idRv;
    this.llBack = llBack;
    this.llFilter = llFilter;
    this.mRefreshLayout = mRefreshLayout;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyAssignmentModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; placing getRoot() in a view tree is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAssignmentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind then casts. An
    // attachToParent of true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.aty_assignment_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyAssignmentModelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // If id_rv is absent, id is left at R.id.id_rv when the break fires, and that id is what the
    // message below names. Views later in the list, such as ll_back, are not checked.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.id_rv;
      RecyclerView idRv = rootView.findViewById(id);
      if (idRv == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new AtyAssignmentModelBinding((LinearLayout) rootView, btnNext, idRv, llBack, llFilter,
          mRefreshLayout, tvTitle1, tvTitle2, tvTitle3);
    }
    // Reached only through a break, so id always refers to the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

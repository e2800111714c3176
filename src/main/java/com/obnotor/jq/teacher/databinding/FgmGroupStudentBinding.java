/*
 * Gives typed access to the four required child views of the fgm_group_student layout, whose root
 * is a LinearLayout. Either inflate overload inflates the layout and calls bind. bind finds each
 * view once and passes them to the private constructor, so every field of a returned binding is
 * non-null.
 */
package com.obnotor.jq.teacher.databinding;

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
import com.obnotor.jq.teacher.R;

public final class FgmGroupStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  @NonNull
  public final LinearLayout llAddGroup;

  @NonNull
  public final RecyclerView mrv;

  /**
   * A RelativeLayout child, unlike the other bound views here, which are a LinearLayout, a
   * RecyclerView and a SmartRefreshLayout.
   */
  @NonNull
  public final RelativeLayout rlGroupTop;

  private FgmGroupStudentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout idRefreshLayout, @NonNull LinearLayout llAddGroup,
      @NonNull RecyclerView mrv, @NonNull RelativeLayout rlGroupTop) {
    this.rootView = rootView;
    this.idRefreshLayout = idRefreshLayout;
    this.llAddGroup = llAddGroup;
    this.mrv = mrv;
    this.rlGroupTop = rlGroupTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmGroupStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToParent is false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmGroupStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgm_group_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmGroupStudentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // Checked in this order: if id_refreshLayout, ll_add_group and mrv are found but
      // rl_group_top is not, id is R.id.rl_group_top at the break and that is the name reported.
      id = R.id.id_refreshLayout;
      SmartRefreshLayout idRefreshLayout = rootView.findViewById(id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ll_add_group;
      LinearLayout llAddGroup = rootView.findViewById(id);
      if (llAddGroup == null) {
        break missingId;
      }

      id = R.id.mrv;
      RecyclerView mrv = rootView.findViewById(id);
      if (mrv == null) {
        break missingId;
      }

      id = R.id.rl_group_top;
      RelativeLayout rlGroupTop = rootView.findViewById(id);
      if (rlGroupTop == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new FgmGroupStudentBinding((LinearLayout) rootView, idRefreshLayout, llAddGroup, mrv,
          rlGroupTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

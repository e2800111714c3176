/*
 * Gives typed access to the four required child views of the fgm_classes layout under a
 * LinearLayout root. The inflate overloads inflate that layout and end in bind, which looks each
 * view up once and stores it in a final field. A returned binding therefore holds no null view,
 * and a layout lacking any of them fails in bind.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jq.teacher.R;

public final class FgmClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  @NonNull
  public final LinearLayout llNewApply;

  @NonNull
  public final LinearLayout llNewCreate;

  @NonNull
  public final RecyclerView mrv;

  private FgmClassesBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout idRefreshLayout, @NonNull LinearLayout llNewApply,
      @NonNull LinearLayout llNewCreate, @NonNull RecyclerView mrv) {
    this.rootView = rootView;
    this.idRefreshLayout = idRefreshLayout;
    this.llNewApply = llNewApply;
    this.llNewCreate = llNewCreate;
    this.mrv = mrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens on the next lines, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fgm_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmClassesBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // Checked in this order: with id_refreshLayout and ll_new_apply present but ll_new_create
      // missing, id is R.id.ll_new_create at the break, so that name appears in the message and
      // mrv is not searched.
      id = R.id.id_refreshLayout;
      SmartRefreshLayout idRefreshLayout = rootView.findViewById(id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ll_new_apply;
      LinearLayout llNewApply = rootView.findViewById(id);
      if (llNewApply == null) {
        break missingId;
      }

      id = R.id.ll_new_create;
      LinearLayout llNewCreate = rootView.findViewById(id);
      if (llNewCreate == null) {
        break missingId;
      }

      id = R.id.mrv;
      RecyclerView mrv = rootView.findViewById(id);
      if (mrv == null) {
        break missingId;
      }

      return new FgmClassesBinding((LinearLayout) rootView, idRefreshLayout, llNewApply,
          llNewCreate, mrv);
    }
    // getResourceName gives the failed id as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

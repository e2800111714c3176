/*
 * Gives typed access to the three required child views of the aty_cls_group layout under a
 * LinearLayout root. The inflate overloads inflate that layout and hand the root to bind, which
 * resolves each view once. A returned binding therefore holds only non-null views, and a layout
 * missing any of them fails in bind.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jq.teacher.R;

public final class AtyClsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  @NonNull
  public final TitleBar idTitleBar;

  @NonNull
  public final RecyclerView mrv;

  private AtyClsGroupBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout idRefreshLayout, @NonNull TitleBar idTitleBar,
      @NonNull RecyclerView mrv) {
    this.rootView = rootView;
    this.idRefreshLayout = idRefreshLayout;
    this.idTitleBar = idTitleBar;
    this.mrv = mrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyClsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached from any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyClsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_cls_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyClsGroupBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // Searched in this order: when id_refreshLayout is found but id_titleBar is not, the
      // exception names id_titleBar and mrv is never looked up.
      id = R.id.id_refreshLayout;
      SmartRefreshLayout idRefreshLayout = rootView.findViewById(id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      id = R.id.id_titleBar;
      TitleBar idTitleBar = rootView.findViewById(id);
      if (idTitleBar == null) {
        break missingId;
      }

      id = R.id.mrv;
      RecyclerView mrv = rootView.findViewById(id);
      if (mrv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new AtyClsGroupBinding((LinearLayout) rootView, idRefreshLayout, idTitleBar, mrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fgm_st_task layout, which must have a LinearLayout root, and keeps direct references
 * to its RecyclerView, SmartRefreshLayout, TabLayout and TitleBar. Both inflate overloads end in
 * bind, and callers that already have an inflated root can call bind directly. bind finds each
 * child once and throws if any is missing, so a returned binding never holds a null view.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jingqiao.module.task.R;

public final class FgmStTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idMRv;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  @NonNull
  public final TabLayout idTablayout;

  @NonNull
  public final TitleBar idTitlebar;

  private FgmStTaskBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView idMRv,
      @NonNull SmartRefreshLayout idRefreshLayout, @NonNull TabLayout idTablayout,
      @NonNull TitleBar idTitlebar) {
    this.rootView = rootView;
    this.idMRv = idMRv;
    this.idRefreshLayout = idRefreshLayout;
    this.idTablayout = idTablayout;
    this.idTitlebar = idTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmStTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmStTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and it
    // makes the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fgm_st_task, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmStTaskBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break the id names the child that was not
    // found, and the first missing one in lookup order is the one reported.
    int id;
    missingId: {
      id = R.id.id_mRv;
      RecyclerView idMRv = rootView.findViewById(id);
      if (idMRv == null) {
        break missingId;
      }

      id = R.id.id_refreshLayout;
      SmartRefreshLayout idRefreshLayout = rootView.findViewById(id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      id = R.id.id_tablayout;
      TabLayout idTablayout = rootView.findViewById(id);
      if (idTablayout == null) {
        break missingId;
      }

      id = R.id.id_titlebar;
      TitleBar idTitlebar = rootView.findViewById(id);
      if (idTitlebar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException.
      return new FgmStTaskBinding((LinearLayout) rootView, idMRv, idRefreshLayout, idTablayout,
          idTitlebar);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

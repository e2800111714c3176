/*
 * Wraps a layout rooted in a LinearLayout that contains a SmartRefreshLayout and a RecyclerView,
 * held as fixed non-null fields. Either inflate method inflates the tree, attaches it to the
 * parent only when asked, and passes it to bind, which also works on a tree inflated elsewhere.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jq.course.R;

public final class FgmStrengthenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  @NonNull
  public final RecyclerView idRv;

  private FgmStrengthenBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout idRefreshLayout, @NonNull RecyclerView idRv) {
    this.rootView = rootView;
    this.idRefreshLayout = idRefreshLayout;
    this.idRv = idRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmStrengthenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmStrengthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgm_strengthen, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmStrengthenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to report the resource name.
    int id;
    // id is set before each search, so a break leaves it on the missing view. The refresh layout
    // is checked first, so if both views are missing, only id_refreshLayout is reported.
    missingId: {
      id = R.id.id_refreshLayout;
      SmartRefreshLayout idRefreshLayout = rootView.findViewById(id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      id = R.id.id_rv;
      RecyclerView idRv = rootView.findViewById(id);
      if (idRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails even after both lookups succeed.
      return new FgmStrengthenBinding((LinearLayout) rootView, idRefreshLayout, idRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

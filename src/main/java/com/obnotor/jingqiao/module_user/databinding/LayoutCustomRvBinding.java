/*
 * Gives typed access to the RecyclerView, the SmartRefreshLayout and the text view of the
 * layout_custom_rv layout. Either inflate overload leads to bind, which looks up mrv,
 * refreshLayout and tv_register in that order. It returns the binding only when all three are
 * found. Otherwise it throws an exception that names the first missing id.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jingqiao.module_user.R;

public final class LayoutCustomRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mrv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRegister;

  private LayoutCustomRvBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mrv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.mrv = mrv;
    this.refreshLayout = refreshLayout;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRvBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root is returned detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root that bind expects. Attaching
    // happens by hand afterwards, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRvBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.mrv;
      // The search covers the whole subtree under the root, so it finds mrv whether or not it sits
      // inside refreshLayout.
      RecyclerView mrv = rootView.findViewById(id);
      if (mrv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of layout_custom_rv is not a LinearLayout.
      return new LayoutCustomRvBinding((LinearLayout) rootView, mrv, refreshLayout, tvRegister);
    }
    // id is left at the lookup that failed. For example, a missing tv_register yields a message
    // with its package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

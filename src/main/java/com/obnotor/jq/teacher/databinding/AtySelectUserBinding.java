/*
 * Gives typed access to the three required child views of the aty_select_user layout, whose root
 * is a LinearLayout. Inflation through either inflate overload ends in bind, which resolves the
 * views once into final fields, so a returned binding never holds a null view.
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

public final class AtySelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  @NonNull
  public final RecyclerView mrv;

  @NonNull
  public final TitleBar titlebar;

  private AtySelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout idRefreshLayout, @NonNull RecyclerView mrv,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.idRefreshLayout = idRefreshLayout;
    this.mrv = mrv;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The root is added to the parent only
    // afterwards, and only when the flag is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.aty_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtySelectUserBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // Order matters only for the message: with id_refreshLayout and mrv present but titlebar
      // absent, id is R.id.titlebar at the break, so titlebar is named.
      id = R.id.id_refreshLayout;
      SmartRefreshLayout idRefreshLayout = rootView.findViewById(id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mrv;
      RecyclerView mrv = rootView.findViewById(id);
      if (mrv == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      return new AtySelectUserBinding((LinearLayout) rootView, idRefreshLayout, mrv, titlebar);
    }
    // getResourceName maps the failed id to a package:type/entry name, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

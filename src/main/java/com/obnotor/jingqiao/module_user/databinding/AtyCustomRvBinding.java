/*
 * Binds the aty_custom_rv layout, a LinearLayout holding a RecyclerView inside a
 * SmartRefreshLayout, plus a title bar and a text view. inflate creates the views and calls bind.
 * bind finds the four views by ID in order. The object is built only if every lookup succeeds;
 * otherwise the first missing ID is reported through a NullPointerException.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jingqiao.module_user.R;

public final class AtyCustomRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mrv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvRegister;

  private AtyCustomRvBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mrv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titlebar,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.mrv = mrv;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCustomRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCustomRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the layout root come back as the result; it is then added to the
    // parent only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.aty_custom_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCustomRvBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block bypasses construction and leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.mrv;
      RecyclerView mrv = rootView.findViewById(id);
      if (mrv == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the underscore IDs beside it, so renaming it in
      // the layout needs this lookup changed to match.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The layout's outermost element must be a LinearLayout for this cast to succeed.
      return new AtyCustomRvBinding((LinearLayout) rootView, mrv, refreshLayout, titlebar,
          tvRegister);
    }
    // Looks up the readable resource name of the failing ID to put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

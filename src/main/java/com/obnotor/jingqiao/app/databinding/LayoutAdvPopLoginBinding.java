/*
 * Binds the layout_adv_pop_login layout, whose root is a RelativeLayout. bind finds three
 * ImageViews and a nested RelativeLayout with ID rl_1, in the order close1, img_back, img_close,
 * rl_1, and builds the binding only when all four exist. It shares the IDs img_back and img_close
 * with layout_adv_pop but resolves them only within its own root's subtree.
 */
package com.obnotor.jingqiao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.app.R;

public final class LayoutAdvPopLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rl1;

  private LayoutAdvPopLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close1,
      @NonNull ImageView imgBack, @NonNull ImageView imgClose, @NonNull RelativeLayout rl1) {
    this.rootView = rootView;
    this.close1 = close1;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.rl1 = rl1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvPopLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvPopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, a non-null parent is then
    // needed for the addView below.
    View root = inflater.inflate(R.layout.layout_adv_pop_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvPopLoginBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break reports that view. For example, if
    // only rl_1 is missing, the first three lookups succeed and the message names rl_1.
    missingId: {
      id = R.id.close1;
      ImageView close1 = rootView.findViewById(id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, the root here must be a RelativeLayout or the cast
      // fails.
      return new LayoutAdvPopLoginBinding((RelativeLayout) rootView, close1, imgBack, imgClose,
          rl1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

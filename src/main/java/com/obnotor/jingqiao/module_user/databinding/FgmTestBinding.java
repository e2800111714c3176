/*
 * Wraps the fgm_test layout, whose binding exposes only its root LinearLayout and no child views.
 * inflate produces that root and bind wraps it.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module_user.R;

public final class FgmTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FgmTestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters here; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fgm_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmTestBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only place where a null root is reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other view type makes this cast throw
    // ClassCastException.
    return new FgmTestBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the login_switch layout, whose root is a LinearLayout, with no child view references.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind, which
 * only checks the root for null and casts it.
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

public final class LoginSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoginSwitchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually, so the returned root is the layout itself; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.login_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSwitchBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure case handled here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginSwitchBinding((LinearLayout) rootView);
  }
}

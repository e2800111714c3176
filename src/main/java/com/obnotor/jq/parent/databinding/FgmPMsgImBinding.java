/*
 * Holds the root of layout fgm_p_msg_im, cast to ConstraintLayout, with no child views exposed.
 * Both inflate methods build the view and hand it to bind, which rejects null and then casts.
 */
package com.obnotor.jq.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.parent.R;

public final class FgmPMsgImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FgmPMsgImBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmPMsgImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmPMsgImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to give the root its LayoutParams; attaching is done below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fgm_p_msg_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmPMsgImBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new FgmPMsgImBinding((ConstraintLayout) rootView);
  }
}

/*
 * Holds the root ConstraintLayout of the fgm_msg_im layout and exposes no child views; each
 * inflate overload hands off to bind, which null-checks the root and casts it.
 */
package com.obnotor.jq.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.student.R;

public final class FgmMsgImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FgmMsgImBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmMsgImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmMsgImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching waits for the flag check, so a
    // null parent is fine when attachToParent is false.
    View root = inflater.inflate(R.layout.fgm_msg_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmMsgImBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new FgmMsgImBinding((ConstraintLayout) rootView);
  }
}

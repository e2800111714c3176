/*
 * Wraps the root ConstraintLayout of the fgm_tc_msg_im layout. There are no child views to look
 * up, so bind only rejects a null view and casts the root.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.teacher.R;

public final class FgmTcMsgImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FgmTcMsgImBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmTcMsgImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmTcMsgImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent give the root its layout params
    // while this method decides on attachment. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.fgm_tc_msg_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmTcMsgImBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FgmTcMsgImBinding((ConstraintLayout) rootView);
  }
}

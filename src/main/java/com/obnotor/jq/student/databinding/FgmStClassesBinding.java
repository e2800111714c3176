/*
 * Holds the LinearLayout root of the fgm_st_classes layout and has no child fields; both inflate
 * overloads lead into bind, which rejects a null root and casts it.
 */
package com.obnotor.jq.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.student.R;

public final class FgmStClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FgmStClassesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmStClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmStClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the flag check below decides attachment.
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fgm_st_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmStClassesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout causes ClassCastException.
    return new FgmStClassesBinding((LinearLayout) rootView);
  }
}

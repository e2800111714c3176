/*
 * Wraps only the LinearLayout root of item_class_detail_list. With no child views to resolve, bind
 * just rejects a null view and casts the root.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.teacher.R;

public final class ItemClassDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemClassDetailListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies its layout params to the root without attaching it.
    View root = inflater.inflate(R.layout.item_class_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassDetailListBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException labeled rootView before
    // the cast. The @NonNull annotation is not enforced at run time, so this check is what catches
    // a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemClassDetailListBinding((LinearLayout) rootView);
  }
}

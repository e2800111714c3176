/*
 * Wraps the root of the activity_task_main layout and returns it as a typed ConstraintLayout. Both
 * inflate overloads end in bind, which only checks for null and casts, because this layout exposes
 * no child views.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module.task.R;

public final class ActivityTaskMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTaskMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskMainBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // always receives that root. The attach step is then done by hand.
    View root = inflater.inflate(R.layout.activity_task_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTaskMainBinding((ConstraintLayout) rootView);
  }
}

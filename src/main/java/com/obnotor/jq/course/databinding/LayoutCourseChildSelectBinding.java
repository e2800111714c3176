/*
 * Wraps the root LinearLayout of the layout_course_child_select layout so callers can reach it
 * through the ViewBinding interface. The layout exposes no child views, so binding only checks the
 * root for null and casts it. Both inflate overloads end in bind, which builds the instance
 * through the private constructor.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.course.R;

public final class LayoutCourseChildSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCourseChildSelectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseChildSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseChildSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // parameters. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_course_child_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseChildSelectBinding bind(@NonNull View rootView) {
    // A null cast succeeds in Java, so without this check a null root would produce a binding
    // whose root is null. A root that is not a LinearLayout throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCourseChildSelectBinding((LinearLayout) rootView);
  }
}

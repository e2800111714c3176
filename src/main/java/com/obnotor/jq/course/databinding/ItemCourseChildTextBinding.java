/*
 * Wraps a layout whose root LinearLayout serves both as getRoot() and as idLlParent and contains
 * one TextView. The inflate methods create the tree, attach it only when asked, and rely on bind
 * to find the TextView.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.course.R;

public final class ItemCourseChildTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLlParent;

  @NonNull
  public final TextView idTvText;

  private ItemCourseChildTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLlParent, @NonNull TextView idTvText) {
    this.rootView = rootView;
    this.idLlParent = idLlParent;
    this.idTvText = idTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseChildTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseChildTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false gives the root layout params from the
    // parent, while keeping the returned view the root that bind expects.
    View root = inflater.inflate(R.layout.item_course_child_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseChildTextBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to report the resource name.
    int id;
    missingId: {
      // The root is cast rather than searched, so idLlParent and getRoot() are the same object,
      // and a root of another type fails here.
      LinearLayout idLlParent = (LinearLayout) rootView;

      id = R.id.id_tv_text;
      TextView idTvText = rootView.findViewById(id);
      // This is the only lookup, so a break here means the message names id_tv_text.
      if (idTvText == null) {
        break missingId;
      }

      return new ItemCourseChildTextBinding((LinearLayout) rootView, idLlParent, idTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root LinearLayout is exposed both as getRoot() and as idLlParent, together
 * with one TextView, idTvTextHead. The inflate methods inflate the tree, attach it only on
 * request, and leave bind to find the TextView; bind also accepts a tree the caller already holds.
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

public final class ItemCourseHeadTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLlParent;

  @NonNull
  public final TextView idTvTextHead;

  private ItemCourseHeadTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLlParent, @NonNull TextView idTvTextHead) {
    this.rootView = rootView;
    this.idLlParent = idLlParent;
    this.idTvTextHead = idTvTextHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseHeadTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseHeadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_course_head_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseHeadTextBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to report the resource name.
    int id;
    missingId: {
      // The root is cast, not searched, so it cannot be missing, but it must be a LinearLayout.
      LinearLayout idLlParent = (LinearLayout) rootView;

      id = R.id.id_tv_text_head;
      TextView idTvTextHead = rootView.findViewById(id);
      // This is the only lookup, so a break here means the message names id_tv_text_head.
      if (idTvTextHead == null) {
        break missingId;
      }

      return new ItemCourseHeadTextBinding((LinearLayout) rootView, idLlParent, idTvTextHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

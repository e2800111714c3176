/*
 * Wraps a layout rooted in a LinearLayout and holds six views from it: two ImageViews, a
 * LinearLayout found by id_ll_parent, two TextViews and a DonutProgress. Either inflate method
 * inflates the tree, attaches it to a parent only on request, and passes it to bind, which can
 * also run on an existing tree. The fields are set once, so callers reuse them instead of
 * searching again.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.obnotor.jq.course.R;

public final class ItemCourseDetailChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idImgIcon;

  @NonNull
  public final LinearLayout idLlParent;

  @NonNull
  public final ImageView idToLaunch;

  @NonNull
  public final TextView idTvContent;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final DonutProgress mDonutProgress;

  private ItemCourseDetailChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idImgIcon, @NonNull LinearLayout idLlParent,
      @NonNull ImageView idToLaunch, @NonNull TextView idTvContent, @NonNull TextView idTvTitle,
      @NonNull DonutProgress mDonutProgress) {
    this.rootView = rootView;
    this.idImgIcon = idImgIcon;
    this.idLlParent = idLlParent;
    this.idToLaunch = idToLaunch;
    this.idTvContent = idTvContent;
    this.idTvTitle = idTvTitle;
    this.mDonutProgress = mDonutProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching stays off here so bind
    // receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_course_detail_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailChildBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to report the resource name.
    int id;
    // Searches run in field order, and each sets id first; the first null breaks out with id still
    // naming that view. If the first five views are found and mDonutProgress is not, the message
    // names mDonutProgress.
    missingId: {
      id = R.id.id_img_icon;
      ImageView idImgIcon = rootView.findViewById(id);
      if (idImgIcon == null) {
        break missingId;
      }

      id = R.id.id_ll_parent;
      LinearLayout idLlParent = rootView.findViewById(id);
      if (idLlParent == null) {
        break missingId;
      }

      id = R.id.id_to_launch;
      ImageView idToLaunch = rootView.findViewById(id);
      if (idToLaunch == null) {
        break missingId;
      }

      id = R.id.id_tv_content;
      TextView idTvContent = rootView.findViewById(id);
      if (idTvContent == null) {
        break missingId;
      }

      id = R.id.id_tv_title;
      TextView idTvTitle = rootView.findViewById(id);
      if (idTvTitle == null) {
        break missingId;
      }

      id = R.id.mDonutProgress;
      DonutProgress mDonutProgress = rootView.findViewById(id);
      if (mDonutProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast even after all six
      // views were found.
      return new ItemCourseDetailChildBinding((LinearLayout) rootView, idImgIcon, idLlParent,
          idToLaunch, idTvContent, idTvTitle, mDonutProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

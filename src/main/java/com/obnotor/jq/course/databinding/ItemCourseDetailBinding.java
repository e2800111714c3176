/*
 * Wraps a layout rooted in a LinearLayout and holds five views from it: two ImageViews, a
 * LinearLayout found by id_ll_parent and two TextViews. The inflate methods inflate and optionally
 * attach the tree, then call bind. bind can also be called on an existing tree, and the resulting
 * fields are fixed, so each view is looked up once.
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

import com.obnotor.jq.course.R;

public final class ItemCourseDetailBinding implements ViewBinding {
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

  private ItemCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView idImgIcon,
      @NonNull LinearLayout idLlParent, @NonNull ImageView idToLaunch,
      @NonNull TextView idTvContent, @NonNull TextView idTvTitle) {
    this.rootView = rootView;
    this.idImgIcon = idImgIcon;
    this.idLlParent = idLlParent;
    this.idToLaunch = idToLaunch;
    this.idTvContent = idTvContent;
    this.idTvTitle = idTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the view handed to bind is this layout's root; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to report the resource name.
    int id;
    // Each lookup sets id first and breaks on null, so the exception names the first absent view
    // in field order. If id_img_icon is found but id_ll_parent is not, the message names
    // id_ll_parent, and the last three views are never searched.
    missingId: {
      id = R.id.id_img_icon;
      ImageView idImgIcon = rootView.findViewById(id);
      if (idImgIcon == null) {
        break missingId;
      }

      // idLlParent is found by id rather than taken from the root, so findViewById matches it
      // whether it is the root or a descendant, and it is required like the others.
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

      return new ItemCourseDetailBinding((LinearLayout) rootView, idImgIcon, idLlParent, idToLaunch,
          idTvContent, idTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

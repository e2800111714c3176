/*
 * Gives typed access to the layout_chapter_top layout: a LinearLayout root holding one ImageView
 * and two TextViews. Either inflate overload creates the tree and forwards its root to bind. bind
 * finds imgExpand, tvHeadContent and tvTopNum by id in that order and throws at the first one
 * missing, so every field of a holder is non-null.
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

public final class LayoutChapterTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final TextView tvHeadContent;

  @NonNull
  public final TextView tvTopNum;

  private LayoutChapterTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgExpand,
      @NonNull TextView tvHeadContent, @NonNull TextView tvTopNum) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.tvHeadContent = tvHeadContent;
    this.tvTopNum = tvTopNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chapter_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup. If img_expand is found but tv_head_content is missing,
    // the message names tv_head_content and tv_top_num is not searched.
    missingId:
    {
      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.tv_head_content;
      TextView tvHeadContent = rootView.findViewById(id);
      if (tvHeadContent == null) {
        break missingId;
      }

      id = R.id.tv_top_num;
      TextView tvTopNum = rootView.findViewById(id);
      if (tvTopNum == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups pass, so a wrong root type
      // fails here with ClassCastException.
      return new LayoutChapterTopBinding((LinearLayout) rootView, imgExpand, tvHeadContent,
          tvTopNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a row layout rooted in a LinearLayout and holds seven views from it: two ImageViews, a
 * nested LinearLayout and four TextViews. inflate, with or without a parent, inflates the row and
 * forwards it to bind, which fails on the first missing view. Callers that already hold a row can
 * call bind directly and keep the instance, so each view is found only once.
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

public final class ItemChapterRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idImgIcon;

  @NonNull
  public final ImageView idImgStart;

  @NonNull
  public final LinearLayout idLlStart;

  @NonNull
  public final TextView idTvComment;

  @NonNull
  public final TextView idTvName;

  @NonNull
  public final TextView idTvStart;

  @NonNull
  public final TextView idTvTime;

  private ItemChapterRvBinding(@NonNull LinearLayout rootView, @NonNull ImageView idImgIcon,
      @NonNull ImageView idImgStart, @NonNull LinearLayout idLlStart,
      @NonNull TextView idTvComment, @NonNull TextView idTvName, @NonNull TextView idTvStart,
      @NonNull TextView idTvTime) {
    this.rootView = rootView;
    this.idImgIcon = idImgIcon;
    this.idImgStart = idImgStart;
    this.idLlStart = idLlStart;
    this.idTvComment = idTvComment;
    this.idTvName = idTvName;
    this.idTvStart = idTvStart;
    this.idTvTime = idTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params while attachToRoot stays false, so the returned
    // view is the row's own root, as bind requires.
    View root = inflater.inflate(R.layout.item_chapter_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterRvBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to report the resource name.
    int id;
    // Lookups run in field order, and each sets id first; when one returns null, the break skips
    // the rest and id still names it. If id_img_icon and id_img_start are found but id_ll_start is
    // not, the message names id_ll_start even if later views are also absent.
    missingId: {
      id = R.id.id_img_icon;
      ImageView idImgIcon = rootView.findViewById(id);
      if (idImgIcon == null) {
        break missingId;
      }

      id = R.id.id_img_start;
      ImageView idImgStart = rootView.findViewById(id);
      if (idImgStart == null) {
        break missingId;
      }

      id = R.id.id_ll_start;
      LinearLayout idLlStart = rootView.findViewById(id);
      if (idLlStart == null) {
        break missingId;
      }

      id = R.id.id_tv_comment;
      TextView idTvComment = rootView.findViewById(id);
      if (idTvComment == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      TextView idTvName = rootView.findViewById(id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_start;
      TextView idTvStart = rootView.findViewById(id);
      if (idTvStart == null) {
        break missingId;
      }

      id = R.id.id_tv_time;
      TextView idTvTime = rootView.findViewById(id);
      if (idTvTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails if the row's root is another view type, even after
      // all seven views were found.
      return new ItemChapterRvBinding((LinearLayout) rootView, idImgIcon, idImgStart, idLlStart,
          idTvComment, idTvName, idTvStart, idTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

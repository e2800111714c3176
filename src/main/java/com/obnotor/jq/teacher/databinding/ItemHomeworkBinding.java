/*
 * Gives typed access to the five child views of the item_homework layout and to its LinearLayout
 * root. inflate builds the tree and always ends in bind; the single-argument overload passes a
 * null parent and no attach. bind finds each child by id in a fixed order and builds the instance
 * through the private constructor. Any id absent from the tree makes bind throw, so a returned
 * binding never has a null field.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.obnotor.jq.teacher.R;

public final class ItemHomeworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idImgLeft;

  @NonNull
  public final TextView idTvEndTime;

  /**
   * Declared as BLTextView, so the view under id_tv_start must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BLTextView idTvStart;

  @NonNull
  public final TextView idTvStartTime;

  @NonNull
  public final TextView idTvTitle;

  private ItemHomeworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView idImgLeft,
      @NonNull TextView idTvEndTime, @NonNull BLTextView idTvStart, @NonNull TextView idTvStartTime,
      @NonNull TextView idTvTitle) {
    this.rootView = rootView;
    this.idImgLeft = idImgLeft;
    this.idTvEndTime = idTvEndTime;
    this.idTvStart = idTvStart;
    this.idTvStartTime = idTvStartTime;
    this.idTvTitle = idTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root, which bind casts to
    // LinearLayout. A root of any other class throws ClassCastException there.
    View root = inflater.inflate(R.layout.item_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and the first null wins. With id_tv_start and id_tv_title both
    // absent, the message names id_tv_start.
    missingId: {
      id = R.id.id_img_left;
      ImageView idImgLeft = rootView.findViewById(id);
      if (idImgLeft == null) {
        break missingId;
      }

      id = R.id.id_tv_end_time;
      TextView idTvEndTime = rootView.findViewById(id);
      if (idTvEndTime == null) {
        break missingId;
      }

      id = R.id.id_tv_start;
      BLTextView idTvStart = rootView.findViewById(id);
      if (idTvStart == null) {
        break missingId;
      }

      id = R.id.id_tv_start_time;
      TextView idTvStartTime = rootView.findViewById(id);
      if (idTvStartTime == null) {
        break missingId;
      }

      id = R.id.id_tv_title;
      TextView idTvTitle = rootView.findViewById(id);
      if (idTvTitle == null) {
        break missingId;
      }

      return new ItemHomeworkBinding((LinearLayout) rootView, idImgLeft, idTvEndTime, idTvStart,
          idTvStartTime, idTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated item_task_other layout: a RelativeLayout root with eight children, namely a
 * button, a completion image, a content container and five text views. inflate produces the layout
 * and delegates to bind. bind searches for all eight IDs in a fixed order. Construction happens
 * only if every lookup succeeds; otherwise bind throws, naming the first absent ID.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module.task.R;

public final class ItemTaskOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnXuexi;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTaskType;

  private ItemTaskOtherBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnXuexi,
      @NonNull ImageView imgComplete, @NonNull LinearLayout llContent, @NonNull TextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.btnXuexi = btnXuexi;
    this.imgComplete = imgComplete;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTaskType = tvTaskType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachToRoot is false so that the root is
    // returned unattached and attaching is under this method's control.
    View root = inflater.inflate(R.layout.item_task_other, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskOtherBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // The lookups run from btn_xuexi through tv_task_type. This order decides which ID appears in
    // the error when several are missing: for example, if tv_delete and tv_start_time are both
    // absent, tv_delete is reported.
    missingId: {
      id = R.id.btn_xuexi;
      AppCompatButton btnXuexi = rootView.findViewById(id);
      if (btnXuexi == null) {
        break missingId;
      }

      id = R.id.img_complete;
      ImageView imgComplete = rootView.findViewById(id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's top element has that type; otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new ItemTaskOtherBinding((RelativeLayout) rootView, btnXuexi, imgComplete, llContent,
          tvContent, tvDelete, tvEndTime, tvStartTime, tvTaskType);
    }
    // getResourceName turns the numeric ID saved before the failed lookup into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated item_task_teacher layout: a RelativeLayout root holding two buttons, a
 * completion image and five text views. Both inflate overloads route through bind. bind resolves
 * each child by ID in a fixed order and builds the instance only after all eight are found. On the
 * first missing ID it throws a NullPointerException whose message names that ID.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module.task.R;

public final class ItemTaskTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCuijiao;

  @NonNull
  public final AppCompatButton btnXueqing;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final TextView tvAlter;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  private ItemTaskTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCuijiao, @NonNull AppCompatButton btnXueqing,
      @NonNull ImageView imgComplete, @NonNull TextView tvAlter, @NonNull TextView tvClass,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCuijiao = btnCuijiao;
    this.btnXueqing = btnXueqing;
    this.imgComplete = imgComplete;
    this.tvAlter = tvAlter;
    this.tvClass = tvClass;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root comes back on its own, with layout parameters taken from
    // the parent when one is given.
    View root = inflater.inflate(R.layout.item_task_teacher, parent, false);
    if (attachToParent) {
      // The add is done by hand so that the returned root is always the layout's own root,
      // whichever way attachToParent is set. A null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTeacherBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // id is reassigned before each search so that it always names the view being looked up. If
      // btn_cuijiao is missing, bind breaks right away and none of the later IDs are checked.
      id = R.id.btn_cuijiao;
      AppCompatButton btnCuijiao = rootView.findViewById(id);
      if (btnCuijiao == null) {
        break missingId;
      }

      id = R.id.btn_xueqing;
      AppCompatButton btnXueqing = rootView.findViewById(id);
      if (btnXueqing == null) {
        break missingId;
      }

      id = R.id.img_complete;
      ImageView imgComplete = rootView.findViewById(id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.tv_alter;
      TextView tvAlter = rootView.findViewById(id);
      if (tvAlter == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every reference is non-null at this point, because each null lookup left the block before
      // reaching this line.
      return new ItemTaskTeacherBinding((RelativeLayout) rootView, btnCuijiao, btnXueqing,
          imgComplete, tvAlter, tvClass, tvContent, tvDelete, tvTime);
    }
    // The message names only the first missing ID; later IDs that might also be absent are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_academic layout, which has a LinearLayout root, and holds one AppCompatButton and
 * six TextViews. Callers inflate it through one of the overloads or rebind an existing root. bind
 * looks up all seven children in order and throws NullPointerException naming the first one that
 * is missing. With final fields set only by the private constructor, each binding keeps the same
 * view references for its whole life.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module.task.R;

public final class ItemAcademicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatButton, so the layout element for btn_xueqing must be that class or a subclass for
   * the assignment from findViewById to hold at runtime.
   */
  @NonNull
  public final AppCompatButton btnXueqing;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCompleteNum;

  /**
   * tvCompleteNum, tvCompleteValue and tvNoCompleteNum are separate views, and the binding does no
   * formatting or linking between them.
   */
  @NonNull
  public final TextView tvCompleteValue;

  @NonNull
  public final TextView tvNoCompleteNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemAcademicBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnXueqing,
      @NonNull TextView tvClassName, @NonNull TextView tvCompleteNum,
      @NonNull TextView tvCompleteValue, @NonNull TextView tvNoCompleteNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnXueqing = btnXueqing;
    this.tvClassName = tvClassName;
    this.tvCompleteNum = tvCompleteNum;
    this.tvCompleteValue = tvCompleteValue;
    this.tvNoCompleteNum = tvNoCompleteNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcademicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcademicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToRoot false gives the root the parent's layout params without
    // adding it, and the returned view is always the layout root.
    View root = inflater.inflate(R.layout.item_academic, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcademicBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name whichever child broke out of
    // the block.
    int id;
    missingId: {
      id = R.id.btn_xueqing;
      AppCompatButton btnXueqing = rootView.findViewById(id);
      if (btnXueqing == null) {
        break missingId;
      }

      id = R.id.tv_className;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_completeNum;
      TextView tvCompleteNum = rootView.findViewById(id);
      if (tvCompleteNum == null) {
        break missingId;
      }

      id = R.id.tv_completeValue;
      TextView tvCompleteValue = rootView.findViewById(id);
      if (tvCompleteValue == null) {
        break missingId;
      }

      id = R.id.tv_noCompleteNum;
      TextView tvNoCompleteNum = rootView.findViewById(id);
      if (tvNoCompleteNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other type throws ClassCastException.
      return new ItemAcademicBinding((LinearLayout) rootView, btnXueqing, tvClassName,
          tvCompleteNum, tvCompleteValue, tvNoCompleteNum, tvTime, tvTitle);
    }
    // For example, if tv_time is missing, the first five lookups succeed and the message names
    // R.id.tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

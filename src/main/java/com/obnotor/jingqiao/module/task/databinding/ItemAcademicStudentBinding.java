/*
 * Wraps the item_academic_student layout, which has a LinearLayout root, and holds one
 * AppCompatButton and three TextViews. Its ids are a subset of those bound by ItemAcademicBinding.
 * Both inflate overloads reach bind, which finds the four children in order and throws at the
 * first one missing.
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

public final class ItemAcademicStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same btn_xueqing id and AppCompatButton type as in ItemAcademicBinding, but looked up only
   * within this root.
   */
  @NonNull
  public final AppCompatButton btnXueqing;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemAcademicStudentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnXueqing, @NonNull TextView tvClassName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnXueqing = btnXueqing;
    this.tvClassName = tvClassName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcademicStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment gives an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcademicStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned, and attachment, if requested, follows
    // below.
    View root = inflater.inflate(R.layout.item_academic_student, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcademicStudentBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a break leaves it naming the missing child.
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
      return new ItemAcademicStudentBinding((LinearLayout) rootView, btnXueqing, tvClassName,
          tvTime, tvTitle);
    }
    // For example, a missing tv_className stops the search after btn_xueqing, and the message
    // names R.id.tv_className.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twelve child views of the aty_assignment layout, whose root is a
 * LinearLayout. They are two AppCompatEditText inputs, a button, a TitleBar, four LinearLayout
 * containers and four TextViews. Each inflate overload creates the layout and hands its root to
 * bind. Bind finds every child by id in a fixed order and throws on the first one that is absent,
 * so a returned binding always has all twelve fields non-null.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.module.task.R;

public final class AtyAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAssign;

  @NonNull
  public final AppCompatEditText edMessage;

  @NonNull
  public final AppCompatEditText edTaskName;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llSelectChildren;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSelectChildren;

  @NonNull
  public final TextView tvTaskClass;

  @NonNull
  public final TextView tvTaskEndTime;

  @NonNull
  public final TextView tvTaskStartTime;

  /**
   * Private, so instances come only from bind, which passes in only views it has actually found in
   * the tree.
   */
  private AtyAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAssign, @NonNull AppCompatEditText edMessage,
      @NonNull AppCompatEditText edTaskName, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llSelectChildren,
      @NonNull LinearLayout llStartTime, @NonNull TitleBar titleBar,
      @NonNull TextView tvSelectChildren, @NonNull TextView tvTaskClass,
      @NonNull TextView tvTaskEndTime, @NonNull TextView tvTaskStartTime) {
    this.rootView = rootView;
    this.btnAssign = btnAssign;
    this.edMessage = edMessage;
    this.edTaskName = edTaskName;
    this.llClass = llClass;
    this.llEndTime = llEndTime;
    this.llSelectChildren = llSelectChildren;
    this.llStartTime = llStartTime;
    this.titleBar = titleBar;
    this.tvSelectChildren = tvSelectChildren;
    this.tvTaskClass = tvTaskClass;
    this.tvTaskEndTime = tvTaskEndTime;
    this.tvTaskStartTime = tvTaskStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a view tree or set it as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, so bind gets the
    // root it casts. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.aty_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyAssignmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block before the return, with id still set to the lookup that failed.
    // Lookups run in the order listed, so if both ed_message and titleBar were absent, only
    // ed_message would be named.
    missingId: {
      id = R.id.btn_assign;
      AppCompatButton btnAssign = rootView.findViewById(id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.ed_message;
      AppCompatEditText edMessage = rootView.findViewById(id);
      if (edMessage == null) {
        break missingId;
      }

      id = R.id.ed_task_name;
      AppCompatEditText edTaskName = rootView.findViewById(id);
      if (edTaskName == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_select_children;
      LinearLayout llSelectChildren = rootView.findViewById(id);
      if (llSelectChildren == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_select_children;
      TextView tvSelectChildren = rootView.findViewById(id);
      if (tvSelectChildren == null) {
        break missingId;
      }

      id = R.id.tv_task_class;
      TextView tvTaskClass = rootView.findViewById(id);
      if (tvTaskClass == null) {
        break missingId;
      }

      id = R.id.tv_task_end_time;
      TextView tvTaskEndTime = rootView.findViewById(id);
      if (tvTaskEndTime == null) {
        break missingId;
      }

      id = R.id.tv_task_start_time;
      TextView tvTaskStartTime = rootView.findViewById(id);
      if (tvTaskStartTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new AtyAssignmentBinding((LinearLayout) rootView, btnAssign, edMessage, edTaskName,
          llClass, llEndTime, llSelectChildren, llStartTime, titleBar, tvSelectChildren,
          tvTaskClass, tvTaskEndTime, tvTaskStartTime);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

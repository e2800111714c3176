/*
 * Binds the item_tasks_manager layout. bind resolves an action button, a name label, a progress
 * bar and a status label under the LinearLayout root and hands them to the private constructor, so
 * each field is non-null once the factory returns. Lookups run in a fixed order and stop at the
 * first missing view, whose resource name goes into the NullPointerException.
 */
package com.obnotor.jingqiao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.app.R;

public final class ItemTasksManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button taskActionBtn;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final ProgressBar taskPb;

  @NonNull
  public final TextView taskStatusTv;

  private ItemTasksManagerBinding(@NonNull LinearLayout rootView, @NonNull Button taskActionBtn,
      @NonNull TextView taskNameTv, @NonNull ProgressBar taskPb, @NonNull TextView taskStatusTv) {
    this.rootView = rootView;
    this.taskActionBtn = taskActionBtn;
    this.taskNameTv = taskNameTv;
    this.taskPb = taskPb;
    this.taskStatusTv = taskStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasksManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasksManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching keeps its layout params and returns the item's own
    // root for binding.
    View root = inflater.inflate(R.layout.item_tasks_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasksManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If task_pb is absent, the block breaks with id equal to
    // R.id.task_pb and task_status_tv is never searched.
    missingId: {
      id = R.id.task_action_btn;
      Button taskActionBtn = rootView.findViewById(id);
      if (taskActionBtn == null) {
        break missingId;
      }

      id = R.id.task_name_tv;
      TextView taskNameTv = rootView.findViewById(id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.task_pb;
      ProgressBar taskPb = rootView.findViewById(id);
      if (taskPb == null) {
        break missingId;
      }

      id = R.id.task_status_tv;
      TextView taskStatusTv = rootView.findViewById(id);
      if (taskStatusTv == null) {
        break missingId;
      }

      // The constructor runs only after all four lookups succeed, and the cast requires a
      // LinearLayout root.
      return new ItemTasksManagerBinding((LinearLayout) rootView, taskActionBtn, taskNameTv,
          taskPb, taskStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

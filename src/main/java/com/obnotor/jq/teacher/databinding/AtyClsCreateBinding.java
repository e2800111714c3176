/*
 * Binds R.layout.aty_cls_create, exposing an AppCompatButton, a title bar, two LinearLayouts and
 * two TextViews. inflate builds the tree and passes its root to bind. bind looks up six IDs in
 * order and returns a binding only if each one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jq.teacher.R;

public final class AtyClsCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCreate;

  /**
   * The title bar in this layout sits under id_tb, not under the titlebar or titleBar IDs used by
   * other layouts.
   */
  @NonNull
  public final TitleBar idTb;

  /**
   * llClass and llGrade are LinearLayouts while tvGrade and tvTaskClass are TextViews. Each is
   * bound separately, and this class keeps no link between them.
   */
  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTaskClass;

  private AtyClsCreateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCreate,
      @NonNull TitleBar idTb, @NonNull LinearLayout llClass, @NonNull LinearLayout llGrade,
      @NonNull TextView tvGrade, @NonNull TextView tvTaskClass) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.idTb = idTb;
    this.llClass = llClass;
    this.llGrade = llGrade;
    this.tvGrade = tvGrade;
    this.tvTaskClass = tvTaskClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyClsCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyClsCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout params here; the addView below is the one attach step.
    View root = inflater.inflate(R.layout.aty_cls_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyClsCreateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups stop at the first null. For example, a layout lacking both ll_grade and tv_grade
    // fails at ll_grade.
    missingId: {
      id = R.id.btn_create;
      AppCompatButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.id_tb;
      TitleBar idTb = rootView.findViewById(id);
      if (idTb == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = rootView.findViewById(id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_task_class;
      TextView tvTaskClass = rootView.findViewById(id);
      if (tvTaskClass == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException at this cast.
      return new AtyClsCreateBinding((LinearLayout) rootView, btnCreate, idTb, llClass, llGrade,
          tvGrade, tvTaskClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

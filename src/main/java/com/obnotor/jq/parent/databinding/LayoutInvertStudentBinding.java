/*
 * Gives typed access to the views of R.layout.layout_invert_student: inflate creates the tree and
 * passes the root to bind, which finds two buttons, two edit fields and two text views by id and
 * stores them with the root LinearLayout.
 */
package com.obnotor.jq.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.parent.R;

public final class LayoutInvertStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton: the generic findViewById result is cast on assignment in bind, so a
   * view of an unrelated class at R.id.cancel throws ClassCastException there.
   */
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton commit;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPw;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSex;

  private LayoutInvertStudentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton commit, @NonNull EditText edName,
      @NonNull EditText edPw, @NonNull TextView tvGrade, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.edName = edName;
    this.edPw = edPw;
    this.tvGrade = tvGrade;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvertStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvertStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout parameters; the root is attached
    // only by the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_invert_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvertStudentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Six lookups in field order; the first null stops the search, so only one missing id is ever
    // reported even if several are absent.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      AppCompatButton commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_pw;
      EditText edPw = rootView.findViewById(id);
      if (edPw == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new LayoutInvertStudentBinding((LinearLayout) rootView, cancel, commit, edName, edPw,
          tvGrade, tvSex);
    }
    // For example, with cancel through ed_pw present but tv_grade absent, id equals R.id.tv_grade
    // and the exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

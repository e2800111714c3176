/*
 * Gives typed access to the views of R.layout.layout_alter_student_pw: inflate builds the tree and
 * hands its root to bind, which looks up the cancel and commit buttons and the ed_pwd1 and ed_pwd2
 * edit fields and stores them beside the root.
 */
package com.obnotor.jq.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.parent.R;

public final class LayoutAlterStudentPwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton commit;

  @NonNull
  public final EditText edPwd1;

  @NonNull
  public final EditText edPwd2;

  private LayoutAlterStudentPwBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton commit,
      @NonNull EditText edPwd1, @NonNull EditText edPwd2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.edPwd1 = edPwd1;
    this.edPwd2 = edPwd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlterStudentPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlterStudentPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout parameters; the
    // root joins the parent only through the addView below, and only when asked.
    View root = inflater.inflate(R.layout.layout_alter_student_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlterStudentPwBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, cancel, commit, ed_pwd1, ed_pwd2, so when several views are
      // absent the first of these is the one reported.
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

      id = R.id.ed_pwd1;
      EditText edPwd1 = rootView.findViewById(id);
      if (edPwd1 == null) {
        break missingId;
      }

      id = R.id.ed_pwd2;
      EditText edPwd2 = rootView.findViewById(id);
      if (edPwd2 == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a LinearLayout; otherwise this
      // throws ClassCastException and no binding is returned.
      return new LayoutAlterStudentPwBinding((LinearLayout) rootView, cancel, commit, edPwd1,
          edPwd2);
    }
    // If only ed_pwd2 is absent, id was last set to R.id.ed_pwd2, so getResourceName yields that
    // id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

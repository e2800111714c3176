/*
 * Binds layout layout_add_student1: a LinearLayout root with an AppCompatButton, five EditTexts
 * and a TextView. inflate creates the tree and delegates to bind, which looks up all seven
 * children by id in field order and returns a binding only if each one exists. A missing child
 * stops the search and throws a NullPointerException carrying the resource name of that id.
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

public final class LayoutAddStudent1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBind;

  @NonNull
  public final EditText edAlterPw;

  @NonNull
  public final EditText edAlterPwAgain;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edSysPw;

  /**
   * Despite its prefix, this field holds an EditText, and bind requires the view with id
   * tv_account to be one.
   */
  @NonNull
  public final EditText tvAccount;

  @NonNull
  public final TextView tvTitle;

  private LayoutAddStudent1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBind, @NonNull EditText edAlterPw,
      @NonNull EditText edAlterPwAgain, @NonNull EditText edName, @NonNull EditText edSysPw,
      @NonNull EditText tvAccount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.edAlterPw = edAlterPw;
    this.edAlterPwAgain = edAlterPwAgain;
    this.edName = edName;
    this.edSysPw = edSysPw;
    this.tvAccount = tvAccount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddStudent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddStudent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching is done by addView next, which needs
    // parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_student1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddStudent1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id; for example, if btn_bind and ed_alter_pw are found but
    // ed_alter_pw_again is not, the break leaves id at R.id.ed_alter_pw_again and the remaining
    // four ids are skipped.
    missingId: {
      id = R.id.btn_bind;
      AppCompatButton btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.ed_alter_pw;
      EditText edAlterPw = rootView.findViewById(id);
      if (edAlterPw == null) {
        break missingId;
      }

      id = R.id.ed_alter_pw_again;
      EditText edAlterPwAgain = rootView.findViewById(id);
      if (edAlterPwAgain == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_sys_pw;
      EditText edSysPw = rootView.findViewById(id);
      if (edSysPw == null) {
        break missingId;
      }

      id = R.id.tv_account;
      // A TextView that is not an EditText under this id would throw ClassCastException here
      // rather than the missing-view error.
      EditText tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must itself be a LinearLayout for
      // the cast to pass.
      return new LayoutAddStudent1Binding((LinearLayout) rootView, btnBind, edAlterPw,
          edAlterPwAgain, edName, edSysPw, tvAccount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

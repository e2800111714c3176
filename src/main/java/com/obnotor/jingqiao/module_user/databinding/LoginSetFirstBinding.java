/*
 * Gives typed access to six views of the login_set_first layout: two buttons, a text view, an edit
 * text and two nested LinearLayouts. Both inflate overloads funnel into bind. bind checks the ids
 * in a fixed order and either returns a binding with all six fields set or throws. The exception
 * names the first id that is not found under the root.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module_user.R;

public final class LoginSetFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton idBtnNext;

  @NonNull
  public final AppCompatButton idBtnSendCode;

  @NonNull
  public final AppCompatTextView idEdCode;

  @NonNull
  public final AppCompatEditText idEdName;

  @NonNull
  public final LinearLayout idLlCode;

  @NonNull
  public final LinearLayout idLnPhone;

  private LoginSetFirstBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton idBtnNext,
      @NonNull AppCompatButton idBtnSendCode, @NonNull AppCompatTextView idEdCode,
      @NonNull AppCompatEditText idEdName, @NonNull LinearLayout idLlCode,
      @NonNull LinearLayout idLnPhone) {
    this.rootView = rootView;
    this.idBtnNext = idBtnNext;
    this.idBtnSendCode = idBtnSendCode;
    this.idEdCode = idEdCode;
    this.idEdName = idEdName;
    this.idLlCode = idLlCode;
    this.idLnPhone = idLnPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSetFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSetFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root rather than the parent. The
    // addView below then attaches on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.login_set_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSetFirstBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.id_btn_next;
      AppCompatButton idBtnNext = rootView.findViewById(id);
      if (idBtnNext == null) {
        break missingId;
      }

      id = R.id.id_btn_send_code;
      AppCompatButton idBtnSendCode = rootView.findViewById(id);
      if (idBtnSendCode == null) {
        break missingId;
      }

      id = R.id.id_ed_code;
      // Despite its name, id_ed_code is bound as an AppCompatTextView. A view with this id of an
      // unrelated class fails this assignment with ClassCastException, not with the missing-view
      // error.
      AppCompatTextView idEdCode = rootView.findViewById(id);
      if (idEdCode == null) {
        break missingId;
      }

      id = R.id.id_ed_name;
      AppCompatEditText idEdName = rootView.findViewById(id);
      if (idEdName == null) {
        break missingId;
      }

      id = R.id.id_ll_code;
      // id_ll_code and id_ln_phone are LinearLayouts found inside the root. They are separate from
      // rootView, which is also a LinearLayout.
      LinearLayout idLlCode = rootView.findViewById(id);
      if (idLlCode == null) {
        break missingId;
      }

      id = R.id.id_ln_phone;
      LinearLayout idLnPhone = rootView.findViewById(id);
      if (idLnPhone == null) {
        break missingId;
      }

      // Reaching this line means all six lookups found views. A root of any other type than
      // LinearLayout fails the cast.
      return new LoginSetFirstBinding((LinearLayout) rootView, idBtnNext, idBtnSendCode, idEdCode,
          idEdName, idLlCode, idLnPhone);
    }
    // The first failure wins. For example, if id_btn_next exists but id_btn_send_code does not,
    // the message names id_btn_send_code and the remaining four ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login_set_second layout to typed references for its next button, two text views and
 * two linear layouts. Both inflate overloads create the layout and pass its root to bind, which
 * looks up each child by ID in a fixed order. The first lookup that returns null ends the search
 * and throws a NullPointerException naming that resource. As a result, an instance exists only
 * when all five views were found.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module_user.R;

public final class LoginSetSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton idBtnNext;

  @NonNull
  public final AppCompatTextView idEdClass;

  @NonNull
  public final AppCompatTextView idEdGrade;

  @NonNull
  public final LinearLayout idLlCode;

  @NonNull
  public final LinearLayout idLnPhone;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private LoginSetSecondBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton idBtnNext,
      @NonNull AppCompatTextView idEdClass, @NonNull AppCompatTextView idEdGrade,
      @NonNull LinearLayout idLlCode, @NonNull LinearLayout idLnPhone) {
    this.rootView = rootView;
    this.idBtnNext = idBtnNext;
    this.idEdClass = idEdClass;
    this.idEdGrade = idEdGrade;
    this.idLlCode = idLlCode;
    this.idLnPhone = idLnPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSetSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSetSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the inflated root as the returned view,
    // instead of the parent. The parent must be non-null whenever attachToParent is true, because
    // it is dereferenced just below.
    View root = inflater.inflate(R.layout.login_set_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSetSecondBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path while id still holds the
    // missing resource. For example, if id_ed_grade is absent, the first two checks pass and the
    // message names id_ed_grade.
    missingId: {
      id = R.id.id_btn_next;
      AppCompatButton idBtnNext = rootView.findViewById(id);
      if (idBtnNext == null) {
        break missingId;
      }

      id = R.id.id_ed_class;
      AppCompatTextView idEdClass = rootView.findViewById(id);
      if (idEdClass == null) {
        break missingId;
      }

      id = R.id.id_ed_grade;
      AppCompatTextView idEdGrade = rootView.findViewById(id);
      if (idEdGrade == null) {
        break missingId;
      }

      id = R.id.id_ll_code;
      LinearLayout idLlCode = rootView.findViewById(id);
      if (idLlCode == null) {
        break missingId;
      }

      id = R.id.id_ln_phone;
      LinearLayout idLnPhone = rootView.findViewById(id);
      if (idLnPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new LoginSetSecondBinding((LinearLayout) rootView, idBtnNext, idEdClass, idEdGrade,
          idLlCode, idLnPhone);
    }
    // getResourceName turns the int ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the aty_login_parent layout, which has a RelativeLayout root and nine required child
 * views, to final fields. inflate builds the tree and calls bind. bind checks each ID in order and
 * either builds the holder or throws, naming the first missing one. The IDs, field types and
 * lookup order match AtyLoginStudentBinding exactly; only the inflated layout differs.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module_user.R;

/**
 * Built only through bind by way of the private constructor, so all nine fields are non-null on
 * any instance.
 */
public final class AtyLoginParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton idBtnLogin;

  @NonNull
  public final AppCompatButton idBtnSendCode;

  @NonNull
  public final AppCompatEditText idEdCode;

  @NonNull
  public final AppCompatEditText idEdPhone;

  @NonNull
  public final AppCompatImageView idImgWechat;

  @NonNull
  public final LinearLayout idLlBottom;

  @NonNull
  public final LinearLayout idLlCode;

  @NonNull
  public final LinearLayout idLnPhone;

  @NonNull
  public final AppCompatImageView idLogo;

  private AtyLoginParentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton idBtnLogin, @NonNull AppCompatButton idBtnSendCode,
      @NonNull AppCompatEditText idEdCode, @NonNull AppCompatEditText idEdPhone,
      @NonNull AppCompatImageView idImgWechat, @NonNull LinearLayout idLlBottom,
      @NonNull LinearLayout idLlCode, @NonNull LinearLayout idLnPhone,
      @NonNull AppCompatImageView idLogo) {
    this.rootView = rootView;
    this.idBtnLogin = idBtnLogin;
    this.idBtnSendCode = idBtnSendCode;
    this.idEdCode = idEdCode;
    this.idEdPhone = idEdPhone;
    this.idImgWechat = idImgWechat;
    this.idLlBottom = idLlBottom;
    this.idLlCode = idLlCode;
    this.idLnPhone = idLnPhone;
    this.idLogo = idLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyLoginParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyLoginParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here makes inflate return the layout root itself, which is the view
    // bind must search. The parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.aty_login_parent, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyLoginParentBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so the value left after a break is the ID that failed.
    int id;
    missingId: {
      // Searched in a fixed order. For example, if id_btn_login and id_btn_send_code are found but
      // id_ed_code is not, id keeps R.id.id_ed_code and the last six lookups are skipped.
      id = R.id.id_btn_login;
      AppCompatButton idBtnLogin = rootView.findViewById(id);
      if (idBtnLogin == null) {
        break missingId;
      }

      id = R.id.id_btn_send_code;
      AppCompatButton idBtnSendCode = rootView.findViewById(id);
      if (idBtnSendCode == null) {
        break missingId;
      }

      id = R.id.id_ed_code;
      AppCompatEditText idEdCode = rootView.findViewById(id);
      if (idEdCode == null) {
        break missingId;
      }

      id = R.id.id_ed_phone;
      AppCompatEditText idEdPhone = rootView.findViewById(id);
      if (idEdPhone == null) {
        break missingId;
      }

      id = R.id.id_img_wechat;
      AppCompatImageView idImgWechat = rootView.findViewById(id);
      if (idImgWechat == null) {
        break missingId;
      }

      id = R.id.id_ll_bottom;
      LinearLayout idLlBottom = rootView.findViewById(id);
      if (idLlBottom == null) {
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

      id = R.id.id_logo;
      AppCompatImageView idLogo = rootView.findViewById(id);
      if (idLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child is
      // present.
      return new AtyLoginParentBinding((RelativeLayout) rootView, idBtnLogin, idBtnSendCode,
          idEdCode, idEdPhone, idImgWechat, idLlBottom, idLlCode, idLnPhone, idLogo);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

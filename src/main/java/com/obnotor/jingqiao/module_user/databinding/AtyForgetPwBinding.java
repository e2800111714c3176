/*
 * Wraps the aty_forget_pw layout in an object whose final fields point at its ten required child
 * views and its LinearLayout root, so callers look each view up only once. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves every ID in turn and either constructs
 * the holder or throws, naming the first absent view. bind can also take a tree that was inflated
 * elsewhere, and nothing is changed after construction.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.module_user.R;

/**
 * The constructor is private, so an instance exists only after bind has found every view, and each
 * public field is non-null.
 */
public final class AtyForgetPwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAlert;

  @NonNull
  public final AppCompatEditText edMsgCode;

  @NonNull
  public final AppCompatEditText edPw;

  @NonNull
  public final AppCompatEditText edPwAgain;

  @NonNull
  public final AppCompatEditText idEdPhone;

  @NonNull
  public final LinearLayout idLlCode;

  @NonNull
  public final LinearLayout idLnPhone;

  @NonNull
  public final AppCompatImageView idLogo;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvGetsms;

  private AtyForgetPwBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAlert,
      @NonNull AppCompatEditText edMsgCode, @NonNull AppCompatEditText edPw,
      @NonNull AppCompatEditText edPwAgain, @NonNull AppCompatEditText idEdPhone,
      @NonNull LinearLayout idLlCode, @NonNull LinearLayout idLnPhone,
      @NonNull AppCompatImageView idLogo, @NonNull TitleBar titlebar, @NonNull TextView tvGetsms) {
    this.rootView = rootView;
    this.btnAlert = btnAlert;
    this.edMsgCode = edMsgCode;
    this.edPw = edPw;
    this.edPwAgain = edPwAgain;
    this.idEdPhone = idEdPhone;
    this.idLlCode = idLlCode;
    this.idLnPhone = idLnPhone;
    this.idLogo = idLogo;
    this.titlebar = titlebar;
    this.tvGetsms = tvGetsms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyForgetPwBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams,
    // and the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the result at the layout's own root, which is the
    // view bind needs to search. The parent still supplies the LayoutParams, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.aty_forget_pw, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyForgetPwBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if btn_alert and ed_msg_code resolve but
      // ed_pw does not, id stays R.id.ed_pw and the remaining seven IDs are never searched.
      id = R.id.btn_alert;
      AppCompatButton btnAlert = rootView.findViewById(id);
      if (btnAlert == null) {
        break missingId;
      }

      id = R.id.ed_msg_code;
      AppCompatEditText edMsgCode = rootView.findViewById(id);
      if (edMsgCode == null) {
        break missingId;
      }

      id = R.id.ed_pw;
      AppCompatEditText edPw = rootView.findViewById(id);
      if (edPw == null) {
        break missingId;
      }

      id = R.id.ed_pw_again;
      AppCompatEditText edPwAgain = rootView.findViewById(id);
      if (edPwAgain == null) {
        break missingId;
      }

      id = R.id.id_ed_phone;
      AppCompatEditText idEdPhone = rootView.findViewById(id);
      if (idEdPhone == null) {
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

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_getsms;
      TextView tvGetsms = rootView.findViewById(id);
      if (tvGetsms == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when all the
      // children exist.
      return new AtyForgetPwBinding((LinearLayout) rootView, btnAlert, edMsgCode, edPw,
          edPwAgain, idEdPhone, idLlCode, idLnPhone, idLogo, titlebar, tvGetsms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

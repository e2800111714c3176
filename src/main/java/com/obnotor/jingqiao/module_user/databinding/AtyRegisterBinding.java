/*
 * Maps the aty_register layout onto final fields: a LinearLayout root with four AppCompatEditText
 * fields, an AppCompatButton, two nested LinearLayouts, an AppCompatImageView, a TitleBar and a
 * TextView. The two inflate overloads create the view tree and pass its root to bind, which
 * resolves all ten children by id before calling the private constructor. That constructor is
 * reached only from bind, and only after every lookup has returned a view, so no field of a built
 * instance is null. The class keeps no other state, and each call to inflate or bind yields a new,
 * independent object.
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

public final class AtyRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edMsgCode;

  @NonNull
  public final AppCompatEditText edPw;

  @NonNull
  public final AppCompatEditText edPwAgain;

  @NonNull
  public final AppCompatButton idBtnRegister;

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

  private AtyRegisterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText edMsgCode,
      @NonNull AppCompatEditText edPw, @NonNull AppCompatEditText edPwAgain,
      @NonNull AppCompatButton idBtnRegister, @NonNull AppCompatEditText idEdPhone,
      @NonNull LinearLayout idLlCode, @NonNull LinearLayout idLnPhone,
      @NonNull AppCompatImageView idLogo, @NonNull TitleBar titlebar, @NonNull TextView tvGetsms) {
    this.rootView = rootView;
    this.edMsgCode = edMsgCode;
    this.edPw = edPw;
    this.edPwAgain = edPwAgain;
    this.idBtnRegister = idBtnRegister;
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
  public static AtyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params for the root's
    // layout attributes; the root is then added below only when the caller asks for it.
    View root = inflater.inflate(R.layout.aty_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so the reported id is the earliest absent one. For
    // example, if ed_pw and tv_getsms are both missing, id still holds ed_pw when the block is
    // left, and tv_getsms is never searched.
    missingId: {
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

      id = R.id.id_btn_register;
      AppCompatButton idBtnRegister = rootView.findViewById(id);
      if (idBtnRegister == null) {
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

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here, even though all ten children were found.
      return new AtyRegisterBinding((LinearLayout) rootView, edMsgCode, edPw, edPwAgain,
          idBtnRegister, idEdPhone, idLlCode, idLnPhone, idLogo, titlebar, tvGetsms);
    }
    // This line is reached only after a break, so id holds the lookup that failed; getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

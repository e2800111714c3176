/*
 * Maps the aty_login layout, rooted at a RelativeLayout, onto twenty-seven final fields, one for
 * each required child view, so screen code reads them directly. Either inflate overload produces
 * the tree and delegates to bind. bind walks the IDs in a fixed order, stops at the first missing
 * one and throws with its resource name. Otherwise it passes every reference to the private
 * constructor. The holder keeps no other state and never reassigns a field, so one instance stays
 * tied to one inflated tree.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module_user.R;

/**
 * The constructor is private and reached only from bind, so an instance always has all
 * twenty-seven views present.
 */
public final class AtyLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPwVis;

  @NonNull
  public final AppCompatCheckBox checkxieyi;

  @NonNull
  public final AppCompatButton idBtnLogin;

  @NonNull
  public final AppCompatEditText idEdMsgCode;

  @NonNull
  public final AppCompatEditText idEdPhone;

  @NonNull
  public final AppCompatEditText idEdPw;

  @NonNull
  public final AppCompatEditText idEdRandCode;

  @NonNull
  public final AppCompatImageView idImgAlipay;

  @NonNull
  public final AppCompatImageView idImgQq;

  @NonNull
  public final AppCompatImageView idImgWechat;

  @NonNull
  public final LinearLayout idLlBottom;

  @NonNull
  public final LinearLayout idLnPhone;

  @NonNull
  public final AppCompatImageView idLogo;

  @NonNull
  public final ImageView imgRandCode;

  @NonNull
  public final LinearLayout llCodeParent;

  @NonNull
  public final LinearLayout llLoginAlipay;

  @NonNull
  public final LinearLayout llMsgcode;

  @NonNull
  public final LinearLayout llPw;

  @NonNull
  public final LinearLayout llRandCode;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final TextView tvFetchMsgCode;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvFuwuxieyi;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSwitc;

  @NonNull
  public final TextView tvSwitchLogin;

  @NonNull
  public final TextView tvYinsixieyi;

  /**
   * Arguments arrive in the order in which bind finds them. Adding or removing a view means
   * changing this parameter list, the field set and the call at the end of bind together.
   */
  private AtyLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnPwVis,
      @NonNull AppCompatCheckBox checkxieyi, @NonNull AppCompatButton idBtnLogin,
      @NonNull AppCompatEditText idEdMsgCode, @NonNull AppCompatEditText idEdPhone,
      @NonNull AppCompatEditText idEdPw, @NonNull AppCompatEditText idEdRandCode,
      @NonNull AppCompatImageView idImgAlipay, @NonNull AppCompatImageView idImgQq,
      @NonNull AppCompatImageView idImgWechat, @NonNull LinearLayout idLlBottom,
      @NonNull LinearLayout idLnPhone, @NonNull AppCompatImageView idLogo,
      @NonNull ImageView imgRandCode, @NonNull LinearLayout llCodeParent,
      @NonNull LinearLayout llLoginAlipay, @NonNull LinearLayout llMsgcode,
      @NonNull LinearLayout llPw, @NonNull LinearLayout llRandCode,
      @NonNull LinearLayout llWxLogin, @NonNull TextView tvFetchMsgCode,
      @NonNull TextView tvForgetPw, @NonNull TextView tvFuwuxieyi, @NonNull TextView tvRegister,
      @NonNull TextView tvSwitc, @NonNull TextView tvSwitchLogin, @NonNull TextView tvYinsixieyi) {
    this.rootView = rootView;
    this.btnPwVis = btnPwVis;
    this.checkxieyi = checkxieyi;
    this.idBtnLogin = idBtnLogin;
    this.idEdMsgCode = idEdMsgCode;
    this.idEdPhone = idEdPhone;
    this.idEdPw = idEdPw;
    this.idEdRandCode = idEdRandCode;
    this.idImgAlipay = idImgAlipay;
    this.idImgQq = idImgQq;
    this.idImgWechat = idImgWechat;
    this.idLlBottom = idLlBottom;
    this.idLnPhone = idLnPhone;
    this.idLogo = idLogo;
    this.imgRandCode = imgRandCode;
    this.llCodeParent = llCodeParent;
    this.llLoginAlipay = llLoginAlipay;
    this.llMsgcode = llMsgcode;
    this.llPw = llPw;
    this.llRandCode = llRandCode;
    this.llWxLogin = llWxLogin;
    this.tvFetchMsgCode = tvFetchMsgCode;
    this.tvForgetPw = tvForgetPw;
    this.tvFuwuxieyi = tvFuwuxieyi;
    this.tvRegister = tvRegister;
    this.tvSwitc = tvSwitc;
    this.tvSwitchLogin = tvSwitchLogin;
    this.tvYinsixieyi = tvYinsixieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than parent, which is
    // what bind expects. When a parent is given, it only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.aty_login, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyLoginBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so the error path below can report which ID broke the
    // chain.
    int id;
    // Each failed lookup breaks out of this block to the single error path. The return inside the
    // block is reached only when all twenty-seven views were found.
    missingId: {
      id = R.id.btn_pw_vis;
      // The declared type of each local must match the class the layout creates for that ID.
      // findViewById's result is cast on assignment, so a mismatch throws ClassCastException
      // rather than returning null.
      AppCompatButton btnPwVis = rootView.findViewById(id);
      if (btnPwVis == null) {
        break missingId;
      }

      id = R.id.checkxieyi;
      AppCompatCheckBox checkxieyi = rootView.findViewById(id);
      if (checkxieyi == null) {
        break missingId;
      }

      id = R.id.id_btn_login;
      AppCompatButton idBtnLogin = rootView.findViewById(id);
      if (idBtnLogin == null) {
        break missingId;
      }

      id = R.id.id_ed_msg_code;
      AppCompatEditText idEdMsgCode = rootView.findViewById(id);
      if (idEdMsgCode == null) {
        break missingId;
      }

      id = R.id.id_ed_phone;
      AppCompatEditText idEdPhone = rootView.findViewById(id);
      if (idEdPhone == null) {
        break missingId;
      }

      id = R.id.id_ed_pw;
      AppCompatEditText idEdPw = rootView.findViewById(id);
      if (idEdPw == null) {
        break missingId;
      }

      // Resource names are matched exactly, including mixed case, so id_ed_randCode, img_randCode
      // and ll_rand_code are three separate IDs.
      id = R.id.id_ed_randCode;
      AppCompatEditText idEdRandCode = rootView.findViewById(id);
      if (idEdRandCode == null) {
        break missingId;
      }

      id = R.id.id_img_alipay;
      AppCompatImageView idImgAlipay = rootView.findViewById(id);
      if (idImgAlipay == null) {
        break missingId;
      }

      id = R.id.id_img_qq;
      AppCompatImageView idImgQq = rootView.findViewById(id);
      if (idImgQq == null) {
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

      id = R.id.img_randCode;
      // Declared as ImageView rather than AppCompatImageView like the other images, so either a
      // plain ImageView or any subclass in the layout satisfies this lookup.
      ImageView imgRandCode = rootView.findViewById(id);
      if (imgRandCode == null) {
        break missingId;
      }

      id = R.id.ll_code_parent;
      LinearLayout llCodeParent = rootView.findViewById(id);
      if (llCodeParent == null) {
        break missingId;
      }

      id = R.id.ll_login_alipay;
      LinearLayout llLoginAlipay = rootView.findViewById(id);
      if (llLoginAlipay == null) {
        break missingId;
      }

      id = R.id.ll_msgcode;
      LinearLayout llMsgcode = rootView.findViewById(id);
      if (llMsgcode == null) {
        break missingId;
      }

      id = R.id.ll_pw;
      LinearLayout llPw = rootView.findViewById(id);
      if (llPw == null) {
        break missingId;
      }

      id = R.id.ll_rand_code;
      LinearLayout llRandCode = rootView.findViewById(id);
      if (llRandCode == null) {
        break missingId;
      }

      id = R.id.ll_wx_login;
      LinearLayout llWxLogin = rootView.findViewById(id);
      if (llWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_fetch_msg_code;
      TextView tvFetchMsgCode = rootView.findViewById(id);
      if (tvFetchMsgCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_pw;
      TextView tvForgetPw = rootView.findViewById(id);
      if (tvForgetPw == null) {
        break missingId;
      }

      id = R.id.tv_fuwuxieyi;
      TextView tvFuwuxieyi = rootView.findViewById(id);
      if (tvFuwuxieyi == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // tv_switc and tv_switch_login are separate IDs, and each must be present for bind to
      // succeed.
      id = R.id.tv_switc;
      TextView tvSwitc = rootView.findViewById(id);
      if (tvSwitc == null) {
        break missingId;
      }

      id = R.id.tv_switch_login;
      TextView tvSwitchLogin = rootView.findViewById(id);
      if (tvSwitchLogin == null) {
        break missingId;
      }

      id = R.id.tv_yinsixieyi;
      TextView tvYinsixieyi = rootView.findViewById(id);
      if (tvYinsixieyi == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. Any other root type
      // throws ClassCastException, even after all the children were found.
      return new AtyLoginBinding((RelativeLayout) rootView, btnPwVis, checkxieyi, idBtnLogin,
          idEdMsgCode, idEdPhone, idEdPw, idEdRandCode, idImgAlipay, idImgQq, idImgWechat,
          idLlBottom, idLnPhone, idLogo, imgRandCode, llCodeParent, llLoginAlipay, llMsgcode,
          llPw, llRandCode, llWxLogin, tvFetchMsgCode, tvForgetPw, tvFuwuxieyi, tvRegister,
          tvSwitc, tvSwitchLogin, tvYinsixieyi);
    }
    // getResourceName gives the full package:type/entry form, so the message names the missing
    // view by resource rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fgm_users layout through one object. The inflate methods
 * create the view tree, optionally add it to a parent, and pass it to bind. bind looks up
 * twenty-seven required child views one after another and stops at the first one that is missing,
 * throwing an exception that names its id. When all are found it returns an instance whose final
 * fields keep those views and the root for as long as the instance lives.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module_user.R;

/**
 * Only bind builds instances, so a caller holding one can use every field without a null check.
 */
public final class FgmUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the view found under the matching id in bind, assigned once in the
   * constructor and never replaced.
   */
  @NonNull
  public final Button btnSetting;

  @NonNull
  public final Button idBtnMessage;

  @NonNull
  public final ImageView idImgAbout;

  @NonNull
  public final ImageView idImgAccount;

  @NonNull
  public final ImageView idImgBuy;

  @NonNull
  public final ImageView idImgCoupon;

  @NonNull
  public final ImageView idImgDingdan;

  @NonNull
  public final ImageView idImgHead;

  @NonNull
  public final ImageView idImgZhanghao;

  @NonNull
  public final RelativeLayout idRlBuy;

  @NonNull
  public final RelativeLayout idRlDingdan;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDianping;

  @NonNull
  public final LinearLayout llErrorSubject;

  @NonNull
  public final LinearLayout llGoodSubject;

  @NonNull
  public final LinearLayout llNode;

  @NonNull
  public final LinearLayout llPersonSetting;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llXueqing;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlSuggest;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order matches the order of the lookups in bind and of the arguments passed there;
   * changing one means changing the other.
   */
  private FgmUsersBinding(@NonNull LinearLayout rootView, @NonNull Button btnSetting,
      @NonNull Button idBtnMessage, @NonNull ImageView idImgAbout, @NonNull ImageView idImgAccount,
      @NonNull ImageView idImgBuy, @NonNull ImageView idImgCoupon, @NonNull ImageView idImgDingdan,
      @NonNull ImageView idImgHead, @NonNull ImageView idImgZhanghao,
      @NonNull RelativeLayout idRlBuy, @NonNull RelativeLayout idRlDingdan,
      @NonNull LinearLayout llClass, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llDianping, @NonNull LinearLayout llErrorSubject,
      @NonNull LinearLayout llGoodSubject, @NonNull LinearLayout llNode,
      @NonNull LinearLayout llPersonSetting, @NonNull LinearLayout llTask,
      @NonNull LinearLayout llXueqing, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlSuggest, @NonNull TextView tvClass, @NonNull TextView tvContent1,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.idBtnMessage = idBtnMessage;
    this.idImgAbout = idImgAbout;
    this.idImgAccount = idImgAccount;
    this.idImgBuy = idImgBuy;
    this.idImgCoupon = idImgCoupon;
    this.idImgDingdan = idImgDingdan;
    this.idImgHead = idImgHead;
    this.idImgZhanghao = idImgZhanghao;
    this.idRlBuy = idRlBuy;
    this.idRlDingdan = idRlDingdan;
    this.llClass = llClass;
    this.llCollect = llCollect;
    this.llDianping = llDianping;
    this.llErrorSubject = llErrorSubject;
    this.llGoodSubject = llGoodSubject;
    this.llNode = llNode;
    this.llPersonSetting = llPersonSetting;
    this.llTask = llTask;
    this.llXueqing = llXueqing;
    this.rlAbout = rlAbout;
    this.rlAccount = rlAccount;
    this.rlCoupon = rlCoupon;
    this.rlSuggest = rlSuggest;
    this.tvClass = tvClass;
    this.tvContent1 = tvContent1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FgmUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FgmUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root can only end up in parent through the
    // explicit addView below, and bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.fgm_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches the whole subtree of rootView, so the ids can sit at any depth inside
   * the layout.
   */
  @NonNull
  public static FgmUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Checks run in a fixed order; if several views are missing, only the first in this order is
      // reported, for example btn_setting before tv_name.
      id = R.id.btn_setting;
      Button btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.id_btn_message;
      Button idBtnMessage = rootView.findViewById(id);
      if (idBtnMessage == null) {
        break missingId;
      }

      id = R.id.id_img_about;
      ImageView idImgAbout = rootView.findViewById(id);
      if (idImgAbout == null) {
        break missingId;
      }

      id = R.id.id_img_account;
      ImageView idImgAccount = rootView.findViewById(id);
      if (idImgAccount == null) {
        break missingId;
      }

      id = R.id.id_img_buy;
      ImageView idImgBuy = rootView.findViewById(id);
      if (idImgBuy == null) {
        break missingId;
      }

      id = R.id.id_img_coupon;
      ImageView idImgCoupon = rootView.findViewById(id);
      if (idImgCoupon == null) {
        break missingId;
      }

      id = R.id.id_img_dingdan;
      ImageView idImgDingdan = rootView.findViewById(id);
      if (idImgDingdan == null) {
        break missingId;
      }

      id = R.id.id_img_head;
      ImageView idImgHead = rootView.findViewById(id);
      if (idImgHead == null) {
        break missingId;
      }

      id = R.id.id_img_zhanghao;
      ImageView idImgZhanghao = rootView.findViewById(id);
      if (idImgZhanghao == null) {
        break missingId;
      }

      // The lookup result is assigned to a local of the declared type, so a view under this id of
      // a type that is not a RelativeLayout fails with ClassCastException here rather than being
      // reported as missing.
      id = R.id.id_rl_buy;
      RelativeLayout idRlBuy = rootView.findViewById(id);
      if (idRlBuy == null) {
        break missingId;
      }

      id = R.id.id_rl_dingdan;
      RelativeLayout idRlDingdan = rootView.findViewById(id);
      if (idRlDingdan == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_dianping;
      LinearLayout llDianping = rootView.findViewById(id);
      if (llDianping == null) {
        break missingId;
      }

      id = R.id.ll_error_subject;
      LinearLayout llErrorSubject = rootView.findViewById(id);
      if (llErrorSubject == null) {
        break missingId;
      }

      id = R.id.ll_good_subject;
      LinearLayout llGoodSubject = rootView.findViewById(id);
      if (llGoodSubject == null) {
        break missingId;
      }

      id = R.id.ll_node;
      LinearLayout llNode = rootView.findViewById(id);
      if (llNode == null) {
        break missingId;
      }

      id = R.id.ll_person_setting;
      LinearLayout llPersonSetting = rootView.findViewById(id);
      if (llPersonSetting == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_xueqing;
      LinearLayout llXueqing = rootView.findViewById(id);
      if (llXueqing == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_suggest;
      RelativeLayout rlSuggest = rootView.findViewById(id);
      if (rlSuggest == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      // Last required lookup; passing it means all twenty-seven views were found.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast is the final check, so a root that is not a LinearLayout throws only after
      // every child view was found.
      return new FgmUsersBinding((LinearLayout) rootView, btnSetting, idBtnMessage, idImgAbout,
          idImgAccount, idImgBuy, idImgCoupon, idImgDingdan, idImgHead, idImgZhanghao, idRlBuy,
          idRlDingdan, llClass, llCollect, llDianping, llErrorSubject, llGoodSubject, llNode,
          llPersonSetting, llTask, llXueqing, rlAbout, rlAccount, rlCoupon, rlSuggest, tvClass,
          tvContent1, tvName);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

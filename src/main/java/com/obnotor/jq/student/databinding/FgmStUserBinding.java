/*
 * Binds the fgm_st_user layout: a LinearLayout root and thirteen named children, made up of one
 * button, four images, two text views, four relative layouts and two linear layouts, exposed as
 * final fields. inflate builds the tree and optionally attaches it, then bind looks up each child
 * by id in a fixed order. bind constructs the binding only when all are present; any absent child
 * stops the lookup and raises a NullPointerException naming that child's resource.
 */
package com.obnotor.jq.student.databinding;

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

import com.obnotor.jq.student.R;

public final class FgmStUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null by construction, because bind throws before building a binding
   * with any child missing.
   */
  @NonNull
  public final Button btnSetting;

  @NonNull
  public final ImageView idImgAbout;

  @NonNull
  public final ImageView idImgAccount;

  @NonNull
  public final ImageView idImgHead;

  @NonNull
  public final ImageView idImgType;

  @NonNull
  public final TextView idName;

  @NonNull
  public final RelativeLayout idRlAbout;

  @NonNull
  public final RelativeLayout idRlAccount;

  @NonNull
  public final RelativeLayout idRlLoginOut;

  @NonNull
  public final RelativeLayout idRlType;

  @NonNull
  public final TextView idTvClasses;

  @NonNull
  public final LinearLayout llGoLogin;

  @NonNull
  public final LinearLayout llSaoyisao;

  /**
   * Parameter order matches the call in bind, so a new child needs a field, a parameter here and a
   * lookup there, kept in step.
   */
  private FgmStUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnSetting,
      @NonNull ImageView idImgAbout, @NonNull ImageView idImgAccount, @NonNull ImageView idImgHead,
      @NonNull ImageView idImgType, @NonNull TextView idName, @NonNull RelativeLayout idRlAbout,
      @NonNull RelativeLayout idRlAccount, @NonNull RelativeLayout idRlLoginOut,
      @NonNull RelativeLayout idRlType, @NonNull TextView idTvClasses,
      @NonNull LinearLayout llGoLogin, @NonNull LinearLayout llSaoyisao) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.idImgAbout = idImgAbout;
    this.idImgAccount = idImgAccount;
    this.idImgHead = idImgHead;
    this.idImgType = idImgType;
    this.idName = idName;
    this.idRlAbout = idRlAbout;
    this.idRlAccount = idRlAccount;
    this.idRlLoginOut = idRlLoginOut;
    this.idRlType = idRlType;
    this.idTvClasses = idTvClasses;
    this.llGoLogin = llGoLogin;
    this.llSaoyisao = llSaoyisao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmStUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmStUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; with attachToParent
    // true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.fgm_st_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmStUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception.
    int id;
    // The lookups run top to bottom and stop at the first null, so when several children are
    // absent only the earliest in this order is reported. For example, with both id_img_head and
    // id_name missing, id still holds R.id.id_img_head when the block is left.
    missingId: {
      id = R.id.btn_setting;
      Button btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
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

      id = R.id.id_img_head;
      ImageView idImgHead = rootView.findViewById(id);
      if (idImgHead == null) {
        break missingId;
      }

      id = R.id.id_img_type;
      ImageView idImgType = rootView.findViewById(id);
      if (idImgType == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = rootView.findViewById(id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.id_rl_about;
      RelativeLayout idRlAbout = rootView.findViewById(id);
      if (idRlAbout == null) {
        break missingId;
      }

      id = R.id.id_rl_account;
      RelativeLayout idRlAccount = rootView.findViewById(id);
      if (idRlAccount == null) {
        break missingId;
      }

      id = R.id.id_rl_login_out;
      RelativeLayout idRlLoginOut = rootView.findViewById(id);
      if (idRlLoginOut == null) {
        break missingId;
      }

      id = R.id.id_rl_type;
      RelativeLayout idRlType = rootView.findViewById(id);
      if (idRlType == null) {
        break missingId;
      }

      id = R.id.id_tv_classes;
      TextView idTvClasses = rootView.findViewById(id);
      if (idTvClasses == null) {
        break missingId;
      }

      id = R.id.ll_go_login;
      LinearLayout llGoLogin = rootView.findViewById(id);
      if (llGoLogin == null) {
        break missingId;
      }

      id = R.id.ll_saoyisao;
      // Found by id anywhere under the root, not only as a direct child, since findViewById
      // searches descendants.
      LinearLayout llSaoyisao = rootView.findViewById(id);
      if (llSaoyisao == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new FgmStUserBinding((LinearLayout) rootView, btnSetting, idImgAbout, idImgAccount,
          idImgHead, idImgType, idName, idRlAbout, idRlAccount, idRlLoginOut, idRlType, idTvClasses,
          llGoLogin, llSaoyisao);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the aty_user_account_setting layout: a LinearLayout root with a TitleBar, four
 * LinearLayout rows and two TextViews. The inflate overloads create the views from the layout
 * resource and delegate to bind, which fetches the seven children by id in a fixed order. An
 * instance exists only after every lookup has succeeded; a missing child aborts with an exception
 * naming its resource id.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.module_user.R;

public final class AtyUserAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar idTitleBar;

  @NonNull
  public final LinearLayout llAlertPw;

  @NonNull
  public final LinearLayout llAlterPhone;

  @NonNull
  public final LinearLayout llBindwx;

  @NonNull
  public final LinearLayout llCleanAccount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWx;

  private AtyUserAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar idTitleBar, @NonNull LinearLayout llAlertPw,
      @NonNull LinearLayout llAlterPhone, @NonNull LinearLayout llBindwx,
      @NonNull LinearLayout llCleanAccount, @NonNull TextView tvPhone, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.idTitleBar = idTitleBar;
    this.llAlertPw = llAlertPw;
    this.llAlterPhone = llAlterPhone;
    this.llBindwx = llBindwx;
    this.llCleanAccount = llCleanAccount;
    this.tvPhone = tvPhone;
    this.tvWx = tvWx;
  }

  /**
   * The return type is declared as LinearLayout rather than View, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyUserAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyUserAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_user_account_setting, parent, false);
    // attachToParent true requires a non-null parent. The root is added with addView only after
    // inflation, which keeps bind's argument the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyUserAccountSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if only ll_bindwx is absent, the first three lookups succeed, id ends at
    // ll_bindwx, and the block is left before ll_clean_account is queried.
    missingId: {
      id = R.id.id_titleBar;
      TitleBar idTitleBar = rootView.findViewById(id);
      if (idTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_alert_pw;
      LinearLayout llAlertPw = rootView.findViewById(id);
      if (llAlertPw == null) {
        break missingId;
      }

      id = R.id.ll_alter_phone;
      LinearLayout llAlterPhone = rootView.findViewById(id);
      if (llAlterPhone == null) {
        break missingId;
      }

      id = R.id.ll_bindwx;
      LinearLayout llBindwx = rootView.findViewById(id);
      if (llBindwx == null) {
        break missingId;
      }

      id = R.id.ll_clean_account;
      LinearLayout llCleanAccount = rootView.findViewById(id);
      if (llCleanAccount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      return new AtyUserAccountSettingBinding((LinearLayout) rootView, idTitleBar, llAlertPw,
          llAlterPhone, llBindwx, llCleanAccount, tvPhone, tvWx);
    }
    // id holds the value set just before the failing lookup, and getResourceName expands it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

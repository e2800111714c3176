/*
 * Gives typed fields for the aty_user_other_setting layout: a LinearLayout root with an
 * AppCompatButton, a TitleBar, five LinearLayouts, a SwitchButton and a TextView. The views come
 * either from inflating the layout resource through one of the inflate overloads, or from a tree
 * passed directly to bind. bind checks the nine children one at a time in a fixed order and calls
 * the private constructor only when none is absent, so every public field of an instance refers to
 * a view in that tree. A failed lookup throws a NullPointerException carrying the resource name of
 * the first id not found.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.obnotor.jingqiao.module_user.R;

public final class AtyUserOtherSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final TitleBar idTitleBar;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llHuyan;

  @NonNull
  public final LinearLayout llMiandarao;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final SwitchButton mSwitchBtnHuyan;

  @NonNull
  public final TextView tvVm;

  /**
   * The constructor is private, so instances come only from bind, which passes in views it has
   * already checked for null.
   */
  private AtyUserOtherSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLogout, @NonNull TitleBar idTitleBar,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llHuyan, @NonNull LinearLayout llMiandarao,
      @NonNull LinearLayout llMsg, @NonNull SwitchButton mSwitchBtnHuyan, @NonNull TextView tvVm) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.idTitleBar = idTitleBar;
    this.llAccount = llAccount;
    this.llClear = llClear;
    this.llHuyan = llHuyan;
    this.llMiandarao = llMiandarao;
    this.llMsg = llMsg;
    this.mSwitchBtnHuyan = mSwitchBtnHuyan;
    this.tvVm = tvVm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyUserOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyUserOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent create layout params for the
    // root; attaching here would make inflate return the parent instead of the root.
    View root = inflater.inflate(R.layout.aty_user_other_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyUserOtherSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if ll_huyan and tv_vm are missing, the lookups from btn_logout through
    // ll_miandarao succeed, id stops at ll_huyan, and the exception names ll_huyan alone.
    missingId: {
      id = R.id.btn_logout;
      AppCompatButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.id_titleBar;
      TitleBar idTitleBar = rootView.findViewById(id);
      if (idTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_huyan;
      LinearLayout llHuyan = rootView.findViewById(id);
      if (llHuyan == null) {
        break missingId;
      }

      id = R.id.ll_miandarao;
      LinearLayout llMiandarao = rootView.findViewById(id);
      if (llMiandarao == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.mSwitchBtnHuyan;
      SwitchButton mSwitchBtnHuyan = rootView.findViewById(id);
      if (mSwitchBtnHuyan == null) {
        break missingId;
      }

      id = R.id.tv_vm;
      TextView tvVm = rootView.findViewById(id);
      if (tvVm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new AtyUserOtherSettingBinding((LinearLayout) rootView, btnLogout, idTitleBar,
          llAccount, llClear, llHuyan, llMiandarao, llMsg, mSwitchBtnHuyan, tvVm);
    }
    // The message carries the id's resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

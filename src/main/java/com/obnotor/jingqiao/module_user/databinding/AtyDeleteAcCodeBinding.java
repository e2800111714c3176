/*
 * Gives typed access to the views of the aty_delete_ac_code layout, whose root is a
 * RelativeLayout. It exposes a next button, a container, a title bar, three text views and a
 * VerifyEditText. inflate builds the layout and hands the root to bind. bind searches for the
 * seven views in declaration order and builds the object only when all are present. A missing view
 * ends the search and raises a NullPointerException naming that ID, so IDs in the layout and in
 * this class must stay in step.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.songsenior.verifyedittext.VerifyEditText;
import com.obnotor.jingqiao.module_user.R;

public final class AtyDeleteAcCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton bntNext;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final VerifyEditText vetEditText;

  private AtyDeleteAcCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton bntNext, @NonNull LinearLayout llAccount,
      @NonNull TitleBar titlebar, @NonNull TextView tvCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhone, @NonNull VerifyEditText vetEditText) {
    this.rootView = rootView;
    this.bntNext = bntNext;
    this.llAccount = llAccount;
    this.titlebar = titlebar;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.vetEditText = vetEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyDeleteAcCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyDeleteAcCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; the parent, if any, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.aty_delete_ac_code, parent, false);
    // Attaching by hand calls addView on parent, so true must be paired with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyDeleteAcCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup, and id records which view was not
    // found.
    missingId: {
      id = R.id.bnt_next;
      AppCompatButton bntNext = rootView.findViewById(id);
      if (bntNext == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // This ID matches the field name exactly rather than following the underscore style of the
      // others.
      id = R.id.vetEditText;
      VerifyEditText vetEditText = rootView.findViewById(id);
      if (vetEditText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new AtyDeleteAcCodeBinding((RelativeLayout) rootView, bntNext, llAccount, titlebar,
          tvCode, tvGetCode, tvPhone, vetEditText);
    }
    // Turns the failing ID into its resource name for the exception so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

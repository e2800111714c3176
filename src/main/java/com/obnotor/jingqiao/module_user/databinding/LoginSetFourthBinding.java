/*
 * Gives typed access to the banner image and the close text view of the login_set_fourth layout.
 * An inflate overload or a direct bind call produces the binding. bind checks id_img_banner and
 * then id_tv_close. It returns only when both exist, and otherwise throws with the first missing
 * id's resource name.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module_user.R;

public final class LoginSetFourthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idImgBanner;

  @NonNull
  public final AppCompatTextView idTvClose;

  private LoginSetFourthBinding(@NonNull LinearLayout rootView, @NonNull ImageView idImgBanner,
      @NonNull AppCompatTextView idTvClose) {
    this.rootView = rootView;
    this.idImgBanner = idImgBanner;
    this.idTvClose = idTvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSetFourthBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root comes back detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSetFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root that bind works on. The parent
    // is added to only when attachToParent is true, and it must be non-null in that case.
    View root = inflater.inflate(R.layout.login_set_fourth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSetFourthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.id_img_banner;
      ImageView idImgBanner = rootView.findViewById(id);
      if (idImgBanner == null) {
        break missingId;
      }

      id = R.id.id_tv_close;
      // The assignment casts the found view. A view with this id that is not an AppCompatTextView
      // throws ClassCastException.
      AppCompatTextView idTvClose = rootView.findViewById(id);
      if (idTvClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LoginSetFourthBinding((LinearLayout) rootView, idImgBanner, idTvClose);
    }
    // When id_img_banner is absent, id_tv_close is never checked, and the message names only the
    // banner id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

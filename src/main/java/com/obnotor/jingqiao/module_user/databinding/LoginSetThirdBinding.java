/*
 * Binds the login_set_third layout to its next button and two image views. Both inflate overloads
 * create the layout and hand the root to bind. bind checks the three child IDs in order and throws
 * a NullPointerException naming the first one that is missing, so a returned binding always holds
 * all three views.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module_user.R;

public final class LoginSetThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton idBtnNext;

  @NonNull
  public final ImageView idImgMath;

  @NonNull
  public final ImageView idImgPhysics;

  private LoginSetThirdBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton idBtnNext,
      @NonNull ImageView idImgMath, @NonNull ImageView idImgPhysics) {
    this.rootView = rootView;
    this.idBtnNext = idBtnNext;
    this.idImgMath = idImgMath;
    this.idImgPhysics = idImgPhysics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSetThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSetThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to the parent only on request, so bind
    // receives the layout root. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.login_set_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSetThirdBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id set to the failed lookup. For example, a missing
    // id_img_physics passes the first two checks and is the one reported.
    missingId: {
      id = R.id.id_btn_next;
      AppCompatButton idBtnNext = rootView.findViewById(id);
      if (idBtnNext == null) {
        break missingId;
      }

      id = R.id.id_img_math;
      ImageView idImgMath = rootView.findViewById(id);
      if (idImgMath == null) {
        break missingId;
      }

      id = R.id.id_img_physics;
      ImageView idImgPhysics = rootView.findViewById(id);
      if (idImgPhysics == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new LoginSetThirdBinding((LinearLayout) rootView, idBtnNext, idImgMath, idImgPhysics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

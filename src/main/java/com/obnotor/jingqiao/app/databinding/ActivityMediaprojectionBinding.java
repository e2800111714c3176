/*
 * Binds the activity_mediaprojection layout. bind finds the push button and the nested
 * LinearLayout with ID web under the root. The binding holds them with the root LinearLayout, so
 * callers reach the views through fields instead of repeated lookups.
 */
package com.obnotor.jingqiao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.app.R;

public final class ActivityMediaprojectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton idBtnPush;

  @NonNull
  public final LinearLayout web;

  private ActivityMediaprojectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton idBtnPush, @NonNull LinearLayout web) {
    this.rootView = rootView;
    this.idBtnPush = idBtnPush;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaprojectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaprojectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout params,
    // while attachment is left to the explicit addView.
    View root = inflater.inflate(R.layout.activity_mediaprojection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaprojectionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break it identifies the missing view. If id_btn_push
    // is absent, web is never looked up.
    missingId: {
      id = R.id.id_btn_push;
      AppCompatButton idBtnPush = rootView.findViewById(id);
      if (idBtnPush == null) {
        break missingId;
      }

      id = R.id.web;
      LinearLayout web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      return new ActivityMediaprojectionBinding((LinearLayout) rootView, idBtnPush, web);
    }
    // Using the resource name rather than the raw int makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the aty_cts_webview layout, whose root is a LinearLayout, and exposes its TitleBar and the
 * LinearLayout with id id_web as final fields. Both inflate overloads lead into bind. bind looks
 * up each view by id and either builds the binding or throws NullPointerException naming the first
 * id it could not find.
 */
package com.obnotor.jingqiao.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.commonres.R;

public final class AtyCtsWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar idTitleBar;

  @NonNull
  public final LinearLayout idWeb;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private AtyCtsWebviewBinding(@NonNull LinearLayout rootView, @NonNull TitleBar idTitleBar,
      @NonNull LinearLayout idWeb) {
    this.rootView = rootView;
    this.idTitleBar = idTitleBar;
    this.idWeb = idWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCtsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCtsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself, not
    // the parent; a non-null parent still supplies layout params. Attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.aty_cts_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCtsWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_titleBar;
      TitleBar idTitleBar = rootView.findViewById(id);
      if (idTitleBar == null) {
        break missingId;
      }

      id = R.id.id_web;
      LinearLayout idWeb = rootView.findViewById(id);
      if (idWeb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new AtyCtsWebviewBinding((LinearLayout) rootView, idTitleBar, idWeb);
    }
    // id still holds the id whose lookup failed, e.g. R.id.id_web when the title bar was found but
    // id_web was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

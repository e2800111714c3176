/*
 * Gives typed access to the layout_notify_detail tree: a LinearLayout root holding a TitleBar
 * (idTb) and a LinearLayout container (idWeb). Both inflate overloads inflate the layout detached
 * and hand the root to bind. bind resolves the two children by id in order and reports the first
 * missing one by its resource name.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jq.teacher.R;

public final class LayoutNotifyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar idTb;

  @NonNull
  public final LinearLayout idWeb;

  private LayoutNotifyDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBar idTb,
      @NonNull LinearLayout idWeb) {
    this.rootView = rootView;
    this.idTb = idTb;
    this.idWeb = idWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from it, while the false flag leaves
    // attaching to the attachToParent check below.
    View root = inflater.inflate(R.layout.layout_notify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id, which skips the return and reaches the throw. For example, if id_web is absent, id
    // equals R.id.id_web and its name goes into the message.
    missingId: {
      id = R.id.id_tb;
      TitleBar idTb = rootView.findViewById(id);
      if (idTb == null) {
        break missingId;
      }

      id = R.id.id_web;
      LinearLayout idWeb = rootView.findViewById(id);
      if (idWeb == null) {
        break missingId;
      }

      return new LayoutNotifyDetailBinding((LinearLayout) rootView, idTb, idWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

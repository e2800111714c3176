/*
 * View binding for the aty_pracitise layout: a LinearLayout root with a LinearLayout container and
 * a TitleBar, both found by ID. inflate inflates detached, adds the view to the parent on request,
 * and passes the root to bind.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jq.course.R;

public final class AtyPracitiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLnWeb;

  @NonNull
  public final TitleBar idTb;

  private AtyPracitiseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idLnWeb,
      @NonNull TitleBar idTb) {
    this.rootView = rootView;
    this.idLnWeb = idLnWeb;
    this.idTb = idTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPracitiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPracitiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is kept apart from the parent so that bind receives the layout's own top view;
    // attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.aty_pracitise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPracitiseBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early
    int id;
    // id_ln_web is looked up with findViewById rather than taken from the root; if it is missing,
    // id_tb is never searched and the exception names id_ln_web.
    missingId: {
      id = R.id.id_ln_web;
      LinearLayout idLnWeb = rootView.findViewById(id);
      if (idLnWeb == null) {
        break missingId;
      }

      id = R.id.id_tb;
      TitleBar idTb = rootView.findViewById(id);
      if (idTb == null) {
        break missingId;
      }

      return new AtyPracitiseBinding((LinearLayout) rootView, idLnWeb, idTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

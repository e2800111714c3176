/*
 * View binding for the aty_custom_web layout, where the root LinearLayout doubles as the web
 * container and only the title bar is found by ID. inflate creates the tree detached, adds it to a
 * parent on request, and hands it to bind.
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

public final class AtyCustomWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLnWeb;

  @NonNull
  public final TitleBar idTitleBar;

  private AtyCustomWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idLnWeb,
      @NonNull TitleBar idTitleBar) {
    this.rootView = rootView;
    this.idLnWeb = idLnWeb;
    this.idTitleBar = idTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCustomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_custom_web, parent, false);
    // A null parent with attachToParent set to true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCustomWebBinding bind(@NonNull View rootView) {
    // The root layout itself is the web container
    LinearLayout idLnWeb = (LinearLayout) rootView;

    // With a single child to find, no labeled block is needed: a missing title bar throws at once
    // with its resource name.
    int id = R.id.id_titleBar;
    TitleBar idTitleBar = rootView.findViewById(id);
    if (idTitleBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and idLnWeb are the same object, so both fields refer to one view.
    return new AtyCustomWebBinding((LinearLayout) rootView, idLnWeb, idTitleBar);
  }
}

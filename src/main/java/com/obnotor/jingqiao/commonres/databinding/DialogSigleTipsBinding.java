/*
 * Binds the dialog_sigle_tips layout: a LinearLayout root holding a LinearLayout id_sure and a
 * TextView id_tv_tips. inflate creates the views and hands the root to bind. bind resolves both
 * children by id in a fixed order and fails fast with a NullPointerException naming the missing
 * resource, rather than returning a partly filled binding.
 */
package com.obnotor.jingqiao.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.commonres.R;

public final class DialogSigleTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idSure;

  @NonNull
  public final TextView idTvTips;

  private DialogSigleTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idSure,
      @NonNull TextView idTvTips) {
    this.rootView = rootView;
    this.idSure = idSure;
    this.idTvTips = idTvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so inflate returns the layout root
    // and bind can cast it. The optional addView then adds that same root to parent.
    View root = inflater.inflate(R.layout.dialog_sigle_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigleTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so if both views are missing the message names id_sure, the first
    // one tried.
    missingId: {
      id = R.id.id_sure;
      LinearLayout idSure = rootView.findViewById(id);
      if (idSure == null) {
        break missingId;
      }

      id = R.id.id_tv_tips;
      TextView idTvTips = rootView.findViewById(id);
      if (idTvTips == null) {
        break missingId;
      }

      return new DialogSigleTipsBinding((LinearLayout) rootView, idSure, idTvTips);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

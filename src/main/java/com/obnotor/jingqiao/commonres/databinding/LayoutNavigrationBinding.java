/*
 * Holds the navigation bar layout's back button, two right-hand image buttons, a title text and
 * two LinearLayouts, all resolved once from a root view. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing root to bind. Both routes end in bind, which
 * looks up each id in a fixed order and throws on the first id it cannot find. The root itself
 * doubles as idLnNavigation.
 */
package com.obnotor.jingqiao.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.commonres.R;

public final class LayoutNavigrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBtnBack;

  @NonNull
  public final ImageView idBtnRight1;

  @NonNull
  public final ImageView idBtnRight2;

  @NonNull
  public final LinearLayout idLnBlack;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout idLnNavigation;

  @NonNull
  public final TextView idTvTitle;

  private LayoutNavigrationBinding(@NonNull LinearLayout rootView, @NonNull ImageView idBtnBack,
      @NonNull ImageView idBtnRight1, @NonNull ImageView idBtnRight2,
      @NonNull LinearLayout idLnBlack, @NonNull LinearLayout idLnNavigation,
      @NonNull TextView idTvTitle) {
    this.rootView = rootView;
    this.idBtnBack = idBtnBack;
    this.idBtnRight1 = idBtnRight1;
    this.idBtnRight2 = idBtnRight2;
    this.idLnBlack = idLnBlack;
    this.idLnNavigation = idLnNavigation;
    this.idTvTitle = idTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the parent must be non-null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.layout_navigration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_btn_back;
      ImageView idBtnBack = rootView.findViewById(id);
      if (idBtnBack == null) {
        break missingId;
      }

      id = R.id.id_btn_right_1;
      ImageView idBtnRight1 = rootView.findViewById(id);
      if (idBtnRight1 == null) {
        break missingId;
      }

      id = R.id.id_btn_right_2;
      ImageView idBtnRight2 = rootView.findViewById(id);
      if (idBtnRight2 == null) {
        break missingId;
      }

      id = R.id.id_ln_black;
      LinearLayout idLnBlack = rootView.findViewById(id);
      if (idLnBlack == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is taken as this view, so this entry can never be
      // the reported missing id. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout idLnNavigation = (LinearLayout) rootView;

      id = R.id.id_tv_title;
      TextView idTvTitle = rootView.findViewById(id);
      if (idTvTitle == null) {
        break missingId;
      }

      return new LayoutNavigrationBinding((LinearLayout) rootView, idBtnBack, idBtnRight1,
          idBtnRight2, idLnBlack, idLnNavigation, idTvTitle);
    }
    // If both id_btn_back and id_tv_title were absent, id still holds id_btn_back, because the
    // first failed check leaves the block. The message therefore names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

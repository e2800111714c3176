/*
 * Binds layout item_report: a ConstraintLayout root with an AppCompatImageView, four TextViews and
 * a RelativeLayout, rlImg. inflate creates the tree and passes it to bind, which resolves the six
 * children by id in field order and returns a binding only when all are present. The missing-view
 * path reports the first absent id by name through the root's Resources.
 */
package com.obnotor.jq.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.parent.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView idImgIc;

  @NonNull
  public final TextView idTitle1;

  @NonNull
  public final TextView idTitle2;

  @NonNull
  public final TextView idTvContent1;

  @NonNull
  public final TextView idTvContent2;

  @NonNull
  public final RelativeLayout rlImg;

  private ItemReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView idImgIc, @NonNull TextView idTitle1, @NonNull TextView idTitle2,
      @NonNull TextView idTvContent1, @NonNull TextView idTvContent2,
      @NonNull RelativeLayout rlImg) {
    this.rootView = rootView;
    this.idImgIc = idImgIc;
    this.idTitle1 = idTitle1;
    this.idTitle2 = idTitle2;
    this.idTvContent1 = idTvContent1;
    this.idTvContent2 = idTvContent2;
    this.rlImg = rlImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater can use parent for LayoutParams; attaching
    // happens afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress; for example, with id_img_ic, id_title1 and id_title2 found
    // but id_tv_content1 absent, the break leaves id at R.id.id_tv_content1, and id_tv_content2
    // and rl_img are never searched.
    missingId: {
      id = R.id.id_img_ic;
      // A view with this id that is not an AppCompatImageView causes ClassCastException here
      // instead of the missing-view error.
      AppCompatImageView idImgIc = rootView.findViewById(id);
      if (idImgIc == null) {
        break missingId;
      }

      id = R.id.id_title1;
      TextView idTitle1 = rootView.findViewById(id);
      if (idTitle1 == null) {
        break missingId;
      }

      id = R.id.id_title2;
      TextView idTitle2 = rootView.findViewById(id);
      if (idTitle2 == null) {
        break missingId;
      }

      id = R.id.id_tv_content1;
      TextView idTvContent1 = rootView.findViewById(id);
      if (idTvContent1 == null) {
        break missingId;
      }

      id = R.id.id_tv_content2;
      TextView idTvContent2 = rootView.findViewById(id);
      if (idTvContent2 == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      // The ids id_img_ic, id_title1 and rl_img are also read by ItemReportListBinding, but the
      // root type differs: here it must be a ConstraintLayout.
      return new ItemReportBinding((ConstraintLayout) rootView, idImgIc, idTitle1, idTitle2,
          idTvContent1, idTvContent2, rlImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the picker title bar's cancel and confirm containers, their labels and a title text,
 * plus the root LinearLayout under a second name, containerToolbar. The inflate overloads build
 * the tree from layout_pickerview_title and delegate to bind. bind walks the five ids in order and
 * throws on the first absent one; otherwise it returns a holder whose fields are all non-null.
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

public final class LayoutPickerviewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: it is the root cast, not a looked-up child.
   */
  @NonNull
  public final LinearLayout containerToolbar;

  @NonNull
  public final LinearLayout idLnCancel;

  @NonNull
  public final LinearLayout idLnConfirm;

  @NonNull
  public final TextView idTvCancel;

  @NonNull
  public final TextView idTvConfirm;

  @NonNull
  public final TextView tvTitle;

  private LayoutPickerviewTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerToolbar, @NonNull LinearLayout idLnCancel,
      @NonNull LinearLayout idLnConfirm, @NonNull TextView idTvCancel,
      @NonNull TextView idTvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerToolbar = containerToolbar;
    this.idLnCancel = idLnCancel;
    this.idLnConfirm = idLnConfirm;
    this.idTvCancel = idTvCancel;
    this.idTvConfirm = idTvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pickerview_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerviewTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken before any id is assigned. If the root is not a LinearLayout this line throws
      // ClassCastException, and the method ends before the missing-id message is built.
      LinearLayout containerToolbar = (LinearLayout) rootView;

      id = R.id.id_ln_cancel;
      LinearLayout idLnCancel = rootView.findViewById(id);
      if (idLnCancel == null) {
        break missingId;
      }

      id = R.id.id_ln_confirm;
      LinearLayout idLnConfirm = rootView.findViewById(id);
      if (idLnConfirm == null) {
        break missingId;
      }

      id = R.id.id_tv_cancel;
      TextView idTvCancel = rootView.findViewById(id);
      if (idTvCancel == null) {
        break missingId;
      }

      id = R.id.id_tv_confirm;
      TextView idTvConfirm = rootView.findViewById(id);
      if (idTvConfirm == null) {
        break missingId;
      }

      // Last check in the sequence. When the cancel and confirm views all exist but tv_title is
      // missing, id is R.id.tv_title at the break and the message names it.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPickerviewTitleBinding((LinearLayout) rootView, containerToolbar, idLnCancel,
          idLnConfirm, idTvCancel, idTvConfirm, tvTitle);
    }
    // Reached only through a break, so id always holds the id of the view just looked up and found
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

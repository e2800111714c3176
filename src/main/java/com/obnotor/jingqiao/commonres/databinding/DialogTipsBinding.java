/*
 * Binds the dialog_tips layout, a LinearLayout root with two LinearLayouts (id_cancel, id_sure)
 * and three TextViews (id_tv_cancel, id_tv_sure, id_tv_tips). Both inflate overloads end in bind,
 * which resolves the five children by id one after another. The first lookup that returns null
 * ends the labeled block and becomes a NullPointerException carrying that id's resource name. A
 * returned binding therefore has every field set.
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

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idCancel;

  @NonNull
  public final LinearLayout idSure;

  @NonNull
  public final TextView idTvCancel;

  @NonNull
  public final TextView idTvSure;

  @NonNull
  public final TextView idTvTips;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idCancel,
      @NonNull LinearLayout idSure, @NonNull TextView idTvCancel, @NonNull TextView idTvSure,
      @NonNull TextView idTvTips) {
    this.rootView = rootView;
    this.idCancel = idCancel;
    this.idSure = idSure;
    this.idTvCancel = idTvCancel;
    this.idTvSure = idTvSure;
    this.idTvTips = idTvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. When
    // attachToParent is true, parent must not be null because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups stop at the first miss. If id_tv_cancel is absent, id_tv_sure and id_tv_tips are
    // never searched, and the message reports id_tv_cancel even if they are missing too.
    missingId: {
      id = R.id.id_cancel;
      // findViewById searches rootView and its descendants, so the view may sit at any depth of
      // the layout.
      LinearLayout idCancel = rootView.findViewById(id);
      if (idCancel == null) {
        break missingId;
      }

      id = R.id.id_sure;
      LinearLayout idSure = rootView.findViewById(id);
      if (idSure == null) {
        break missingId;
      }

      id = R.id.id_tv_cancel;
      TextView idTvCancel = rootView.findViewById(id);
      if (idTvCancel == null) {
        break missingId;
      }

      id = R.id.id_tv_sure;
      TextView idTvSure = rootView.findViewById(id);
      if (idTvSure == null) {
        break missingId;
      }

      id = R.id.id_tv_tips;
      TextView idTvTips = rootView.findViewById(id);
      if (idTvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a LinearLayout.
      return new DialogTipsBinding((LinearLayout) rootView, idCancel, idSure, idTvCancel, idTvSure,
          idTvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_comment layout: a LinearLayout root with an EditText (id_ed), an ImageView
 * (id_img_close) and a TextView (id_tv_add). The inflate overloads create the view tree and all go
 * through bind. bind looks up the three ids in that order. It either builds a binding with final
 * fields over them or throws a NullPointerException naming the first id it failed to find.
 */
package com.obnotor.jingqiao.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.commonres.R;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText idEd;

  @NonNull
  public final ImageView idImgClose;

  @NonNull
  public final TextView idTvAdd;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private LayoutCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText idEd,
      @NonNull ImageView idImgClose, @NonNull TextView idTvAdd) {
    this.rootView = rootView;
    this.idEd = idEd;
    this.idImgClose = idImgClose;
    this.idTvAdd = idTvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root that bind expects. Attaching, when
    // asked, happens afterwards with addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each miss breaks out with id still set to the failing lookup, e.g. id_img_close when id_ed
    // was found but the close icon was not; later ids are not searched.
    missingId: {
      id = R.id.id_ed;
      EditText idEd = rootView.findViewById(id);
      if (idEd == null) {
        break missingId;
      }

      id = R.id.id_img_close;
      ImageView idImgClose = rootView.findViewById(id);
      if (idImgClose == null) {
        break missingId;
      }

      id = R.id.id_tv_add;
      TextView idTvAdd = rootView.findViewById(id);
      if (idTvAdd == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new LayoutCommentBinding((LinearLayout) rootView, idEd, idImgClose, idTvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout item_sysmsg: a RelativeLayout root with three TextViews, an ImageView and a plain
 * View. inflate creates the tree and passes it to bind, which fetches the five children by id in
 * field order and builds the binding only when every one is found, otherwise throwing with the
 * first missing id's name.
 */
package com.obnotor.jq.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.parent.R;

public final class ItemSysmsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idContent;

  @NonNull
  public final ImageView idImgClasses;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final TextView idTvTitle;

  /**
   * Typed as plain View, so a widget of any class with id_view satisfies the lookup.
   */
  @NonNull
  public final View idView;

  private ItemSysmsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView idContent,
      @NonNull ImageView idImgClasses, @NonNull TextView idTime, @NonNull TextView idTvTitle,
      @NonNull View idView) {
    this.rootView = rootView;
    this.idContent = idContent;
    this.idImgClasses = idImgClasses;
    this.idTime = idTime;
    this.idTvTitle = idTvTitle;
    this.idView = idView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for LayoutParams; the manual addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sysmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysmsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If id_content, id_img_classes and id_time resolve but id_tv_title does not, id is left at
    // R.id.id_tv_title and the message names it; id_view is then not searched.
    missingId: {
      id = R.id.id_content;
      TextView idContent = rootView.findViewById(id);
      if (idContent == null) {
        break missingId;
      }

      id = R.id.id_img_classes;
      ImageView idImgClasses = rootView.findViewById(id);
      if (idImgClasses == null) {
        break missingId;
      }

      id = R.id.id_time;
      TextView idTime = rootView.findViewById(id);
      if (idTime == null) {
        break missingId;
      }

      id = R.id.id_tv_title;
      TextView idTvTitle = rootView.findViewById(id);
      if (idTvTitle == null) {
        break missingId;
      }

      id = R.id.id_view;
      // Unlike the typed lookups above, this one cannot fail with ClassCastException; only a
      // missing id breaks out.
      View idView = rootView.findViewById(id);
      if (idView == null) {
        break missingId;
      }

      return new ItemSysmsgBinding((RelativeLayout) rootView, idContent, idImgClasses, idTime,
          idTvTitle, idView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

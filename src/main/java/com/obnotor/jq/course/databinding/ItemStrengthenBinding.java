/*
 * Gives typed access to the eight child views of the item_strengthen layout under its LinearLayout
 * root: three ImageViews, two LinearLayouts, a DonutProgress from the circleprogress library and
 * two TextViews. inflate creates the tree and passes its root to bind, which searches for each
 * child by id in a fixed order and throws as soon as one is missing. Only a fully resolved set of
 * views yields a holder, so every field is non-null.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.obnotor.jq.course.R;

public final class ItemStrengthenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idImgDownload;

  @NonNull
  public final ImageView idImgIcon;

  @NonNull
  public final ImageView idImgPreview;

  @NonNull
  public final LinearLayout idLlDownload;

  @NonNull
  public final LinearLayout idLlPreview;

  /**
   * If the view with id_pb is not a DonutProgress, the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final DonutProgress idPb;

  @NonNull
  public final TextView idProgress;

  @NonNull
  public final TextView idTvTitle;

  private ItemStrengthenBinding(@NonNull LinearLayout rootView, @NonNull ImageView idImgDownload,
      @NonNull ImageView idImgIcon, @NonNull ImageView idImgPreview,
      @NonNull LinearLayout idLlDownload, @NonNull LinearLayout idLlPreview,
      @NonNull DonutProgress idPb, @NonNull TextView idProgress, @NonNull TextView idTvTitle) {
    this.rootView = rootView;
    this.idImgDownload = idImgDownload;
    this.idImgIcon = idImgIcon;
    this.idImgPreview = idImgPreview;
    this.idLlDownload = idLlDownload;
    this.idLlPreview = idLlPreview;
    this.idPb = idPb;
    this.idProgress = idProgress;
    this.idTvTitle = idTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrengthenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrengthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this item's root because attach is false. parent, when given, only
    // contributes layout params unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.item_strengthen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrengthenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eight lookups run in declaration order, and id always holds the one just tried, so a break
    // reports the first missing view. For example, if the three images exist but id_ll_download
    // does not, the message names id_ll_download.
    missingId:
    {
      id = R.id.id_img_download;
      ImageView idImgDownload = rootView.findViewById(id);
      if (idImgDownload == null) {
        break missingId;
      }

      id = R.id.id_img_icon;
      ImageView idImgIcon = rootView.findViewById(id);
      if (idImgIcon == null) {
        break missingId;
      }

      id = R.id.id_img_preview;
      ImageView idImgPreview = rootView.findViewById(id);
      if (idImgPreview == null) {
        break missingId;
      }

      id = R.id.id_ll_download;
      LinearLayout idLlDownload = rootView.findViewById(id);
      if (idLlDownload == null) {
        break missingId;
      }

      id = R.id.id_ll_preview;
      LinearLayout idLlPreview = rootView.findViewById(id);
      if (idLlPreview == null) {
        break missingId;
      }

      id = R.id.id_pb;
      DonutProgress idPb = rootView.findViewById(id);
      if (idPb == null) {
        break missingId;
      }

      id = R.id.id_progress;
      TextView idProgress = rootView.findViewById(id);
      if (idProgress == null) {
        break missingId;
      }

      id = R.id.id_tv_title;
      TextView idTvTitle = rootView.findViewById(id);
      if (idTvTitle == null) {
        break missingId;
      }

      return new ItemStrengthenBinding((LinearLayout) rootView, idImgDownload, idImgIcon,
          idImgPreview, idLlDownload, idLlPreview, idPb, idProgress, idTvTitle);
    }
    // getResourceName converts the numeric id into its resource name, so the thrown message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

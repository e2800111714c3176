/*
 * Gives typed access to the nine named views of the item_source_multi layout: two ImageViews, a
 * RelativeLayout, two LinearLayouts, a RecyclerView and three TextViews. The LinearLayout root is
 * exposed both through getRoot and as idLlParent. inflate builds the tree and hands it to bind,
 * which looks the children up one by one in a fixed order and stops at the first absent one. A
 * holder is created only when every lookup succeeds, so each public field is non-null.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.course.R;

public final class ItemSourceMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idImgExpand;

  @NonNull
  public final ImageView idImgModule;

  @NonNull
  public final RelativeLayout idLlMore;

  @NonNull
  public final LinearLayout idLlParent;

  @NonNull
  public final LinearLayout idLlTitle;

  @NonNull
  public final RecyclerView idMrv;

  @NonNull
  public final TextView idTvContent;

  @NonNull
  public final TextView idTvName;

  @NonNull
  public final TextView tvTap;

  private ItemSourceMultiBinding(@NonNull LinearLayout rootView, @NonNull ImageView idImgExpand,
      @NonNull ImageView idImgModule, @NonNull RelativeLayout idLlMore,
      @NonNull LinearLayout idLlParent, @NonNull LinearLayout idLlTitle,
      @NonNull RecyclerView idMrv, @NonNull TextView idTvContent, @NonNull TextView idTvName,
      @NonNull TextView tvTap) {
    this.rootView = rootView;
    this.idImgExpand = idImgExpand;
    this.idImgModule = idImgModule;
    this.idLlMore = idLlMore;
    this.idLlParent = idLlParent;
    this.idLlTitle = idLlTitle;
    this.idMrv = idMrv;
    this.idTvContent = idTvContent;
    this.idTvName = idTvName;
    this.tvTap = tvTap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_source_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceMultiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so a break leaves id
    // equal to the first missing view. If id_img_expand exists but id_img_module does not, the
    // exception names id_img_module and the later ids are never searched.
    missingId:
    {
      id = R.id.id_img_expand;
      ImageView idImgExpand = rootView.findViewById(id);
      if (idImgExpand == null) {
        break missingId;
      }

      id = R.id.id_img_module;
      ImageView idImgModule = rootView.findViewById(id);
      if (idImgModule == null) {
        break missingId;
      }

      id = R.id.id_ll_more;
      RelativeLayout idLlMore = rootView.findViewById(id);
      if (idLlMore == null) {
        break missingId;
      }

      // idLlParent is the root cast directly, so no id is checked for it. A root of another type
      // throws ClassCastException at this point, after three lookups have passed.
      LinearLayout idLlParent = (LinearLayout) rootView;

      id = R.id.id_ll_title;
      LinearLayout idLlTitle = rootView.findViewById(id);
      if (idLlTitle == null) {
        break missingId;
      }

      id = R.id.id_mrv;
      RecyclerView idMrv = rootView.findViewById(id);
      if (idMrv == null) {
        break missingId;
      }

      id = R.id.id_tv_content;
      TextView idTvContent = rootView.findViewById(id);
      if (idTvContent == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      TextView idTvName = rootView.findViewById(id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.tv_tap;
      TextView tvTap = rootView.findViewById(id);
      if (tvTap == null) {
        break missingId;
      }

      // rootView and idLlParent are passed as the same object.
      return new ItemSourceMultiBinding((LinearLayout) rootView, idImgExpand, idImgModule, idLlMore,
          idLlParent, idLlTitle, idMrv, idTvContent, idTvName, tvTap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

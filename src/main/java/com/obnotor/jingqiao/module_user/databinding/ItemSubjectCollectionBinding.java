/*
 * Gives typed access to the six views of the item_subject_collection layout: a head image, a
 * MaterialRatingBar from an external library and four text views. Both inflate overloads end in
 * bind. bind searches the ids in a fixed order and builds the binding only once all six are found.
 * On the first failed lookup it leaves the block and throws with that id's resource name, so
 * callers never see a binding with a null field.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module_user.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemSubjectCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final MaterialRatingBar ratingbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemSubjectCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull MaterialRatingBar ratingbar, @NonNull TextView tvContent,
      @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ratingbar = ratingbar;
    this.tvContent = tvContent;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach because it would then return the parent instead of the
    // item root. Attaching is done by hand below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_subject_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // The typed assignment casts the found view, so a view with this id of another class throws
      // ClassCastException, not the missing-view error.
      MaterialRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned views. A root that is not a
      // LinearLayout fails the cast.
      return new ItemSubjectCollectionBinding((LinearLayout) rootView, imgHead, ratingbar,
          tvContent, tvSource, tvTime, tvType);
    }
    // The order of checks decides which id is reported. If both ratingbar and tv_type are absent,
    // id holds R.id.ratingbar because that check runs first, and the message names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

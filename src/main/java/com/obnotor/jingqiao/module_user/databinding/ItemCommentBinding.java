/*
 * Gives typed access to the views of the item_comment layout, a LinearLayout that holds a rating
 * bar, an image and six text views. The inflate methods create and optionally attach the tree,
 * then pass it to bind, which requires all eight views and throws, naming the first missing id, if
 * any is absent. The instance keeps the root and the found views unchanged.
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

public final class ItemCommentBinding implements ViewBinding {
  /**
   * The root is kept privately and exposed through getRoot, so it cannot be replaced after
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  /**
   * Typed as the rating bar from the materialratingbar library, so the layout must use that widget
   * under this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar ratingbar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommenttime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Stores references only; presence was already checked in bind.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull MaterialRatingBar ratingbar, @NonNull TextView tvComment,
      @NonNull TextView tvCommenttime, @NonNull TextView tvContent, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ratingbar = ratingbar;
    this.tvComment = tvComment;
    this.tvCommenttime = tvCommenttime;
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
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters at this point; the root is added to it, if at all, by
    // the addView below.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The first lookup; if img_head is missing, no later view is looked up.
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // Fails in one of two ways: a missing view breaks out and is reported by id, while a view of
      // the wrong type throws ClassCastException here.
      id = R.id.ratingbar;
      MaterialRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_commenttime;
      TextView tvCommenttime = rootView.findViewById(id);
      if (tvCommenttime == null) {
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

      // Runs only when all eight lookups returned views; a root that is not a LinearLayout makes
      // this cast throw.
      return new ItemCommentBinding((LinearLayout) rootView, imgHead, ratingbar, tvComment,
          tvCommenttime, tvContent, tvSource, tvTime, tvType);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

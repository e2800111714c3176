/*
 * Binds the item_cls_apply layout, exposing its AppCompatButton and four TextViews under a
 * LinearLayout root. Both inflate overloads finish in bind. bind looks up the five children by ID
 * in declaration order and either returns a complete holder or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.teacher.R;

public final class ItemClsApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnInvert;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvTime;

  private ItemClsApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnInvert, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvHead, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnInvert = btnInvert;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvHead = tvHead;
    this.tvTime = tvTime;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller is responsible for placing the returned root
    // in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than parent, which
    // bind expects. Attachment happens afterward, and only on request.
    View root = inflater.inflate(R.layout.item_cls_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClsApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup so that after a break it holds the failing ID. If
    // btn_invert is missing, the message names it and none of the TextViews is searched.
    missingId: {
      id = R.id.btn_invert;
      AppCompatButton btnInvert = rootView.findViewById(id);
      if (btnInvert == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // At this point all five views are non-null. The root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemClsApplyBinding((LinearLayout) rootView, btnInvert, tvContent1, tvContent2,
          tvHead, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

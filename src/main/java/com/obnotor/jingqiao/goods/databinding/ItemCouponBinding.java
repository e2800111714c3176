/*
 * Binds the item_coupon layout: one AppCompatButton and seven TextViews under a LinearLayout root.
 * inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind looks up
 * each view in a fixed order and stops at the first absent id, throwing a NullPointerException
 * with that id's resource name, so an instance only exists when all eight fields are non-null.
 * getRoot returns the root, the view a list adapter would hand to its row holder.
 */
package com.obnotor.jingqiao.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.goods.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnControl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitValue;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnControl,
      @NonNull TextView tvContent, @NonNull TextView tvDescribe, @NonNull TextView tvLimit,
      @NonNull TextView tvLimitValue, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.btnControl = btnControl;
    this.tvContent = tvContent;
    this.tvDescribe = tvDescribe;
    this.tvLimit = tvLimit;
    this.tvLimitValue = tvLimitValue;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new row view rather than the parent, because the false flag is passed; a
    // non-null parent still shapes its layout params before addView attaches it.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // id is overwritten before every search, so on a break it holds only the id that failed. For
      // example, if tv_limit is absent, the exception names tv_limit and tv_limit_value, tv_num,
      // tv_time and tv_time_value are never searched.
      id = R.id.btn_control;
      AppCompatButton btnControl = (AppCompatButton) rootView.findViewById(id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = (TextView) rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_limit_value;
      TextView tvLimitValue = (TextView) rootView.findViewById(id);
      if (tvLimitValue == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = (TextView) rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view of item_coupon is not a
      // LinearLayout.
      return new ItemCouponBinding((LinearLayout) rootView, btnControl, tvContent, tvDescribe,
          tvLimit, tvLimitValue, tvNum, tvTime, tvTimeValue);
    }
    // Resource lookup maps the numeric id back to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

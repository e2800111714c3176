/*
 * Binds the item_order layout: one AppCompatButton and seven TextViews under a LinearLayout root.
 * inflate builds the tree, attaches it to a parent only on request, and passes it to bind. bind
 * searches for each id in a fixed order and stops at the first absent one with a
 * NullPointerException carrying its resource name, so a constructed instance has every field
 * non-null. getRoot returns the LinearLayout, the view a list row would display.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnState;

  @NonNull
  public final TextView tvCopyOrder;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRealNum;

  @NonNull
  public final TextView tvShifujiage;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnState,
      @NonNull TextView tvCopyOrder, @NonNull TextView tvEndtime, @NonNull TextView tvOrderNum,
      @NonNull TextView tvRealNum, @NonNull TextView tvShifujiage, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnState = btnState;
    this.tvCopyOrder = tvCopyOrder;
    this.tvEndtime = tvEndtime;
    this.tvOrderNum = tvOrderNum;
    this.tvRealNum = tvRealNum;
    this.tvShifujiage = tvShifujiage;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root, not the parent; a non-null parent still
    // supplies its layout params. addView then needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    // id is reassigned before each search, so after a break it names just the view not found. For
    // example, if tv_real_num is absent, the message names tv_real_num, and tv_shifujiage,
    // tv_startTime and tv_title are not searched.
    missingId: {
      id = R.id.btn_state;
      AppCompatButton btnState = (AppCompatButton) rootView.findViewById(id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.tv_copy_order;
      TextView tvCopyOrder = (TextView) rootView.findViewById(id);
      if (tvCopyOrder == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = (TextView) rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_real_num;
      TextView tvRealNum = (TextView) rootView.findViewById(id);
      if (tvRealNum == null) {
        break missingId;
      }

      id = R.id.tv_shifujiage;
      TextView tvShifujiage = (TextView) rootView.findViewById(id);
      if (tvShifujiage == null) {
        break missingId;
      }

      // This lookup uses the id R.id.tv_startTime exactly as spelled, with mixed case, while the
      // field is tvStartTime.
      id = R.id.tv_startTime;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemOrderBinding((LinearLayout) rootView, btnState, tvCopyOrder, tvEndtime,
          tvOrderNum, tvRealNum, tvShifujiage, tvStartTime, tvTitle);
    }
    // Maps the numeric id back to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.obnotor.jingqiao.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.goods.R;

/**
 * A view binding for layout file "res/layout/aty_pay.xml". Will be generated
 * by the view binder.
 */
public final class AtyPayBinding implements ViewBinding {
  /**
   * The root view, which is the view returned from this class's
   * {@link #getRoot getRoot} method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at ID identifier "btn_commit".
   */
  @NonNull
  public final AppCompatButton btnCommit;

  /**
   * The view at ID identifier "check_alipay".
   */
  @NonNull
  public final AppCompatCheckBox checkAlipay;

  /**
   * The view at ID identifier "checkbox_wx".
   */
  @NonNull
  public final AppCompatCheckBox checkboxWx;

  /**
   * The view at ID identifier "id_titleBar".
   */
  @NonNull
  public final TitleBar idTitleBar;

  /**
   * The view at ID identifier "ll_coupon".
   */
  @NonNull
  public final LinearLayout llCoupon;

  /**
   * The view at ID identifier "tv_coupon".
   */
  @NonNull
  public final TextView tvCoupon;

  /**
   * The view at ID identifier "tv_course".
   */
  @NonNull
  public final TextView tvCourse;

  /**
   * The view at ID identifier "tv_limit_date".
   */
  @NonNull
  public final TextView tvLimitDate;

  /**
   * The view at ID identifier "tv_original_price".
   */
  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * The view at ID identifier "tv_price".
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * The view at ID identifier "tv_real_money".
   */
  @NonNull
  public final TextView tvRealMoney;

  /**
   * The view at ID identifier "tv_youhui".
   */
  @NonNull
  public final TextView tvYouhui;

  /**
   * Private. bind supplies all twelve views, and only after each one was found.
   */
  private AtyPayBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCommit,
      @NonNull AppCompatCheckBox checkAlipay, @NonNull AppCompatCheckBox checkboxWx,
      @NonNull TitleBar idTitleBar, @NonNull LinearLayout llCoupon, @NonNull TextView tvCoupon,
      @NonNull TextView tvCourse, @NonNull TextView tvLimitDate, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvRealMoney, @NonNull TextView tvYouhui) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.checkAlipay = checkAlipay;
    this.checkboxWx = checkboxWx;
    this.idTitleBar = idTitleBar;
    this.llCoupon = llCoupon;
    this.tvCoupon = tvCoupon;
    this.tvCourse = tvCourse;
    this.tvLimitDate = tvLimitDate;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRealMoney = tvRealMoney;
    this.tvYouhui = tvYouhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the view is attached below at most once.
    View root = inflater.inflate(R.layout.aty_pay, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Views are checked in the order below. Only the first missing one is reported, even if
    // several are absent.
    missingId: {
      // Set before each lookup so the failing ID survives the break.
      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      // Both checkboxes are required, so a layout without either one fails to bind.
      id = R.id.check_alipay;
      AppCompatCheckBox checkAlipay = rootView.findViewById(id);
      if (checkAlipay == null) {
        break missingId;
      }

      id = R.id.checkbox_wx;
      AppCompatCheckBox checkboxWx = rootView.findViewById(id);
      if (checkboxWx == null) {
        break missingId;
      }

      id = R.id.id_titleBar;
      TitleBar idTitleBar = rootView.findViewById(id);
      if (idTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_limit_date;
      TextView tvLimitDate = rootView.findViewById(id);
      if (tvLimitDate == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = rootView.findViewById(id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = rootView.findViewById(id);
      if (tvYouhui == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The root itself must be a LinearLayout, or the
      // cast throws.
      return new AtyPayBinding((LinearLayout) rootView, btnCommit, checkAlipay, checkboxWx,
          idTitleBar, llCoupon, tvCoupon, tvCourse, tvLimitDate, tvOriginalPrice, tvPrice,
          tvRealMoney, tvYouhui);
    }
    // The message carries the resource name of the first missing view, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

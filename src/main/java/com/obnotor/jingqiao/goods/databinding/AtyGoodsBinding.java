package com.obnotor.jingqiao.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jingqiao.goods.R;

/**
 * A view binding for layout file "res/layout/aty_goods.xml". Will be generated
 * by the view binder.
 */
public final class AtyGoodsBinding implements ViewBinding {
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
   * The view at ID identifier "ed_code".
   */
  @NonNull
  public final AppCompatEditText edCode;

  /**
   * The view at ID identifier "ed_phone".
   */
  @NonNull
  public final AppCompatEditText edPhone;

  /**
   * The view at ID identifier "img_bg".
   */
  @NonNull
  public final ImageView imgBg;

  /**
   * The view at ID identifier "img_bm".
   */
  @NonNull
  public final ImageView imgBm;

  /**
   * The view at ID identifier "ll_1".
   */
  @NonNull
  public final LinearLayout ll1;

  /**
   * The view at ID identifier "ll_register".
   */
  @NonNull
  public final LinearLayout llRegister;

  /**
   * The view at ID identifier "mRefreshLayout".
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * The view at ID identifier "mRv".
   */
  @NonNull
  public final RecyclerView mRv;

  /**
   * The view at ID identifier "mRv_flow".
   */
  @NonNull
  public final RecyclerView mRvFlow;

  /**
   * The view at ID identifier "titleBar".
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * The view at ID identifier "tv_getcode".
   */
  @NonNull
  public final TextView tvGetcode;

  /**
   * The view at ID identifier "tv_original_price".
   */
  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * The view at ID identifier "tv_real_money".
   */
  @NonNull
  public final TextView tvRealMoney;

  /**
   * The view at ID identifier "tv_remarks".
   */
  @NonNull
  public final TextView tvRemarks;

  /**
   * The view at ID identifier "tv_youhui".
   */
  @NonNull
  public final TextView tvYouhui;

  /**
   * Private, so instances come only from bind, and only after all sixteen views were found.
   */
  private AtyGoodsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCommit,
      @NonNull AppCompatEditText edCode, @NonNull AppCompatEditText edPhone,
      @NonNull ImageView imgBg, @NonNull ImageView imgBm, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llRegister, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RecyclerView mRv, @NonNull RecyclerView mRvFlow, @NonNull TitleBar titleBar,
      @NonNull TextView tvGetcode, @NonNull TextView tvOriginalPrice, @NonNull TextView tvRealMoney,
      @NonNull TextView tvRemarks, @NonNull TextView tvYouhui) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.imgBg = imgBg;
    this.imgBm = imgBm;
    this.ll1 = ll1;
    this.llRegister = llRegister;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
    this.mRvFlow = mRvFlow;
    this.titleBar = titleBar;
    this.tvGetcode = tvGetcode;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRealMoney = tvRealMoney;
    this.tvRemarks = tvRemarks;
    this.tvYouhui = tvYouhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below. Here the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.aty_goods, parent, false);
    // Requires a non-null parent when true, because addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in this order and the first null ends the block, so later views are not
    // searched.
    missingId: {
      // id is reassigned before every lookup. After a break it still holds the missing view's ID.
      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ed_code;
      AppCompatEditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      AppCompatEditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_bm;
      ImageView imgBm = rootView.findViewById(id);
      if (imgBm == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = rootView.findViewById(id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = rootView.findViewById(id);
      if (mRv == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under rootView, so an ID that appears twice resolves
      // to the first match found.
      id = R.id.mRv_flow;
      RecyclerView mRvFlow = rootView.findViewById(id);
      if (mRvFlow == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = rootView.findViewById(id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = rootView.findViewById(id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = rootView.findViewById(id);
      if (tvYouhui == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new AtyGoodsBinding((LinearLayout) rootView, btnCommit, edCode, edPhone, imgBg, imgBm,
          ll1, llRegister, mRefreshLayout, mRv, mRvFlow, titleBar, tvGetcode, tvOriginalPrice,
          tvRealMoney, tvRemarks, tvYouhui);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

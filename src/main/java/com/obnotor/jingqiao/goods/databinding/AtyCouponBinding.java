package com.obnotor.jingqiao.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.goods.R;

/**
 * A view binding for layout file "res/layout/aty_coupon.xml". Will be generated
 * by the view binder.
 */
public final class AtyCouponBinding implements ViewBinding {
  /**
   * The root view, which is the view returned from this class's
   * {@link #getRoot getRoot} method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at ID identifier "mViewPager".
   */
  @NonNull
  public final ViewPager mViewPager;

  /**
   * The view at ID identifier "tablayout".
   */
  @NonNull
  public final TabLayout tablayout;

  /**
   * The view at ID identifier "titlebar".
   */
  @NonNull
  public final TitleBar titlebar;

  /**
   * Fields are set once here. Only bind calls this, and it passes views it has already checked for
   * null.
   */
  private AtyCouponBinding(@NonNull LinearLayout rootView, @NonNull ViewPager mViewPager,
      @NonNull TabLayout tablayout, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.tablayout = tablayout;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens at most once below. The parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.aty_coupon, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup records its ID first, so a break reports the view that was not found.
    missingId: {
      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new AtyCouponBinding((LinearLayout) rootView, mViewPager, tablayout, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

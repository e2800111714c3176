/*
 * Wraps the fgm_task_parent_inner layout, which has a LinearLayout root. It holds a TabLayout, a
 * classic ViewPager, three RelativeLayouts and three TextViews. Callers inflate it through either
 * overload or pass an existing root to bind. bind looks up all eight children in the order written
 * and stops at the first missing one, throwing with its resource name. Because every field is
 * final and set only in the private constructor, the view references cannot change after binding.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnotor.jingqiao.module.task.R;

public final class FgmTaskParentInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mTablayout;

  /**
   * This is the androidx.viewpager ViewPager rather than the ViewPager2 used in
   * FgmTaskParentBinding, so it takes a PagerAdapter, not a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager mViewPager;

  /**
   * rlCuijiao and tvCuijiao, like the other rl and tv pairs, are looked up independently, and the
   * binding itself does not tie one to the other.
   */
  @NonNull
  public final RelativeLayout rlCuijiao;

  @NonNull
  public final RelativeLayout rlWeiwancheng;

  @NonNull
  public final RelativeLayout rlYuqiweijiao;

  @NonNull
  public final TextView tvCuijiao;

  @NonNull
  public final TextView tvWeiwancheng;

  @NonNull
  public final TextView tvYuqi;

  private FgmTaskParentInnerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mTablayout, @NonNull ViewPager mViewPager,
      @NonNull RelativeLayout rlCuijiao, @NonNull RelativeLayout rlWeiwancheng,
      @NonNull RelativeLayout rlYuqiweijiao, @NonNull TextView tvCuijiao,
      @NonNull TextView tvWeiwancheng, @NonNull TextView tvYuqi) {
    this.rootView = rootView;
    this.mTablayout = mTablayout;
    this.mViewPager = mViewPager;
    this.rlCuijiao = rlCuijiao;
    this.rlWeiwancheng = rlWeiwancheng;
    this.rlYuqiweijiao = rlYuqiweijiao;
    this.tvCuijiao = tvCuijiao;
    this.tvWeiwancheng = tvWeiwancheng;
    this.tvYuqi = tvYuqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmTaskParentInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means attachToParent must stay false here, which it does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmTaskParentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when the caller asks to attach, so inflate returns the
    // layout root and the attach happens explicitly below.
    View root = inflater.inflate(R.layout.fgm_task_parent_inner, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmTaskParentInnerBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so after a break id identifies the missing child for
    // the message below.
    int id;
    missingId: {
      // Uses the same R.id.mTablayout constant as FgmTaskParentBinding, but findViewById searches
      // only this root and its descendants, so the two layouts do not interfere.
      id = R.id.mTablayout;
      TabLayout mTablayout = rootView.findViewById(id);
      if (mTablayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rl_cuijiao;
      RelativeLayout rlCuijiao = rootView.findViewById(id);
      if (rlCuijiao == null) {
        break missingId;
      }

      id = R.id.rl_weiwancheng;
      RelativeLayout rlWeiwancheng = rootView.findViewById(id);
      if (rlWeiwancheng == null) {
        break missingId;
      }

      id = R.id.rl_yuqiweijiao;
      RelativeLayout rlYuqiweijiao = rootView.findViewById(id);
      if (rlYuqiweijiao == null) {
        break missingId;
      }

      id = R.id.tv_cuijiao;
      TextView tvCuijiao = rootView.findViewById(id);
      if (tvCuijiao == null) {
        break missingId;
      }

      id = R.id.tv_weiwancheng;
      TextView tvWeiwancheng = rootView.findViewById(id);
      if (tvWeiwancheng == null) {
        break missingId;
      }

      id = R.id.tv_yuqi;
      TextView tvYuqi = rootView.findViewById(id);
      if (tvYuqi == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other type throws ClassCastException.
      return new FgmTaskParentInnerBinding((LinearLayout) rootView, mTablayout, mViewPager,
          rlCuijiao, rlWeiwancheng, rlYuqiweijiao, tvCuijiao, tvWeiwancheng, tvYuqi);
    }
    // For example, if rl_weiwancheng is missing, the two lookups before it succeed and the message
    // carries the name of R.id.rl_weiwancheng, even if later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

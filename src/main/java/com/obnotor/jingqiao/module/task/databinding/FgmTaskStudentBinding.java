/*
 * Wraps the fgm_task_student layout, which has a LinearLayout root. It holds a TabLayout, a
 * TitleBar, three RelativeLayouts, three TextViews and a classic ViewPager. Either inflate
 * overload leads to bind, and bind is also the entry point for an already inflated root. bind
 * resolves the nine children in the order written and throws NullPointerException at the first
 * missing one. A returned binding therefore has every field non-null, and the fields never change
 * after construction.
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
import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.module.task.R;

public final class FgmTaskStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout idTablayout;

  /**
   * A TitleBar from the com.hjq.bar library, found by id like the platform views.
   */
  @NonNull
  public final TitleBar idTitlebar;

  /**
   * rlCuijiao, rlWeiwancheng and rlYuqiweijiao share ids with FgmTaskParentInnerBinding, but each
   * binding searches only its own root.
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

  /**
   * A classic ViewPager, so it takes a PagerAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewpager;

  private FgmTaskStudentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout idTablayout,
      @NonNull TitleBar idTitlebar, @NonNull RelativeLayout rlCuijiao,
      @NonNull RelativeLayout rlWeiwancheng, @NonNull RelativeLayout rlYuqiweijiao,
      @NonNull TextView tvCuijiao, @NonNull TextView tvWeiwancheng, @NonNull TextView tvYuqi,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.idTablayout = idTablayout;
    this.idTitlebar = idTitlebar;
    this.rlCuijiao = rlCuijiao;
    this.rlWeiwancheng = rlWeiwancheng;
    this.rlYuqiweijiao = rlYuqiweijiao;
    this.tvCuijiao = tvCuijiao;
    this.tvWeiwancheng = tvWeiwancheng;
    this.tvYuqi = tvYuqi;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmTaskStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmTaskStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, and the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fgm_task_student, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmTaskStudentBinding bind(@NonNull View rootView) {
    // Every lookup writes its id here first, which lets the code after the block report exactly
    // which child was absent.
    int id;
    missingId: {
      // Lookups run in this fixed order, and a failure skips all later ones.
      id = R.id.id_tablayout;
      TabLayout idTablayout = rootView.findViewById(id);
      if (idTablayout == null) {
        break missingId;
      }

      id = R.id.id_titlebar;
      TitleBar idTitlebar = rootView.findViewById(id);
      if (idTitlebar == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and other root types throw ClassCastException.
      return new FgmTaskStudentBinding((LinearLayout) rootView, idTablayout, idTitlebar, rlCuijiao,
          rlWeiwancheng, rlYuqiweijiao, tvCuijiao, tvWeiwancheng, tvYuqi, viewpager);
    }
    // For example, if tv_weiwancheng and viewpager are both missing, the break happens at
    // tv_weiwancheng, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

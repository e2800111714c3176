/*
 * Holds typed references to the root and ten child views of the fgm_home layout: a banner, two
 * icons, tabs, a pager, a refresh layout, a collapsing toolbar and three text views. Instances
 * come only from bind, which either finds every view or throws, so every public field is non-null
 * once a binding exists. The two inflate methods inflate the layout and hand its root to bind.
 */
package com.obnotor.jingqiao.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jingqiao.home.R;

public final class FgmHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgSaoma;

  @NonNull
  public final TabLayout mTablayout;

  @NonNull
  public final ViewPager2 mViewpager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvHello1;

  @NonNull
  public final TextView tvMoreCourse;

  /**
   * Private, so passing bind's checks is the only way to get an instance; arguments are stored as
   * given.
   */
  private FgmHomeBinding(@NonNull LinearLayout rootView, @NonNull BGABanner bannerGuideContent,
      @NonNull ImageView imgMessage, @NonNull ImageView imgSaoma, @NonNull TabLayout mTablayout,
      @NonNull ViewPager2 mViewpager, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvHello,
      @NonNull TextView tvHello1, @NonNull TextView tvMoreCourse) {
    this.rootView = rootView;
    this.bannerGuideContent = bannerGuideContent;
    this.imgMessage = imgMessage;
    this.imgSaoma = imgSaoma;
    this.mTablayout = mTablayout;
    this.mViewpager = mViewpager;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvHello = tvHello;
    this.tvHello1 = tvHello1;
    this.tvMoreCourse = tvMoreCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is never attached and its XML layout params are not
    // applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used here only for layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fgm_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that
    // failed. Lookups run in field order, so if banner_guide_content and tv_hello are both absent,
    // banner_guide_content is the one reported.
    missingId: {
      id = R.id.banner_guide_content;
      // findViewById searches the whole tree under rootView, so a view at any depth counts. A view
      // with this id but another class fails at the assignment with ClassCastException instead of
      // reaching the null check.
      BGABanner bannerGuideContent = rootView.findViewById(id);
      if (bannerGuideContent == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_saoma;
      ImageView imgSaoma = rootView.findViewById(id);
      if (imgSaoma == null) {
        break missingId;
      }

      id = R.id.mTablayout;
      TabLayout mTablayout = rootView.findViewById(id);
      if (mTablayout == null) {
        break missingId;
      }

      id = R.id.mViewpager;
      ViewPager2 mViewpager = rootView.findViewById(id);
      if (mViewpager == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_hello1;
      TextView tvHello1 = rootView.findViewById(id);
      if (tvHello1 == null) {
        break missingId;
      }

      id = R.id.tv_more_course;
      TextView tvMoreCourse = rootView.findViewById(id);
      if (tvMoreCourse == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FgmHomeBinding((LinearLayout) rootView, bannerGuideContent, imgMessage, imgSaoma,
          mTablayout, mViewpager, refreshLayout, toolbarLayout, tvHello, tvHello1, tvMoreCourse);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of R.layout.aty_class_detail_list: two AppCompatButtons, a
 * ViewPager, a LinearLayout, a TabLayout and a TextView. inflate builds the tree and hands the
 * root to bind. bind fetches six IDs in order and constructs the binding only if all are present.
 * Otherwise it throws a NullPointerException that names the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnotor.jq.teacher.R;

public final class AtyClassDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatButton btnZhuanrang;

  /**
   * The ViewPager and tabLayout are bound independently; this binding does not connect them.
   */
  @NonNull
  public final ViewPager mViewpager;

  /**
   * Typed as LinearLayout; bind rejects a view of any other class under rl_back with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  private AtyClassDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnExit, @NonNull AppCompatButton btnZhuanrang,
      @NonNull ViewPager mViewpager, @NonNull LinearLayout rlBack, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnZhuanrang = btnZhuanrang;
    this.mViewpager = mViewpager;
    this.rlBack = rlBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyClassDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyClassDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params during inflation; the explicit addView below is the
    // one place the root is attached.
    View root = inflater.inflate(R.layout.aty_class_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyClassDetailListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in the order btn_exit, btn_zhuanrang, mViewpager, rl_back, tabLayout, tv_title.
    // If both mViewpager and tv_title were missing, the message would name mViewpager because it
    // is checked first.
    missingId: {
      id = R.id.btn_exit;
      AppCompatButton btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_zhuanrang;
      AppCompatButton btnZhuanrang = rootView.findViewById(id);
      if (btnZhuanrang == null) {
        break missingId;
      }

      id = R.id.mViewpager;
      ViewPager mViewpager = rootView.findViewById(id);
      if (mViewpager == null) {
        break missingId;
      }

      id = R.id.rl_back;
      LinearLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new AtyClassDetailListBinding((LinearLayout) rootView, btnExit, btnZhuanrang,
          mViewpager, rlBack, tabLayout, tvTitle);
    }
    // getResourceName turns the numeric ID back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

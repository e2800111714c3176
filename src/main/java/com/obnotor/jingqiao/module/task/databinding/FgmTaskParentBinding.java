/*
 * Wraps the fgm_task_parent layout, which has a RelativeLayout root, and holds a LinearLayout, an
 * empty-state sub-binding, a TabLayout, a ViewPager2 and a TitleBar. Both inflate overloads funnel
 * into bind. bind resolves each child by id in a fixed order and throws, naming the first id it
 * cannot find. The empty-state child is not kept as a plain View. It is passed to
 * LayoutEmptyViewBinding.bind, and callers reach its inner views through that nested binding.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.commonres.databinding.LayoutEmptyViewBinding;
import com.obnotor.jingqiao.module.task.R;

public final class FgmTaskParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBuzhi;

  /**
   * Holds the nested binding for the empty-state view, not the View itself.
   */
  @NonNull
  public final LayoutEmptyViewBinding mEmptyView;

  @NonNull
  public final TabLayout mTablayout;

  @NonNull
  public final ViewPager2 mViewpager;

  @NonNull
  public final TitleBar titlebar;

  private FgmTaskParentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBuzhi,
      @NonNull LayoutEmptyViewBinding mEmptyView, @NonNull TabLayout mTablayout,
      @NonNull ViewPager2 mViewpager, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.llBuzhi = llBuzhi;
    this.mEmptyView = mEmptyView;
    this.mTablayout = mTablayout;
    this.mViewpager = mViewpager;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmTaskParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmTaskParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgm_task_parent, parent, false);
    // A true flag with a null parent fails with NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmTaskParentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.ll_buzhi;
      LinearLayout llBuzhi = rootView.findViewById(id);
      if (llBuzhi == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      // Looked up as a plain View because only the nested binding's bind uses it.
      View mEmptyView = rootView.findViewById(id);
      if (mEmptyView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested layout is bound even when a later child
      // turns out to be missing and the whole call throws.
      LayoutEmptyViewBinding binding_mEmptyView = LayoutEmptyViewBinding.bind(mEmptyView);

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

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, and other types throw ClassCastException.
      return new FgmTaskParentBinding((RelativeLayout) rootView, llBuzhi, binding_mEmptyView,
          mTablayout, mViewpager, titlebar);
    }
    // For example, if mViewpager is absent, id still holds R.id.mViewpager and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

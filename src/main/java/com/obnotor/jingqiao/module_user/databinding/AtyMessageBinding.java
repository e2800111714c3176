/*
 * Binds the aty_message layout to typed references: a LinearLayout root holding a ViewPager, a
 * TabLayout and a TitleBar. Callers can inflate the layout through either inflate method, both of
 * which end in bind, or they can pass an already inflated view straight to bind. bind looks up
 * each child by id in a fixed order and builds an instance only once all three are found, so every
 * public field of a returned object is non-null.
 */
package com.obnotor.jingqiao.module_user.databinding;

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
import com.obnotor.jingqiao.module_user.R;

public final class AtyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TitleBar titlebar;

  private AtyMessageBinding(@NonNull LinearLayout rootView, @NonNull ViewPager mViewPager,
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
  public static AtyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent build layout params from the
    // root's layout attributes, while adding the root is left to the next step; with a null parent
    // those attributes are not applied.
    View root = inflater.inflate(R.layout.aty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      return new AtyMessageBinding((LinearLayout) rootView, mViewPager, tablayout, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

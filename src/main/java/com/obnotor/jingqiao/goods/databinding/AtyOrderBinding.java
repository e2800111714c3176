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
 * A view binding for layout file "res/layout/aty_order.xml". Will be generated
 * by the view binder.
 */
public final class AtyOrderBinding implements ViewBinding {
  /**
   * The root view, which is the view returned from this class's
   * {@link #getRoot getRoot} method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at ID identifier "id_titleBar".
   */
  @NonNull
  public final TitleBar idTitleBar;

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
   * Only bind calls this, after checking all three views.
   */
  private AtyOrderBinding(@NonNull LinearLayout rootView, @NonNull TitleBar idTitleBar,
      @NonNull ViewPager mViewPager, @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.idTitleBar = idTitleBar;
    this.mViewPager = mViewPager;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters. Attaching happens separately below.
    View root = inflater.inflate(R.layout.aty_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The first missing view ends the search, and its ID is the one reported below.
    missingId: {
      id = R.id.id_titleBar;
      TitleBar idTitleBar = rootView.findViewById(id);
      if (idTitleBar == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AtyOrderBinding((LinearLayout) rootView, idTitleBar, mViewPager, tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

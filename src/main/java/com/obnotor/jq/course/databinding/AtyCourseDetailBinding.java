/*
 * View binding for the aty_course_detail layout: a LinearLayout root holding a TabLayout, a
 * TitleBar and a ViewPager. inflate always inflates detached, adds the view to the parent only on
 * request, and hands the root to bind, which finds the three children by ID or throws.
 */
package com.obnotor.jq.course.databinding;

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
import com.obnotor.jq.course.R;

public final class AtyCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout idTablayout;

  @NonNull
  public final TitleBar idTb;

  @NonNull
  public final ViewPager idVp;

  private AtyCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout idTablayout, @NonNull TitleBar idTb, @NonNull ViewPager idVp) {
    this.rootView = rootView;
    this.idTablayout = idTablayout;
    this.idTb = idTb;
    this.idVp = idVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation so that the root, not the parent, reaches bind;
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.aty_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCourseDetailBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early
    int id;
    // Lookups go tab layout, title bar, then pager, and the first null exits the block with id
    // naming that view; for example, a missing id_tb means the pager is never looked up.
    missingId: {
      id = R.id.id_tablayout;
      TabLayout idTablayout = rootView.findViewById(id);
      if (idTablayout == null) {
        break missingId;
      }

      id = R.id.id_tb;
      TitleBar idTb = rootView.findViewById(id);
      if (idTb == null) {
        break missingId;
      }

      id = R.id.id_vp;
      ViewPager idVp = rootView.findViewById(id);
      if (idVp == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AtyCourseDetailBinding((LinearLayout) rootView, idTablayout, idTb, idVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

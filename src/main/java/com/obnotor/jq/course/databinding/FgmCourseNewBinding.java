/*
 * View binding for the fgm_course_new layout, a LinearLayout root with eight children: three
 * LinearLayout containers, a ViewPager2, a TabLayout and three TextViews. inflate builds the tree
 * detached, adds it to a parent only when asked, and passes it to bind. bind resolves every child
 * by ID before it constructs the binding, so a returned instance always has all eight fields set.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obnotor.jq.course.R;

public final class FgmCourseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelectSubject;

  @NonNull
  public final ViewPager2 mViewpager;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * The private constructor only stores references; bind is the only code here that creates an
   * instance, and it passes no nulls.
   */
  private FgmCourseNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSelectSubject,
      @NonNull ViewPager2 mViewpager, @NonNull TabLayout tablayout, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.llSelectSubject = llSelectSubject;
    this.mViewpager = mViewpager;
    this.tablayout = tablayout;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through a direct addView, which throws if the
    // parent is null.
    View root = inflater.inflate(R.layout.fgm_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmCourseNewBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early
    int id;
    // The eight lookups run in the order the fields are declared and stop at the first null. A
    // layout missing tv_title2 leaves id as R.id.tv_title2, tv_title3 is never searched, and the
    // exception names tv_title2.
    missingId: {
      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_select_subject;
      LinearLayout llSelectSubject = rootView.findViewById(id);
      if (llSelectSubject == null) {
        break missingId;
      }

      id = R.id.mViewpager;
      ViewPager2 mViewpager = rootView.findViewById(id);
      if (mViewpager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the root is cast to LinearLayout,
      // which throws if the layout's top view is another type.
      return new FgmCourseNewBinding((LinearLayout) rootView, llFilter, llSearch, llSelectSubject,
          mViewpager, tablayout, tvTitle1, tvTitle2, tvTitle3);
    }
    // getResourceName converts the stored numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

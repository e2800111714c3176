/*
 * Wraps a layout rooted in a LinearLayout and holds typed, non-null references to seven of its
 * views: a RecyclerView, three LinearLayouts, a SmartRefreshLayout and two TextViews. Both inflate
 * methods end in bind, and bind can also be called on a view tree the caller already holds. The
 * references are looked up once and stay fixed, so callers read the fields instead of searching
 * again.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jq.course.R;

public final class FgmCourseSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelectSubject;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle3;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every instance
   * has passed its null checks.
   */
  private FgmCourseSingleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView idRv,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSelectSubject, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.idRv = idRv;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.llSelectSubject = llSelectSubject;
    this.mRefreshLayout = mRefreshLayout;
    this.tvTitle1 = tvTitle1;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmCourseSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmCourseSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Passing true would make
    // the inflater return the parent, and bind would then receive the parent rather than this
    // layout's root.
    View root = inflater.inflate(R.layout.fgm_course_single, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmCourseSingleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to report the resource name.
    int id;
    // Each step stores its id before searching, so after a break, id names the first view not
    // found, and later views are not checked. If id_rv is found but ll_filter is not, the
    // exception message ends with the resource name of ll_filter, such as package:id/ll_filter.
    missingId: {
      id = R.id.id_rv;
      RecyclerView idRv = rootView.findViewById(id);
      if (idRv == null) {
        break missingId;
      }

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

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      return new FgmCourseSingleBinding((LinearLayout) rootView, idRv, llFilter, llSearch,
          llSelectSubject, mRefreshLayout, tvTitle1, tvTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

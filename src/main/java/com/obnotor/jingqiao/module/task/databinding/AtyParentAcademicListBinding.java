/*
 * Holds typed references to the four child views of the aty_parent_academic_list layout: a back
 * container, a TabLayout, a ViewPager and a top container under a LinearLayout root. The inflate
 * overloads build the layout and pass its root to bind. Bind resolves each child by id and either
 * returns a binding with all four set or throws naming the first absent one.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnotor.jingqiao.module.task.R;

public final class AtyParentAcademicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TabLayout mTablayout;

  @NonNull
  public final ViewPager mViewpager;

  @NonNull
  public final LinearLayout rlTop;

  private AtyParentAcademicListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull TabLayout mTablayout, @NonNull ViewPager mViewpager,
      @NonNull LinearLayout rlTop) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.mTablayout = mTablayout;
    this.mViewpager = mViewpager;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyParentAcademicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyParentAcademicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, not the parent, so bind gets the view it
    // casts. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.aty_parent_academic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyParentAcademicListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks past the return with id kept at that view's id. For example, a
    // missing mTablayout leaves id at R.id.mTablayout and skips the later lookups.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.mTablayout;
      TabLayout mTablayout = rootView.findViewById(id);
      if (mTablayout == null) {
        break missingId;
      }

      id = R.id.mViewpager;
      ViewPager mViewpager = rootView.findViewById(id);
      if (mViewpager == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout or it throws ClassCastException.
      return new AtyParentAcademicListBinding((LinearLayout) rootView, llBack, mTablayout,
          mViewpager, rlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

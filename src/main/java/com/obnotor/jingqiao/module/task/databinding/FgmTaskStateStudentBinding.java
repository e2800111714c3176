/*
 * Wraps the fgm_task_state_student layout, which has a LinearLayout root, and exposes just its
 * TabLayout and classic ViewPager. Both inflate overloads call bind, which finds the two children
 * in order and throws, naming the first one missing.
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

public final class FgmTaskStateStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout idTablayout;

  @NonNull
  public final ViewPager viewpager;

  private FgmTaskStateStudentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout idTablayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.idTablayout = idTablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmTaskStateStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a root with no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmTaskStateStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, and attaching is handled by the flag
    // below.
    View root = inflater.inflate(R.layout.fgm_task_state_student, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmTaskStateStudentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it holds the failing id when the block is exited by break.
    int id;
    missingId: {
      id = R.id.id_tablayout;
      TabLayout idTablayout = rootView.findViewById(id);
      if (idTablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other type throws ClassCastException.
      return new FgmTaskStateStudentBinding((LinearLayout) rootView, idTablayout, viewpager);
    }
    // For example, if only viewpager is absent, id equals R.id.viewpager and the exception message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

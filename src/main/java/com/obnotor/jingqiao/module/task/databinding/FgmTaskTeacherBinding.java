/*
 * Wraps the fgm_task_teacher layout, which has a RelativeLayout root, and holds two LinearLayouts,
 * a TabLayout and a classic ViewPager. Inflating through either overload ends in bind. bind finds
 * the four children in order and throws, naming the first one that is missing. Fields are final
 * and set once, so the binding is a fixed set of view references.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnotor.jingqiao.module.task.R;

public final class FgmTaskTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same ll_buzhi id as FgmTaskParentBinding, but lookups are confined to this root.
   */
  @NonNull
  public final LinearLayout llBuzhi;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private FgmTaskTeacherBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBuzhi,
      @NonNull LinearLayout llHead, @NonNull TabLayout tablayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llBuzhi = llBuzhi;
    this.llHead = llHead;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmTaskTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment yields an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmTaskTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, and attachment is done below if
    // requested.
    View root = inflater.inflate(R.layout.fgm_task_teacher, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmTaskTeacherBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.ll_buzhi;
      LinearLayout llBuzhi = rootView.findViewById(id);
      if (llBuzhi == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, and a LinearLayout or any other root throws
      // ClassCastException.
      return new FgmTaskTeacherBinding((RelativeLayout) rootView, llBuzhi, llHead, tablayout,
          viewpager);
    }
    // For example, if ll_head is absent, ll_buzhi has already been found, and the message names
    // R.id.ll_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

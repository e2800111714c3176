/*
 * Binds the fgm_st_message layout, exposing its ViewPager and TabLayout beside the LinearLayout
 * root. The inflate overloads build the tree, attach it only when asked, and pass the root to
 * bind. bind looks up the pager first and the tab bar second, and returns a binding only when both
 * are present.
 */
package com.obnotor.jq.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnotor.jq.student.R;

public final class FgmStMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null after construction, since bind throws rather than build a binding with a missing
   * child.
   */
  @NonNull
  public final ViewPager idMsgVp;

  @NonNull
  public final TabLayout idTablayout;

  private FgmStMessageBinding(@NonNull LinearLayout rootView, @NonNull ViewPager idMsgVp,
      @NonNull TabLayout idTablayout) {
    this.rootView = rootView;
    this.idMsgVp = idMsgVp;
    this.idTablayout = idTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmStMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmStMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgm_st_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmStMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception.
    int id;
    // break leaves id set to the child that failed, so the checking order decides which id is
    // reported when both are absent: the pager's.
    missingId: {
      id = R.id.id_msg_vp;
      ViewPager idMsgVp = rootView.findViewById(id);
      if (idMsgVp == null) {
        break missingId;
      }

      id = R.id.id_tablayout;
      TabLayout idTablayout = rootView.findViewById(id);
      if (idTablayout == null) {
        break missingId;
      }

      // The root is cast last, after both children are found; a root of another type throws
      // ClassCastException here.
      return new FgmStMessageBinding((LinearLayout) rootView, idMsgVp, idTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

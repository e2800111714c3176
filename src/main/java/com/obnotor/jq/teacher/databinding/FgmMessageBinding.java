/*
 * Gives typed access to the two required child views of the fgm_message layout, a ViewPager and a
 * TabLayout, under a LinearLayout root. The inflate overloads inflate the layout and then call
 * bind, which resolves both views once, so a returned binding never holds a null view.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnotor.jq.teacher.R;

public final class FgmMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager idMsgVp;

  @NonNull
  public final TabLayout idTablayout;

  private FgmMessageBinding(@NonNull LinearLayout rootView, @NonNull ViewPager idMsgVp,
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
  public static FgmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmMessageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // If id_msg_vp is missing, the block is left with that id at once, so id_tablayout is not
      // searched and the message names id_msg_vp.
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

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new FgmMessageBinding((LinearLayout) rootView, idMsgVp, idTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

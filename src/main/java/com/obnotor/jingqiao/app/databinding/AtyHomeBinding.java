/*
 * Binds the aty_home layout. bind looks up a BottomNavigationViewEx and a ViewPager under the
 * LinearLayout root and stores both as final fields. If either lookup fails, it throws with the
 * missing view's resource name.
 */
package com.obnotor.jingqiao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.obnotor.jingqiao.app.R;

public final class AtyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationViewEx idBottomNv;

  @NonNull
  public final ViewPager idVp;

  private AtyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationViewEx idBottomNv, @NonNull ViewPager idVp) {
    this.rootView = rootView;
    this.idBottomNv = idBottomNv;
    this.idVp = idVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given so the layout params fit it, but attach is false so the inflater returns
    // the layout's own root for bind.
    View root = inflater.inflate(R.layout.aty_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. id then still holds that
    // view's ID, for example R.id.id_vp when only the pager is missing.
    missingId: {
      id = R.id.id_bottom_nv;
      BottomNavigationViewEx idBottomNv = rootView.findViewById(id);
      if (idBottomNv == null) {
        break missingId;
      }

      id = R.id.id_vp;
      ViewPager idVp = rootView.findViewById(id);
      if (idVp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AtyHomeBinding((LinearLayout) rootView, idBottomNv, idVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

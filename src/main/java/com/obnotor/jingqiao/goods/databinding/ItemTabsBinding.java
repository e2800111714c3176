/*
 * Wraps the item_tabs layout, whose root is itself the only TextView, so bind does no id lookup
 * and rootView and tvTabs refer to the same view.
 */
package com.obnotor.jingqiao.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.goods.R;

public final class ItemTabsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabs;

  private ItemTabsBinding(@NonNull TextView rootView, @NonNull TextView tvTabs) {
    this.rootView = rootView;
    this.tvTabs = tvTabs;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabsBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass through and the fields
    // would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of item_tabs is not a TextView.
    TextView tvTabs = (TextView) rootView;

    return new ItemTabsBinding((TextView) rootView, tvTabs);
  }
}

/*
 * Binds the item_cls_group_head layout: an expand ImageView and two TextViews inside a
 * LinearLayout root. Callers get a binding either from the inflate overloads or by passing an
 * inflated root to bind. bind finds each child by ID and throws a NullPointerException with the
 * resource name of the first one missing.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.teacher.R;

public final class ItemClsGroupHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvManagerGroup;

  private ItemClsGroupHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgExpand,
      @NonNull TextView tvGroupName, @NonNull TextView tvManagerGroup) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.tvGroupName = tvGroupName;
    this.tvManagerGroup = tvManagerGroup;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClsGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent. The layout params the layout declares for its container
    // are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClsGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cls_group_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClsGroupHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run img_expand, tv_group_name, tv_manager_group, and id always holds the one just
    // tried. So a missing tv_group_name is reported by name and tv_manager_group is never
    // searched.
    missingId: {
      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_manager_group;
      TextView tvManagerGroup = rootView.findViewById(id);
      if (tvManagerGroup == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemClsGroupHeadBinding((LinearLayout) rootView, imgExpand, tvGroupName,
          tvManagerGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

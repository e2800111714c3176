/*
 * Binds layout item_head: a RelativeLayout root holding imgExpand and tvName. inflate builds the
 * tree and calls bind, which requires both views and throws, naming the first one it cannot find.
 */
package com.obnotor.jq.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.parent.R;

public final class ItemHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final TextView tvName;

  private ItemHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgExpand,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; addView below attaches it, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tv_name is also an id in item_childrens, but the search is limited to rootView and its
    // descendants, so only this layout's view is bound.
    missingId: {
      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached with both views found; the root must be a RelativeLayout or the cast throws.
      return new ItemHeadBinding((RelativeLayout) rootView, imgExpand, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

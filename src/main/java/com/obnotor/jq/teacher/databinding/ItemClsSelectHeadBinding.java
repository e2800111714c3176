/*
 * Maps the item_cls_select_head layout onto four typed child-view fields plus its root. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by id
 * and feeds the results to the private constructor, which is the only way an instance is made. A
 * layout lacking any of those ids fails in bind rather than yielding a partial binding.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.teacher.R;

public final class ItemClsSelectHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final AppCompatCheckBox mcheckbox;

  @NonNull
  public final TextView tvGroupName;

  private ItemClsSelectHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgExpand,
      @NonNull LinearLayout llCheck, @NonNull AppCompatCheckBox mcheckbox,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.llCheck = llCheck;
    this.mcheckbox = mcheckbox;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClsSelectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClsSelectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, and bind needs that
    // root. parent only supplies layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_cls_select_head, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClsSelectHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Breaking out skips the return and leaves id set to the lookup that failed. If ll_check and
    // tv_group_name are both absent, only ll_check is named, because it is checked first.
    missingId: {
      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.mcheckbox;
      AppCompatCheckBox mcheckbox = rootView.findViewById(id);
      if (mcheckbox == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemClsSelectHeadBinding((LinearLayout) rootView, imgExpand, llCheck, mcheckbox,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

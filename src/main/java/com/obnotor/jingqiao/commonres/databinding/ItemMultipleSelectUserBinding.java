/*
 * Binds the item_multiple_select_user layout, whose LinearLayout root is exposed both through
 * getRoot and as the llRoot field, together with an AppCompatCheckBox (mcheckbox) and a TextView
 * (tv_name). inflate passes the inflated root to bind. bind checks the two child ids in order and
 * throws NullPointerException naming the first one not found.
 */
package com.obnotor.jingqiao.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.commonres.R;

public final class ItemMultipleSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root needs no lookup because it is the view passed to bind.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatCheckBox mcheckbox;

  @NonNull
  public final TextView tvName;

  private ItemMultipleSelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull AppCompatCheckBox mcheckbox,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.mcheckbox = mcheckbox;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root view itself comes back. A given parent only supplies layout
    // params, unless attachToParent asks for addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_multiple_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleSelectUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken by cast rather than by findViewById, so a root that is not a
      // LinearLayout throws ClassCastException before any id is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.mcheckbox;
      AppCompatCheckBox mcheckbox = rootView.findViewById(id);
      if (mcheckbox == null) {
        break missingId;
      }

      // Reached only once mcheckbox was found; if both are missing, the message names mcheckbox.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMultipleSelectUserBinding((LinearLayout) rootView, llRoot, mcheckbox, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

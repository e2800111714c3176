/*
 * Binds the item_select layout, rooted in a RelativeLayout, to an image, a checkbox and a text
 * view. inflate builds the view tree and returns the result of bind on its root. bind finds the
 * three children by id, throwing if one cannot be found, and passes them to the private
 * constructor.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.teacher.R;

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNext;

  /**
   * Typed as AppCompatCheckBox under R.id.mcheckbox. A view of another class with that id makes
   * bind throw ClassCastException rather than the not-found error.
   */
  @NonNull
  public final AppCompatCheckBox mcheckbox;

  @NonNull
  public final TextView tvContent;

  private ItemSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNext,
      @NonNull AppCompatCheckBox mcheckbox, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.mcheckbox = mcheckbox;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root. The manual addView
    // that follows throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.mcheckbox;
      AppCompatCheckBox mcheckbox = rootView.findViewById(id);
      if (mcheckbox == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after the three lookups succeed.
      return new ItemSelectBinding((RelativeLayout) rootView, imgNext, mcheckbox, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

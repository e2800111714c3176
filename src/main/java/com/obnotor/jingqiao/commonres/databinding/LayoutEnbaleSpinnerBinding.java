/*
 * Binds the layout_enbale_spinner layout, a LinearLayout root with one LinearLayout found by id
 * id_ll_parent. Both inflate overloads pass the root to bind. bind resolves that single id and
 * either builds the binding or throws NullPointerException naming id_ll_parent.
 */
package com.obnotor.jingqiao.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.commonres.R;

public final class LayoutEnbaleSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id, so unlike getRoot it may be a nested view. If the root itself carries
   * id_ll_parent, findViewById returns the root.
   */
  @NonNull
  public final LinearLayout idLlParent;

  private LayoutEnbaleSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLlParent) {
    this.rootView = rootView;
    this.idLlParent = idLlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnbaleSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnbaleSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attaching with a null parent would throw at
    // addView.
    View root = inflater.inflate(R.layout.layout_enbale_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnbaleSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup, the block can only exit with id equal to R.id.id_ll_parent.
    missingId: {
      id = R.id.id_ll_parent;
      LinearLayout idLlParent = rootView.findViewById(id);
      if (idLlParent == null) {
        break missingId;
      }

      return new LayoutEnbaleSpinnerBinding((LinearLayout) rootView, idLlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_empty_view layout, giving a LinearLayout root that is also held in the root
 * field, and the TextView tv_tip inside it. All construction goes through bind. bind takes the
 * root by cast, looks up tv_tip, and throws NullPointerException with the resource name if that
 * lookup returns null.
 */
package com.obnotor.jingqiao.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.commonres.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same view as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTip;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.root = root;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    LinearLayout root = (LinearLayout) rootView;

    int id = R.id.tv_tip;
    // If the layout lacks tv_tip, no binding is built.
    TextView tvTip = rootView.findViewById(id);
    if (tvTip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutEmptyViewBinding((LinearLayout) rootView, root, tvTip);
  }
}

/*
 * Binds the compact single-select layout to a holder exposing its RecyclerView and its
 * LinearLayout root. The root also appears as a public field, so callers can reach it without
 * getRoot(). bind checks the one required child and throws with the resource name if it is
 * missing.
 */
package com.obnotor.jingqiao.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.commonres.R;

public final class PublicLayoutTextSingleSelectMinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idMrv;

  /**
   * Holds the same object as rootView, so this field and getRoot() always return one view.
   */
  @NonNull
  public final LinearLayout root;

  private PublicLayoutTextSingleSelectMinBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idMrv, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.idMrv = idMrv;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLayoutTextSingleSelectMinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLayoutTextSingleSelectMinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.public_layout_text_single_select_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLayoutTextSingleSelectMinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.id_mrv;
      RecyclerView idMrv = rootView.findViewById(id);
      if (idMrv == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in; only the cast can fail, with
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new PublicLayoutTextSingleSelectMinBinding((LinearLayout) rootView, idMrv, root);
    }
    // Only the list lookup can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

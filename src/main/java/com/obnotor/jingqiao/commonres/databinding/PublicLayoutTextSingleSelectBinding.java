/*
 * Binds the cancellable single-select layout to a holder exposing its cancel container and its
 * RecyclerView under a LinearLayout root. inflate creates the view tree and hands it to bind,
 * which checks each required child in turn and throws a NullPointerException naming the first
 * missing id.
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

public final class PublicLayoutTextSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLlCancel;

  @NonNull
  public final RecyclerView idMrv;

  private PublicLayoutTextSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLlCancel, @NonNull RecyclerView idMrv) {
    this.rootView = rootView;
    this.idLlCancel = idLlCancel;
    this.idMrv = idMrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLayoutTextSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLayoutTextSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters; attaching happens
    // separately so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.public_layout_text_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLayoutTextSingleSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are missing the error names the cancel
      // container, not the list.
      id = R.id.id_ll_cancel;
      LinearLayout idLlCancel = rootView.findViewById(id);
      if (idLlCancel == null) {
        break missingId;
      }

      id = R.id.id_mrv;
      RecyclerView idMrv = rootView.findViewById(id);
      if (idMrv == null) {
        break missingId;
      }

      // Both children were found non-null; the root is cast to LinearLayout, so a different root
      // type in the layout throws here.
      return new PublicLayoutTextSingleSelectBinding((LinearLayout) rootView, idLlCancel, idMrv);
    }
    // id holds whichever lookup broke out, which keeps the message accurate for either missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the progress dialog layout: a FrameLayout root with one TextView, txtLoad. inflate creates
 * the tree from public_dialog_porgress and calls bind. bind either finds txt_load and returns the
 * holder or throws a NullPointerException naming that id.
 */
package com.obnotor.jingqiao.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.commonres.R;

public final class PublicDialogPorgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtLoad;

  private PublicDialogPorgressBinding(@NonNull FrameLayout rootView, @NonNull TextView txtLoad) {
    this.rootView = rootView;
    this.txtLoad = txtLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogPorgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogPorgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation means bind gets the FrameLayout root. When attachToParent is true the
    // root is then added to a parent, which must be non-null.
    View root = inflater.inflate(R.layout.public_dialog_porgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogPorgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_load;
      TextView txtLoad = rootView.findViewById(id);
      if (txtLoad == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException rather than
      // the missing-id message.
      return new PublicDialogPorgressBinding((FrameLayout) rootView, txtLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_text layout: its LinearLayout root, kept both as rootView and as
 * idLlParent, and one TextView found by id_tv_text. inflate builds the tree and calls bind, and
 * bind throws rather than return a holder with a missing text view.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.course.R;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLlParent;

  @NonNull
  public final TextView idTvText;

  private ItemTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idLlParent,
      @NonNull TextView idTvText) {
    this.rootView = rootView;
    this.idLlParent = idLlParent;
    this.idTvText = idTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId:
    {
      // Casting before the lookup means a root that is not a LinearLayout fails with
      // ClassCastException first, whatever its children.
      LinearLayout idLlParent = (LinearLayout) rootView;

      id = R.id.id_tv_text;
      TextView idTvText = rootView.findViewById(id);
      if (idTvText == null) {
        break missingId;
      }

      // The first and second arguments are the same root object.
      return new ItemTextBinding((LinearLayout) rootView, idLlParent, idTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

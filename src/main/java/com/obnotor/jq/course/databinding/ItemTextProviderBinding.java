/*
 * Gives typed access to the item_text_provider layout, shaped like the item_text holder: a
 * LinearLayout root exposed as both rootView and idLlParent, plus one TextView with id_tv_text.
 * inflate produces the tree and passes it to bind, which resolves that single child or throws.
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

public final class ItemTextProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLlParent;

  @NonNull
  public final TextView idTvText;

  private ItemTextProviderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLlParent, @NonNull TextView idTvText) {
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
  public static ItemTextProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the addView below, so this call returns the new root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_text_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextProviderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId:
    {
      LinearLayout idLlParent = (LinearLayout) rootView;

      id = R.id.id_tv_text;
      TextView idTvText = rootView.findViewById(id);
      // findViewById searches the root and its descendants. A null result leaves id at
      // R.id.id_tv_text for the message below.
      if (idTvText == null) {
        break missingId;
      }

      return new ItemTextProviderBinding((LinearLayout) rootView, idLlParent, idTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

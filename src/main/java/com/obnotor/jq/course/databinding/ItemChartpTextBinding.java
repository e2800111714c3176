/*
 * Wraps a layout whose root LinearLayout is exposed twice, as getRoot() and as idLlParent,
 * alongside one TextView. The inflate methods inflate the tree and optionally attach it before
 * bind checks for the TextView, which is the only lookup that can fail.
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

public final class ItemChartpTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLlParent;

  @NonNull
  public final TextView idTvText;

  private ItemChartpTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idLlParent,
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
  public static ItemChartpTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartpTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the value passed to bind is this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_chartp_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartpTextBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to report the resource name.
    int id;
    missingId: {
      // There is no lookup here: the root is cast to LinearLayout and used as idLlParent, so the
      // cast fails for any other root type before id is ever assigned.
      LinearLayout idLlParent = (LinearLayout) rootView;

      id = R.id.id_tv_text;
      TextView idTvText = rootView.findViewById(id);
      // This is the only lookup that can break out, so a thrown message always names id_tv_text.
      if (idTvText == null) {
        break missingId;
      }

      return new ItemChartpTextBinding((LinearLayout) rootView, idLlParent, idTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

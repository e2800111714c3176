/*
 * Binds the single-select list layout to a holder with typed access to its RecyclerView, whose
 * root must be a LinearLayout. Both inflate methods end in bind, which finds the view by id and
 * throws if it is absent, so a holder only ever exists with every field filled.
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

public final class PublicLayoutTextSingleSelect1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idMrv;

  private PublicLayoutTextSingleSelect1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idMrv) {
    this.rootView = rootView;
    this.idMrv = idMrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLayoutTextSingleSelect1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLayoutTextSingleSelect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment is decided below. Passing the parent still
    // lets the root's layout parameters be resolved against it.
    View root = inflater.inflate(R.layout.public_layout_text_single_select1, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLayoutTextSingleSelect1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.id_mrv;
      RecyclerView idMrv = rootView.findViewById(id);
      if (idMrv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new PublicLayoutTextSingleSelect1Binding((LinearLayout) rootView, idMrv);
    }
    // Reached only by the break, so id still holds the lookup that failed, and its full resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

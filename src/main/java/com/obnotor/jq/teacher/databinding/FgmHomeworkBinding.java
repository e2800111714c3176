/*
 * Gives typed access to the single required child view of the fgm_homework layout, a RecyclerView,
 * under a LinearLayout root. Both inflate overloads end in bind, which finds that view once, so a
 * returned binding always holds it.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.teacher.R;

public final class FgmHomeworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idMRv;

  private FgmHomeworkBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView idMRv) {
    this.rootView = rootView;
    this.idMRv = idMRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgm_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmHomeworkBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, break out and report its ID.
    int id;
    missingId: {
      id = R.id.id_mRv;
      // findViewById searches the root and its descendants; a null result means no view in the
      // tree has the id_mRv ID.
      RecyclerView idMRv = rootView.findViewById(id);
      if (idMRv == null) {
        break missingId;
      }

      return new FgmHomeworkBinding((LinearLayout) rootView, idMRv);
    }
    // As this is the only lookup, id is always R.id.id_mRv here, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

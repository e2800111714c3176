/*
 * Binds the layout_grade_init layout. bind looks up a commit button and a RecyclerView named mrv
 * under the LinearLayout root and keeps them as final fields. It reuses the ID btn_commit that
 * layout_agreenment also binds, which works because each lookup searches only the given root's
 * subtree.
 */
package com.obnotor.jingqiao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.app.R;

public final class LayoutGradeInitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final RecyclerView mrv;

  private LayoutGradeInitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull RecyclerView mrv) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.mrv = mrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGradeInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGradeInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true, it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_grade_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGradeInitBinding bind(@NonNull View rootView) {
    int id;
    // If btn_commit is missing, the block breaks before mrv is searched, leaving id at
    // R.id.btn_commit for the message.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.mrv;
      RecyclerView mrv = rootView.findViewById(id);
      if (mrv == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast.
      return new LayoutGradeInitBinding((LinearLayout) rootView, btnCommit, mrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

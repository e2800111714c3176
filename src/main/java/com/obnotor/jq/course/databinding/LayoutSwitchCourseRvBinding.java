/*
 * Inflates or binds layout_switch_course_rv, a LinearLayout root holding a commit button and three
 * RecyclerViews found by id. bind checks the four children in a fixed order. It returns the
 * binding only when all are present, and otherwise throws a NullPointerException naming the first
 * missing id. The root is exposed both through getRoot and as the public field root, and both
 * refer to the same view.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.course.R;

public final class LayoutSwitchCourseRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final RecyclerView mrv1;

  @NonNull
  public final RecyclerView mrv2;

  @NonNull
  public final RecyclerView mrv3;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutSwitchCourseRvBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull RecyclerView mrv1, @NonNull RecyclerView mrv2,
      @NonNull RecyclerView mrv3, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.mrv1 = mrv1;
    this.mrv2 = mrv2;
    this.mrv3 = mrv3;
    this.root = root;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchCourseRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchCourseRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only contributes layout parameters. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_switch_course_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchCourseRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is btn_commit, mrv1, mrv2, then mrv3, and id tracks the view currently
    // being searched. If btn_commit and mrv1 exist but mrv2 does not, id is R.id.mrv2 when the
    // block is left, and mrv3 is never searched.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.mrv1;
      RecyclerView mrv1 = rootView.findViewById(id);
      if (mrv1 == null) {
        break missingId;
      }

      id = R.id.mrv2;
      RecyclerView mrv2 = rootView.findViewById(id);
      if (mrv2 == null) {
        break missingId;
      }

      id = R.id.mrv3;
      RecyclerView mrv3 = rootView.findViewById(id);
      if (mrv3 == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by id lookup, so it cannot be missing. A root of
      // another type throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutSwitchCourseRvBinding((LinearLayout) rootView, btnCommit, mrv1, mrv2, mrv3,
          root);
    }
    // Converts the failing id to its resource name for the message, for example naming mrv2
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

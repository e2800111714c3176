/*
 * Inflates or binds layout_switch_chapter, whose LinearLayout root holds a single
 * LinkageRecyclerView looked up by id. inflate builds the tree and passes it to bind. bind returns
 * a binding only if the linkage view is present, and otherwise throws an exception carrying the
 * id's resource name.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kunminx.linkage.LinkageRecyclerView;
import com.obnotor.jq.course.R;

public final class LayoutCourseSwitchChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinkageRecyclerView linkage;

  private LayoutCourseSwitchChapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinkageRecyclerView linkage) {
    this.rootView = rootView;
    this.linkage = linkage;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseSwitchChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseSwitchChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout parameters. Attaching happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_switch_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseSwitchChapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view the block has a single exit. A null lookup breaks out with id still
    // set to R.id.linkage, which the message below names.
    missingId: {
      id = R.id.linkage;
      LinkageRecyclerView linkage = rootView.findViewById(id);
      if (linkage == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root of another type throws
      // ClassCastException.
      return new LayoutCourseSwitchChapterBinding((LinearLayout) rootView, linkage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the layout_course_list layout and holds its root LinearLayout along with a
 * RecyclerView and a SmartRefreshLayout found by id. inflate builds the view tree and hands it to
 * bind. bind looks up each child in turn and builds the binding only when both are found;
 * otherwise it throws an exception naming the missing id. Callers use the public fields to drive
 * the list and the refresh control.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jq.course.R;

public final class LayoutCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idMRv;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  private LayoutCourseListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView idMRv,
      @NonNull SmartRefreshLayout idRefreshLayout) {
    this.rootView = rootView;
    this.idMRv = idMRv;
    this.idRefreshLayout = idRefreshLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent is used for layout parameters only. addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break id holds the first view that
    // was not found. For example, if id_mRv is present but id_refreshLayout is absent, id ends as
    // R.id.id_refreshLayout.
    missingId: {
      id = R.id.id_mRv;
      RecyclerView idMRv = rootView.findViewById(id);
      if (idMRv == null) {
        break missingId;
      }

      id = R.id.id_refreshLayout;
      SmartRefreshLayout idRefreshLayout = rootView.findViewById(id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new LayoutCourseListBinding((LinearLayout) rootView, idMRv, idRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

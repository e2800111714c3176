/*
 * Gives typed access to the views of the item_course_new layout: a LinearLayout root with a
 * RecyclerView and a title TextView. inflate creates the tree and forwards its root to bind. bind
 * checks the RecyclerView first, then the TextView, and throws if either is absent, so a holder
 * exists only when both fields are non-null.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.course.R;

public final class ItemCourseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idMrv;

  @NonNull
  public final TextView idTvTitle;

  private ItemCourseNewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView idMrv,
      @NonNull TextView idTvTitle) {
    this.rootView = rootView;
    this.idMrv = idMrv;
    this.idTvTitle = idTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the RecyclerView lookup fails, id still holds R.id.id_mrv at the break, so the message
    // names it even when the title is missing too.
    missingId:
    {
      id = R.id.id_mrv;
      RecyclerView idMrv = rootView.findViewById(id);
      if (idMrv == null) {
        break missingId;
      }

      id = R.id.id_tv_title;
      TextView idTvTitle = rootView.findViewById(id);
      if (idTvTitle == null) {
        break missingId;
      }

      // Casting here throws ClassCastException when the root is not a LinearLayout, after both ids
      // were found.
      return new ItemCourseNewBinding((LinearLayout) rootView, idMrv, idTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

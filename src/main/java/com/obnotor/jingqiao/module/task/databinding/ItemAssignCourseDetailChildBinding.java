/*
 * Wraps the inflated item_assign_course_detail_child layout: a LinearLayout root plus five child
 * views, each looked up once and kept in final fields so callers need not search again. Both
 * inflate overloads build the layout and pass its root to bind. bind can also be called directly
 * on a view that is already inflated. bind resolves each required ID in a fixed order and either
 * returns the filled instance or throws, naming the first ID it could not find.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module.task.R;

public final class ItemAssignCourseDetailChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLlParent;

  @NonNull
  public final ImageView idToLaunch;

  @NonNull
  public final TextView idTvContent;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final AppCompatButton mcheckbox;

  private ItemAssignCourseDetailChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLlParent, @NonNull ImageView idToLaunch,
      @NonNull TextView idTvContent, @NonNull TextView idTvTitle,
      @NonNull AppCompatButton mcheckbox) {
    this.rootView = rootView;
    this.idLlParent = idLlParent;
    this.idToLaunch = idToLaunch;
    this.idTvContent = idTvContent;
    this.idTvTitle = idTvTitle;
    this.mcheckbox = mcheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignCourseDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignCourseDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it.
    // attachToRoot stays false so that adding the view is left to the next step, and bind gets the
    // layout's own root in every case.
    View root = inflater.inflate(R.layout.item_assign_course_detail_child, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because it is dereferenced here. The
      // one-argument overload passes null together with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignCourseDetailChildBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.id_ll_parent;
      // Unlike the other fields, idLlParent comes from an ID search rather than from the root
      // itself, so its lookup can fail like any other.
      LinearLayout idLlParent = rootView.findViewById(id);
      if (idLlParent == null) {
        break missingId;
      }

      id = R.id.id_to_launch;
      ImageView idToLaunch = rootView.findViewById(id);
      if (idToLaunch == null) {
        break missingId;
      }

      id = R.id.id_tv_content;
      TextView idTvContent = rootView.findViewById(id);
      if (idTvContent == null) {
        break missingId;
      }

      id = R.id.id_tv_title;
      TextView idTvTitle = rootView.findViewById(id);
      if (idTvTitle == null) {
        break missingId;
      }

      id = R.id.mcheckbox;
      AppCompatButton mcheckbox = rootView.findViewById(id);
      if (mcheckbox == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here instead of the missing-view error below.
      return new ItemAssignCourseDetailChildBinding((LinearLayout) rootView, idLlParent, idToLaunch,
          idTvContent, idTvTitle, mcheckbox);
    }
    // This line is reached only through a break, with id still holding the last ID tried. For
    // example, if both id_tv_content and id_tv_title are absent, the message names id_tv_content,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

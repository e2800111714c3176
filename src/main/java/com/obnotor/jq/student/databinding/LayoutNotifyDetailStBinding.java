/*
 * Binds the layout_notify_detail_st layout, exposing a TitleBar and a LinearLayout container
 * beside the LinearLayout root. The inflate overloads build the tree, attach it only when asked
 * and pass it to bind. bind finds the title bar, then the container, and throws with the first
 * missing child's resource name.
 */
package com.obnotor.jq.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jq.student.R;

public final class LayoutNotifyDetailStBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar idTb;

  @NonNull
  public final LinearLayout idWeb;

  private LayoutNotifyDetailStBinding(@NonNull LinearLayout rootView, @NonNull TitleBar idTb,
      @NonNull LinearLayout idWeb) {
    this.rootView = rootView;
    this.idTb = idTb;
    this.idWeb = idWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyDetailStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyDetailStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent gives only layout params; addView below attaches the root
    // when requested.
    View root = inflater.inflate(R.layout.layout_notify_detail_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyDetailStBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.id_tb;
      // The found view must be a TitleBar; a view of another class under this id throws
      // ClassCastException at this assignment.
      TitleBar idTb = rootView.findViewById(id);
      if (idTb == null) {
        break missingId;
      }

      id = R.id.id_web;
      LinearLayout idWeb = rootView.findViewById(id);
      if (idWeb == null) {
        break missingId;
      }

      // Both children are non-null here, matching the NonNull fields.
      return new LayoutNotifyDetailStBinding((LinearLayout) rootView, idTb, idWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds layout_foot, a LinearLayout root holding one TextView found by id, and exposes
 * that TextView as a public field. inflate passes the new tree to bind. bind throws a
 * NullPointerException naming the id when the TextView is absent.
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

public final class LayoutFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContents;

  private LayoutFootBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContents) {
    this.rootView = rootView;
    this.tvContents = tvContents;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater does not attach the view, so parent only supplies layout
    // parameters. The view is added to parent below only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and its descendants. If tv_contents is not found, the break
    // skips construction and leaves id set for the error message.
    missingId: {
      id = R.id.tv_contents;
      TextView tvContents = rootView.findViewById(id);
      if (tvContents == null) {
        break missingId;
      }

      return new LayoutFootBinding((LinearLayout) rootView, tvContents);
    }
    // The id is resolved to its resource name so the message is readable, for example naming
    // tv_contents instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

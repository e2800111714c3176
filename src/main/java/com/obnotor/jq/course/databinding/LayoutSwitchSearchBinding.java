/*
 * Inflates or binds layout_switch_search, a LinearLayout root holding one EditText found by id and
 * exposed as edInput. inflate hands the new tree to bind. bind returns the binding when the
 * EditText exists, and otherwise throws a NullPointerException naming the id.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.course.R;

public final class LayoutSwitchSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInput;

  private LayoutSwitchSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edInput) {
    this.rootView = rootView;
    this.edInput = edInput;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent supplies layout parameters only. addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_switch_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing ed_input breaks out with id still holding R.id.ed_input, so the message below
    // names that id.
    missingId: {
      id = R.id.ed_input;
      EditText edInput = rootView.findViewById(id);
      if (edInput == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new LayoutSwitchSearchBinding((LinearLayout) rootView, edInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_add_teacher layout to its cancel and commit buttons, the ed_phone edit text and
 * its LinearLayout root. The inflate overloads build the tree and call bind. bind checks the three
 * ids in turn and builds the binding through the private constructor only when all three are
 * found.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.teacher.R;

public final class LayoutAddTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton commit;

  /**
   * Typed as EditText, so the view under R.id.ed_phone must be an EditText or a subclass, or bind
   * throws ClassCastException at the lookup.
   */
  @NonNull
  public final EditText edPhone;

  private LayoutAddTeacherBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull AppCompatButton commit, @NonNull EditText edPhone) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.edPhone = edPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attach false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate returns the root rather than parent. The addView below
    // attaches only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddTeacherBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      AppCompatButton commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      return new LayoutAddTeacherBinding((LinearLayout) rootView, cancel, commit, edPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

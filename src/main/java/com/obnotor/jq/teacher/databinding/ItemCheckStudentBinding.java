/*
 * Binds the item_check_student layout: a LinearLayout root holding a checkbox and a name TextView.
 * bind resolves the two children by ID and throws with the missing ID's name if either is absent.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.teacher.R;

public final class ItemCheckStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatCheckBox mcheckbox;

  @NonNull
  public final TextView tvName;

  private ItemCheckStudentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull AppCompatCheckBox mcheckbox, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.mcheckbox = mcheckbox;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckStudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken directly rather than by findViewById, so this step cannot fail on a
      // missing ID. It throws ClassCastException first if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      // From here on, id records the ID being looked up. If mcheckbox is missing, the message
      // names mcheckbox and tv_name is not checked.
      id = R.id.mcheckbox;
      AppCompatCheckBox mcheckbox = rootView.findViewById(id);
      if (mcheckbox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCheckStudentBinding((LinearLayout) rootView, llRoot, mcheckbox, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_identity_select layout: a LinearLayout root holding an AppCompatButton
 * (btn_commit), three AppCompatCheckBoxes (check_parent, check_student, check_teacher), an
 * ImageView (img_back) and three LinearLayouts (ll_parent, ll_student, ll_teacher). The inflate
 * overloads create the view tree and hand its root to bind, which resolves the eight ids one by
 * one in that order. The first null lookup ends the labeled block and becomes a
 * NullPointerException naming that id. A binding is only returned when every field is non-null.
 */
package com.obnotor.jingqiao.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.commonres.R;

public final class LayoutIdentitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatCheckBox checkParent;

  @NonNull
  public final AppCompatCheckBox checkStudent;

  @NonNull
  public final AppCompatCheckBox checkTeacher;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final LinearLayout llTeacher;

  /**
   * Only bind constructs instances, after all eight lookups succeeded.
   */
  private LayoutIdentitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull AppCompatCheckBox checkParent,
      @NonNull AppCompatCheckBox checkStudent, @NonNull AppCompatCheckBox checkTeacher,
      @NonNull ImageView imgBack, @NonNull LinearLayout llParent, @NonNull LinearLayout llStudent,
      @NonNull LinearLayout llTeacher) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.checkParent = checkParent;
    this.checkStudent = checkStudent;
    this.checkTeacher = checkTeacher;
    this.imgBack = imgBack;
    this.llParent = llParent;
    this.llStudent = llStudent;
    this.llTeacher = llTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdentitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdentitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root that bind casts. When
    // attachToParent is true, parent must not be null since addView is called on it.
    View root = inflater.inflate(R.layout.layout_identity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdentitySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides the reported id. With check_student and ll_teacher both
    // missing, the block is left at check_student after btn_commit and check_parent were found.
    // ll_teacher is never searched, and only check_student appears in the message.
    missingId: {
      id = R.id.btn_commit;
      // findViewById searches the root and all its descendants, so these views may be nested in
      // inner layouts.
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.check_parent;
      AppCompatCheckBox checkParent = rootView.findViewById(id);
      if (checkParent == null) {
        break missingId;
      }

      id = R.id.check_student;
      AppCompatCheckBox checkStudent = rootView.findViewById(id);
      if (checkStudent == null) {
        break missingId;
      }

      id = R.id.check_teacher;
      AppCompatCheckBox checkTeacher = rootView.findViewById(id);
      if (checkTeacher == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_student;
      LinearLayout llStudent = rootView.findViewById(id);
      if (llStudent == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout, even when all eight
      // children were found.
      return new LayoutIdentitySelectBinding((LinearLayout) rootView, btnCommit, checkParent,
          checkStudent, checkTeacher, imgBack, llParent, llStudent, llTeacher);
    }
    // id holds the last value assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

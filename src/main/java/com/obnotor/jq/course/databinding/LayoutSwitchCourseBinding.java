/*
 * Inflates or binds layout_switch_course, a FrameLayout root with two DropDownMenuView children
 * found by id. bind looks up both menus in order, stops at the first missing one and throws with
 * its resource name. On success it exposes both menus and the root. The root is stored twice: as
 * the private rootView returned by getRoot, and as the public field root.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.commonres.dropdownviews.DropDownMenuView;
import com.obnotor.jq.course.R;

public final class LayoutSwitchCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DropDownMenuView idDropDownMenu;

  @NonNull
  public final DropDownMenuView idDropDownMenu1;

  /**
   * The same object as rootView, filled from the same cast in bind. It gives callers direct field
   * access to the root frame.
   */
  @NonNull
  public final FrameLayout root;

  private LayoutSwitchCourseBinding(@NonNull FrameLayout rootView,
      @NonNull DropDownMenuView idDropDownMenu, @NonNull DropDownMenuView idDropDownMenu1,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.idDropDownMenu = idDropDownMenu;
    this.idDropDownMenu1 = idDropDownMenu1;
    this.root = root;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so parent only provides layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_switch_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order and id is overwritten before each one. A missing id_dropDownMenu
    // therefore ends the block before id_dropDownMenu1 is searched. If both are absent, the
    // message names id_dropDownMenu.
    missingId: {
      id = R.id.id_dropDownMenu;
      DropDownMenuView idDropDownMenu = rootView.findViewById(id);
      if (idDropDownMenu == null) {
        break missingId;
      }

      id = R.id.id_dropDownMenu1;
      DropDownMenuView idDropDownMenu1 = rootView.findViewById(id);
      if (idDropDownMenu1 == null) {
        break missingId;
      }

      // The root is not looked up by id but taken from rootView, so it cannot be missing. This
      // cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      return new LayoutSwitchCourseBinding((FrameLayout) rootView, idDropDownMenu, idDropDownMenu1,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

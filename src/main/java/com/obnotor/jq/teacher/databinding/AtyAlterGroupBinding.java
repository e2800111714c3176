/*
 * Holds typed references to the views of R.layout.aty_alter_group, including a nested binding for
 * the view under R.id.layout_rv. inflate creates the tree and forwards its root to bind, which
 * looks up six views in a fixed order and constructs the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first absent ID, so callers get
 * either a complete binding or none.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.commonres.databinding.LayoutCustomRecycleviewBinding;
import com.obnotor.jq.teacher.R;

public final class AtyAlterGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView here, while the add-group binding types the same ID as AppCompatEditText; a
   * view of another class under this ID fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView edGroupName;

  @NonNull
  public final ImageView imgEditor;

  @NonNull
  public final LayoutCustomRecycleviewBinding layoutRv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvAddPerson;

  @NonNull
  public final TextView tvDeletePerson;

  private AtyAlterGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView edGroupName,
      @NonNull ImageView imgEditor, @NonNull LayoutCustomRecycleviewBinding layoutRv,
      @NonNull TitleBar titlebar, @NonNull TextView tvAddPerson,
      @NonNull TextView tvDeletePerson) {
    this.rootView = rootView;
    this.edGroupName = edGroupName;
    this.imgEditor = imgEditor;
    this.layoutRv = layoutRv;
    this.titlebar = titlebar;
    this.tvAddPerson = tvAddPerson;
    this.tvDeletePerson = tvDeletePerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyAlterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAlterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params at this step; adding the root to it is a
    // separate step.
    View root = inflater.inflate(R.layout.aty_alter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyAlterGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ed_group_name;
      // findViewById searches rootView and its descendants; if two views share this ID, whichever
      // it reaches first is bound.
      TextView edGroupName = rootView.findViewById(id);
      if (edGroupName == null) {
        break missingId;
      }

      id = R.id.img_editor;
      ImageView imgEditor = rootView.findViewById(id);
      if (imgEditor == null) {
        break missingId;
      }

      id = R.id.layout_rv;
      View layoutRv = rootView.findViewById(id);
      if (layoutRv == null) {
        break missingId;
      }
      // Wrapping happens only once the view is known to exist.
      LayoutCustomRecycleviewBinding binding_layoutRv = LayoutCustomRecycleviewBinding.bind(layoutRv);

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_add_person;
      TextView tvAddPerson = rootView.findViewById(id);
      if (tvAddPerson == null) {
        break missingId;
      }

      id = R.id.tv_delete_person;
      TextView tvDeletePerson = rootView.findViewById(id);
      if (tvDeletePerson == null) {
        break missingId;
      }

      return new AtyAlterGroupBinding((LinearLayout) rootView, edGroupName, imgEditor,
          binding_layoutRv, titlebar, tvAddPerson, tvDeletePerson);
    }
    // id still holds the last ID tried, so the message names exactly the lookup that failed. For
    // example, it names tv_delete_person when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of R.layout.aty_add_group: a check box, an edit text, an
 * image, a title bar, a text view and a nested binding for the view under layout_rv. inflate
 * builds the view tree and passes its root to bind, which looks up each ID in a fixed order and
 * builds the object only if every lookup succeeds. The first missing view stops binding with a
 * NullPointerException naming that view's resource, so a partly filled binding is never returned.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.commonres.databinding.LayoutCustomRecycleviewBinding;
import com.obnotor.jq.teacher.R;

public final class AtyAddGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxAll;

  @NonNull
  public final AppCompatEditText edGroupName;

  @NonNull
  public final ImageView imgEditor;

  /**
   * Wraps the view found under R.id.layout_rv instead of exposing it directly, so its children are
   * reached through this nested binding.
   */
  @NonNull
  public final LayoutCustomRecycleviewBinding layoutRv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvSelect;

  private AtyAddGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBoxAll, @NonNull AppCompatEditText edGroupName,
      @NonNull ImageView imgEditor, @NonNull LayoutCustomRecycleviewBinding layoutRv,
      @NonNull TitleBar titlebar, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.checkBoxAll = checkBoxAll;
    this.edGroupName = edGroupName;
    this.imgEditor = imgEditor;
    this.layoutRv = layoutRv;
    this.titlebar = titlebar;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the inflated root's layout params here; attaching
    // happens below.
    View root = inflater.inflate(R.layout.aty_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyAddGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Each view must be found before the next lookup runs. If only img_editor is absent, id still
    // holds R.id.img_editor when the block is left, and the message becomes the prefix followed by
    // that ID's resource name.
    missingId: {
      id = R.id.checkBox_All;
      AppCompatCheckBox checkBoxAll = rootView.findViewById(id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.ed_group_name;
      AppCompatEditText edGroupName = rootView.findViewById(id);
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
      // Runs only after the null check, so the nested bind never receives null.
      LayoutCustomRecycleviewBinding binding_layoutRv = LayoutCustomRecycleviewBinding.bind(layoutRv);

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AtyAddGroupBinding((LinearLayout) rootView, checkBoxAll, edGroupName, imgEditor,
          binding_layoutRv, titlebar, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

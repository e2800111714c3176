/*
 * Wraps the inflated item_assign_text_provider layout, whose LinearLayout root also serves as
 * idLlParent and holds a text view and a checkbox. The inflate overloads build the layout and call
 * bind, which searches for only two IDs, in a fixed order. bind throws if either of them is
 * missing.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module.task.R;

public final class ItemAssignTextProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLlParent;

  @NonNull
  public final TextView idTvText;

  @NonNull
  public final AppCompatCheckBox mcheckbox;

  private ItemAssignTextProviderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLlParent, @NonNull TextView idTvText,
      @NonNull AppCompatCheckBox mcheckbox) {
    this.rootView = rootView;
    this.idLlParent = idLlParent;
    this.idTvText = idTvText;
    this.mcheckbox = mcheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignTextProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignTextProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; attaching is decided
    // separately by attachToParent.
    View root = inflater.inflate(R.layout.item_assign_text_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignTextProviderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // idLlParent is the root cast directly, so it needs no lookup and cannot trigger the
      // missing-ID path. A non-LinearLayout root throws ClassCastException instead.
      LinearLayout idLlParent = (LinearLayout) rootView;

      id = R.id.id_tv_text;
      TextView idTvText = rootView.findViewById(id);
      if (idTvText == null) {
        break missingId;
      }

      id = R.id.mcheckbox;
      // The view at this ID must be an AppCompatCheckBox or a subclass; a different widget type
      // fails at this assignment with ClassCastException rather than being reported as missing.
      AppCompatCheckBox mcheckbox = rootView.findViewById(id);
      if (mcheckbox == null) {
        break missingId;
      }

      return new ItemAssignTextProviderBinding((LinearLayout) rootView, idLlParent, idTvText,
          mcheckbox);
    }
    // When only mcheckbox is absent, id was set to R.id.mcheckbox just before the break, so that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

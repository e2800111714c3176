/*
 * Binds the layout_agreenment layout. bind resolves a commit button, a checkbox and two TextViews
 * under the LinearLayout root, in that order, and builds the binding only when all four are
 * present, so every public field is non-null afterwards. A missing view ends the lookups at once
 * and surfaces as a NullPointerException naming it.
 */
package com.obnotor.jingqiao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.app.R;

public final class LayoutAgreenmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatCheckBox mcheckbox;

  @NonNull
  public final TextView tvFuwuxieyi;

  @NonNull
  public final TextView tvYinsixieyi;

  private LayoutAgreenmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull AppCompatCheckBox mcheckbox,
      @NonNull TextView tvFuwuxieyi, @NonNull TextView tvYinsixieyi) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.mcheckbox = mcheckbox;
    this.tvFuwuxieyi = tvFuwuxieyi;
    this.tvYinsixieyi = tvYinsixieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreenmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreenmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create its layout params, while attach stays false so
    // the returned view is the layout's root.
    View root = inflater.inflate(R.layout.layout_agreenment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreenmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit. Each failed lookup breaks with id naming that
    // view, for example R.id.mcheckbox when only the checkbox is absent, and the remaining two
    // lookups are skipped.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.mcheckbox;
      AppCompatCheckBox mcheckbox = rootView.findViewById(id);
      if (mcheckbox == null) {
        break missingId;
      }

      id = R.id.tv_fuwuxieyi;
      TextView tvFuwuxieyi = rootView.findViewById(id);
      if (tvFuwuxieyi == null) {
        break missingId;
      }

      id = R.id.tv_yinsixieyi;
      TextView tvYinsixieyi = rootView.findViewById(id);
      if (tvYinsixieyi == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new LayoutAgreenmentBinding((LinearLayout) rootView, btnCommit, mcheckbox, tvFuwuxieyi,
          tvYinsixieyi);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the aty_user_cancellation layout, a LinearLayout root with an AppCompatButton, a TitleBar
 * and an AppCompatCheckBox. Both inflate overloads end in bind, which locates the three children
 * by id and returns an instance only when all of them exist; otherwise it throws an exception
 * naming the first missing id.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.module_user.R;

public final class AtyUserCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bntNext;

  @NonNull
  public final TitleBar idTitleBar;

  @NonNull
  public final AppCompatCheckBox mcheckbox;

  private AtyUserCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bntNext, @NonNull TitleBar idTitleBar,
      @NonNull AppCompatCheckBox mcheckbox) {
    this.rootView = rootView;
    this.bntNext = bntNext;
    this.idTitleBar = idTitleBar;
    this.mcheckbox = mcheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyUserCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root is not added anywhere, and its layout
    // attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyUserCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_user_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on the parent, so the lookups search only this layout's
    // tree.
    return bind(root);
  }

  @NonNull
  public static AtyUserCancellationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bnt_next;
      AppCompatButton bntNext = rootView.findViewById(id);
      if (bntNext == null) {
        break missingId;
      }

      id = R.id.id_titleBar;
      TitleBar idTitleBar = rootView.findViewById(id);
      if (idTitleBar == null) {
        break missingId;
      }

      id = R.id.mcheckbox;
      AppCompatCheckBox mcheckbox = rootView.findViewById(id);
      if (mcheckbox == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point, and the cast requires the root to be a
      // LinearLayout.
      return new AtyUserCancellationBinding((LinearLayout) rootView, bntNext, idTitleBar,
          mcheckbox);
    }
    // This line is reached only through a break, so id never holds an id that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

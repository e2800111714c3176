/*
 * Binds the small aty_delete_account_success layout: a next button and a title bar under a
 * LinearLayout root. inflate creates the layout and calls bind. bind finds both views and throws a
 * NullPointerException naming whichever ID is missing first.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.module_user.R;

public final class AtyDeleteAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bntNext;

  @NonNull
  public final TitleBar titleBar;

  private AtyDeleteAccountSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bntNext, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bntNext = bntNext;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned to bind. When attaching is requested, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.aty_delete_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyDeleteAccountSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id naming the view, skipping construction.
    missingId: {
      id = R.id.bnt_next;
      AppCompatButton bntNext = rootView.findViewById(id);
      if (bntNext == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Succeeds only when the layout's outer element is a LinearLayout.
      return new AtyDeleteAccountSuccessBinding((LinearLayout) rootView, bntNext, titleBar);
    }
    // Resolves the failing ID to a resource name to build a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

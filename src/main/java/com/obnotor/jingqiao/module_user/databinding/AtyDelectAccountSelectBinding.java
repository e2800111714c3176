/*
 * Provides typed references to the aty_delect_account_select layout: a next button, a RecyclerView
 * and a title bar under a LinearLayout root. Callers get an instance from inflate or bind. bind
 * resolves the three views in turn and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.module_user.R;

public final class AtyDelectAccountSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bntNext;

  @NonNull
  public final RecyclerView mrv;

  @NonNull
  public final TitleBar titleBar;

  private AtyDelectAccountSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bntNext, @NonNull RecyclerView mrv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bntNext = bntNext;
    this.mrv = mrv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyDelectAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyDelectAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its own root is returned for bind. The optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.aty_delect_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyDelectAccountSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block with id still set, which routes to the error message
    // instead of construction.
    missingId: {
      id = R.id.bnt_next;
      AppCompatButton bntNext = rootView.findViewById(id);
      if (bntNext == null) {
        break missingId;
      }

      id = R.id.mrv;
      RecyclerView mrv = rootView.findViewById(id);
      if (mrv == null) {
        break missingId;
      }

      // Uses the camel-case ID titleBar, not the titlebar ID used by other layouts in this module,
      // so the two are separate resources.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new AtyDelectAccountSelectBinding((LinearLayout) rootView, bntNext, mrv, titleBar);
    }
    // The numeric ID is resolved to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is a LinearLayout to typed references for five required descendants: a
 * LinearLayout, an AppCompatButton, a RecyclerView, a TitleBar and a TextView. inflate always
 * routes through bind, which finds each child by id under the root in field order. The first
 * lookup that returns null stops the search, and its resource name goes into a
 * NullPointerException message. A binding therefore only exists when all five views are present.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.module.task.R;

public final class LayoutGroupSelectBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a LinearLayout; the public fields are descendants
   * found by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClass;

  /**
   * Declared as AppCompatButton, so the view with id mcheckbox must be that type or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton mcheckbox;

  @NonNull
  public final RecyclerView mrv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTaskClass;

  private LayoutGroupSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClass,
      @NonNull AppCompatButton mcheckbox, @NonNull RecyclerView mrv, @NonNull TitleBar titleBar,
      @NonNull TextView tvTaskClass) {
    this.rootView = rootView;
    this.llClass = llClass;
    this.mcheckbox = mcheckbox;
    this.mrv = mrv;
    this.titleBar = titleBar;
    this.tvTaskClass = tvTaskClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout parameters, then attaches manually.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is recorded before its lookup so the failure path below can report exactly which
      // one was missing.
      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.mcheckbox;
      AppCompatButton mcheckbox = rootView.findViewById(id);
      if (mcheckbox == null) {
        break missingId;
      }

      id = R.id.mrv;
      RecyclerView mrv = rootView.findViewById(id);
      if (mrv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_task_class;
      TextView tvTaskClass = rootView.findViewById(id);
      if (tvTaskClass == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutGroupSelectBinding((LinearLayout) rootView, llClass, mcheckbox, mrv,
          titleBar, tvTaskClass);
    }
    // If ll_class and mcheckbox are found but mrv is not, id still holds R.id.mrv here and the
    // message names mrv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

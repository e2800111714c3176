/*
 * Wraps the fgm_select_item layout, whose root is itself a RecyclerView. bind does no child
 * lookup: it checks the root for null and exposes the same view both as getRoot and as mrv.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.teacher.R;

public final class FgmSelectItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mrv;

  private FgmSelectItemBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView mrv) {
    this.rootView = rootView;
    this.mrv = mrv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgm_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmSelectItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mrv and rootView are the same object, so changes made through either field affect the one
    // list. A root that is not a RecyclerView fails this cast.
    RecyclerView mrv = (RecyclerView) rootView;

    return new FgmSelectItemBinding((RecyclerView) rootView, mrv);
  }
}

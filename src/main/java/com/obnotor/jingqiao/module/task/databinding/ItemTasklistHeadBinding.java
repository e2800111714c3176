/*
 * Wraps the inflated item_tasklist_head layout, a LinearLayout root with one text view. inflate
 * builds the layout and calls bind. bind finds that single view by ID and throws if it is absent.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.module.task.R;

public final class ItemTasklistHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvHead;

  private ItemTasklistHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvHead) {
    this.rootView = rootView;
    this.idTvHead = idTvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasklistHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasklistHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root detached, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.item_tasklist_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasklistHeadBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so the error below can name it.
    int id;
    missingId: {
      id = R.id.id_tv_head;
      TextView idTvHead = rootView.findViewById(id);
      if (idTvHead == null) {
        break missingId;
      }

      return new ItemTasklistHeadBinding((LinearLayout) rootView, idTvHead);
    }
    // With only one lookup, reaching this line always means id_tv_head was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout inside the fgm_tc_msg_notify
 * layout, whose root must be a LinearLayout. Both inflate overloads end in bind. bind looks up
 * each required child by ID before it builds the holder, so a caller gets either every reference
 * or an exception.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jq.teacher.R;

public final class FgmTcMsgNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idNotifyRv;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  private FgmTcMsgNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idNotifyRv, @NonNull SmartRefreshLayout idRefreshLayout) {
    this.rootView = rootView;
    this.idNotifyRv = idNotifyRv;
    this.idRefreshLayout = idRefreshLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmTcMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmTcMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgm_tc_msg_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmTcMsgNotifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the ID that was missing. For example, if id_refreshLayout is absent, id equals
    // R.id.id_refreshLayout and the message names that resource.
    missingId: {
      id = R.id.id_notify_rv;
      RecyclerView idNotifyRv = rootView.findViewById(id);
      if (idNotifyRv == null) {
        break missingId;
      }

      id = R.id.id_refreshLayout;
      SmartRefreshLayout idRefreshLayout = rootView.findViewById(id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FgmTcMsgNotifyBinding((LinearLayout) rootView, idNotifyRv, idRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

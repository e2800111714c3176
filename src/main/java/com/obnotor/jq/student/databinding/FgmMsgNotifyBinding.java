/*
 * Binds the fgm_msg_notify layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, both exposed as final fields. inflate creates the view tree without
 * attaching it, adds it to the parent only on request, then hands it to bind. bind finds each
 * child by id and builds the binding only when both exist.
 */
package com.obnotor.jq.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jq.student.R;

public final class FgmMsgNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idNotifyRv;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  private FgmMsgNotifyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView idNotifyRv,
      @NonNull SmartRefreshLayout idRefreshLayout) {
    this.rootView = rootView;
    this.idNotifyRv = idNotifyRv;
    this.idRefreshLayout = idRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the root its parent's layout params; addView
    // then attaches it only on request.
    View root = inflater.inflate(R.layout.fgm_msg_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmMsgNotifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.id_notify_rv;
      // findViewById searches the root and all its descendants, so these children may sit at any
      // depth.
      RecyclerView idNotifyRv = rootView.findViewById(id);
      if (idNotifyRv == null) {
        break missingId;
      }

      id = R.id.id_refreshLayout;
      SmartRefreshLayout idRefreshLayout = rootView.findViewById(id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      return new FgmMsgNotifyBinding((LinearLayout) rootView, idNotifyRv, idRefreshLayout);
    }
    // id still names the first child that was missing. For example, if the RecyclerView is found
    // but the refresh layout is not, id holds R.id.id_refreshLayout and that resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

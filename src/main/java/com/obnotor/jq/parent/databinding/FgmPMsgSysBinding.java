/*
 * Binds layout fgm_p_msg_sys: a LinearLayout root holding a RecyclerView and a SmartRefreshLayout,
 * both exposed as fields. inflate creates the view tree and calls bind, which looks up the two
 * children by id in order and builds the binding only when both are found; otherwise it throws,
 * naming the first missing id.
 */
package com.obnotor.jq.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jq.parent.R;

public final class FgmPMsgSysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idNotifyRv;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  private FgmPMsgSysBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView idNotifyRv,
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
  public static FgmPMsgSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmPMsgSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; addView below attaches the root, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fgm_p_msg_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmPMsgSysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the id last tried, so after a break it names the missing view; if id_notify_rv is
    // found but id_refreshLayout is not, the message names id_refreshLayout.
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

      return new FgmPMsgSysBinding((LinearLayout) rootView, idNotifyRv, idRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

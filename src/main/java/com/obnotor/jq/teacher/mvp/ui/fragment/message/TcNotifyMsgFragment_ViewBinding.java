/*
 * Binds the notification fragment's RecyclerView and RefreshLayout from its root view, and clears
 * them again. The constructor looks up both ids and casts the views. unbind nulls the fields and
 * works only once.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obnotor.jq.teacher.R;

public class TcNotifyMsgFragment_ViewBinding implements Unbinder {
  private TcNotifyMsgFragment target;

  @UiThread
  public TcNotifyMsgFragment_ViewBinding(TcNotifyMsgFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is of another type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.id_notify_rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TcNotifyMsgFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.refreshLayout = null;
  }
}

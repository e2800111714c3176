/*
 * Connects NotifyMsgFragment's two view fields to views in its inflated layout and later clears
 * them. The constructor runs on the UI thread after inflation; unbind may run only once per
 * binding.
 */
package com.obnotor.jq.student.mvp.ui.fragment.message;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obnotor.jq.student.R;

public class NotifyMsgFragment_ViewBinding implements Unbinder {
  private NotifyMsgFragment target;

  @UiThread
  public NotifyMsgFragment_ViewBinding(NotifyMsgFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not of the expected type, naming the
    // field in the message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.id_notify_rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotifyMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail fast instead of silently
    // clearing them again.
    this.target = null;

    target.mRv = null;
    target.refreshLayout = null;
  }
}

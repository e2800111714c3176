/*
 * Binds the title bar of StNotifyDetailActivity to its view and releases it again. The
 * one-argument constructor searches the window's decor view, and unbind clears both the target and
 * its field.
 */
package com.obnotor.jq.student.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.obnotor.jq.student.R;

public class StNotifyDetailActivity_ViewBinding implements Unbinder {
  private StNotifyDetailActivity target;

  @UiThread
  public StNotifyDetailActivity_ViewBinding(StNotifyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StNotifyDetailActivity_ViewBinding(StNotifyDetailActivity target, View source) {
    this.target = target;

    // Throws if source holds no view with R.id.id_tb of type TitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.id_tb, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StNotifyDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}

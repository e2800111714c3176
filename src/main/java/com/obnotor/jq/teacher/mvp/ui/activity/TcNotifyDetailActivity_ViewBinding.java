/*
 * Finds the title bar of TcNotifyDetailActivity in the view with id id_tb and stores it in its
 * titleBar field. The one-argument constructor searches the window's decor view.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.obnotor.jq.teacher.R;

public class TcNotifyDetailActivity_ViewBinding implements Unbinder {
    private TcNotifyDetailActivity target;

    @UiThread
    public TcNotifyDetailActivity_ViewBinding(TcNotifyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TcNotifyDetailActivity_ViewBinding(TcNotifyDetailActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.id_tb, "field 'titleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TcNotifyDetailActivity target = this.target;
        // target is cleared before the field is nulled, so a second unbind always throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
    }
}

/*
 * Assigns StMessageFragment's tab layout and view pager by id when constructed on the UI thread,
 * and nulls them in unbind. StMessageFragment's initData relies on both fields being set.
 */
package com.obnotor.jq.student.mvp.ui.fragment.message;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obnotor.jq.student.R;

public class StMessageFragment_ViewBinding implements Unbinder {
  private StMessageFragment target;

  @UiThread
  public StMessageFragment_ViewBinding(StMessageFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if either view is absent or has another type.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'mTablayout'", TabLayout.class);
    target.msg_vp = Utils.findRequiredViewAsType(source, R.id.id_msg_vp, "field 'msg_vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StMessageFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.msg_vp = null;
  }
}

/*
 * Binds the fragment's tab layout and pager fields from the inflated root view, and clears them
 * again on unbind. The constructor must run before the fragment touches the fields, and unbind may
 * run only once.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obnotor.jq.teacher.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'mTablayout'", TabLayout.class);
    target.msg_vp = Utils.findRequiredViewAsType(source, R.id.id_msg_vp, "field 'msg_vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.msg_vp = null;
  }
}

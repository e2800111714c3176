/*
 * Connects the eight view fields of TUserFragment to views in the inflated layout, and sets them
 * back to null on unbind so the fragment keeps no views after its view is gone. The binding must
 * happen before initClick and initUserName run, because both use these fields directly.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnotor.jq.teacher.R;

public class TUserFragment_ViewBinding implements Unbinder {
  private TUserFragment target;

  public TUserFragment_ViewBinding(TUserFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is of another type, and includes the
    // field name in the message. As a result, a layout change that drops a row fails here rather
    // than as a null access later.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.id_img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.id_address, "field 'tv_address'", TextView.class);
    target.rl_account = Utils.findRequiredViewAsType(source, R.id.id_rl_account, "field 'rl_account'", RelativeLayout.class);
    target.rl_about = Utils.findRequiredViewAsType(source, R.id.id_rl_about, "field 'rl_about'", RelativeLayout.class);
    target.rl_login_out = Utils.findRequiredViewAsType(source, R.id.id_rl_login_out, "field 'rl_login_out'", RelativeLayout.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.id_rl_type, "field 'rl_type'", RelativeLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TUserFragment target = this.target;
    // target is cleared just below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the fragment release the view tree it no longer shows.
    target.img_head = null;
    target.tv_name = null;
    target.tv_address = null;
    target.rl_account = null;
    target.rl_about = null;
    target.rl_login_out = null;
    target.rl_type = null;
    target.ll_top = null;
  }
}

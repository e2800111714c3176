/*
 * Connects StUserFragment's ten view fields to the views in its inflated layout and later detaches
 * them. The constructor looks up each id in source and assigns the result to the matching field.
 * unbind clears the stored target and sets every field back to null, so the fragment no longer
 * holds its views.
 */
package com.obnotor.jq.student.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnotor.jq.student.R;

public class StUserFragment_ViewBinding implements Unbinder {
  private StUserFragment target;

  public StUserFragment_ViewBinding(StUserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type. The quoted field name appears in that error message.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.id_img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'tv_name'", TextView.class);
    target.tv_classes = Utils.findRequiredViewAsType(source, R.id.id_tv_classes, "field 'tv_classes'", TextView.class);
    target.rl_account = Utils.findRequiredViewAsType(source, R.id.id_rl_account, "field 'rl_account'", RelativeLayout.class);
    target.rl_about = Utils.findRequiredViewAsType(source, R.id.id_rl_about, "field 'rl_about'", RelativeLayout.class);
    target.rl_login_out = Utils.findRequiredViewAsType(source, R.id.id_rl_login_out, "field 'rl_login_out'", RelativeLayout.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.id_rl_type, "field 'rl_type'", RelativeLayout.class);
    target.ll_saoyisao = Utils.findRequiredViewAsType(source, R.id.ll_saoyisao, "field 'll_saoyisao'", LinearLayout.class);
    target.ll_go_login = Utils.findRequiredViewAsType(source, R.id.ll_go_login, "field 'll_go_login'", LinearLayout.class);
    target.btn_setting = Utils.findRequiredViewAsType(source, R.id.btn_setting, "field 'btn_setting'", Button.class);
  }

  @Override
  public void unbind() {
    StUserFragment target = this.target;
    // A second unbind call finds target already null and throws, so bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head = null;
    target.tv_name = null;
    target.tv_classes = null;
    target.rl_account = null;
    target.rl_about = null;
    target.rl_login_out = null;
    target.rl_type = null;
    target.ll_saoyisao = null;
    target.ll_go_login = null;
    target.btn_setting = null;
  }
}

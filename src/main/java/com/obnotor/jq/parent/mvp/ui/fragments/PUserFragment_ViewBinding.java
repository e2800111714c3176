/*
 * Binds PUserFragment's view fields to views in the inflated layout by R.id and clears them again
 * on unbind. The constructor looks up each view with findRequiredViewAsType, which throws if the
 * id is absent or the view has another type, and names the field in the message. unbind nulls the
 * target reference first, so a second call throws IllegalStateException, then clears every field
 * so the fragment stops referencing the view tree.
 */
package com.obnotor.jq.parent.mvp.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnotor.jq.parent.R;

public class PUserFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as already released.
   */
  private PUserFragment target;

  public PUserFragment_ViewBinding(PUserFragment target, View source) {
    this.target = target;

    target.img_head = Utils.findRequiredViewAsType(source, R.id.id_img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'tv_name'", TextView.class);
    target.tv_classes = Utils.findRequiredViewAsType(source, R.id.id_tv_classes, "field 'tv_classes'", TextView.class);
    target.rl_account = Utils.findRequiredViewAsType(source, R.id.id_rl_account, "field 'rl_account'", RelativeLayout.class);
    target.rl_about = Utils.findRequiredViewAsType(source, R.id.id_rl_about, "field 'rl_about'", RelativeLayout.class);
    target.rl_login_out = Utils.findRequiredViewAsType(source, R.id.id_rl_login_out, "field 'rl_login_out'", RelativeLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", AppCompatButton.class);
    target.btnapilay = Utils.findRequiredViewAsType(source, R.id.btnapilay, "field 'btnapilay'", Button.class);
    target.wxzhifu = Utils.findRequiredViewAsType(source, R.id.wxzhifu, "field 'wxzhifu'", Button.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.id_rl_type, "field 'rl_type'", RelativeLayout.class);
    target.ll_tops = Utils.findRequiredViewAsType(source, R.id.ll_tops, "field 'll_tops'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so a field added there must be added
    // here too.
    target.img_head = null;
    target.tv_name = null;
    target.tv_classes = null;
    target.rl_account = null;
    target.rl_about = null;
    target.rl_login_out = null;
    target.btn_add = null;
    target.btnapilay = null;
    target.wxzhifu = null;
    target.rl_type = null;
    target.ll_tops = null;
  }
}

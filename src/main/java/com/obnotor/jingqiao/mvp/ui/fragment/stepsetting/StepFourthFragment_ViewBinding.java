/*
 * Sets img_banner and tv_close on a StepFourthFragment from an inflated view by id and type, and
 * nulls them in unbind. unbind works once, then throws.
 */
package com.obnotor.jingqiao.mvp.ui.fragment.stepsetting;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnotor.jingqiao.module_user.R;

public class StepFourthFragment_ViewBinding implements Unbinder {
  private StepFourthFragment target;

  public StepFourthFragment_ViewBinding(StepFourthFragment target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not an ImageView. The quoted name
    // labels the error.
    target.img_banner = Utils.findRequiredViewAsType(source, R.id.id_img_banner, "field 'img_banner'", ImageView.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.id_tv_close, "field 'tv_close'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StepFourthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared here, a repeated unbind hits the null check and throws.
    this.target = null;

    target.img_banner = null;
    target.tv_close = null;
  }
}

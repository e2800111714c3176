/*
 * Assigns the button and two image fields of a StepThirdFragment by id and type from an inflated
 * view, and nulls them in unbind. unbind is allowed once; a later call throws.
 */
package com.obnotor.jingqiao.mvp.ui.fragment.stepsetting;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnotor.jingqiao.module_user.R;

public class StepThirdFragment_ViewBinding implements Unbinder {
  private StepThirdFragment target;

  public StepThirdFragment_ViewBinding(StepThirdFragment target, View source) {
    this.target = target;

    // Throws if the id is not under source or the view is not the given class. The quoted field
    // name labels that error.
    target.compatButton = Utils.findRequiredViewAsType(source, R.id.id_btn_next, "field 'compatButton'", AppCompatButton.class);
    target.img_math = Utils.findRequiredViewAsType(source, R.id.id_img_math, "field 'img_math'", ImageView.class);
    target.img_physics = Utils.findRequiredViewAsType(source, R.id.id_img_physics, "field 'img_physics'", ImageView.class);
  }

  @Override
  public void unbind() {
    StepThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any repeated unbind fails at the check above it.
    this.target = null;

    target.compatButton = null;
    target.img_math = null;
    target.img_physics = null;
  }
}

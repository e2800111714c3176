/*
 * Fills the three view fields of a StepFirstFragment from an inflated view, matching them by id
 * and type. unbind clears those fields again. Only one unbind is allowed per binding.
 */
package com.obnotor.jingqiao.mvp.ui.fragment.stepsetting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnotor.jingqiao.module_user.R;

public class StepFirstFragment_ViewBinding implements Unbinder {
  private StepFirstFragment target;

  public StepFirstFragment_ViewBinding(StepFirstFragment target, View source) {
    this.target = target;

    // Throws if source lacks the id or the view is not of the given class. The quoted field name
    // goes into that error message.
    target.compatButton = Utils.findRequiredViewAsType(source, R.id.id_btn_next, "field 'compatButton'", AppCompatButton.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.id_ed_name, "field 'ed_name'", AppCompatEditText.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.id_ll_code, "field 'll_code'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StepFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail at the check above.
    this.target = null;

    target.compatButton = null;
    target.ed_name = null;
    target.ll_code = null;
  }
}

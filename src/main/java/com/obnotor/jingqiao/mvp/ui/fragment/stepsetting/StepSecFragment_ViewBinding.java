/*
 * Fills the button and two text view fields of a StepSecFragment from an inflated view by id and
 * type. unbind nulls those fields again. A second unbind throws because target was cleared.
 */
package com.obnotor.jingqiao.mvp.ui.fragment.stepsetting;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnotor.jingqiao.module_user.R;

public class StepSecFragment_ViewBinding implements Unbinder {
  private StepSecFragment target;

  public StepSecFragment_ViewBinding(StepSecFragment target, View source) {
    this.target = target;

    // Throws when source has no such id or the view has the wrong class. The quoted field name is
    // used in the message.
    target.compatButton = Utils.findRequiredViewAsType(source, R.id.id_btn_next, "field 'compatButton'", AppCompatButton.class);
    target.ed_grade = Utils.findRequiredViewAsType(source, R.id.id_ed_grade, "field 'ed_grade'", AppCompatTextView.class);
    target.ed_class = Utils.findRequiredViewAsType(source, R.id.id_ed_class, "field 'ed_class'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StepSecFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes the binding single-use.
    this.target = null;

    target.compatButton = null;
    target.ed_grade = null;
    target.ed_class = null;
  }
}

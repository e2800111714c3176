/*
 * Fills TeacherSettingActivity's pager and step-view fields from the view tree and clears them on
 * unbind. The one-argument constructor searches from the window's decor view. Each required lookup
 * throws if its view id is missing or the view has the wrong type.
 */
package com.obnotor.jingqiao.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnotor.jingqiao.commonres.stepvies.MyStepView;
import com.obnotor.jingqiao.module_user.R;

public class TeacherSettingActivity_ViewBinding implements Unbinder {
  private TeacherSettingActivity target;

  @UiThread
  public TeacherSettingActivity_ViewBinding(TeacherSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherSettingActivity_ViewBinding(TeacherSettingActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_vp, "field 'mViewPager'", ViewPager.class);
    target.step_view = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", MyStepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSettingActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so this binding no longer
    // holds the activity.
    this.target = null;

    target.mViewPager = null;
    target.step_view = null;
  }
}

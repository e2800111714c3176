/*
 * Binds the id_ln_web container of the custom web layout into the activity's field by id and
 * clears it again on unbind.
 */
package com.obnotor.jq.course.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnotor.jq.course.R;

public class ChapterLianXiWebActivity_ViewBinding implements Unbinder {
  private ChapterLianXiWebActivity target;

  @UiThread
  public ChapterLianXiWebActivity_ViewBinding(ChapterLianXiWebActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterLianXiWebActivity_ViewBinding(ChapterLianXiWebActivity target, View source) {
    this.target = target;

    // Throws if id_ln_web is missing or isn't a LinearLayout.
    target.id_ln_web = Utils.findRequiredViewAsType(source, R.id.id_ln_web, "field 'id_ln_web'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterLianXiWebActivity target = this.target;
    // A second unbind throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_ln_web = null;
  }
}

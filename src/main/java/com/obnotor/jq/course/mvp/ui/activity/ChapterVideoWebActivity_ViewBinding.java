/*
 * Binds the layout's id_ln_web container and title bar to the activity's fields, and unbind clears
 * them again.
 */
package com.obnotor.jq.course.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.obnotor.jq.course.R;

public class ChapterVideoWebActivity_ViewBinding implements Unbinder {
  private ChapterVideoWebActivity target;

  @UiThread
  public ChapterVideoWebActivity_ViewBinding(ChapterVideoWebActivity target) {
    // With no view given, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterVideoWebActivity_ViewBinding(ChapterVideoWebActivity target, View source) {
    this.target = target;

    // Each view must exist and have the stated type, or the lookup fails and names the field in
    // its message.
    target.id_ln_web = Utils.findRequiredViewAsType(source, R.id.id_ln_web, "field 'id_ln_web'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.id_titleBar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    ChapterVideoWebActivity target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_ln_web = null;
    target.mTitleBar = null;
  }
}

/*
 * Binds five views from the chapter detail layout into the activity's fields by id and, on unbind,
 * sets those fields back to null.
 */
package com.obnotor.jq.course.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.obnotor.jq.course.R;

public class ChapterDetailWebActivity_ViewBinding implements Unbinder {
  private ChapterDetailWebActivity target;

  @UiThread
  public ChapterDetailWebActivity_ViewBinding(ChapterDetailWebActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterDetailWebActivity_ViewBinding(ChapterDetailWebActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.id_mrv, "field 'mRv'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.id_titleBar, "field 'titleBar'", TitleBar.class);
    target.ll_web = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'll_web'", LinearLayout.class);
    target.ll_add_comment = Utils.findRequiredViewAsType(source, R.id.id_ll_add_comment, "field 'll_add_comment'", LinearLayout.class);
    target.btn_go = Utils.findRequiredViewAsType(source, R.id.id_btn_go, "field 'btn_go'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterDetailWebActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mRv = null;
    target.titleBar = null;
    target.ll_web = null;
    target.ll_add_comment = null;
    target.btn_go = null;
  }
}

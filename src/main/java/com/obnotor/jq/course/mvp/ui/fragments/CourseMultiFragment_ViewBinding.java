/*
 * Connects `CourseMultiFragment`'s view fields to its layout. The constructor finds both required
 * views by id and casts them; a missing view makes the lookup throw with the field's description.
 * `unbind` nulls the fields, and a second call throws because the target is already cleared.
 */
package com.obnotor.jq.course.mvp.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obnotor.jq.course.R;

public class CourseMultiFragment_ViewBinding implements Unbinder {
    private CourseMultiFragment target;

    public CourseMultiFragment_ViewBinding(CourseMultiFragment target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.id_mRv, "field 'mRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        CourseMultiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any later `unbind` fail fast.
        this.target = null;

        target.mRv = null;
        target.refreshLayout = null;
    }
}

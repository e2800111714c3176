/*
 * A popup window that only inflates the chapter-switch layout as its content, sized by the width
 * and height given to the constructor.
 */
package com.obnotor.jq.course.mvp.ui.views;

import android.content.Context;
import android.view.View;

import com.obnotor.jq.course.R;

import razerdp.basepopup.BasePopupWindow;

public class CourseSwitchChapterView extends BasePopupWindow {

    public CourseSwitchChapterView(Context context, int w, int h) {
        super(context, w, h);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_course_switch_chapter);
    }
}

/*
 * Row model for the grade grid. isHeader tells the section adapter which layout to use, object
 * holds a header String or a GradeItemEntity, and isSelect is the mutable highlight flag that
 * GradeDialog sets and GradeAdapter reads.
 */
package com.obnotor.jingqiao.app.mvp.ui.view.grade;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class GradeSection extends JSectionEntity {
    private boolean isHeader;
    private Object object;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * This form leaves the select flag at its default of false; it is used for headers and for
     * unselected items.
     */
    public GradeSection(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
        this.isSelect = isSelect;
    }

    public GradeSection(boolean isHeader, final Object o, final boolean isSelect) {
        this.isHeader=isHeader;
        this.object=o;
        this.isSelect = isSelect;
    }

    public Object getObject() {
        return object;
    }

    /**
     * The section adapter reads this to choose between the header layout and the normal layout.
     */
    @Override
    public boolean isHeader() {
        return isHeader;
    }
}

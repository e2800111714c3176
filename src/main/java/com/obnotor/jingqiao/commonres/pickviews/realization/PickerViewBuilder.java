/*
 * Collects a context, a title and an optional string list through chained setters. It then creates
 * a PickerView whose kind is one of the PickerViewTypes constants, chosen by which build method is
 * called.
 */
package com.obnotor.jingqiao.commonres.pickviews.realization;

import android.content.Context;

import com.obnotor.jingqiao.commonres.pickviews.PickerView;

import java.util.List;

public class PickerViewBuilder {

    /**
     *
     * 在构建器类中定义这些字段
     */

    private Context context;
    /**
     * Defaults to empty, so a PickerView built without setTitle gets "" rather than null.
     */
    private String title = "";

    /**
     * Stays null unless setSingleContents is called. Every build method passes it along, not only
     * buildByContent.
     */
    private List<String> stringList;

    /**
     * 设置标题
     */
    public PickerViewBuilder setTitle(String title){
        this.title = title;
        return this;
    }

    /**
     * 设置单数据选择器的的选择内容
     */
    public final PickerViewBuilder setSingleContents(List<String> stringList) {
        this.stringList = stringList;
        return this;
    }

    /**
     * 传递上下文
     */
    public final PickerViewBuilder setContext(Context context) {
        this.context = context;
        return this;
    }



    public final PickerView buildByDate() {
        return new PickerView(this.context, PickerViewTypes.DATE_TIME,stringList,title);
    }

    public final PickerView buildByDateOnly() {
        return new PickerView(this.context, PickerViewTypes.DATE_ONLY,stringList,title);
    }

    public final PickerView buildByTime() {
        return new PickerView(this.context, PickerViewTypes.TIME_ONLY,stringList,title);
    }

    public final PickerView buildByContent() {
        return new PickerView(this.context, PickerViewTypes.SINGLE_CONTENT,stringList,title);
    }

}

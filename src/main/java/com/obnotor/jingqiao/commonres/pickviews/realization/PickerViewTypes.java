/*
 * Integer constants for the four picker kinds that PickerViewBuilder passes into PickerView.
 */
package com.obnotor.jingqiao.commonres.pickviews.realization;

/**
 * 选择器类型
 */

public class PickerViewTypes {
    public static final int DATE_TIME = 0;//日期+时间
    public static final int DATE_ONLY = 1;//年月日
    public static final int TIME_ONLY = 2;//时间
    public static final int SINGLE_CONTENT = 3;
}

/*
 * Data for a two-level picker. Each entry's ename labels the first column, and its eclassList
 * supplies the entries for the second column.
 */
package com.obnotor.jingqiao.commonsdk.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 选择班级的二级联动数据
 */
public class ChooseClassEntity implements IPickerViewData {
    private String ename;
    private List<EclassListBean> eclassList;

    public List<EclassListBean> getEclassList() {
        return eclassList;
    }

    /**
     * The picker label is ename as stored, null included.
     */
    @Override
    public String getPickerViewText() {
        return ename;
    }

    public static class EclassListBean implements IPickerViewData {
        private String ename;

        @Override
        public String getPickerViewText() {
            return ename;
        }
    }
}

/*
 * Declares the view and model sides of an assignment screen that shows course entries. Both sides
 * have a translateDataCallBack method: the model's returns a list and the view's takes one.
 */
package com.obnotor.jingqiao.module.task.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

import java.util.List;

public interface AssignmentContract {


    interface View extends IView {

        /**
         * 填充数据
         */
        void fetchDatas(List<CourseEntitys> data, boolean isRefresh);

        void translateDataCallBack(List<CourseEntitys> data);

        void translateTabWithPage(List<String> mTitles, List<String> chapterId);

    }

    interface Model extends IModel {

        List<CourseEntitys> translateDataCallBack(List<CourseEntitys> data);


    }
}

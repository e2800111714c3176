/*
 * MVP contract for the course screen: the view takes chapter tree nodes, course lists with a
 * show-course flag, and tab titles with fragment page names, while the model maps one course list
 * to another.
 */
package com.obnotor.jq.course.mvp.contract;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

import java.util.List;

public interface CourseContract {
    interface View extends IView {

        void fetchChapterData(List<BaseNode> data);

        void fetchDatas(List<CourseEntitys> dataTabs, boolean isShowCourse);

        void translateTabWithPage(List<String> mTabs, List<String> fragmentPages);
    }

    interface Model extends IModel {
        List<CourseEntitys> translateDataCallBack(List<CourseEntitys> data);
    }
}

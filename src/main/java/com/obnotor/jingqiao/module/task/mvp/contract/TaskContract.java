/*
 * Declares the view callbacks for a task list screen: section rows with a first-load flag, an
 * error message, a refresh request and a list of classes. The model side adds no methods of its
 * own.
 */
package com.obnotor.jingqiao.module.task.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obnotor.jingqiao.module.task.mvp.entity.ClassListEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskListSectionEntity;

import java.util.List;

public interface TaskContract {


    interface View extends IView {

        void fetchData(List<TaskListSectionEntity> datas,boolean isFirst);
        void fetchDataError(String message);
        void reFreshData();
        void fetchClassUserData(List<ClassListEntity> datas);

    }

    interface Model extends IModel {

    }
}

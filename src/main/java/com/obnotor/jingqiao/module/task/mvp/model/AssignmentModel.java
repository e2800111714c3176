/*
 * Flattens a list of course groups into one list for an expandable layout, with each group
 * followed directly by its converted children. translateDataCallBack is the contract entry point
 * and delegates to setModelList, which hands each group's children to TranslateCourseUtil. The
 * repository manager is only passed on to BaseModel.
 */
package com.obnotor.jingqiao.module.task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obnotor.jingqiao.module.task.mvp.contract.AssignmentContract;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.model.TranslateCourseUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AssignmentModel extends BaseModel implements AssignmentContract.Model {

    @Inject
    public AssignmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public List<CourseEntitys> translateDataCallBack(List<CourseEntitys> list) {
        List<CourseEntitys> result = setModelList(list);
        return result;
    }

    /**
     * 将ChildrenList拆散 重新设置布局以用于展开和关闭
     */
    private List<CourseEntitys> setModelList(List<CourseEntitys> entityList) {
        List<CourseEntitys> newList = new ArrayList<>();
        // Order is kept: for groups A and B with two children each, the result is A, then A's two
        // children, then B and B's two children. An empty input gives an empty list, and a null
        // input throws NullPointerException at this loop.
        for (CourseEntitys item : entityList) {
            //创建子类headerList
            newList.add(item.setItemType(4).setEname(item.getEname()));
            //随之展开子类内容
            newList.addAll(TranslateCourseUtil.Companion.create().translateDataCallBack(item.getChildrenList()));
        }
        return newList;
    }

}

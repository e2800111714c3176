/*
 * Flattens a two-level course tree into one list for display: each top-level entry is tagged item
 * type 4 and is followed at once by the entries TranslateCourseUtil produces from its children.
 */
package com.obnotor.jq.course.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obnotor.jq.course.mvp.contract.CourseContract;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CourseModel extends BaseModel implements CourseContract.Model {

    @Inject
    public CourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public List<CourseEntitys> translateDataCallBack(List<CourseEntitys> entitys) {
        return setModelList(entitys);
    }

    /**
     * 设置返回数据类型以及类容
     * @param entitys data
     * @return data
     */
    private List<CourseEntitys> setModelList(List<CourseEntitys> entitys) {
        List<CourseEntitys> modelEntitys = new ArrayList<>();
        // An empty input yields an empty list; a null input throws here when the loop starts.
        for (CourseEntitys moduleEntity : entitys) {
            // The chained setters tag the top-level entry as type 4 before it is added, so for
            // input [A with children a1, a2] the output is A followed by whatever the util returns
            // for a1 and a2.
            modelEntitys.add(moduleEntity.setItemType(4).setEname(moduleEntity.getEname()));
            List<CourseEntitys> childModulesTemps = TranslateCourseUtil.Companion.create().translateDataCallBack(moduleEntity.getChildrenList());
            modelEntitys.addAll(childModulesTemps);
        }
        return modelEntitys;
    }
}

/*
 * Provides the activity-scoped model for the chapter screen, adding no behaviour of its own beyond
 * handing the injected repository manager to BaseModel.
 */
package com.obnotor.jq.course.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obnotor.jq.course.mvp.contract.ChapterAtyContract;

import javax.inject.Inject;

@ActivityScope
public class ChapterAtyModel extends BaseModel implements ChapterAtyContract.Model {
    @Inject
    public ChapterAtyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}

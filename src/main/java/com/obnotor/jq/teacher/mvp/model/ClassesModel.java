/*
 * Model for the classes screen, which ClassesModule binds as ClassesContract.Model. Dagger builds
 * it through its injected constructor.
 */
package com.obnotor.jq.teacher.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obnotor.jq.teacher.mvp.contract.ClassesContract;

import javax.inject.Inject;

@ActivityScope
public class ClassesModel extends BaseModel implements ClassesContract.Model {
    @Inject
    public ClassesModel(IRepositoryManager manager) {
        // BaseModel keeps the repository manager for later data access.
        super(manager);
    }

    @Override
    public void fetchData() {

    }

    public void getApis() {
    }

}

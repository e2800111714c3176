/*
 * Dagger module that binds ClassesContract.Model to ClassesModel, so injection points asking for
 * the interface receive that class.
 */
package com.obnotor.jq.teacher.di.module;

import com.obnotor.jq.teacher.mvp.contract.ClassesContract;
import com.obnotor.jq.teacher.mvp.model.ClassesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassesModule {

    @Binds
    abstract ClassesContract.Model bindClassesModel(ClassesModel model);
}

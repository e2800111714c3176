/*
 * Dagger module that binds UserContract.Model to UserModel, so the interface can be injected
 * wherever needed.
 */
package com.obnotor.jq.teacher.di.module;

import com.obnotor.jq.teacher.mvp.contract.UserContract;
import com.obnotor.jq.teacher.mvp.model.UserModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserModule {

    @Binds
    abstract UserContract.Model bindUserModel(UserModel model);
}

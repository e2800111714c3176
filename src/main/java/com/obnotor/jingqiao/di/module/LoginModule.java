/*
 * Binds LoginModel as the LoginContract.Model implementation, so Dagger supplies it wherever the
 * contract's model is requested.
 */
package com.obnotor.jingqiao.di.module;

import com.obnotor.jingqiao.mvp.contract.LoginContract;
import com.obnotor.jingqiao.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}

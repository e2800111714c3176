/*
 * Binds MsgModel as the implementation whenever MsgContract.Model is requested, which is how
 * MsgPresenter receives its model.
 */
package com.obnotor.jq.student.di.module;

import com.obnotor.jq.student.mvp.contract.MsgContract;
import com.obnotor.jq.student.mvp.model.MsgModel;

import dagger.Binds;
import dagger.Module;

@Module
//构建MsgPresenter的Module,不能忽略
public abstract class MsgModule {

    @Binds
    abstract MsgContract.Model bindMsgModel(MsgModel model);  //请将Model类注入给框架
}

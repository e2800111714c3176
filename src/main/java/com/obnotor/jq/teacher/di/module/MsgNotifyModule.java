/*
 * Dagger module that binds MsgNotifyContract.Model to MsgNotifyModel, so code asking for the
 * interface is handed the injectable MsgNotifyModel.
 */
package com.obnotor.jq.teacher.di.module;

import com.obnotor.jq.teacher.mvp.contract.MsgNotifyContract;
import com.obnotor.jq.teacher.mvp.model.MsgNotifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MsgNotifyModule {

    @Binds
    abstract MsgNotifyContract.Model bindMsgNotifyModel(MsgNotifyModel model);
}

/*
 * Dagger module whose @Binds method makes the injectable PSysMsgModel satisfy each request for
 * PSysMsgContract.Model inside PSysMsgComponent.
 */
package com.obnotor.jq.parent.di.module

import com.obnotor.jq.parent.mvp.contract.PSysMsgContract
import com.obnotor.jq.parent.mvp.model.PSysMsgModel

import dagger.Binds
import dagger.Module

/** 
 * 把 PSysMsgModel 绑定为 PSysMsgContract.Model,供 PSysMsgComponent 使用
 */
@Module
abstract class  PSysMsgModule {
    @Binds
    abstract fun bindPSysMsgModel(model: PSysMsgModel): PSysMsgContract.Model
}

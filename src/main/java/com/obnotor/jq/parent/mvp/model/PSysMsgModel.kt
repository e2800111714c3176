package com.obnotor.jq.parent.mvp.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.obnotor.jq.parent.mvp.contract.PSysMsgContract

import javax.inject.Inject

/** 
 * 家长端消息列表的 Model,由 PSysMsgModule 绑定为 PSysMsgContract.Model
 */
@FragmentScope
class PSysMsgModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PSysMsgContract.Model {
}

/*
 * Auto-registers an account with the server, saves the returned login info and token through
 * AppDataManager, and broadcasts a refresh over EventBus.
 */
package com.obnotor.jingqiao.commonres.users

import com.obnotor.jingqiao.commonsdk.entity.BusForLogin
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.greenrobot.eventbus.EventBus

object FetchAutoAccount{
    /**
     * Returns at once; the result arrives later in the callback.
     */
    fun getAccount(){
        val get = HttpManager.get("write/loginApp/autoRegister")
        get.execute(object :SimpleCallBack<LoginDataEntity>(){
            override fun onError(e: ApiException) {
            }

            override fun onSuccess(entity: LoginDataEntity) {
                try {
                    // Login info is saved under the key "logininfo" only when present; otherwise
                    // any earlier stored value is left as it was.
                    if (entity.loginInfo!=null){
                        AppDataManager.getInstance().putObject("logininfo",entity.loginInfo)
                    }
                    // Stored before the event below so that subscribers reacting to the refresh
                    // read the new token.
                    AppDataManager.getInstance().putToken(entity.token)
                    EventBus.getDefault().post(BusForLogin().setReFresh(true))
                }catch (e:Exception){
                }

            }
        })
    }
}

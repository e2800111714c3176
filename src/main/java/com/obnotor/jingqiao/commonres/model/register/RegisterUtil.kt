/*
 * Registers a user through the shop entry and stores a login result in AppDataManager.
 * registerByShop posts phone, code and id as a JSON body and passes the caller's callback straight
 * to the HTTP call, so the caller handles both outcomes. saveData first writes the phone, then the
 * role info object chosen by loginInfo.etype. After that it writes the login type, the login info,
 * the user id and the token.
 */
package com.obnotor.jingqiao.commonres.model.register

import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager
import com.zhouyou.http.callback.SimpleCallBack

import org.json.JSONObject

object RegisterUtil {

    //快速注册  商具进入
    fun registerByShop(phone: String, code: String, id: String, listener: SimpleCallBack<LoginDataEntity>) {
        val jsonObject = JSONObject()
        jsonObject.put("phone", phone)
        jsonObject.put("code", code)
        jsonObject.put("id", id)
        HttpManager.post("write/loginApp/addParentAndStudent")
                .upJson(jsonObject.toString())
                .execute(listener)
    }

    //保存数据用户的数据和token
    fun saveData(loginEntity: LoginDataEntity) {
        // Without loginInfo, nothing is stored.
        if (loginEntity.loginInfo == null)
        {
            ToastUtils.showShort("数据出错了")
            return
        }

        // The loginInfo phone is written first, and a non-empty phone in the role info below
        // overwrites it. For example, etype 2 with an empty student phone keeps the loginInfo
        // phone.
        if (!TextUtils.isEmpty(loginEntity.loginInfo!!.getPhoneNumber())) {
            AppDataManager.getInstance().putInfo("phone", loginEntity.loginInfo!!.getPhoneNumber())
        }

        if (loginEntity.loginInfo!!.etype == 1)///老师
        {
            // A missing role object returns early. This skips the login type, login info, user id
            // and token writes at the end.
            if (loginEntity.teacherInfo == null)
                return
            AppDataManager.getInstance().putObject("teacherinfo", loginEntity.teacherInfo)
            if (!TextUtils.isEmpty(loginEntity.teacherInfo!!.getPhoneNumber()))
            {
                AppDataManager.getInstance().putInfo("phone", loginEntity.teacherInfo!!.getPhoneNumber())
            }
        }
        else if (loginEntity!!.loginInfo!!.etype == 2)
        {//学生
            if (loginEntity.studentInfo == null)
                return
            AppDataManager.getInstance().putObject("studentinfo", loginEntity.studentInfo)
            if (!TextUtils.isEmpty(loginEntity.studentInfo!!.getPhoneNumber()))
            {
                AppDataManager.getInstance().putInfo("phone", loginEntity!!.studentInfo!!.getPhoneNumber())
            }
        }else if (loginEntity!!.loginInfo!!.etype == 3)
        {//家长
            if (loginEntity.parentInfo == null)
                return
            AppDataManager.getInstance().putObject("parentinfo", loginEntity.parentInfo)
            if (!TextUtils.isEmpty(loginEntity.parentInfo!!.getPhoneNumber()))
            {
                AppDataManager.getInstance().putInfo("phone", loginEntity!!.parentInfo!!.getPhoneNumber())
            }
        }

        // This is reached for etype 1 to 3 when the role object is present. Any other etype also
        // reaches it, with no role object stored.
        AppDataManager.getInstance().loginType = loginEntity!!.loginInfo!!.etype
        AppDataManager.getInstance().putObject("logininfo", loginEntity!!.loginInfo)
        AppDataManager.getInstance().putInfo("userid", loginEntity!!.loginInfo!!.id)
        // An empty token leaves any token stored earlier unchanged.
        if (!TextUtils.isEmpty(loginEntity!!.token))
            AppDataManager.getInstance().putToken(loginEntity!!.token)
    }
}

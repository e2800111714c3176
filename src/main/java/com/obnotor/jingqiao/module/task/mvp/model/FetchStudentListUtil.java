/*
 * Requests the child accounts of the logged-in parent, sending the login id as parentalId and
 * handing the response to the caller's CallBack.
 */
package com.obnotor.jingqiao.module.task.mvp.model;

import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.zhouyou.http.callback.CallBack;

//获取家长下的学生
public class FetchStudentListUtil {

    public static FetchStudentListUtil create() {
        return new FetchStudentListUtil();
    }

    public <T> void getStudentList(CallBack<T> callBack) {
        // With no login the method returns before any request is made, so the callback is never
        // called with either data or an error.
        if (AppDataManager.getInstance().getLogin() == null) return;
        String parentid = AppDataManager.getInstance().getLogin().getId();
        HttpManager.get("read/guidance/queryChildAccountNumber")
                .params("parentalId", parentid)
                .execute(callBack);
    }
}

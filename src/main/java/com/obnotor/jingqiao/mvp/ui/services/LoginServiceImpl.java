/*
 * Sends a phone-and-password login as an HTTP GET and, when the reply arrives, writes the returned
 * account data into AppDataManager. The five-argument login builds the query, shows a progress
 * dialog while the request runs, and on success passes the parsed LoginDataEntity to saveData with
 * the caller's phone and password. saveData stores the role record that matches the login type,
 * then the type, the login record, the phone and password, the user id and the token.
 */
package com.obnotor.jingqiao.mvp.ui.services;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.users.FetchAutoAccount;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonservice.zhihu.service.LoginService;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.HashMap;
import java.util.Map;

public class LoginServiceImpl implements LoginService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void login() {
        AppDataManager.getInstance().getInfo("phone");
        AppDataManager.getInstance().getInfo("password");
    }

    @Override
    public void initAutoAccount() {
        FetchAutoAccount.INSTANCE.getAccount();
    }

    /**
     * Each argument becomes one query parameter under a fixed key; the method returns at once, and
     * the result arrives later through the callback.
     */
    public void login(Context context, String loginPhone, String password, String checkKey, String captcha) {
        Map<String, String> map = new HashMap<>();
        map.put("loginPhone", loginPhone);
        map.put("password", password);
        map.put("checkKey", checkKey);
        map.put("captcha", captcha);
        ((GetRequest) HttpManager.get("read/loginApp/phoneAndAccountLogin").params(map)).execute(new ProgressDialogCallBack<LoginDataEntity>(DialogUtils.getInstance().getDialog(context), true, true) {
            @Override
            public void onSuccess(LoginDataEntity userInfo) {
                // The phone and password that get stored are the caller's arguments, not values
                // from the reply.
                saveData(userInfo, loginPhone, password);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    private void saveData(LoginDataEntity userInfo, String phone, String password) {
        // Without a login record there is no type or id to save, so a short toast is shown and
        // nothing is stored.
        if (userInfo.getLoginInfo() == null) {
            ToastUtils.showShort("登录出错了");
            return;
        }
        // Types 1, 2 and 3 each need their teacher, student or parent record; when that record is
        // null the method returns before the shared fields below, so type 2 without a student
        // record writes no token. Any other type stores no role record and goes straight on.
        if (userInfo.getLoginInfo().getEtype() == 1) {
            if (userInfo.getTeacherInfo() == null) {
                return;
            }
            AppDataManager.getInstance().putObject("teacherinfo", userInfo.getTeacherInfo());
        } else if (userInfo.getLoginInfo().getEtype() == 2) {
            if (userInfo.getStudentInfo() == null) {
                return;
            }
            AppDataManager.getInstance().putObject("studentinfo", userInfo.getStudentInfo());
        } else if (userInfo.getLoginInfo().getEtype() == 3) {
            if (userInfo.getParentInfo() == null) {
                return;
            }
            AppDataManager.getInstance().putObject("parentinfo", userInfo.getParentInfo());
        }
        AppDataManager.getInstance().setLoginType(userInfo.getLoginInfo().getEtype());
        AppDataManager.getInstance().putObject("logininfo", userInfo.getLoginInfo());

        AppDataManager.getInstance().putInfo("phone", phone);
        AppDataManager.getInstance().putInfo("password", password);
        AppDataManager.getInstance().putInfo("userid", userInfo.getLoginInfo().getId());
        AppDataManager.getInstance().putToken(userInfo.getToken());
    }
}

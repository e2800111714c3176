/*
 * Sends login-related requests through HttpManager: device binding, logout, WeChat login and
 * WeChat user binding. Each method builds either a JSON body posted with upJson or query
 * parameters on a GET, then executes with the caller's CallBack. Results therefore arrive in that
 * callback, and nothing is returned or kept. Instances hold no state, and create simply returns a
 * new one.
 */
package com.obnotor.jingqiao.mvp.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.zhouyou.http.callback.CallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 描述  登录
 */
public class  UsersLoginUtil {
    public static UsersLoginUtil create() {
        return new UsersLoginUtil();
    }

    /**
     * 绑定
     * @param accountNumber 账号
     * @param type
     */
    public <T> void bindUser(String accountNumber, int type, CallBack<T> callBack) {
        // If a put throws JSONException, the trace is printed and the request still goes out with
        // whatever keys were added before the failure.
        JSONObject object = new JSONObject();
        try {
            object.put("accountNumber", accountNumber);
            // The device ID from DeviceUtils, sent with the fixed equipment type "android",
            // identifies this handset to the binding endpoint.
            object.put("equipmentNumber", DeviceUtils.getUniqueDeviceId());
            object.put("equipmentType", "android");
            object.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("write/loginApp/deviceBindingQuery")
                .upJson(object.toString())
                .execute(callBack);
    }

    /**
     * 解绑
     * @param accountNumber
     */
    public <T> void unbindUser(String accountNumber, CallBack<T> callBack) {
        // Logout is a GET that carries the account as the "Account" query parameter, not a JSON
        // body like binding.
        HttpManager.get("write/loginApp/logOut")
                .params("Account", accountNumber)
                .execute(callBack);
    }

    /**
     * 微信登录
     *
     * @param unionid
     * @param weChatName
     * @param refreshToken
     */
    public <T> void WechatLogin(String unionid, String weChatName, String refreshToken, CallBack<T> callBack) {
        // Writes "http", the union id and the WeChat name to the debug log before the request is
        // built.
        LogUtils.d("http",unionid,  weChatName);
        HttpManager.get("read/WeChat/WechatLogin")
                .params("unionid", unionid)
                .params("weChatName", weChatName)
                .params("refresh_token", refreshToken)
                .execute(callBack);
    }

    /**
     * 微信绑定
     *
     * @param unionid
     * @param refreshtoken
     * @param nickname
     * @param city
     * @param province
     * @param country
     * @param sex
     * @param headimgurl
     * @param account
     * @param callBack
     * @param <T>
     */
    public <T> void WeChatUserBinding(String unionid, String refreshtoken, String nickname, String city, String province
            , String country, String sex, String headimgurl, String account, CallBack<T> callBack) {
        JSONObject object = new JSONObject();
        try {
            // The dangling else attaches to the inner if, so both conversions sit under the
            // emptiness check. A non-empty "男" becomes "1" and "女" becomes "2". Null, empty or any
            // other value is sent unchanged.
            if(!TextUtils.isEmpty(sex))
            if (sex.equals("男")) sex = "1";
            else if (sex.equals("女")) sex = "2";
            object.put("unionid", unionid);
            object.put("refreshtoken", refreshtoken);
            object.put("nickname", nickname);
            object.put("city", city);
            object.put("province", province);
            object.put("country", country);
            object.put("sex", sex);
            object.put("headimgurl", headimgurl);
            object.put("account", account);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The path starts with a capital "Write", unlike the other write endpoint in this class,
        // and is sent exactly as written.
        HttpManager.post("Write/WeChat/WeChatUser")
                .upJson(object.toString())
                .execute(callBack);
    }
}

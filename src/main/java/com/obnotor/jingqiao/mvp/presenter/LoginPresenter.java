/*
 * Runs every login flow of the login screen and reports results to the view through loginState,
 * checking that the view still exists before each call. Password, SMS and the unionid-based WeChat
 * login first call bindUser. Only when the returned entity reports isBind do they send the real
 * login request; otherwise they stop with a fixed message. Every login response that carries a
 * LoginDataEntity ends in saveLoginData, which checks the role profile against the login type and
 * writes profile, credentials and token into the shared AppDataManager store before reporting
 * success. The WeChat flows can instead ask the user to pick an identity and upload it through
 * wxIdentityInformation. getRandCode fetches the captcha whose key the password login later sends
 * as checkKey.
 */
package com.obnotor.jingqiao.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.views.IdentitySelectView;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.mvp.contract.LoginContract;
import com.obnotor.jingqiao.mvp.model.UsersLoginUtil;
import com.obnotor.jingqiao.mvp.model.entity.BindEntity;
import com.obnotor.jingqiao.mvp.model.entity.WxGetTokenEntity;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lives for one activity; the four fields below are filled by field injection after the
 * constructor runs, so they are null inside the constructor.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter stops holding the injected objects once
        // the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 登录
     */
    public void login(final Context context, final String loginPhone, final String password, final String uuid, final String randcode) {
        //绑定登录
        UsersLoginUtil.create().bindUser(loginPhone, 1, new SimpleCallBack<BindEntity>() {
            // A failed bind check ends the attempt here: no login request is sent and the view
            // gets the exception message.
            @Override
            public void onError(ApiException e) {
                if (mRootView != null) {
                    mRootView.loginState(false, e.getMessage());
                }
            }

            @Override
            public void onSuccess(BindEntity bindEntity) {
                // Only a bound account goes on; uuid is sent as checkKey, which matches the key
                // that getRandCode posts when fetching the captcha image.
                if (bindEntity.isBind()) {
                    final Map<String, String> map = new HashMap<>();
                    map.put("loginPhone", loginPhone);
                    map.put("password", password);
                    map.put("checkKey", uuid);
                    map.put("captcha", randcode);
                    // ProgressDialogCallBack shows the dialog taken from DialogUtils for this
                    // context while the request runs.
                    HttpManager.get("read/loginApp/phoneAndAccountLogin")
                            .params(map)
                            .execute(new ProgressDialogCallBack<LoginDataEntity>(DialogUtils.getInstance().getDialog(context), true, true) {
                                @Override
                                public void onSuccess(LoginDataEntity loginEntity) {
                                    saveLoginData(loginEntity, loginPhone, password);
                                }

                                @Override
                                public void onError(ApiException e) {
                                    // The base progress callback handles the error first, then the
                                    // view is told of the failure.
                                    super.onError(e);
                                    if (mRootView != null) {
                                        mRootView.loginState(false, e.getMessage());
                                    }
                                }
                            });
                } else {
                    //解绑异常
                    if (mRootView != null) {
                        // Unbound account: the view gets a fixed message saying the account is
                        // already logged in on another device.
                        mRootView.loginState(false, "账号已在其他设备登录，请先退出再登录");
                    }
                }
            }
        });
    }

    /**
     * Single place where a login response is stored. A null entity or null login info fails at
     * once. Etype 1, 2 and 3 each require the matching teacher, student or parent profile and
     * store it under its own key. A missing profile rejects the login before anything else is
     * written. Any other etype skips the profile step and still saves the common data.
     */
    private void saveLoginData(LoginDataEntity loginEntity, String loginPhone, String password) {
        if (loginEntity == null || loginEntity.getLoginInfo() == null) {
            ToastUtils.showShort("登录出错了");
            if (mRootView != null) {
                mRootView.loginState(false, "登错失败");
            }
            return;
        }

        // Example: etype 2 with studentInfo present stores studentinfo and falls through to the
        // common writes; with studentInfo null the view gets the wrong-account message and nothing
        // is saved.
        if (loginEntity.getLoginInfo().getEtype() == 1) {
            if (loginEntity.getTeacherInfo() != null) {
                AppDataManager.getInstance().putObject("teacherinfo", loginEntity.getTeacherInfo());
            } else {
                if (mRootView != null) {
                    mRootView.loginState(false, "请输入正确账号");
                }
                return;
            }
        } else if (loginEntity.getLoginInfo().getEtype() == 2) {
            if (loginEntity.getStudentInfo() != null) {
                AppDataManager.getInstance().putObject("studentinfo", loginEntity.getStudentInfo());
            } else {
                if (mRootView != null) {
                    mRootView.loginState(false, "请输入正确账号");
                }
                return;
            }
        } else if (loginEntity.getLoginInfo().getEtype() == 3) {
            if (loginEntity.getParentInfo() != null) {
                AppDataManager.getInstance().putObject("parentinfo", loginEntity.getParentInfo());
            } else {
                if (mRootView != null) {
                    mRootView.loginState(false, "请输入正确账号");
                }
                return;
            }
        }

        // These writes run only after the role check passed, so a rejected response writes none of
        // them; flows without a password pass an empty string, which is stored as the password.
        AppDataManager.getInstance().setLoginType(loginEntity.getLoginInfo().getEtype());
        AppDataManager.getInstance().putObject("logininfo", loginEntity.getLoginInfo());
        AppDataManager.getInstance().putInfo("phone", loginPhone);
        AppDataManager.getInstance().putInfo("password", password);
        AppDataManager.getInstance().putInfo("userid", loginEntity.getLoginInfo().getId());
        AppDataManager.getInstance().putToken(loginEntity.getToken());
        //登录成功
        if (mRootView != null) {
            mRootView.loginState(true, "登录成功");
        }
    }

    /**
     * 验证码登录
     *
     * @param context
     * @param loginPhone 登录手机号
     * @param smsCode    验证码
     */
    public void loginBySms(final Context context, final String loginPhone, final String smsCode) {
        //绑定登录
        UsersLoginUtil.create().bindUser(loginPhone, 1, new SimpleCallBack<BindEntity>() {
            // Same bind check as login; on error the view gets the exception message and no SMS
            // login is attempted.
            @Override
            public void onError(ApiException e) {
                if (mRootView != null) {
                    mRootView.loginState(false, e.getMessage());
                }
            }

            @Override
            public void onSuccess(BindEntity bindEntity) {
                // A bound phone is then verified against the SMS code, sent as the iphone and code
                // parameters.
                if (bindEntity.isBind()) {
                    final Map<String, String> map = new HashMap<>();
                    map.put("iphone", loginPhone);
                    map.put("code", smsCode);
                    HttpManager.get("read/AlibabaShortMessage/VerificationCodeLogin")
                            .params(map)
                            .execute(new ProgressDialogCallBack<LoginDataEntity>(DialogUtils.getInstance().getDialog(context), true, true) {
                                @Override
                                public void onSuccess(LoginDataEntity loginEntity) {
                                    // No password exists in this flow, so an empty string is saved
                                    // in its place.
                                    saveLoginData(loginEntity, loginPhone, "");
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    if (mRootView != null) {
                                        mRootView.loginState(false, e.getMessage());
                                    }
                                }
                            });
                } else {
                    if (mRootView != null) {
                        mRootView.loginState(false, "账号已在其他设备登录，请先退出再登录");
                    }
                }
            }
        });
    }

    /**
     * 微信登录
     *
     * @param context
     * @param unionid
     * @param weChatName
     * @param refresh_token
     */
    public void loginByWx(final Context context, final String unionid, final String weChatName, final String refresh_token) {
        //绑定登录
        UsersLoginUtil.create().bindUser(unionid, 2, new ProgressDialogCallBack<BindEntity>(DialogUtils.getInstance().getDialog(context), true, true) {
            // Here the bind check uses the unionid with type 2 instead of a phone with type 1, and
            // this step also shows the progress dialog.
            @Override
            public void onSuccess(BindEntity bindEntity) {
                if (bindEntity.isBind()) {
                    // A second request sends unionid, name and refresh token; isTrueoOrFalse on
                    // the result decides whether it already carries a full login.
                    UsersLoginUtil.create().WechatLogin(unionid, weChatName, refresh_token, new ProgressDialogCallBack<WxGetTokenEntity>(DialogUtils.getInstance().getDialog(context), true, true) {
                        @Override
                        public void onSuccess(final WxGetTokenEntity entity) {
                            if (entity.isTrueoOrFalse()) {
                                // When true, the nested login entity is saved and its phone number
                                // becomes the stored phone.
                                saveLoginData(entity.getLoginInfo(), entity.getLoginInfo().getLoginInfo().getPhoneNumber(), "");
                            } else {
                                // Otherwise the user picks an identity type in a popup. The choice
                                // is uploaded with the unionid, refresh token and name from this
                                // response, plus the id of any stored login, or null when none is
                                // stored.
                                IdentitySelectView.create(context).showWindow(new IdentitySelectView.SelectCallBackListener() {
                                    @Override
                                    public void callBack(int type) {
                                        wxIdentityInformation(context, entity.getUnionid(), entity.getRefreshToken(), entity.getWeChatName(), AppDataManager.getInstance().getLogin() != null ? AppDataManager.getInstance().getLogin().getId() : null, type);
                                    }

                                    // Dismissing the popup does nothing: the view receives no
                                    // loginState call and the attempt simply ends.
                                    @Override
                                    public void cancel() {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            if (mRootView != null) {
                                mRootView.loginState(false, e.getMessage());
                            }
                        }
                    });
                } else {
                    if (mRootView != null) {
                        mRootView.loginState(false, "账号已在其他设备登录，请先退出再登录");
                    }
                }
            }

            // Bind request failed: the progress callback handles the error first, then the view
            // gets its message.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mRootView != null) {
                    mRootView.loginState(false, e.getMessage());
                }
            }
        });
    }

    /**
     * 请使用 loginByWx(final Context context, final String unionid, final String weChatName, final String refresh_token) 微信登录
     * 微信登录
     *
     * @param context
     * @param code
     */
    @Deprecated
    public void loginByWx(final Context context, String code) {
        //当前登录的账号
        String loginName = "";
        // The account number of any stored login is sent as autoUserName; with no stored login an
        // empty string is sent.
        if (AppDataManager.getInstance().getLogin() != null) {
            loginName = AppDataManager.getInstance().getLogin().getAccountNumber();
        }

        // Unlike the newer overload, this sends the authorization code straight to getAPPtoken
        // with no bind check; the result is then handled the same way.
        HttpManager.get("read/WeChat/getAPPtoken")
                .params("code", code)
                .params("autoUserName", loginName)
                .execute(new ProgressDialogCallBack<WxGetTokenEntity>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.loginState(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(final WxGetTokenEntity entity) {
                        if (entity.isTrueoOrFalse()) {
                            saveLoginData(entity.getLoginInfo(), entity.getLoginInfo().getLoginInfo().getPhoneNumber(), "");
                        } else {
                            IdentitySelectView.create(context).showWindow(new IdentitySelectView.SelectCallBackListener() {
                                @Override
                                public void callBack(int type) {
                                    wxIdentityInformation(context, entity.getUnionid(), entity.getRefreshToken(), entity.getWeChatName(), AppDataManager.getInstance().getLogin() != null ? AppDataManager.getInstance().getLogin().getId() : null, type);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        }
                    }
                });
    }


    /** 微信身份信息上传
     *
     * @param context
     * @param unionid
     * @param refreshToken
     * @param weChatName
     * @param accountNumberId
     * @param type
     */
    public void wxIdentityInformation(Context context, String unionid, String refreshToken, String weChatName, String accountNumberId, int type) {
        // The JSON body is built by hand. If put throws, the catch only logs it and the request
        // still goes out with whatever was added. On Android, putting a null accountNumberId
        // removes that key, so the body then has no accountNumberId.
        JSONObject obj = new JSONObject();
        try {
            obj.put("unionid", unionid);
            obj.put("refreshToken", refreshToken);
            obj.put("weChatName", weChatName);
            obj.put("accountNumberId", accountNumberId);
            obj.put("type", type);
            // The device id from DeviceUtils and the fixed platform name are sent alongside the
            // chosen identity.
            obj.put("equipmentNumber", DeviceUtils.getUniqueDeviceId());
            obj.put("equipmentType", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The server answers with a full login, which goes through saveLoginData like the other
        // flows, using the phone number from that response.
        HttpManager.post("Write/WeChat/identityInformation")
                .upJson(obj.toString())
                .execute(new ProgressDialogCallBack<LoginDataEntity>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onSuccess(LoginDataEntity entity) {
                        saveLoginData(entity, entity.getLoginInfo().getPhoneNumber(), "");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.loginState(false, e.getMessage());
                        }
                    }
                });
    }


    /**
     * 支付宝一键登录
     */
    public void loginAlipay(final Context context, String code) {
        //当前登录的账号
        String loginName = "";
        // As in the code-based WeChat login, any stored account number is sent as autoUserName,
        // else an empty string.
        if (AppDataManager.getInstance().getLogin() != null) {
            loginName = AppDataManager.getInstance().getLogin().getAccountNumber();
        }

        // Exchanges the Alipay code for a login directly, with no bind check and no identity
        // popup.
        HttpManager.get("write/Alipayland/alipayToken")
                .params("code", code)
                .params("autoUserName", loginName)
                .execute(new ProgressDialogCallBack<LoginDataEntity>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.loginState(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(LoginDataEntity loginDataEntity) {
                        // The phone number stored is the one in the returned login info, and the
                        // password is stored empty.
                        saveLoginData(loginDataEntity, loginDataEntity.getLoginInfo().getPhoneNumber(), "");
                    }
                });
    }


    /**
     * 获取验证码图片
     */
    public void getRandCode(final String uuid) {
        // The captcha key is wrapped in a one-field JSON body under "key".
        JSONObject obj = new JSONObject();
        try {
            obj.put("key", uuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // baseUrl replaces the default server for this request only.
        HttpManager.post("sys/randomImageToApp")
                .baseUrl("https://api.learning.example/jeecg/jeecg-boot/")
                .upJson(obj.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On a network error the view is still called back, with the same uuid and
                        // an empty string.
                        e.printStackTrace();
                        if (mRootView != null) {
                            mRootView.randCodeCallBack(uuid, "");
                        }
                    }

                    @Override
                    public void onSuccess(String entity) {
                        // The raw body is parsed into a response wrapper with a String result; a
                        // null parse or isSuccess false is treated like a network error and
                        // reports an empty string.
                        BaseResponseEntity responseEntity = new JsonToBeanUtils<>().jsonToBean(entity, String.class);
                        if (responseEntity != null && responseEntity.isSuccess()) {
                            if (mRootView != null) {
                                // The result string is returned together with the uuid it was
                                // requested for.
                                mRootView.randCodeCallBack(uuid, (String) responseEntity.getResult());
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.randCodeCallBack(uuid, "");
                            }
                        }
                    }
                });
    }

}

/*
 * Shows the logged-in user's phone number and WeChat binding state, and routes to the password,
 * phone-number and account-cancellation screens. Binding WeChat goes through the UMeng share SDK:
 * getPlatformInfo returns the WeChat profile, which is posted through
 * UsersLoginUtil.WeChatUserBinding. When that reply is a success with a JSON result, the returned
 * unionid is written into the cached login info and the label is updated. Unbinding calls a GET
 * endpoint and clears the cached unionid. The lifecycle overrides forward activity results, saved
 * state and release to UMShareAPI, so the SDK can receive the result that comes back from WeChat.
 */
package com.obnotor.jingqiao.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.dialog.select.SingleSelectTextDialog;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module_user.databinding.AtyUserAccountSettingBinding;
import com.obnotor.jingqiao.mvp.model.UsersLoginUtil;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安全设置
 */
public class UserAccountSettingActivity extends BaseActivity {
    /**
     * View binding inflated in initView; initData and every click handler reach their views
     * through it, so initView has to run before them.
     */
    private AtyUserAccountSettingBinding binding;
    @Override
    public int initView(Bundle savedInstanceState) {
        binding = AtyUserAccountSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Returning 0 instead of a layout id keeps the content view that was just set from the
        // binding.
        return 0;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initClick();
        // The phone label falls back to a prompt when the cached phone number is null or empty.
        String phoneNumber = AppDataManager.getInstance().getLogin().getPhoneNumber();
        if (!TextUtils.isEmpty(phoneNumber)) {
            binding.tvPhone.setText(phoneNumber);
        }else{
            binding.tvPhone.setText("请绑定手机号");
        }

        // The WeChat state is judged only by whether the cached unionid is non-empty; the bind and
        // unbind callbacks below keep that value in step with the server.
        if(!TextUtils.isEmpty(AppDataManager.getInstance().getLogin().getUnionid())){
            binding.tvWx.setText("已绑定微信");
        }else{
            binding.tvWx.setText("请绑定微信");
        }
    }

    /**
     * 点击事件
     */
    private void initClick() {
        binding.idTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Changing the password reuses the forget-password route.
        binding.llAlertPw.setOnClickListener(v -> {
            //修改密码
            AppRouterUtils.navigation("/login/ForgetPwActivity");
        });
        binding.llAlterPhone.setOnClickListener(v -> {
            //修改手机号
            String phoneNumber = AppDataManager.getInstance().getLogin().getPhoneNumber();
            Bundle bundle=new Bundle();

            // type is 0 when a phone number is cached and 1 when it is null or empty, so the
            // target screen can tell changing an existing number from binding a first one.
            if (!TextUtils.isEmpty(phoneNumber)) {
                bundle.putInt("type",0);
            }else{
                bundle.putInt("type",1);
            }
            AppRouterUtils.navigation("/login/AlterPhoneNumActivity",bundle);
        });
        // With no unionid cached this starts WeChat authorization; with one cached it offers a
        // single-entry menu whose only action is to unbind.
        binding.llBindwx.setOnClickListener(v -> {
            //绑定微信
            if(TextUtils.isEmpty(AppDataManager.getInstance().getLogin().getUnionid())){
                UMWXLogin();
            }else{
                List<SingleSelectTextDialog.TextSingleEntity> selectList=new ArrayList<>();
                selectList.add(new SingleSelectTextDialog.TextSingleEntity()
                        .setContent("解除微信绑定")
                        .setPosition(0));

                SingleSelectTextDialog.create(v.getContext()).show(selectList, new SingleSelectTextDialog.TextSingleListener() {
                    @Override
                    public void CallBack(String content, int posstion) {
                        // content and position are ignored because the list has exactly one entry,
                        // so any selection means unbind.
                        unbindWx();
                    }
                });
            }
        });
        binding.llCleanAccount.setOnClickListener(v -> {
            //注销账号
            if (AppDataManager.getInstance().getLogin() != null && !TextUtils.isEmpty(AppDataManager.getInstance().getLogin().getPhoneNumber())) {
                AppRouterUtils.navigation("/login/AccountCancellationActivity");
            }else{
             ToastUtils.showShort("请先绑定手机号");
            }
        });
    }
    /**
     * 微信登录
     */
    private void UMWXLogin() {
        // Authorization is required on user-info fetches, and the config is set before the install
        // check so the getPlatformInfo call below uses it.
        UMShareConfig mShareConfig = new UMShareConfig();
        mShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(mShareConfig);
        // When WeChat is not installed, only a toast is shown and no request is made.
        boolean isWeixinAvi = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
        if (isWeixinAvi) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    // Only a WeChat result with a non-empty data map is handled; anything else
                    // ends the flow with no feedback.
                    if (platform == SHARE_MEDIA.WEIXIN && data.size() > 0) {
                        String unionid = data.get("unionid");
                        // The refresh token is read under two key spellings: lowercase first, then
                        // camelCase when the first is null or empty.
                        String refreshToken= data.get("refreshtoken");
                        if(TextUtils.isEmpty(refreshToken)){
                           refreshToken = data.get("refreshToken");
                        }
                        String nickname = data.get("name");
                        String city = data.get("city");
                        String province = data.get("province");
                        String country = data.get("country");
                        String sex = data.get("gender");
                        String headimgurl = data.get("iconurl");
                        // The account number from the cached login tells the server which local
                        // account the WeChat profile is attached to.
                        String accountNumber= AppDataManager.getInstance().getLogin().getAccountNumber();
                        //绑定微信
                        UsersLoginUtil.create().WeChatUserBinding(unionid, refreshToken, nickname, city, province
                                        , country, sex, headimgurl,accountNumber,
                                new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(UserAccountSettingActivity.this), true, true) {
                                    @Override
                                    public void onSuccess(String s) {
                                        BaseResponseEntity<String> baseResponseEntity=  new JsonToBeanUtils<BaseResponseEntity<String>>().jsonToBean(s,String.class);
                                        if(baseResponseEntity!=null){
                                            // The cache and label change only when the reply is a
                                            // success and its result is a non-empty, valid JSON
                                            // string; the message dialog below is shown for any
                                            // parsed reply, whether it succeeded or failed.
                                            if(baseResponseEntity.isSuccess() && !TextUtils.isEmpty(baseResponseEntity.getResult()) && JSON.isValid(baseResponseEntity.getResult())){
                                                com.alibaba.fastjson.JSONObject jsonObject= JSON.parseObject(baseResponseEntity.getResult());
                                                String unionid=jsonObject.getString("unionid");
                                                LoginDataEntity.LoginInfoBean login=AppDataManager.getInstance().getLogin();
                                                login.setUnionid(unionid);
                                                // The updated login object is written back under the
                                                // "logininfo" key together with the unionid the
                                                // server returned.
                                                AppDataManager.getInstance().putObject("logininfo",login);
                                                binding.tvWx.setText("已绑定");
                                            }
                                            TipsSingleDialog.create(UserAccountSettingActivity.this)
                                                    .showDiaglog(baseResponseEntity.getMessage(), new TipsSingleDialog.CallBackListener() {
                                                        @Override
                                                        public void positive() {

                                                        }
                                                    });
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        // Network or API failures are shown in a tips dialog with
                                        // the exception message after the parent callback's own
                                        // handling.
                                        TipsSingleDialog.create(UserAccountSettingActivity.this)
                                                .showDiaglog(e.getMessage(), null);
                                    }
                                });
                    }
                }

                // Authorization errors and cancellation produce no message or state change.
                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            });
        } else {
          ToastUtils.showShort("请先安装微信");
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The authorization result returns through onActivityResult, so it must be passed to
        // UMShareAPI for the UMAuthListener above to fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what UMShareAPI holds for this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the SDK save its own state with the activity's, so a pending authorization can
        // continue after recreation.
        UMShareAPI.get(this).onSaveInstanceState(outState);

    }
    /**
     * 解绑微信
     */
    private void unbindWx() {
        // The unbind request is a GET with no parameters.
        HttpManager.get("Write/WeChat/UnboundWeChat").execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(this), true, true) {
            @Override
            public void onSuccess(String s) {
                BaseResponseEntity<String> baseResponseEntity=  new JsonToBeanUtils<BaseResponseEntity<String>>().jsonToBean(s,String.class);
                if(baseResponseEntity==null){
                    return;
                }
                if(baseResponseEntity.isSuccess()){
                    LoginDataEntity.LoginInfoBean login=AppDataManager.getInstance().getLogin();
                    // On success the unionid is cleared to an empty string, which makes initData
                    // and the bind click treat the account as unbound.
                    login.setUnionid("");
                    AppDataManager.getInstance().putLoginInfo(login);
                    binding.tvWx.setText("请绑定微信");
                    // Deleting the SDK's stored WeChat authorization makes the next bind authorize
                    // again instead of reusing the old grant.
                    UMShareAPI.get(UserAccountSettingActivity.this).deleteOauth(UserAccountSettingActivity.this,SHARE_MEDIA.WEIXIN,null);
                }
                // The server message is toasted for success and failure alike.
                ToastUtils.showShort(baseResponseEntity.getMessage());
            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils.showShort(e.getMessage());
            }
        });
    }
    /**
     * Posts an authorization code and account number to the gettoken endpoint, then handles the
     * reply the same way as the WeChat binding callback.
     */
    @Deprecated
    private void bindWx(String accountNumber,String tokenid) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("code",tokenid);
            jsonObject.put("account",accountNumber);
        } catch (JSONException e) {
            // put declares a checked JSONException; here it is only logged, and the request is
            // still sent with whatever fields were set.
            e.printStackTrace();
        }
        HttpManager.post("Write/WeChat/gettoken").upJson(jsonObject.toString())
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(this), true, true) {
                    @Override
                    public void onSuccess(String s) {
                        BaseResponseEntity<String> baseResponseEntity=  new JsonToBeanUtils<BaseResponseEntity<String>>().jsonToBean(s,String.class);
                        if(baseResponseEntity!=null){
                            if(baseResponseEntity.isSuccess() && !TextUtils.isEmpty(baseResponseEntity.getResult()) && JSON.isValid(baseResponseEntity.getResult())){
                                com.alibaba.fastjson.JSONObject jsonObject= JSON.parseObject(baseResponseEntity.getResult());
                                String unionid=jsonObject.getString("unionid");
                                LoginDataEntity.LoginInfoBean login=AppDataManager.getInstance().getLogin();
                                login.setUnionid(unionid);
                                AppDataManager.getInstance().putObject("logininfo",login);
                                binding.tvWx.setText("已绑定");
                            }
                            TipsSingleDialog.create(UserAccountSettingActivity.this)
                                    .showDiaglog(baseResponseEntity.getMessage(), new TipsSingleDialog.CallBackListener() {
                                        @Override
                                        public void positive() {

                                        }
                                    });
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        TipsSingleDialog.create(UserAccountSettingActivity.this)
                                .showDiaglog(e.getMessage(), null);
                    }
                });

    }
    /**
     * No dependency-injection component is set up for this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}

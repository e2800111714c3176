/*
 * Handles sign-in by password with an image captcha, by SMS code, by WeChat through the Umeng
 * share SDK, and by Alipay; each path checks its input and calls LoginPresenter, which
 * setupActivityComponent injects. Results come back through the LoginContract.View methods:
 * randCodeCallBack shows a captcha image and records its uuid, and loginState either relaunches
 * the app or shows an error. The uuid field links getRandCodes, randCodeCallBack and password
 * login. The tag on tvSwitchLogin, "0" for password or "1" for SMS, is the mode state read by both
 * the switch and login handlers.
 */
package com.obnotor.jingqiao.mvp.ui.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.imgs.PictureViewWindow;
import com.obnotor.jingqiao.commonres.model.register.FetchSmsUtil;
import com.obnotor.jingqiao.commonres.views.ViewTimerUtil;
import com.obnotor.jingqiao.commonsdk.core.Constants;
import com.obnotor.jingqiao.commonsdk.entity.BusForLogin;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.payutils.AliAuthListener;
import com.obnotor.jingqiao.commonsdk.payutils.AlPayTask;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.di.component.DaggerLoginComponent;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.module_user.databinding.AtyLoginBinding;
import com.obnotor.jingqiao.mvp.contract.LoginContract;
import com.obnotor.jingqiao.mvp.presenter.LoginPresenter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<LoginPresenter>
    implements LoginContract.View {

  private AtyLoginBinding binding;
  private Dialog dialog;
  /**
   * The uuid of the captcha currently shown. getRandCodes sets it, randCodeCallBack overwrites it,
   * and password login sends it with the typed captcha.
   */
  private String uuid;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the login component with this activity as the view and injects it, which is what
    // fills mPresenter; the mPresenter null checks elsewhere skip presenter calls when it is
    // absent.
    DaggerLoginComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    binding = AtyLoginBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    dialog = DialogUtils.getInstance().getDialog(this).getDialog();
    return 0;
  }


  @Override
  protected void onResume() {
    super.onResume();
    // Fields are filled only when empty, so coming back to the screen keeps what the user typed.
    // The saved phone is restored, and a new captcha requested, only if that field is blank.
    if (TextUtils.isEmpty(binding.idEdPhone.getText().toString())) {
      binding.idEdPhone.setText(AppDataManager.getInstance().getPhone());
    }

    // The directory at Constants.FILE_PATH is created on every resume if it does not exist yet.
    FileUtils.createOrExistsDir(new File(Constants.FILE_PATH));
    if (TextUtils.isEmpty(binding.idEdRandCode.getText().toString())) {
      getRandCodes();
    }
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The agreement box starts from the stored agreement flag; the login button refuses to proceed
    // while it is unchecked.
    binding.checkxieyi.setChecked(AppDataManager.getInstance().getAgreementXie());
    initClick();

    //键盘监听
    KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
      @Override
      public void onSoftInputChanged(int height) {
        // A positive height means the soft keyboard is showing, so the bottom area is hidden; it
        // returns when the height drops back to 0.
        if (height > 0) {
          binding.idLlBottom.setVisibility(View.GONE);
        } else {
          binding.idLlBottom.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  //获取验证码
  private void getRandCodes() {
    if (mPresenter != null) {
      // Each request uses a fresh id: a random UUID with its four hyphens removed, leaving 32 hex
      // characters.
      uuid = UUID.randomUUID().toString().replaceAll("-", "");
      mPresenter.getRandCode(uuid);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are forwarded to UMShareAPI so the WeChat authorisation started in UMWXLogin can
    // finish; saved state and release are forwarded the same way.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    UMShareAPI.get(this).release();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    UMShareAPI.get(this).onSaveInstanceState(outState);
  }

  private void initClick() {
    binding.tvRegister.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppRouterUtils.navigation("/login/RegisterActivity");
      }
    });

    //切换登录方式
    binding.tvSwitchLogin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each tap flips the tag, the link text and which input rows show. The captcha row is
        // visible only in password mode ("0"), and the SMS code row only in SMS mode ("1").
        if (binding.tvSwitchLogin.getTag().toString().equals("0")) {
          binding.tvSwitchLogin.setText("账号登录");
          binding.tvSwitchLogin.setTag("1");

          binding.llPw.setVisibility(View.GONE);
          binding.llMsgcode.setVisibility(View.VISIBLE);
          binding.llRandCode.setVisibility(View.GONE);
        } else {
          binding.tvSwitchLogin.setText("验证码登录");
          binding.tvSwitchLogin.setTag("0");

          binding.llPw.setVisibility(View.VISIBLE);
          binding.llMsgcode.setVisibility(View.GONE);
          binding.llRandCode.setVisibility(View.VISIBLE);
        }
      }
    });

    //登录事件
    binding.idBtnLogin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //判断是否同意协议
        if (!binding.checkxieyi.isChecked()) {
          showMessage("请同意并勾选服务隐私协议");
          return;
        }

        String phoneNum = binding.idEdPhone.getText().toString();
        String psw = binding.idEdPw.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
          ToastUtils.showShort("请输入账号");
          return;
        }

        //type 0 账号密码 1 验证码登录
        String type = binding.tvSwitchLogin.getTag().toString();
        if (type.equals("0")) {
          //账号密码登录
          String randCode = binding.idEdRandCode.getText().toString();
          if (TextUtils.isEmpty(psw)) {
            ToastUtils.showShort("请输入密码");
            return;
          }
          if (TextUtils.isEmpty(randCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
          }

          // The password is sent as its MD5 hex string, together with the uuid of the displayed
          // captcha and the captcha text the user typed.
          if (mPresenter != null) {
            //对密码进行加密
            mPresenter.login(v.getContext(), phoneNum, EncryptUtils.encryptMD5ToString(psw), uuid, randCode);
          }
        } else if (type.equals("1")) {
          // SMS mode also needs 11 digits: first 1, second 3 to 9, then nine more. Example: a
          // number starting with "12" is refused.
          if (!Pattern.matches("^1[3-9]\\d{9}$", phoneNum)) { ToastUtils.showShort("请输入正确的手机号");return; }
          //验证码登录
          String msgCode = binding.idEdMsgCode.getText().toString();
          if (TextUtils.isEmpty(msgCode)) {
            ToastUtils.showShort("请填写验证码");
            return;
          }
          if (mPresenter != null) {
            //验证码登录
            mPresenter.loginBySms(v.getContext(), phoneNum, msgCode);
          }
        }
      }
    });

    //短信验证码
    binding.tvFetchMsgCode.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String phoneNum = binding.idEdPhone.getText().toString();
        // The number is checked before any request, and the countdown starts only after the fetch
        // is sent, so an invalid number neither sends a code nor starts the countdown.
        if (TextUtils.isEmpty(phoneNum) || !Pattern.matches("^1[3-9]\\d{9}$", phoneNum)){
          ToastUtils.showShort("请输入正确的手机号");
          return;
        }
        FetchSmsUtil.INSTANCE.getByLogin(v.getContext(),phoneNum);
        ViewTimerUtil.create().CountDownTimer(binding.tvFetchMsgCode);
      }
    });


    //密码显隐
    binding.btnPwVis.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tag "0" means the password is hidden and "1" that it is visible. Each tap swaps the tag,
        // the input type and the icon, and the cursor is then placed at the end of the text.
        if (binding.idEdPw.getTag().toString().equals("0")) {
          //可见
          binding.idEdPw.setTag("1");
          binding.idEdPw.setInputType(145);
          binding.btnPwVis.setBackground(getResources().getDrawable(R.drawable.pic_pw_visable));
        } else if (binding.idEdPw.getTag().toString().equals("1")) {
          //不可见
          binding.idEdPw.setTag("0");
          binding.idEdPw.setInputType(129);
          binding.btnPwVis.setBackground(getResources().getDrawable(R.drawable.pic_pw_unvisable));
        }
        //光标置后
        binding.idEdPw.setSelection(binding.idEdPw.getText().toString().length());
      }
    });

    //忘记密码
    binding.tvForgetPw.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppRouterUtils.navigation("/login/ForgetPwActivity");
      }
    });

    //微信登录按钮
    binding.llWxLogin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        UMWXLogin();
      }
    });

    //支付宝登录按钮
    binding.llLoginAlipay.setOnClickListener(view -> {
      // Alipay login has two steps: the auth info string fetched from the server goes to the
      // Alipay SDK, and the auth code the SDK returns goes to the presenter.
      HttpManager
          .get("read/Alipayland/getauthInfo")
          .execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
              BaseResponseEntity<String> entity = new JsonToBeanUtils<String>().jsonToBean(response, String.class);
              // A response that does not parse stops here with no message; only a request error
              // shows a toast.
              if (entity == null) return;
              AlPayTask
                  .create()
                  .aliPayAuth(LoginActivity.this, entity.getResult(), new AliAuthListener() {
                    @Override
                    public void onAuthSuccess(String s, String authCode) {
                      if (mPresenter != null) {
                        mPresenter.loginAlipay(view.getContext(), authCode);
                      }
                    }

                    @Override
                    public void onAuthConnectError() {

                    }

                    @Override
                    public void onAuthFail() {

                    }

                    @Override
                    public void onAuthCancel() {

                    }
                  });
            }

            @Override
            public void onError(ApiException e) {
              ToastUtils.showShort("获取支付宝授权信息失败,请稍后重试");
            }
          });
    });

    //请求验证码
    binding.imgRandCode.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getRandCodes();
      }
    });

    //协议
    binding.tvFuwuxieyi.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PictureViewWindow.create().showPicture(v.getContext(), "https://www.app-host.example/xieyi1.png");
      }
    });

    binding.tvYinsixieyi.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PictureViewWindow.create().showPicture(v.getContext(), "https://www.app-host.example/sy.png");
      }
    });
  }

  private void UMWXLogin() {
    UMShareConfig config = new UMShareConfig();
    config.isNeedAuthOnGetUserInfo(true);
    UMShareAPI.get(getApplicationContext()).setShareConfig(config);
    // WeChat login starts only when WeChat is installed; otherwise a toast asks the user to
    // install it. The config set just above makes the SDK authorise before fetching user info.
    if (UMShareAPI.get(getApplicationContext()).isInstall(this, SHARE_MEDIA.WEIXIN)) {
      UMShareAPI.get(getApplicationContext()).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
          // Only a non-empty WeChat result is used. The refresh token is read under "refreshToken"
          // and, if that is empty, under "refreshtoken".
          if (platform == SHARE_MEDIA.WEIXIN && data.size() > 0) {
            String unionId = data.get("unionid");
            String nikeName = data.get("name");
            String token = data.get("refreshToken");
            if (TextUtils.isEmpty(token)) {
              token = data.get("refreshtoken");
            }
            //只记录字段名,不记录令牌等取值
            Set<Map.Entry<String, String>> entrys = data.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
              LogUtils.d(entry.getKey());
            }
            // unionId, name and token are passed on as read, even when a key was missing and the
            // value is null.
            if (mPresenter != null) {
              mPresenter.loginByWx(LoginActivity.this, unionId, nikeName, token);
            }
          }
        }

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
  public void showMessage(@NonNull String message) {
    // Messages shown here, including login failures from the presenter, appear in a single-button
    // tips dialog, while the input checks use toasts.
    TipsSingleDialog.create(this).showDiaglog(message, null);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }


  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void loginState(boolean isSuccess, String msg) {
    // On success a refresh event is posted on EventBus, this screen finishes with a fade, and the
    // app is relaunched; on failure the presenter's message is shown in a dialog.
    if (isSuccess) {
      //发送登录事件
      EventBus.getDefault().post(new BusForLogin().setReFresh(true));
      //退出登录页
      finish();
      //淡入淡出动画
      overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      //强制重启刷新
      AppUtils.relaunchApp();
    } else {
      showMessage(msg);
    }
  }

  @Override
  public void randCodeCallBack(String uuid, String url) {
    // The stored uuid is the one the presenter paired with this image, so the next password login
    // sends that id with the typed code.
    this.uuid = uuid;
    // The disk cache is skipped for captcha images. Each image is sized to 60 by 30 dp and falls
    // back to an error drawable if loading fails.
    GlideArms.with(binding.imgRandCode)
        .load(url)
        .error(R.drawable.ic_load_error)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .override(SizeUtils.dp2px(60), SizeUtils.dp2px(30))
        .into(binding.imgRandCode);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }
}

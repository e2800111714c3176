/*
 * Shows the signed-in user's name, phone or account number and children on a profile screen, and
 * wires its rows to login, role switching, logout and two payment requests. initData sets the
 * click handlers, then setInfo fills the views from stored parent info, then initUserName
 * overwrites both text views from the stored login and account type, so on first display only
 * setInfo's avatar survives. Payments go out over HTTP, and when the server's envelope reports
 * success its result string is handed to FastPay. A BusForLogin refresh event reruns setInfo
 * alone, so the parent name and children replace initUserName's text.
 */
package com.obnotor.jq.parent.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jingqiao.commonres.bitmaps.CircleBitmapUtil;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleEntity;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleSelectView;
import com.obnotor.jingqiao.commonsdk.entity.BusForLogin;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.payutils.FastPay;
import com.obnotor.jingqiao.commonsdk.payutils.IAlPayListener;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.commonservice.zhihu.service.LoginService;
import com.obnotor.jq.parent.R;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class PUserFragment extends BaseFragment {
    /**
     * PUserFragment_ViewBinding assigns these view fields, and they are null again after its
     * unbind.
     */
    @BindView(3280)
    ImageView img_head;
    @BindView(3292)
    TextView tv_name;
    @BindView(3313)
    TextView tv_classes;
    @BindView(3297)
    RelativeLayout rl_account;
    @BindView(3296)
    RelativeLayout rl_about;
    @BindView(3299)
    RelativeLayout rl_login_out;
    @BindView(3126)
    AppCompatButton btn_add;
    @BindView(3133)
    Button btnapilay;
    @BindView(3839)
    Button wxzhifu;
    @BindView(3300)
    RelativeLayout rl_type;
    /**
     * Filled by ARouter injection in onCreate, and stays null if no LoginService provider exists.
     */
    @Autowired
    public LoginService loginService;
    @BindView(3419)
    LinearLayout ll_tops;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens first so loginService is already assigned when super.onCreate and the
        // later lifecycle callbacks run.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_pr_user, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initClick();
        setInfo();
        initUserName();
    }

    /**
     * Chooses the header text from the stored login state. A missing login also asks loginService,
     * when present, to set up an automatic account. Account type 0 shows the login/register
     * prompt. Type 1 shows the login's phone number, and any other non-zero type shows its account
     * number, with the second line cleared.
     */
    private void initUserName() {
        if (AppDataManager.getInstance().getLogin() == null) {
            if (loginService != null) {
                loginService.initAutoAccount();
            }
            tv_name.setText("登录/注册");
            tv_classes.setText("请前往登录或注册");
        }
        // This check runs even after the null-login branch above; any non-zero account type
        // dereferences getLogin(), so a non-zero type requires a stored login.
        if (AppDataManager.getInstance().getAccountType() == 0) {
            tv_name.setText("登录/注册");
            tv_classes.setText("请前往登录或注册");
        } else {
            String userName = "";
            if(AppDataManager.getInstance().getAccountType() == 1){
                userName = AppDataManager.getInstance().getLogin().getPhoneNumber();
            }else {
                userName = AppDataManager.getInstance().getLogin().getAccountNumber();
            }
            tv_name.setText(userName);
            tv_classes.setText("");
        }
    }

    private void initClick() {
        ll_tops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens login only when either the login type or the account type is 0; otherwise
                // tapping the header does nothing.
                if (AppDataManager.getInstance().getLoginType() == 0 || AppDataManager.getInstance().getAccountType() == 0) {
                    AppRouterUtils.navigation(getContext(), "/login/LoginActivity");
                }

            }
        });
        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions 1 to 3 become the stored login type, so picking the second option
                // stores 2; 0, which sends the header tap to login, is never offered here.
                List<TextSingleEntity> data = new ArrayList<TextSingleEntity>();
                data.add(new TextSingleEntity().setPosition(1).setContent("教师"));
                data.add(new TextSingleEntity().setPosition(2).setContent("学生"));
                data.add(new TextSingleEntity().setPosition(3).setContent("家长"));
                TextSingleSelectView.create(v.getContext()).show(data, new TextSingleSelectView.TextSingleListener() {
                    @Override
                    public void CallBack(TextSingleEntity textSingleEntity) {
                        AppDataManager.getInstance().setLoginType(textSingleEntity.getPosition());
                        // The chosen type is saved before relaunching, so the value is written
                        // before the process restarts.
                        AppUtils.relaunchApp();
                    }
                });
            }
        });
        btnapilay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getalipay();
            }
        });
        wxzhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWxPay();
            }
        });
        rl_login_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored login data is cleared first and the app is relaunched afterwards, the
                // same save-then-restart order as the role switch.
                AppDataManager.getInstance().clearLoginInfo();
                AppUtils.relaunchApp();
            }
        });
        rl_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rl_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppDataManager.getInstance().getParent()!=null){
                }

            }
        });
    }

    /**
     * 微信支付
     */
    private void getWxPay() {
        // The JSON body carries a fixed subject and a totalFee string; put only throws for a null
        // name or a non-finite number, so with these string literals the catch is not reached.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subject", "买牙膏6支的订单");
            jsonObject.put("totalFee", "0.01");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the body as JSON, unlike getalipay, which sends form parameters to the same base
        // URL.
        HttpManager.post("WeChat/appPay").baseUrl("https://api.example/zhifu/pay/").upJson(jsonObject.toString()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(String resp) {
                // The response is parsed as an envelope whose result is itself a string, and that
                // string is passed unchanged to weChatPay.
                BaseResponseEntity<String> response = new JsonToBeanUtils<String>().jsonToBean(resp, String.class);
                if (response.isSuccess()) {
                    FastPay.create().weChatPay(response.getResult());
                } else {
                    ToastUtils.showShort("数据错误");
                }
            }
        });
    }


    /**
     * 支付宝
     */
    private void getalipay() {
        // Same flow as getWxPay, but body, subject and totalFee go as request parameters, and the
        // result is handed to alPay together with the hosting activity and a listener for the
        // payment outcome.
        HttpManager.postWithParams("aliPay/appPay").baseUrl("https://api.example/zhifu/pay/")
                .params("body", "牙膏6支")
                .params("subject", "牙膏6支付款")
                .params("totalFee", "0.01").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(String resp) {
                BaseResponseEntity<String> response = new JsonToBeanUtils<String>()
                        .jsonToBean(resp, String.class);
                if (response.isSuccess()) {
                    FastPay.create().alPay(response.getResult(), getActivity(), new IAlPayListener() {
                        @Override
                        public void onPaySuccess() {

                        }

                        @Override
                        public void onPayConnectError() {

                        }

                        @Override
                        public void onPayFail() {

                        }

                        @Override
                        public void onPayCancel() {

                        }

                        @Override
                        public void onPaying() {

                        }
                    });
                } else {
                    ToastUtils.showShort("数据错误");
                }
            }
        });

    }


    @Override
    public void setData(@Nullable Object data) {

    }
    /**
     * Fills the name line, the children line and a text avatar from stored parent info; with no
     * parent nothing changes.
     */
    private void setInfo() {
        LoginDataEntity.ParentInfoBean parentInfo = AppDataManager.getInstance().getParent();
        if (parentInfo != null) {
            String userName = "";
            String phoneNumber = "";
            // Appending to "" turns a null name or phone into the text "null" rather than
            // throwing.
            userName += parentInfo.getEname();
            phoneNumber +=parentInfo.getPhoneNumber();
            StringBuilder childBuilder = new StringBuilder();
            if (parentInfo.getStudent() != null) {
                // Names are joined with commas and no trailing comma: children A, B and C give
                // "A,B,C", one child gives "A", and a null or empty list gives an empty line.
                for (int i = 0; i < parentInfo.getStudent().size(); i++) {
                    LoginDataEntity.StudentInfoBean singleChild = parentInfo.getStudent().get(i);
                    if (i == parentInfo.getStudent().size() - 1) {
                        childBuilder.append(singleChild.getEname());
                    } else {
                        childBuilder.append(singleChild.getEname() + ",");
                    }
                }
            }
            tv_name.setText(userName+"\t"+phoneNumber);
            tv_classes.setText(childBuilder.toString());
            // The avatar is a circle bitmap drawn from the two resource colours, a 48dp size and
            // the parent's name, and Glide loads it at the same 48dp square.
            GlideArms.with(this).load(CircleBitmapUtil.createTextCircleBitMap(getResources().getColor(R.color.public_color_blue_148CF9), getResources().getColor(R.color.white), SizeUtils.dp2px(48), userName)).override(SizeUtils.dp2px(48), SizeUtils.dp2px(48))
                    .into(img_head);
        }
    }
    /**
     * Delivered on the main thread so it may touch views. Only a non-null event with isReFresh
     * true reruns setInfo, and initUserName is not repeated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BusForLogin busForLogin) {
        if(busForLogin!=null&&busForLogin.isReFresh()){
            setInfo();
        }
    }
}

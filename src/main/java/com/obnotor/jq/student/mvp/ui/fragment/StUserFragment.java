/*
 * Shows the student's profile header and account actions: switching role, logging out, going to
 * login, scanning a class QR code and leaving a class. initData must run ARouter injection first
 * so mLoginService is set, then wire the click handlers, fill the header from the stored
 * "studentinfo" object, and finally call initUserName, which overwrites the header from the login
 * and account type. Scanning opens ScanQrActivity with type "0". The scan result comes back as a
 * BusForScanQrCode event, which opens an invitation input and posts a join request. BusForLogin
 * events re-run initUserName. All login state is read from and written to the shared
 * AppDataManager singleton.
 */
package com.obnotor.jq.student.mvp.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obnotor.jingqiao.commonres.bitmaps.CircleBitmapUtil;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleEntity;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleSelectMinView;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleSelectView;
import com.obnotor.jingqiao.commonres.views.InvitationClassView;
import com.obnotor.jingqiao.commonsdk.entity.BusForLogin;
import com.obnotor.jingqiao.commonsdk.entity.BusForScanQrCode;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.commonservice.zhihu.service.LoginService;
import com.obnotor.jq.student.R;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Deprecated
public class StUserFragment extends BaseFragment {
    @BindView(R.id.id_img_head)
    ImageView img_head;
    @BindView(R.id.id_name)
    TextView tv_name;
    @BindView(R.id.id_tv_classes)
    TextView tv_classes;

    @BindView(R.id.id_rl_account)
    RelativeLayout rl_account;
    @BindView(R.id.id_rl_about)
    RelativeLayout rl_about;
    @BindView(R.id.id_rl_login_out)
    RelativeLayout rl_login_out;
    @BindView(R.id.id_rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.ll_saoyisao)
    LinearLayout ll_saoyisao;
    @BindView(R.id.ll_go_login)
    LinearLayout ll_go_login;
    @BindView(R.id.btn_setting)
    Button btn_setting;
    /**
     * Null until ARouter.inject runs in initData; initUserName checks for null before using it.
     */
    @Autowired
    LoginService mLoginService;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_st_user, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come before initUserName, which calls mLoginService.initAutoAccount.
        ARouter.getInstance().inject(this);
        initClick();
        LoginDataEntity.StudentInfoBean student = AppDataManager.getInstance().getObject("studentinfo", LoginDataEntity.StudentInfoBean.class);
        if (student!=null) {
            // Appending "" turns a null field into the text "null" rather than throwing in
            // setText.
            String name = student.getEname() + "";
            String clss=student.getEclass()+"";
            String tel=student.getPhoneNumber()+"";
            // Name and phone share one line, separated by a tab.
            tv_name.setText(name+"\t"+tel);
            tv_classes.setText(clss);
            // The avatar is a circle bitmap drawn from the name text in two color resources at
            // 48dp. Glide is given the same 48dp square as its target size.
            GlideArms.with(this)
                    .load(CircleBitmapUtil.createTextCircleBitMap(getResources().getColor(R.color.public_color_blue_148CF9),
                    getResources().getColor(R.color.white), SizeUtils.dp2px(48), name))
                    .override(SizeUtils.dp2px(48),SizeUtils.dp2px(48))
                    .into(img_head);
        }
        // Runs last, so for a non-zero account type it replaces the name and clears the class text
        // set above.
        initUserName();
    }

    private void initClick() {
        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TextSingleEntity> items = new ArrayList<>();
                // The chosen position (1, 2 or 3) is stored as the login type. The app is then
                // relaunched so it starts again under the new role.
                items.add(new TextSingleEntity().setPosition(1).setContent("教师"));
                items.add(new TextSingleEntity().setPosition(2).setContent("学生"));
                items.add(new TextSingleEntity().setPosition(3).setContent("家长"));
                TextSingleSelectView.create(v.getContext()).show(items, new TextSingleSelectView.TextSingleListener() {
                    @Override
                    public void CallBack(TextSingleEntity data) {
                        AppDataManager.getInstance().setLoginType(data.getPosition());
                        AppUtils.relaunchApp();
                    }
                });

            }
        });
        rl_login_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored login data is cleared before the relaunch, so the restarted app finds no
                // login.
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
        ll_go_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen only if the login type or the account type is 0;
                // otherwise the tap does nothing.
                if (AppDataManager.getInstance().getLoginType() == 0
                        ||AppDataManager.getInstance().getAccountType()==0) {
                    AppRouterUtils.navigation(StUserFragment.this.getContext(), "/login/LoginActivity");
                }
            }
        });
        ll_saoyisao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getQrCode();
            }
        });
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TextSingleEntity> items = new ArrayList<>();
                // Positions 0 and 1 are the values CallBack checks below: 0 starts a scan, 1
                // leaves the class; any other value is ignored.
                items.add(new TextSingleEntity().setPosition(0).setContent("扫码进班"));
                items.add(new TextSingleEntity().setPosition(1).setContent("退出班级"));
                TextSingleSelectMinView.create(v.getContext()).show(v,items, new TextSingleSelectMinView.TextSingleListener() {
                    @Override
                    public void CallBack(TextSingleEntity data) {
                        int type = data.getPosition();
                        if (type==0){
                            getQrCode();
                        }else if (type==1){
                            exitClass();
                        }
                    }
                });
            }
        });
    }

    private void initUserName() {
        // With no stored login, the auto account is set up and a login prompt is shown. The code
        // still falls through to the account-type check below, which decides the final text.
        if (AppDataManager.getInstance().getLogin()==null){
            if (mLoginService!=null) {
                mLoginService.initAutoAccount();
            }
            tv_name.setText("登录/注册");
            tv_classes.setText("请前往登录或注册");
        }
        // Account type 0 shows the login prompt. Type 1 shows the phone number, and any other type
        // shows the account number; both clear the class line.
        if (AppDataManager.getInstance().getAccountType() == 0) {
            tv_name.setText("登录/注册");
            tv_classes.setText("请前往登录或注册");
        } else {
            String name;
            if (AppDataManager.getInstance().getAccountType() == 1) {
                name = AppDataManager.getInstance().getLogin().getPhoneNumber();
            } else {
                name = AppDataManager.getInstance().getLogin().getAccountNumber();
            }
            tv_name.setText(name);
            tv_classes.setText("");
        }
    }
    private void exitClass() {
        // Requires a stored student. The id is read once, before the confirm dialog, and the
        // positive callback captures it.
        String studentid=AppDataManager.getInstance().getStudent().getId();
        TipsDialog.create(getContext()).showDiaglog("是否退出班级", new TipsDialog.CallBackListener() {
            @Override
            public void positive() {
                // Sent as a form parameter. invertClass instead sends a JSON body.
                PostRequest post = HttpManager.postWithParams("write/classApp/classDelStudent")
                        .params("studentId", studentid);
                post.execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(getContext()), true, true) {
                    @Override
                    public void onSuccess(String s) {
                        // The message is toasted whatever the server's result is; a null parse
                        // result shows nothing.
                        BaseResponseEntity entity = new JsonToBeanUtils<BaseResponseEntity>().jsonToBean(s, String.class);
                        if (entity != null) {
                            ToastUtils.showShort(entity.getMessage());
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        // Keeps the base callback's error handling before the toast.
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
            }
            @Override
            public void cancel() {
            }
        });
    }
    /**
     * 获取二维码信息
     */
    private void getQrCode() {
        // With camera permission already granted, it goes straight to the scanner. Otherwise
        // permission is requested first and the same navigation runs only on success. Denial,
        // including "never ask again", does nothing.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            Bundle bundle = new Bundle();
            // "0" is the same tag that qrcode requires on the scan-result event.
            bundle.putString("type", "0");
            AppRouterUtils.navigation("/COMMENTSDK/ScanQrActivity", bundle);
        } else {
            // The error handler's listener is empty, so errors in the permission request are
            // swallowed.
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            RxErrorHandler rxErrorHandler = RxErrorHandler.builder()
                    .with(getActivity())
                    .responseErrorListener(new ResponseErrorListener() {
                        @Override
                        public void handleResponseError(Context context, Throwable t) {

                        }
                    }).build();
            PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    AppRouterUtils.navigation("/COMMENTSDK/ScanQrActivity", bundle);
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {

                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                }
            }, rxPermissions, rxErrorHandler);
        }
    }

    /**
     * Runs on the main thread because it opens a dialog. Empty text, non-JSON text or a tag other
     * than "0" is ignored. Missing "classid" or "teacherId" keys pass null ids on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void qrcode(BusForScanQrCode event) {
        if (event != null) {
            String text = event.getValue();
            String tag = event.getTag();
            if (TextUtils.equals(tag, "0")) {
                if (!TextUtils.isEmpty(text) && com.alibaba.fastjson.JSON.isValid(text)) {
                    JSONObject sex = JSON.parseObject(text);
                    String classid = sex.getString("classid");
                    String teacherid = sex.getString("teacherId");
                    // Needs a stored student when the event arrives.
                    String studentId= AppDataManager.getInstance().getStudent().getId();
                    invertClass(classid, teacherid,studentId);
                }
            }
        }
    }

    /**
     * Shows an invitation input. The text entered becomes the "content" of a JSON join request
     * that also carries class, teacher and student ids. Both the server message and the error
     * message appear in a single-button dialog.
     */
    private void invertClass(String classid, String teacherid,String studentId) {
        InvitationClassView.create(getContext()).showView(new InvitationClassView.AlertListener() {
            @Override
            public void callBack(String sex) {
                // JSONObject.put with a null value removes the key, so a missing classid or
                // teacherId is left out of the body. A JSONException is only logged, and the
                // request is still sent with whatever keys were added.
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                try {
                    jsonObject.put("classId", classid);
                    jsonObject.put("teacherId", teacherid);
                    jsonObject.put("studentId", studentId);
                    jsonObject.put("content", sex);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Posts the JSON text as the request body, unlike the form parameters used in
                // exitClass.
                PostRequest post = HttpManager.post("write/classApp/studentApplyAddClass")
                        .upJson(jsonObject.toString());
                post.execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(getContext()), true, true) {
                    @Override
                    public void onSuccess(String s) {
                        BaseResponseEntity entity = new JsonToBeanUtils<BaseResponseEntity>().jsonToBean(s, String.class);
                        if (entity != null) {
                            showTips(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        showTips(e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Single-button dialog whose confirm button only closes it.
     */
    private void showTips(String tips) {
        TipsSingleDialog.create(getContext()).showDiaglog(tips, new TipsSingleDialog.CallBackListener() {
            @Override
            public void positive() {

            }
        });
    }
    /**
     * Re-reads the header only when the event asks for a refresh; a null event or a false flag is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BusForLogin event) {
        if (event!=null) {
            if (event.isReFresh())
                initUserName();
        }

    }
    @Override
    public void setData(Object data) {
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }
}

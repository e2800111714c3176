/*
 * Shows the user profile page: a header with a name, a subtitle and a round text avatar, plus rows
 * for switching the login role and logging out. Dagger injects the presenter in
 * setupFragmentComponent. initData then has ARouter inject the login service, wires the click
 * handlers, fills the header from the stored teacher record, and finally overwrites the name and
 * subtitle based on the stored login and account type. AppDataManager is the shared store that is
 * read throughout and written by the role and logout rows, and both of those rows relaunch the app
 * afterwards.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jingqiao.commonres.bitmaps.CircleBitmapUtil;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleEntity;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleSelectView;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.commonservice.zhihu.service.LoginService;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.R2;
import com.obnotor.jq.teacher.di.component.DaggerUserComponent;
import com.obnotor.jq.teacher.mvp.contract.UserContract;
import com.obnotor.jq.teacher.mvp.presenter.TUserPresenter;

import java.util.ArrayList;
import java.util.List;

public class TUserFragment extends BaseFragment<TUserPresenter> implements UserContract.View {
    @BindView(R2.id.id_img_head)
    ImageView img_head;
    @BindView(R2.id.id_name)
    TextView tv_name;
    @BindView(R2.id.id_address)
    TextView tv_address;
    @BindView(R2.id.id_rl_account)
    RelativeLayout rl_account;
    @BindView(R2.id.id_rl_about)
    RelativeLayout rl_about;
    @BindView(R2.id.id_rl_login_out)
    RelativeLayout rl_login_out;
    @BindView(R2.id.id_rl_type)
    RelativeLayout rl_type;
    @BindView(R2.id.ll_top)
    LinearLayout ll_top;
    /**
     * Stays null until initData calls ARouter inject, which is why initUserName checks it before
     * use.
     */
    @Autowired
    LoginService mLoginService;
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Binds this fragment as the contract View in the graph, then injects the presenter field.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_user, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come first, because initUserName below reads mLoginService.
        ARouter.getInstance().inject(this);
        initClick();
        // Reads the teacher record stored under "teacherinfo", and the whole header block is
        // skipped when nothing is stored.
        LoginDataEntity.TeacherInfoBean teacherInfoBean = AppDataManager.getInstance().getObject("teacherinfo", LoginDataEntity.TeacherInfoBean.class);
        if (teacherInfoBean != null) {
            // Appending "" turns a null name into the text "null" instead of passing null on.
            String name = teacherInfoBean.getEname() + "";
            teacherInfoBean.getYourSchool();
            String phone = teacherInfoBean.getPhoneNumber() + "";
            tv_name.setText(name);
            tv_address.setText(phone);
            // The same 48dp pixel size is used for the generated bitmap and for the Glide
            // override, so the avatar is drawn at its exact size; for example, on a 3x density
            // screen it is 144px.
            int size = SizeUtils.dp2px(48);
            Bitmap headIcon = CircleBitmapUtil.createTextCircleBitMap(getResources().getColor(R.color.public_color_blue_148CF9), getResources().getColor(R.color.white), size, name);
            GlideArms
                    .with(this)
                    .load(headIcon)
                    .override(size,size)
                    .into(img_head);
        }
        // Runs last, so its text replaces the name and phone set above.
        initUserName();
    }
    /**
     * Picks the header text from the account type: type 0 shows the login/register prompt, type 1
     * shows the login's phone number, and any other value shows the login's account number, each
     * with an empty subtitle. When no login record is stored, it first calls initAutoAccount on
     * the login service, if that service was injected.
     */
    private void initUserName() {
        if(AppDataManager.getInstance().getLogin() == null ){
            if(mLoginService != null){
                mLoginService.initAutoAccount();
            }
            tv_name.setText("登录/注册");
            tv_address.setText("请前往登录或注册");
        }
        if (AppDataManager.getInstance().getAccountType() == 0) {
            tv_name.setText("登录/注册");
            tv_address.setText("请前往登录或注册");
        } else {
            String mName = "";
            if (AppDataManager.getInstance().getAccountType() == 1) {
                mName = AppDataManager.getInstance().getLogin().getPhoneNumber();
            } else {
                mName = AppDataManager.getInstance().getLogin().getAccountNumber();
            }
            tv_name.setText(mName);
            tv_address.setText("");
        }
    }

    private void initClick() {
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen only when the stored login type or account type is 0;
                // taps by a user with both set do nothing.
                if( AppDataManager.getInstance().getLoginType() == 0 || AppDataManager.getInstance().getAccountType() == 0){
                    AppRouterUtils.navigation(getContext(), "/login/LoginActivity");
                }
            }
        });
        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TextSingleEntity> list = new ArrayList<>();
                // The position values 1 to 3 become the stored login type, which leaves 0 free for
                // the check in the header click above.
                list.add(new TextSingleEntity().setPosition(1).setContent("教师"));
                list.add(new  TextSingleEntity().setPosition(2).setContent("学生"));
                list.add(new  TextSingleEntity().setPosition(3).setContent("家长"));
                TextSingleSelectView.create(v.getContext()).show(list, new TextSingleSelectView.TextSingleListener() {
                    @Override
                    public void CallBack(TextSingleEntity entity) {
                        AppDataManager.getInstance().setLoginType(entity.getPosition());
                        // Relaunches the app after saving, so the new login type is read from a
                        // fresh start.
                        AppUtils.relaunchApp();
                    }
                });
            }
        });
        rl_login_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored login first, then relaunches, so the app comes back without
                // it.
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
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}

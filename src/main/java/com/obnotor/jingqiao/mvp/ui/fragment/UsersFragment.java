/*
 * Drives a user-centre screen: a header with the user's name, avatar and role-dependent labels,
 * plus rows that each route to a screen path. All state comes from AppDataManager's login record
 * and login type, read fresh on each use instead of being cached here. initView injects
 * mLoginService and inflates the binding. initData fills the header, attaches click handlers and
 * starts an update check. setInfo runs again on every onResume and on a BusForLogin event with the
 * refresh flag set, so the header follows login changes without recreating the fragment.
 */
package com.obnotor.jingqiao.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jingqiao.commonres.imgs.PictureViewWindow;
import com.obnotor.jingqiao.commonsdk.entity.BusForLogin;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.commonservice.zhihu.service.LoginService;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.module_user.databinding.FgmUsersBinding;
import com.obnotor.jingqiao.mvp.model.ClassEntity;
import com.obnotor.jingqiao.mvp.model.FetchClassForStudent;
import com.obnotor.libupdate.UpdateUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UsersFragment extends BaseFragment {

    /**
     * Assigned in initView. Every other method reads it, so they all depend on initView having run
     * first.
     */
    private FgmUsersBinding binding;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens here, before initData or onResume can call setInfo, which reads
        // mLoginService.
        ARouter.getInstance().inject(this);
        binding = FgmUsersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setInfo();

        initClick();


        // The listener body is empty, so nothing here acts on the version and url it receives.
        UpdateUtil.INSTANCE.update(getContext(), "https://api.learning.example/jeecg/jeecg-boot/basebusiness/read/softwareVersion/getNewVersion", new UpdateUtil.UpdateListener() {
            @Override
            public void version(String version, String url) {

            }
        });

        // Uses the same per-type label mapping as the end of setInfo. Types other than 1, 2 and 3
        // keep whatever text the layout defines.
        if (AppDataManager.getInstance().getLoginType() == 1){
            binding.tvClass.setText("班级管理");
        }else if(AppDataManager.getInstance().getLoginType() == 2){
            binding.tvClass.setText("班级通讯");
        }else if(AppDataManager.getInstance().getLoginType() == 3){
            binding.tvClass.setText("孩子管理");
        }
    }


    /**
     * Every handler reads the login state when the click happens, not when it is attached. A login
     * that completes after initData therefore changes where these rows lead.
     */
    private void initClick() {
        binding.llTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        binding.btnSetting.setOnClickListener(v -> {
            // Type 0 opens login through the overload that takes a context. Logged-in types use
            // the overload without one.
            if (AppDataManager.getInstance().getLoginType() == 0){
                AppRouterUtils.navigation(getContext(),"/login/LoginActivity");
            }else {
                AppRouterUtils.navigation("/login/OtherSetting");
            }

        });
        binding.llPersonSetting.setOnClickListener(v -> {
            if (AppDataManager.getInstance().getLoginType() == 0){
                AppRouterUtils.navigation(getContext(),"/login/LoginActivity");
            }else {
                AppRouterUtils.navigation("/login/BaseSetting");
            }
        });
        binding.rlAccount.setOnClickListener(v -> {
            if (AppDataManager.getInstance().getLoginType() == 0){
                AppRouterUtils.navigation(getContext(),"/login/LoginActivity");
            }else {
                AppRouterUtils.navigation("/login/AccountSetting");
            }
        });

        // The suggestion, purchase, order, collection, comment and note rows navigate without any
        // login check.
        binding.rlSuggest.setOnClickListener(v -> AppRouterUtils.navigation("/login/SuggestActivity"));
        binding.idRlBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouterUtils.navigation("/goods/GoodsActivity");
            }
        });
        binding.idRlDingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouterUtils.navigation("/goods/OrderActivity");
            }
        });
        binding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouterUtils.navigation("/login/CollectionSubActivity");
            }
        });
        binding.llDianping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouterUtils.navigation("/login/CommentActivity");
            }
        });
        binding.llNode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouterUtils.navigation("/login/NodeActivity");
            }
        });

        binding.llErrorSubject.setOnClickListener(v -> {
            // With no login record, a toast is shown and the handler returns before getId would be
            // called on null.
            if (AppDataManager.getInstance().getLogin() == null){
                ToastUtils.showShort("请先注册或登录");
                return;
            }
            String rightOrWrongUrl = "https://www.learning.example/right/index.html";
            // For a login with id 42 and type 2, the hash fragment becomes
            // #/?wrongOrGood=wrong&operator=42&etype=2. The web page reads these values after the
            // #, not from a query string.
            String url = rightOrWrongUrl + "#/?wrongOrGood=wrong&operator=" + AppDataManager.getInstance().getLogin().getId() + "&etype="+AppDataManager.getInstance().getLoginType();
            Bundle bundle = new Bundle();
            bundle.putString("title","错题集");
            bundle.putString("url",url);
            AppRouterUtils.navigation("/app/CustomWebViewActivity",bundle);
        });

        // Same flow as the wrong-question row, except wrongOrGood=good and a different page title.
        binding.llGoodSubject.setOnClickListener(v -> {
            if (AppDataManager.getInstance().getLogin() == null){
                ToastUtils.showShort("请先注册或登录");
                return;
            }
            String rightOrWrongUrl = "https://www.learning.example/right/index.html";
            String url = rightOrWrongUrl + "#/?wrongOrGood=good&operator=" + AppDataManager.getInstance().getLogin().getId() + "&etype="+AppDataManager.getInstance().getLoginType();
            Bundle bundle = new Bundle();
            bundle.putString("title","好题集");
            bundle.putString("url",url);
            AppRouterUtils.navigation("/app/CustomWebViewActivity",bundle);
        });

        binding.idBtnMessage.setOnClickListener(view -> AppRouterUtils.navigation("/login/MessageActivity"));

        binding.llXueqing.setOnClickListener(v -> {
            // Types 1, 2 and 3 each open their own report screen. Type 2 also passes the stored
            // student's id as an extra. Any other type, including 0, goes to login.
            if (AppDataManager.getInstance().getLoginType() == 1) {
                AppRouterUtils.navigation("/task/AcademicReportActivity");
            }else if (AppDataManager.getInstance().getLoginType() == 2){
                String studentId = AppDataManager.getInstance().getStudent().getId();
                Bundle bundle = new Bundle();
                bundle.putString("title","学情分析");
                bundle.putString("studentId",studentId);
                AppRouterUtils.navigation("/task/StudentAcademicActivity",bundle);
            }else if (AppDataManager.getInstance().getLoginType() == 3){
                AppRouterUtils.navigation("/task/ParentAcademicActivity");
            }else {
                AppRouterUtils.navigation(getContext(),"/login/LoginActivity");
            }
        });
        binding.llClass.setOnClickListener(v -> {
            // Type 0 goes to login. A type outside 0 to 3 does nothing on click.
            if (AppDataManager.getInstance().getLoginType() == 0){
                AppRouterUtils.navigation(getContext(),"/login/LoginActivity");
            }else if (AppDataManager.getInstance().getLoginType() == 1){
                AppRouterUtils.navigation("/teachers/ThClassActivity");
            }else if (AppDataManager.getInstance().getLoginType() == 2){
                // Type 2 first fetches the class for the logged-in id asynchronously. Navigation
                // happens only in onSuccess, passing the class id, name and person in charge as
                // extras. A failure shows the exception message as a toast instead.
                FetchClassForStudent.INSTANCE.getClassData(AppDataManager.getInstance().getLogin().getId(), new SimpleCallBack<ClassEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ClassEntity classEntity) {
                        Bundle bundle = new Bundle();
                        bundle.putString("classid", classEntity.getId());
                        bundle.putString("classname", classEntity.getEname());
                        bundle.putString("classTeacherId", classEntity.getPersonInCharge());


                        AppRouterUtils.navigation("/teachers/ClsDetailActivity", bundle);
                    }
                });

            }else if (AppDataManager.getInstance().getLoginType() == 3){
                AppRouterUtils.navigation("/parent/ChildAccountActivity");
            }
        });

        binding.rlAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouterUtils.navigation("/login/AboutActivity");
            }
        });

        binding.rlCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouterUtils.navigation("/goods/CouponActivity");
            }
        });

        binding.idImgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap does nothing without a login record or with an empty head URL. Otherwise
                // it opens a picture viewer on that URL.
                if (AppDataManager.getInstance().getLogin()==null || TextUtils.isEmpty(AppDataManager.getInstance().getLogin().getHeadUrl())){
                    return;
                }
                String url = AppDataManager.getInstance().getLogin().getHeadUrl();
                PictureViewWindow.create().showPicture(view.getContext(),url);
            }
        });

    }

    /**
     * Runs on the main thread because setInfo updates views. Null events and events without the
     * refresh flag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BusForLogin busForLogin) {
        if (busForLogin == null || !busForLogin.isReFresh()) {
            return;
        }
        setInfo();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshing on every resume means changes made on other screens, such as account or
        // profile edits, show up when the user returns here.
        setInfo();

    }

    /**
     * Filled by the generated injector during ARouter.inject in initView. Package-private
     * visibility lets that injector, in the same package, assign it directly.
     */
    @Autowired
    LoginService mLoginService;

    /**
     * Without a login record, only the name is set (to the default label). The avatar and subtitle
     * keep their previous contents, and the class label still follows the login type.
     */
    private void setInfo() {
        LoginDataEntity.LoginInfoBean loginInfo = AppDataManager.getInstance().getLogin();
        String userName = "用户";
        if (loginInfo != null) {
            // An empty user name falls back to the default label followed by the account number.
            // For example, account number 1001 gives the label with 1001 appended.
            userName = TextUtils.isEmpty(loginInfo.getUserName()) ? "用户" + loginInfo.getAccountNumber() : loginInfo.getUserName();

            // Loads the head URL into the avatar, sized to 38dp converted to pixels. The bundled
            // head drawable is shown if loading fails.
            GlideArms.with(binding.idImgHead)
                    .load(loginInfo.getHeadUrl())
                    .error(getResources().getDrawable(R.drawable.head_xiaojing))
                    .override(SizeUtils.dp2px(38))
                    .into(binding.idImgHead);
            // Type 0 gets the subtitle prompting registration. Any other type gets the
            // personal-information subtitle.
            if (AppDataManager.getInstance().getLoginType() == 0) {
                binding.tvContent1.setText("游客登录，请您注册并绑定账号，获取更多服务");
                if (AppDataManager.getInstance().getLogin() == null && mLoginService != null) {
                    mLoginService.initAutoAccount();
                }
            } else {
                binding.tvContent1.setText("个人信息");
            }
        }
        binding.tvName.setText(userName);

        // Rerunning the label mapping here keeps the class row's text in step when the login type
        // changes between resumes.
        if (AppDataManager.getInstance().getLoginType() == 1){
            binding.tvClass.setText("班级管理");
        }else if(AppDataManager.getInstance().getLoginType() == 2){
            binding.tvClass.setText("班级通讯");
        }else if(AppDataManager.getInstance().getLoginType() == 3){
            binding.tvClass.setText("孩子管理");
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}

package com.obnotor.jingqiao.app.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;

import java.util.Arrays;
import java.util.List;

/**
 * 路由拦截：游客(loginType 0)打开需要账号的页面时转到登录页
 */
@Interceptor(priority = 8)
public class RouterInterceptor implements IInterceptor {

    /**
     * The pages the app opens only for a signed-in account; its callers send guests to login.
     */
    private static final List<String> LOGIN_PATHS = Arrays.asList(
            "/login/BaseSetting", "/login/OtherSetting", "/login/AccountSetting",
            "/teachers/ThClassActivity", "/task/AcademicReportActivity",
            "/task/StudentAcademicActivity", "/task/ParentAcademicActivity",
            "/COMMENTSDK/ScanQrActivity");

    private Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (AppDataManager.getInstance().getLoginType() == 0 && LOGIN_PATHS.contains(postcard.getPath())) {
            callback.onInterrupt(null);
            ARouter.getInstance().build("/login/LoginActivity").greenChannel().navigation(mContext);
            return;
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}

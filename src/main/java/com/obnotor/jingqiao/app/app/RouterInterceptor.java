/*
 * Lets every ARouter navigation through unchanged: process calls onContinue at once for each
 * postcard, so nothing is blocked or redirected here.
 */
package com.obnotor.jingqiao.app.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * 路由拦截：所有路由照常放行（需要登录的页面由调用方先行判断）
 */
@Interceptor(priority = 8)
public class RouterInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
    }
}

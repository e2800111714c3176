/*
 * Static wrappers around ARouter that build a route from a path and start navigation to it.
 * Overloads can attach a Bundle of extras through with() and can pass a Context to navigation().
 * The private constructor throws, so the class is only used through its static methods.
 */
package com.obnotor.jingqiao.commonsdk.utils;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 路由工具类，封装ARouter
 */
public class AppRouterUtils {

    private AppRouterUtils(){
        throw new IllegalStateException("you can't instantiate me!");
    }


    public static void navigation(String path){
        ARouter.getInstance().build(path).navigation();
    }

    public static void navigation(String path, Bundle param){
        ARouter.getInstance().build(path).with(param).navigation();
    }

    public static void navigation(Context mContext , String path){
        ARouter.getInstance().build(path).navigation(mContext);
    }

    public static void navigation(Context context , String path , Bundle bundle){
        ARouter.getInstance().build(path).with(bundle).navigation(context);
    }


}

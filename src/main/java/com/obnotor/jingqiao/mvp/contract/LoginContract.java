/*
 * Declares the login MVP contract. The View receives a random code together with a message, and
 * the login outcome as a boolean plus a message. The Model adds nothing to IModel.
 */
package com.obnotor.jingqiao.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * 获取随机验证码
         * @param randCode
         */
        void randCodeCallBack(String randCode,String msg);

        /**
         * 获取登录状态
         * @param Loginstate
         * @param msg
         */
        void loginState(boolean Loginstate,String msg);
    }

    //使用IModel,可以使用mvp+rxjava
    interface Model extends IModel {

    }
}

/*
 * Login service contract that the ARouter framework can look up as an IProvider.
 */
package com.obnotor.jingqiao.commonservice.zhihu.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LoginService extends IProvider {

    void initAutoAccount();
    void login();
}

/*
 * Holds the result of a WeChat token lookup: union id, WeChat name, refresh token, a boolean flag
 * and a LoginDataEntity, each with a plain getter and setter. The first three correspond to the
 * three values that the WeChat login request in UsersLoginUtil sends.
 */
package com.obnotor.jingqiao.mvp.model.entity;

import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;

/**
 * 
 * 描述 微信获取token 响应实体类
 */
public class WxGetTokenEntity {

    private String unionid;
    private String weChatName;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getWeChatName() {
        return weChatName;
    }

    public void setWeChatName(String weChatName) {
        this.weChatName = weChatName;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public boolean isTrueoOrFalse() {
        return trueoOrFalse;
    }

    public void setTrueoOrFalse(boolean trueoOrFalse) {
        this.trueoOrFalse = trueoOrFalse;
    }

    private String refreshToken;
    /**
     * Defaults to false when the field is never set.
     */
    private boolean trueoOrFalse;

    public LoginDataEntity getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginDataEntity loginInfo) {
        this.loginInfo = loginInfo;
    }

    /**
     * Stays null unless setLoginInfo is called, so readers must check it before use.
     */
    private LoginDataEntity loginInfo;
}

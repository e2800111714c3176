package com.obnotor.app.jingqiao.wxapi;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the app's one IWXAPI. The app id is registered by the caller (FastPay registers the one of
 * the pay payload).
 */
public class WxChatUtil {

    private IWXAPI mWXAPI;

    private static class Holder {
        private static final WxChatUtil instance = new WxChatUtil();
    }

    public static WxChatUtil getInstance() {
        return Holder.instance;
    }

    public synchronized IWXAPI getWXAPI() {
        if (mWXAPI == null) {
            mWXAPI = WXAPIFactory.createWXAPI(Utils.getApp(), null);
        }
        return mWXAPI;
    }
}

/*
 * Provides one shared entry point for starting payments. weChatPay parses a JSON sign string into
 * a WxPayEntity and, if WeChat is installed, fills a PayReq from it and sends it through the
 * shared IWXAPI. alPay hands off to a new AlPayTask. A null parse result and any exception both
 * show the same invalid-parameters toast.
 */
package com.obnotor.jingqiao.commonsdk.payutils;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.obnotor.app.jingqiao.wxapi.WxChatUtil;
import com.obnotor.app.jingqiao.wxapi.WxPayEntity;

public class FastPay {

    /**
     * The holder class creates the instance lazily on the first create() call, and the JVM's class
     * initialization makes that creation thread-safe.
     */
    private static class Holders {
        private static final FastPay instance = new FastPay();
    }

    public static FastPay create() {
        return Holders.instance;
    }


    public void weChatPay(String weChatSign) {
        try {
            WxPayEntity wxPayEntity = JSON.parseObject(weChatSign, WxPayEntity.class);
            if (wxPayEntity != null) {
                IWXAPI iwxapi = WxChatUtil.getInstance().getWXAPI();
                boolean wxAppInstalled = iwxapi.isWXAppInstalled();
                if (wxAppInstalled) {
                    String appID = wxPayEntity.getAppid();
                    // The app is registered with the payload's app id before the request is sent,
                    // so the id comes from the server payload rather than local configuration.
                    iwxapi.registerApp(appID);
                    PayReq request = new PayReq();
                    request.appId = wxPayEntity.getAppid();
                    request.prepayId = wxPayEntity.getPrepayid();
                    request.partnerId = wxPayEntity.getPartnerid();
                    // WeChat Pay app requests use the fixed package value Sign=WXPay.
                    request.packageValue = "Sign=WXPay";
                    request.timeStamp = wxPayEntity.getTimestamp();
                    request.nonceStr = wxPayEntity.getNoncestr();
                    request.sign = wxPayEntity.getSign();
                    Log.d("wx:", JSON.toJSONString(request));
                    iwxapi.sendReq(request);
                } else {
                    // The toast asks the user to install WeChat first.
                    ToastUtils.showShort("请先安装微信");
                }

            } else {
                ToastUtils.showShort("支付参数有误");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("支付参数有误");
        }


    }


    public void alPay(final String alPaySign, final Activity activity, final IAlPayListener listener) {
        AlPayTask.create().pay(alPaySign, activity, listener);
    }


}

package com.obnotor.app.jingqiao.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.simple.eventbus.EventBus;

/**
 * Receives WeChat's pay result and posts it as WxPayCallBackEntity (type "pay") to PayActivity.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof PayResp) {
            EventBus.getDefault().post(new WxPayCallBackEntity("pay", String.valueOf(baseResp.errCode), baseResp.errCode));
        }
        super.onResp(baseResp);
    }
}

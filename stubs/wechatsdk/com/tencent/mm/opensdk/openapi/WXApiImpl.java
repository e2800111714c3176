// Stand-in for the WeChat OpenSDK's IWXAPI implementation (com.tencent.mm.opensdk.openapi): WeChat pay is a service not rebuilt, so a payment answers unpaid (cancelled) through the app's WXPayEntryActivity.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Stores the app id and answers payments without contacting WeChat: sendReq turns a PayReq into an
 * intent for WXPayEntryActivity, and handleIntent rebuilds a PayResp from that intent's extras for
 * the handler.
 */
class WXApiImpl implements IWXAPI {

    private static final String EXTRA_COMMAND_TYPE = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_ERR_STR = "_wxapi_baseresp_errstr";
    private static final String EXTRA_PREPAY_ID = "_wxapi_payresp_prepayid";

    private final Context mContext;
    private String mAppId;

    WXApiImpl(Context context, String appId) {
        mContext = context.getApplicationContext();
        mAppId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        mAppId = appId;
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always true here, whereas the OpenSDK checks whether WeChat is installed.
        return true;
    }

    /**
     * A payment is answered with ERR_USER_CANCEL: the app's <package>.wxapi.WXPayEntryActivity is
     * started with the answer, which handleIntent hands to its handler.
     */
    @Override
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof PayReq) || mAppId == null) {
            return false;
        }
        String packageName = mContext.getPackageName();
        mContext.startActivity(new Intent()
                .setClassName(packageName, packageName + ".wxapi.WXPayEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_COMMAND_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX)
                .putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL)
                .putExtra(EXTRA_ERR_STR, "")
                .putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId));
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || intent.getIntExtra(EXTRA_COMMAND_TYPE, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
        resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
        resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
        handler.onResp(resp);
        return true;
    }
}

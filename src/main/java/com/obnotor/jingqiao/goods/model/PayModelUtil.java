/*
 * Sends order and payment requests through the shared HTTP manager and hands each response to the
 * caller's callback. createOrder builds a JSON order body for the app's own API. getalipay and
 * getWxPay ask a separate payment host for the app-side payment data for an order. setPayCallBack
 * reports the payment outcome for an order back to the app's API. The class keeps no state, so any
 * instance from create can serve any number of calls.
 */
package com.obnotor.jingqiao.goods.model;

import android.text.TextUtils;

import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.goods.entity.OrderEntity;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;

import org.json.JSONObject;

public class PayModelUtil {

    /**
     * Each call returns a new instance; since there are no fields, instances are interchangeable.
     */
    public static PayModelUtil create() {
        return new PayModelUtil();
    }

    /***
     *
     *
     * @param userId    用户id
     * @param suiteId 套餐id
     * @param payType 支付方式
     * @param orderInfo 订单描述
     * @param couponId 优惠券id不使用可为空
     *
     */
    public void createOrder(String userId, String suiteId, String payType, String orderInfo,
                            String couponId,
            ProgressDialogCallBack<OrderEntity> callBack) {
        JSONObject jObject = new JSONObject(); // json对象
        try {
            jObject.put("userId", userId);
            jObject.put("suiteId", suiteId);
            jObject.put("payType", payType);
            jObject.put("orderInfo", orderInfo);
            // The couponId key is left out of the body entirely when the id is null or empty,
            // rather than being sent blank.
            if (!TextUtils.isEmpty(couponId)) {
                jObject.put("couponId", couponId);
            }
            // The body goes up as raw JSON text; the progress-dialog callback shows a dialog while
            // the request runs and receives the parsed OrderEntity.
            HttpManager.post("read/suitePayinfo/orderPay")
                    .upJson(jObject.toString())
                    .execute(callBack);
        } catch (Exception e) {
            // A failure while building or sending only prints the stack trace, so the callback is
            // not called on that path.
            e.printStackTrace();
        }

    }

    /***
     * 支付宝
     */
    public void getalipay(String id, SimpleCallBack<String> callBack) {
        // Overrides the default base URL with the payment host and sends the order id as a query
        // parameter of a GET request.
        HttpManager.get("aliPay/appPay")
                .baseUrl("https://api.payhost.example/zhifu/pay/")
                .params("id", id)
                .execute(callBack);
    }

    /***
     * 微信
     */
    public void getWxPay(String id, SimpleCallBack<String> callBack) {
        // Unlike the Alipay call, this is a parameter-style POST, and the id goes under the
        // outTradeNo key.
        HttpManager.postWithParams("WeChat/appPay").params("outTradeNo", id)
                .baseUrl("https://api.payhost.example/zhifu/pay/")
                .execute(callBack);
    }

    /***
     *
     * @param isSuccess true 成功
     */
    public void setPayCallBack(String orderId, boolean isSuccess,
            SimpleCallBack<String> callBack) {
        try {
            JSONObject jObject = new JSONObject(); // json对象
            jObject.put("orderId", orderId);
            // The flag is stored as a JSON boolean, so the server sees true or false rather than a
            // string.
            jObject.put("status", isSuccess);
            HttpManager.post("read/softwareSuiter/getPayResult")
                    .upJson(jObject.toString())
                    .execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

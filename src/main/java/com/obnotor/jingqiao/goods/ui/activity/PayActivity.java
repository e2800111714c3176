/*
 * Shows a chosen software suite's price, discount and duration, lets the user pick WeChat or
 * Alipay, creates an order on the server and then drives the matching payment. The fields filled
 * by ARouter injection in initView are read by initViews, and the checkbox listeners set mPayType
 * to 2 for WeChat or 1 for Alipay. After createOrder stores mOrderId, a positive payment amount
 * leads to getWxPay or getalipay, while zero or less goes straight to startPaySuccess. Alipay
 * reports through an IAlPayListener, whereas the WeChat result arrives later as a
 * WxPayCallBackEntity event on initWxAuthCallBack. Both success paths end in startPaySuccess,
 * which notifies the server and opens PaySuccessActivity.
 */
package com.obnotor.jingqiao.goods.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.app.jingqiao.wxapi.WxPayCallBackEntity;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.payutils.FastPay;
import com.obnotor.jingqiao.commonsdk.payutils.IAlPayListener;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.goods.databinding.AtyPayBinding;
import com.obnotor.jingqiao.goods.entity.GoodsListEntity;
import com.obnotor.jingqiao.goods.entity.OrderEntity;
import com.obnotor.jingqiao.goods.model.PayModelUtil;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/goods/PayActivity")
public class PayActivity extends BaseActivity {

    private AtyPayBinding binding;
    public String suiteId;
    public int realPrice;
    public GoodsListEntity.SoftwareSuiteBean suiteData;

    /**
     * Set in createOrder's success callback and read by startPaySuccess, so an order must have
     * been created before any success path runs.
     */
    private String mOrderId;
    /**
     * Payment channel sent to the server: 2 for WeChat, 1 for Alipay. It starts at 2 to match
     * checkboxWx being checked by default in initClick.
     */
    private int mPayType = 2;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Fills suiteId, realPrice and suiteData from the Intent before initData binds the views.
        ARouter.getInstance().inject(this);
        binding = AtyPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        initClick();
    }

    private void initViews() {
        // The fallback reads the same extra directly. If the suite is still absent, no price can
        // be shown, so the screen shows a toast and closes, and the return keeps the rest of the
        // method from dereferencing null.
        if (suiteData == null) {
            suiteData = (GoodsListEntity.SoftwareSuiteBean) getIntent().getSerializableExtra("suiteData");
            if (suiteData == null) {
                ToastUtils.showShort("请选择套餐");
                finish();
                return;
            }
        }

        binding.tvOriginalPrice.setText("￥ " + suiteData.getPrice());
        if (!TextUtils.isEmpty(suiteData.getSellingPrice())) {
            binding.tvRealMoney.setText("￥ " + suiteData.getSellingPrice());
            // The discount is the list price minus the selling price, both parsed as floats. For
            // example, a price of "199" and a selling price of "149" give 50.0, shown with Float's
            // default formatting.
            float youhui = Float.parseFloat(suiteData.getPrice()) - Float.parseFloat(suiteData.getSellingPrice());
            binding.tvYouhui.setText("当前优惠已减￥" + youhui);
            binding.tvPrice.setText("￥ " + suiteData.getSellingPrice());

        } else {
            binding.tvRealMoney.setText("￥ " + suiteData.getPrice());
            binding.tvPrice.setText("￥ " + suiteData.getPrice());
        }

        binding.tvCourse.setText(suiteData.getEname());

        // Units d, m and y are replaced by day, month and year suffixes. Any other unit is shown
        // unchanged after the duration, so a duration of 3 with unit "m" reads as 3 followed by
        // the month suffix.
        String unit = suiteData.getUnit();
        if (unit.equals("d")) {
            unit = "日";
        } else if (unit.equals("m")) {
            unit = "个月";
        } else if (unit.equals("y")) {
            unit = "年";
        }

        binding.tvLimitDate.setText(suiteData.getDuration() + unit);
    }

    private void initClick() {
        binding.idTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the checked box can leave both boxes unchecked, because the listeners
                // only react to a box becoming checked. So the button checks again that a method
                // is selected before creating an order.
                if (!(binding.checkAlipay.isChecked() || binding.checkboxWx.isChecked())) {
                    showTipsDIalog(v.getContext(), "请选择支付方式");
                    return;
                }

                createOrder();
            }
        });

        binding.llCoupon.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            AppRouterUtils.navigation("/goods/CouponSingleActivity");
        });

        // This runs before the listener is attached, so setting the default does not call it;
        // mPayType already starts at 2 to match.
        binding.checkboxWx.setChecked(true);
        // The two listeners make the boxes exclusive: checking one unchecks the other, and the
        // other's listener then ignores the unchecked state.
        binding.checkboxWx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.checkAlipay.setChecked(false);
                mPayType = 2;
            }
        });
        binding.checkAlipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.checkboxWx.setChecked(false);
                mPayType = 1;
            }
        });
    }

    private void createOrder() {
        if (suiteData == null) {
            return;
        }
        String course = binding.tvCourse.getText().toString();
        // Sends the logged-in user's id, the suite id, the pay type as a string, the course name
        // read back from the displayed text, and an empty string. A progress dialog from
        // DialogUtils is tied to the request.
        PayModelUtil.create().createOrder(AppDataManager.getInstance()
                .getLogin()
                .getId(), suiteData.getId(), String.valueOf(mPayType), course, "", new ProgressDialogCallBack<OrderEntity>(DialogUtils.getInstance().getDialog(PayActivity.this), true, true) {
            @Override
            public void onSuccess(OrderEntity orderEntity) {
                mOrderId = orderEntity.getOrderId();
                if (TextUtils.isEmpty(orderEntity.getPayment())) {
                    ToastUtils.showShort("数据出错了");
                    return;
                }
                // An amount above zero needs a real payment through the selected channel. An
                // amount of zero or below, such as "0.00", skips payment and goes straight to the
                // success screen, labelled with the chosen channel.
                if (Float.parseFloat(orderEntity.getPayment()) > 0) {
                    if (mPayType == 1) {
                        getalipay(orderEntity.getOrderId());
                    } else if (mPayType == 2) {
                        getWxPay(orderEntity.getOrderId());
                    }
                } else {
                    if (mPayType == 2) {
                        startPaySuccess("微信支付");

                    } else if (mPayType == 1) {
                        startPaySuccess("支付宝");
                    }
                }
            }
        });
    }

    private void getWxPay(String orderId) {
        PayModelUtil.create().getWxPay(orderId, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                LogUtils.d("jingqiao", response);
                // The raw response is parsed into a BaseResponseEntity, and its result string is
                // handed to FastPay to start WeChat. The outcome does not come back here; it
                // arrives later as an event on initWxAuthCallBack.
                BaseResponseEntity<String> data = new JsonToBeanUtils<String>().jsonToBean(response, String.class);

                if (data.isSuccess()) {
                    String result = data.getResult();
                    FastPay.create().weChatPay(result);
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }
        });
    }


    private void getalipay(String orderId) {
        PayModelUtil.create().getalipay(orderId, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                LogUtils.d(response);
                BaseResponseEntity<String> data = new JsonToBeanUtils<String>().jsonToBean(response, String.class);

                if (data.isSuccess()) {
                    String orderInfo = data.getResult();
                    // On success this listener goes to startPaySuccess. Failure and cancel show a
                    // dialog and leave the user on this screen to try again, while the paying and
                    // connection-error callbacks do nothing.
                    FastPay.create().alPay(orderInfo, PayActivity.this, new IAlPayListener() {
                        @Override
                        public void onPaySuccess() {
                            startPaySuccess("支付宝");
                        }

                        @Override
                        public void onPaying() {
                        }

                        @Override
                        public void onPayFail() {
                            showTipsDIalog(PayActivity.this, "取消失败");
                        }

                        @Override
                        public void onPayCancel() {
                            showTipsDIalog(PayActivity.this, "取消支付");
                        }

                        @Override
                        public void onPayConnectError() {
                        }
                    });
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }
        });
    }


    /**
     * Reached after a confirmed or free payment. It reports success for mOrderId without waiting
     * for the reply, then passes the pay type, the current time, the suite and the order id to
     * PaySuccessActivity. It finishes this screen so that back does not return to it.
     */
    private void startPaySuccess(String payType) {
        // 设置后台回调
        setPayCallBack(mOrderId,true);
        Bundle bundle = new Bundle();
        bundle.putString("payType", payType);
        bundle.putString("payTime", TimeUtils.getNowString());
        bundle.putSerializable("suiteData", suiteData);
        bundle.putString("orderId", mOrderId);

        AppRouterUtils.navigation("/goods/PaySuccessActivity", bundle);
        finish();
    }

    private void setPayCallBack(String orderId,boolean isSuccess) {
        // Both callbacks ignore the server reply, so a failed report does not hold back the
        // success screen.
        PayModelUtil.create().setPayCallBack(orderId, isSuccess, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String response) {
            }
        });
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Receives WeChat results on the main thread, and only events of type "pay" are handled. Error
     * code 0 counts as success, -2 as cancel, and any other code as failure.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void initWxAuthCallBack(WxPayCallBackEntity baseResp) {
        if (baseResp == null) {
            return;
        }
        LogUtils.d("wxpay", baseResp.getType(), baseResp.getErrorCode());

        if ("pay".equals(baseResp.getType())) {
            if (baseResp.getErrorCode() == 0) {
                startPaySuccess("微信支付");
                // bundle 传递数据，在 start 中处理。
            } else if (baseResp.getErrorCode() == -2) {
                showTipsDIalog(this, "取消支付");
            } else {
                showTipsDIalog(this, "支付失败");
            }
        }
    }
    /**
     * Shows a single tip dialog with the given title, passing null as the second argument.
     */
    private void showTipsDIalog(Context context, String title) {
        TipsSingleDialog.create(context).showDiaglog(title,null);
    }
}

/*
 * Shows the receipt after a payment: the amount paid, suite name, order id, payment method and
 * time, all taken from the extras PayActivity passes. The go-home button closes this screen and
 * GoodsActivity, then posts a BusForHomeEntity with position 2 on the greenrobot EventBus.
 */
package com.obnotor.jingqiao.goods.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonsdk.entity.BusForHomeEntity;
import com.obnotor.jingqiao.goods.databinding.AtyPaySuccessBinding;
import com.obnotor.jingqiao.goods.entity.GoodsListEntity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/goods/PaySuccessActivity")
public class PaySuccessActivity extends BaseActivity {

    private AtyPaySuccessBinding binding;
    public GoodsListEntity.SoftwareSuiteBean suiteData;
    public String payType;
    public String payTime;
    public String orderId;
    @Override
    public int initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);

        binding = AtyPaySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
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
        initViews();
        initClick();
    }

    private void initClick() {
        binding.btnGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ActivityUtils finishes any running GoodsActivity as well as this screen, so
                // going back does not lead into the goods screens.
                ActivityUtils.finishActivity(GoodsActivity.class);
                finish();
                EventBus.getDefault().post(new BusForHomeEntity().setPosition(2));
            }
        });
    }

    private void initViews() {
        // If the suite is still absent after a direct Intent read, the method returns early. Every
        // receipt field is then left unset, and the screen stays open.
        if(suiteData== null){
            suiteData = (GoodsListEntity.SoftwareSuiteBean) getIntent().getSerializableExtra("suiteData");
            if(suiteData==null){
                return;
            }
        }
        // 金额
        if(!TextUtils.isEmpty(suiteData.getSellingPrice())){
            // Uses the selling price when there is one and the list price otherwise, the same
            // choice PayActivity made when showing the amount.
            binding.tvPayMoney.setText("￥ "+suiteData.getSellingPrice());
        }else {
            binding.tvPayMoney.setText("￥ "+suiteData.getPrice());
        }
        // 商品名
        binding.tvGoodsName.setText(suiteData.getEname());
        // 编号
        binding.tvOrderNum.setText(orderId);
        // 支付方式
        binding.tvPayType.setText(payType);
        // 支付时间
        binding.tvPayTime.setText(payTime);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}

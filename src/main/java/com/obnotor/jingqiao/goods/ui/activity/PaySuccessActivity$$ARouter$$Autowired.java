/*
 * Copies the launching Intent's extras into PaySuccessActivity's public fields when
 * ARouter.getInstance().inject runs on it: suiteData as a SoftwareSuiteBean, plus payType, payTime
 * and orderId as strings. These match the keys that PayActivity.startPaySuccess puts into its
 * Bundle, and a missing extra leaves its field null.
 */
package com.obnotor.jingqiao.goods.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.goods.entity.GoodsListEntity;

public class PaySuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaySuccessActivity substitute = (PaySuccessActivity)target;
    substitute.suiteData = (GoodsListEntity.SoftwareSuiteBean) substitute.getIntent().getSerializableExtra("suiteData");
    substitute.payType = substitute.getIntent().getStringExtra("payType");
    substitute.payTime = substitute.getIntent().getStringExtra("payTime");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}

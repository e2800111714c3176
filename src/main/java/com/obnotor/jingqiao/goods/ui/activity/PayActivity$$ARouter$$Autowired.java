/*
 * Copies the launching Intent's extras into PayActivity's public fields when
 * ARouter.getInstance().inject is called on that activity: suiteId as a string, suiteData as a
 * Serializable cast to SoftwareSuiteBean, and realPrice as an int that keeps the field's current
 * value when the extra is absent.
 */
package com.obnotor.jingqiao.goods.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.goods.entity.GoodsListEntity;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayActivity substitute = (PayActivity)target;
    substitute.suiteId = substitute.getIntent().getStringExtra("suiteId");
    substitute.realPrice = substitute.getIntent().getIntExtra("realPrice", substitute.realPrice);
    substitute.suiteData = (GoodsListEntity.SoftwareSuiteBean) substitute.getIntent().getSerializableExtra("suiteData");
  }
}

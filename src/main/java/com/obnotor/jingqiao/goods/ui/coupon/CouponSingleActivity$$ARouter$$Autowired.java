/*
 * Fills CouponSingleActivity's type field from the launching intent when inject is called with
 * that activity. It also looks up the router's SerializationService.
 */
package com.obnotor.jingqiao.goods.ui.coupon;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponSingleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponSingleActivity substitute = (CouponSingleActivity)target;
    // The field's current value is passed as the default, so type keeps its value when the intent
    // has no "type" extra. A target that is not a CouponSingleActivity throws ClassCastException
    // at the cast.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}

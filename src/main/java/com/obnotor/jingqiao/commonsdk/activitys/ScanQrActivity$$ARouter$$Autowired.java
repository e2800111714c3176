/*
 * Fills ScanQrActivity's public type field from the launching intent's "type" string extra when
 * ARouter.inject runs on that activity. A missing extra leaves the field null.
 */
package com.obnotor.jingqiao.commonsdk.activitys;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanQrActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanQrActivity substitute = (ScanQrActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}

/*
 * Injects the "message" string extra from the launching Intent into
 * DeleteAccountCodeActivity.message when that activity calls ARouter.getInstance().inject(this).
 */
package com.obnotor.jingqiao.mvp.ui.activity.account.delete;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeleteAccountCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeleteAccountCodeActivity substitute = (DeleteAccountCodeActivity)target;
    // getStringExtra returns null when the extra is absent, so message is then null.
    substitute.message = substitute.getIntent().getStringExtra("message");
  }
}

/*
 * Fills a RegisterActivity's public service field with the LoginService that ARouter's navigation
 * returns, run when ARouter injects into the activity.
 */
package com.obnotor.jingqiao.mvp.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.commonservice.zhihu.service.LoginService;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RegisterActivity, or the cast throws ClassCastException.
    RegisterActivity substitute = (RegisterActivity)target;
    substitute.service = ARouter.getInstance().navigation(LoginService.class);
  }
}

/*
 * Sets the fragment's @Autowired LoginService field through ARouter; PUserFragment.onCreate calls
 * ARouter.inject(this), which runs inject here before super.onCreate.
 */
package com.obnotor.jq.parent.mvp.ui.fragments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.commonservice.zhihu.service.LoginService;

public class PUserFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PUserFragment substitute = (PUserFragment)target;
    // May be null when no provider is found, which is why the fragment checks it before use.
    substitute.loginService = ARouter.getInstance().navigation(LoginService.class);
  }
}

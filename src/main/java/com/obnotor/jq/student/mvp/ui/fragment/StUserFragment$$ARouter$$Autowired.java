/*
 * Fills StUserFragment's mLoginService with the LoginService that ARouter finds. ARouter runs it
 * when StUserFragment.initData calls ARouter.getInstance().inject(this).
 */
package com.obnotor.jq.student.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.commonservice.zhihu.service.LoginService;

public class StUserFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast needs the target to be a StUserFragment; any other object throws
    // ClassCastException.
    StUserFragment substitute = (StUserFragment)target;
    substitute.mLoginService = ARouter.getInstance().navigation(LoginService.class);

  }
}

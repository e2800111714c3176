/*
 * Fills UsersFragment's LoginService field by looking up the service through ARouter navigation.
 * UsersFragment triggers this from initView through ARouter.inject. The target must be a
 * UsersFragment, or the cast throws.
 */
package com.obnotor.jingqiao.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.commonservice.zhihu.service.LoginService;

public class UsersFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UsersFragment substitute = (UsersFragment)target;
    substitute.mLoginService = ARouter.getInstance().navigation(LoginService.class);
    
  }
}

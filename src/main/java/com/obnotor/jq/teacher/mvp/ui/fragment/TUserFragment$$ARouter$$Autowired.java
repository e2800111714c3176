/*
 * Fills TUserFragment's LoginService field through ARouter's service lookup when
 * ARouter.getInstance().inject is called on the fragment, as TUserFragment.initData does. It also
 * fetches the serialization service and keeps it in a field.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.commonservice.zhihu.service.LoginService;

public class TUserFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TUserFragment, and any other object fails with a ClassCastException.
    TUserFragment substitute = (TUserFragment)target;
    substitute.mLoginService = ARouter.getInstance().navigation(LoginService.class);
  }
}

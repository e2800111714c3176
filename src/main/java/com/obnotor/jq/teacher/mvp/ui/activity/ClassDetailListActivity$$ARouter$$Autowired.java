/*
 * Fills ClassDetailListActivity's classid, classname and classTeacherId fields from the string
 * extras with the same keys in its launch intent. It runs from the inject call in initView, so the
 * fields are set before initData uses them.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassDetailListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassDetailListActivity substitute = (ClassDetailListActivity)target;
    substitute.classid = substitute.getIntent().getStringExtra("classid");
    substitute.classname = substitute.getIntent().getStringExtra("classname");
    substitute.classTeacherId = substitute.getIntent().getStringExtra("classTeacherId");
  }
}

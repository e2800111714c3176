/*
 * Fills TaskStateActivity's six routed string fields from the extras of its launching intent,
 * using each field's name as the extra key.
 */
package com.obnotor.jingqiao.module.task.mvp.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskStateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskStateActivity substitute = (TaskStateActivity)target;
    // getStringExtra returns null for an absent key, so any field that was not passed in the route
    // stays null.
    substitute.classId = substitute.getIntent().getStringExtra("classId");
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.subjectName = substitute.getIntent().getStringExtra("subjectName");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.userid = substitute.getIntent().getStringExtra("userid");
  }
}

/*
 * Copies the title, type, taskid and taskType extras of the launching intent into
 * CourseFragmentDetailActivity's fields.
 */
package com.obnotor.jq.course.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseFragmentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseFragmentDetailActivity substitute = (CourseFragmentDetailActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // The integer extra falls back to the field's current value, so a missing "type" keeps the
    // default 0 while a passed 3 sets it to 3.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.taskid = substitute.getIntent().getStringExtra("taskid");
    substitute.taskType = substitute.getIntent().getStringExtra("taskType");
  }
}

/*
 * Fills a StudentAcademicActivity's title and studentId fields from the string extras "title" and
 * "studentId" in the intent that started it. The target must be that activity, and a missing extra
 * leaves its field null.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.academic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentAcademicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentAcademicActivity substitute = (StudentAcademicActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.studentId = substitute.getIntent().getStringExtra("studentId");
  }
}

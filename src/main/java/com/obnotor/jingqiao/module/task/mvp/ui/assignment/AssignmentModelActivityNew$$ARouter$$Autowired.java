/*
 * Copies the "studentId" and "studentName" string extras from the target activity's launching
 * Intent into its public fields when ARouter injection runs for it.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.assignment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AssignmentModelActivityNew$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AssignmentModelActivityNew, or this cast throws ClassCastException.
    AssignmentModelActivityNew substitute = (AssignmentModelActivityNew)target;
    // getStringExtra returns null when the extra is absent, so both fields can stay null.
    substitute.studentId = substitute.getIntent().getStringExtra("studentId");
    substitute.studentName = substitute.getIntent().getStringExtra("studentName");
  }
}

/*
 * Fills ReportAnalysisActivity's data field when ARouter's inject is called on it. It casts the
 * target and reads the serializable extra stored under "data" in the launching intent, cast to a
 * StudentTaskListBean.
 */
package com.obnotor.jq.parent.mvp.ui.activitys;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jq.parent.mvp.entity.ReportEntity;

public class ReportAnalysisActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportAnalysisActivity substitute = (ReportAnalysisActivity)target;
    substitute.data = (ReportEntity.StudentTaskListBean)substitute.getIntent().getSerializableExtra("data");
  }
}

/*
 * Fills StudyReportActivity's createtime, name and studentid fields when ARouter's inject is
 * called on it. Each is read as a string extra under the key of the same name, so an absent extra
 * leaves that field null.
 */
package com.obnotor.jq.parent.mvp.ui.activitys;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudyReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudyReportActivity substitute = (StudyReportActivity)target;
    substitute.createtime = substitute.getIntent().getStringExtra("createtime");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.studentid = substitute.getIntent().getStringExtra("studentid");
  }
}

/*
 * Fills AssignmentReleaseActivity's public fields from its launch Intent: studentId and
 * studentName are copied as plain string extras, while moduledatas is read as a JSON string extra
 * and parsed into a list through the router's SerializationService.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.assignment;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.module.task.mvp.entity.AssignmentSelectModulesData;

import java.util.List;

public class AssignmentReleaseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on each inject call; when none is registered, moduledatas is left
    // unset and an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AssignmentReleaseActivity substitute = (AssignmentReleaseActivity)target;
    substitute.studentId = substitute.getIntent().getStringExtra("studentId");
    substitute.studentName = substitute.getIntent().getStringExtra("studentName");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic List element type, so the parser can
      // build AssignmentSelectModulesData items.
      substitute.moduledatas = (List<AssignmentSelectModulesData>) serializationService.parseObject(substitute.getIntent().getStringExtra("moduledatas"), new TypeWrapper<List<AssignmentSelectModulesData>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'moduledatas' in class 'AssignmentReleaseActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}

/*
 * Copies the string extras "classId" and "className" and the serializable extra "stData" from the
 * activity's launch intent into its matching public fields. It runs when ChooseClassActivityNew
 * calls ARouter's inject in initView, before initData reads them.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jq.teacher.mvp.entity.BusForChooseClass;

public class ChooseClassActivityNew$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object other than a
    // ChooseClassActivityNew.
    ChooseClassActivityNew substitute = (ChooseClassActivityNew)target;
    substitute.classId = substitute.getIntent().getStringExtra("classId");
    substitute.className = substitute.getIntent().getStringExtra("className");
    substitute.stData = (BusForChooseClass)substitute.getIntent().getSerializableExtra("stData");
  }
}

/*
 * Reads intent extras into a ClassManagerActivity when ARouter's inject is called on it, copying
 * "checkStatus" and "statustv" into its public fields.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassManagerActivity substitute = (ClassManagerActivity)target;
    // If the "checkStatus" extra is missing, the field keeps its current value as the default.
    substitute.checkStatus = substitute.getIntent().getIntExtra("checkStatus", substitute.checkStatus);
    substitute.statustv = substitute.getIntent().getStringExtra("statustv");
  }
}

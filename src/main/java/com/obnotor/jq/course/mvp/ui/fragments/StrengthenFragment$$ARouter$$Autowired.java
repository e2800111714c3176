/*
 * Copies the routed "id" argument from a StrengthenFragment's arguments bundle into its id_2
 * field, and looks up the router's SerializationService.
 */
package com.obnotor.jq.course.mvp.ui.fragments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StrengthenFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StrengthenFragment substitute = (StrengthenFragment)target;
    // The fragment needs an arguments bundle here; a missing "id" key leaves id_2 null.
    substitute.id_2 = substitute.getArguments().getString("id");
  }
}

/*
 * Fills a ChapterDetailWebActivity's id_2 and titleName fields from the "id" and "titleName"
 * string extras of the Intent that launched it, when ARouter's inject is called for that activity.
 */
package com.obnotor.jq.course.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChapterDetailWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChapterDetailWebActivity substitute = (ChapterDetailWebActivity)target;
    // An absent extra leaves the field null.
    substitute.id_2 = substitute.getIntent().getStringExtra("id");
    substitute.titleName = substitute.getIntent().getStringExtra("titleName");
  }
}

/*
 * Copies the six string extras of the launching intent into the same-named fields of
 * ChapterVideoWebActivity, such as url, moduleId and contentId.
 */
package com.obnotor.jq.course.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChapterVideoWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChapterVideoWebActivity substitute = (ChapterVideoWebActivity)target;
    // Each field takes the intent extra with the matching key, and a missing key leaves that field
    // null.
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.moduleId = substitute.getIntent().getStringExtra("moduleId");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.contentId = substitute.getIntent().getStringExtra("contentId");
    substitute.ifFree = substitute.getIntent().getStringExtra("ifFree");
  }
}

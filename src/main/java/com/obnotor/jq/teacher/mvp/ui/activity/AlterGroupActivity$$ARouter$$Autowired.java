/*
 * Copies the four String extras classId, groupId, groupName and className from
 * AlterGroupActivity's Intent into its public fields when ARouter.getInstance().inject(this) runs.
 * An extra that is missing leaves its field null.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlterGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlterGroupActivity substitute = (AlterGroupActivity)target;
    substitute.classId = substitute.getIntent().getStringExtra("classId");
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.groupName = substitute.getIntent().getStringExtra("groupName");
    substitute.className = substitute.getIntent().getStringExtra("className");
  }
}

/*
 * Fills AddGroupActivity's public fields from the Intent that started it, when
 * ARouter.getInstance().inject(this) runs in the activity. The "listdata" extra is a JSON string
 * that the app's SerializationService turns into a list of StuListBean. The "classId" extra is
 * copied as a plain string.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jq.teacher.mvp.entity.ClassPersonListEntity;

import java.util.List;

public class AddGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. If none is registered, listdata is left
    // as it was and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddGroupActivity substitute = (AddGroupActivity)target;
    // Json to Object
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type List<StuListBean>, so the
      // parser builds elements of that class instead of untyped maps.
      substitute.listdata = serializationService.parseObject(substitute.getIntent().getStringExtra("listdata"), new TypeWrapper<List<ClassPersonListEntity.GroupList.StuListBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'listdata' in class 'AddGroupActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.classId = substitute.getIntent().getStringExtra("classId");
  }
}

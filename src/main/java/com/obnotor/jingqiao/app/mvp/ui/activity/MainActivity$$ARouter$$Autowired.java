/*
 * On ARouter injection, sets MainActivity's mLoginService to the LoginService provider that
 * ARouter's navigation finds for that interface, and also looks up the serialization service on
 * each call.
 */
package com.obnotor.jingqiao.app.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.commonservice.zhihu.service.LoginService;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
	private SerializationService serializationService;

	@Override
	public void inject(Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
MainActivity substitute = (MainActivity)target;
substitute.mLoginService = ARouter.getInstance().navigation(LoginService.class);
	}
}

/*
 * Fills a CustomWebViewActivity's url and title fields from the string extras "url" and "title" of
 * its launching intent when ARouter injects it; a missing extra leaves that field null.
 */
package com.obnotor.jingqiao.app.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomWebViewActivity$$ARouter$$Autowired implements ISyringe {
	private SerializationService serializationService;

	@Override
	public void inject(Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
CustomWebViewActivity substitute = (CustomWebViewActivity)target;
substitute.url = substitute.getIntent().getStringExtra("url");
substitute.title = substitute.getIntent().getStringExtra("title");
	}
}

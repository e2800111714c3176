/*
 * Registers one PROVIDER route, keyed "/service/LoginService" and targeting LoginServiceImpl, with
 * no declared parameters, into the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnotor.jingqiao.mvp.ui.services.LoginServiceImpl;

import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/LoginService", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/service/loginservice", "service", null, -1, Integer.MIN_VALUE));
  }
}

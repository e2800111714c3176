/*
 * Adds one activity route, keyed "/COMMENTSDK/ScanQrActivity" and targeting ScanQrActivity, to the
 * route map the caller passes in; loadInto keeps no state and only writes into that map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnotor.jingqiao.commonsdk.activitys.ScanQrActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$COMMENTSDK implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case while the stored path and group are lowercase; the single
    // declared parameter, "type", carries type code 8.
    atlas.put("/COMMENTSDK/ScanQrActivity", RouteMeta.build(RouteType.ACTIVITY, ScanQrActivity.class, "/commentsdk/scanqractivity", "commentsdk", new HashMap<String, Integer>(){{put("type", 8); }}, -1, Integer.MIN_VALUE));
  }
}

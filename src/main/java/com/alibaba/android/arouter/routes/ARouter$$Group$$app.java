/*
 * Fills a caller-supplied map with the "app" group's routes: four activities and one provider.
 * Each RouteMeta.build call takes a route type, a target class, a lowercase path, the group name,
 * an optional parameter-type map, and then -1 and Integer.MIN_VALUE (the priority and extra
 * arguments). Nothing is cleared first, so entries already in the map stay unless a key here
 * replaces them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnotor.jingqiao.app.app.JsonServiceImpl;
import com.obnotor.jingqiao.app.mvp.ui.activity.CustomWebViewActivity;
import com.obnotor.jingqiao.app.mvp.ui.activity.MainActivity;
import com.obnotor.jingqiao.app.mvp.ui.activity.SplashActivity;
import com.obnotor.jingqiao.app.mvp.ui.activity.test.WebViewTestActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameters are declared with a double-brace HashMap, which creates an instance of an
    // anonymous subclass on every call. "title" and "url" share the same code, 8.
    atlas.put("/app/CustomWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, CustomWebViewActivity.class, "/app/customwebviewactivity", "app", new HashMap<String, Integer>(){{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // The PROVIDER route points at a service implementation rather than a screen, and it declares
    // no parameters, so it passes null.
    atlas.put("/app/JsonService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/app/jsonservice", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splashactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/WebViewTestActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewTestActivity.class, "/app/webviewtestactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}

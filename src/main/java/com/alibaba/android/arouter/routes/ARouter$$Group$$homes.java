/*
 * Registers one fragment route; its key "/homes/HomeFragments" is plural, while the target is
 * HomeFragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnotor.jingqiao.home.view.HomeFragment;

import java.util.Map;

public class ARouter$$Group$$homes implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/homes/HomeFragments", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/homes/homefragments", "homes", null, -1, Integer.MIN_VALUE));
  }
}

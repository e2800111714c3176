/*
 * Registers the "goods" group's six activity routes into the caller's map. Four of them declare
 * typed parameters. "suiteData" appears on two routes with the same code, so both declarations
 * agree on that key's kind.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnotor.jingqiao.goods.ui.activity.GoodsActivity;
import com.obnotor.jingqiao.goods.ui.activity.PayActivity;
import com.obnotor.jingqiao.goods.ui.activity.PaySuccessActivity;
import com.obnotor.jingqiao.goods.ui.coupon.CouponActivity;
import com.obnotor.jingqiao.goods.ui.coupon.CouponSingleActivity;
import com.obnotor.jingqiao.goods.ui.order.OrderActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$goods implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // CouponActivity takes no declared parameters. Its sibling, CouponSingleActivity, declares
    // one.
    atlas.put("/goods/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/goods/couponactivity", "goods", null, -1, Integer.MIN_VALUE));
    // "type" has code 3 here, the same as on the course detail route and unlike the routes where
    // it has 8.
    atlas.put("/goods/CouponSingleActivity", RouteMeta.build(RouteType.ACTIVITY, CouponSingleActivity.class, "/goods/couponsingleactivity", "goods", new HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/goods/GoodsActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsActivity.class, "/goods/goodsactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/goods/orderactivity", "goods", null, -1, Integer.MIN_VALUE));
    // One route mixes three codes: "suiteId" has 8, "suiteData" has 9 and "realPrice" has 3. Each
    // key keeps its own code.
    atlas.put("/goods/PayActivity", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/goods/payactivity", "goods", new HashMap<String, Integer>(){{put("suiteId", 8); put("suiteData", 9); put("realPrice", 3); }}, -1, Integer.MIN_VALUE));
    // "suiteData" again carries 9, matching the payment route above. The other three keys here use
    // 8.
    atlas.put("/goods/PaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/goods/paysuccessactivity", "goods", new HashMap<String, Integer>(){{put("payType", 8); put("suiteData", 9); put("payTime", 8); put("orderId", 8); }}, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers the coupon group's only activity route into the caller's path-to-RouteMeta map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnovex.tmyc.coupon.view.activity.MyCouponsActivity;

import java.util.Map;

public class ARouter$$Group$$coupon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A priority of -1 and an extra of Integer.MIN_VALUE are the unset defaults. Null means the
    // route declares no typed parameters.
    atlas.put("/coupon/my_coupons_activity", RouteMeta.build(RouteType.ACTIVITY, MyCouponsActivity.class, "/coupon/my_coupons_activity", "coupon", null, -1, -2147483648));
  }
}

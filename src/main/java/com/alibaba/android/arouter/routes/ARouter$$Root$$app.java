/*
 * Maps each route group name to the class that fills that group's routes. This lets the router
 * instantiate a group's class and call its loadInto only when a path in that group is needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The string key must equal the group argument passed to RouteMeta.build in the matching group
    // class, or paths in that group cannot be resolved through this table.
    routes.put("car", ARouter$$Group$$car.class);
    routes.put("coupon", ARouter$$Group$$coupon.class);
    routes.put("item", ARouter$$Group$$item.class);
    routes.put("location", ARouter$$Group$$location.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("mealcard", ARouter$$Group$$mealcard.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("mycar", ARouter$$Group$$mycar.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("store", ARouter$$Group$$store.class);
    routes.put("tyre", ARouter$$Group$$tyre.class);
    routes.put("upkeep", ARouter$$Group$$upkeep.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}

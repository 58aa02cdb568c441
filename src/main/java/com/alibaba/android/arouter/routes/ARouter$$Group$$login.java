/*
 * Adds the login group's single route, which points at the login activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnovex.tmyc.user.view.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path agree exactly. Default priority and extra mean nothing marks this route
    // for special handling.
    atlas.put("/login/login_activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/login_activity", "login", null, -1, -2147483648));
  }
}

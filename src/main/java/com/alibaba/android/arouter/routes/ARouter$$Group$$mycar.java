/*
 * Registers four activity routes for the mycar group. Two carry an extra of 1, and the home route
 * also declares one typed parameter for autowiring. The two bind routes keep the defaults.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnovex.tmyc.mycar.view.activity.MyCarBindVipActivity;
import com.galnovex.tmyc.mycar.view.activity.MyCarHomeActivity;
import com.galnovex.tmyc.mycar.view.activity.MyCarListActivity;
import com.galnovex.tmyc.mycar.view.activity.SingleCarBindVipActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mycar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mycar/mycar_bind_vip_activity", RouteMeta.build(RouteType.ACTIVITY, MyCarBindVipActivity.class, "/mycar/mycar_bind_vip_activity", "mycar", null, -1, -2147483648));
    // The inline anonymous HashMap declares one parameter name with type code 0 for ARouter's
    // autowiring. The extra is 1, unlike the default that the bind routes use.
    atlas.put("/mycar/mycar_home_activity", RouteMeta.build(RouteType.ACTIVITY, MyCarHomeActivity.class, "/mycar/mycar_home_activity", "mycar", new HashMap<String, Integer>() {{put("JUMP_KEY_SHOW_CARLIST_BTN", 0); }}, -1, 1));
    // The list route shares the extra value 1 with the home route but declares no parameters.
    atlas.put("/mycar/mycar_list_activity", RouteMeta.build(RouteType.ACTIVITY, MyCarListActivity.class, "/mycar/mycar_list_activity", "mycar", null, -1, 1));
    atlas.put("/mycar/single_car_bind_vip_activity", RouteMeta.build(RouteType.ACTIVITY, SingleCarBindVipActivity.class, "/mycar/single_car_bind_vip_activity", "mycar", null, -1, -2147483648));
  }
}

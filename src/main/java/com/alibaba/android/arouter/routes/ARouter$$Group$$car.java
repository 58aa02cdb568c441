/*
 * Registers the car group's two activity routes into the supplied map from path to RouteMeta. Both
 * use default priority and extras and declare no typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnovex.tmyc.car.view.EditVehicleInforActivity;
import com.galnovex.tmyc.car.view.SelelctVehicleTypeActivity;

import java.util.Map;

public class ARouter$$Group$$car implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both the key and the stored path keep an empty segment between the two slashes after /car. A
    // navigation request must spell that exact string to find this entry.
    atlas.put("/car//edit_vehicle_infor_activity", RouteMeta.build(RouteType.ACTIVITY, EditVehicleInforActivity.class, "/car//edit_vehicle_infor_activity", "car", null, -1, -2147483648));
    atlas.put("/car//selelct_vehicle_type_activity", RouteMeta.build(RouteType.ACTIVITY, SelelctVehicleTypeActivity.class, "/car//selelct_vehicle_type_activity", "car", null, -1, -2147483648));
  }
}

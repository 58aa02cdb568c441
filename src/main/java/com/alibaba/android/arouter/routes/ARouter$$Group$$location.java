/*
 * Registers the location group's city-selection activity as its only route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnovex.tmyc.location.view.ChooseCityActivity;

import java.util.Map;

public class ARouter$$Group$$location implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is mixed case and the stored path is lowercased, so only the key's spelling finds
    // this entry in the map.
    atlas.put("/location/ChooseCityActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseCityActivity.class, "/location/choosecityactivity", "location", null, -1, -2147483648));
  }
}

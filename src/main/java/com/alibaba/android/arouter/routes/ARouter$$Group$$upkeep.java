/*
 * Adds the upkeep group's two activity routes. The main upkeep screen carries extra value 2.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnovex.tmyc.upkeep.view.activity.ReplacementGoodsActivity;
import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;

import java.util.Map;

public class ARouter$$Group$$upkeep implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/upkeep/replacement_goods_activity", RouteMeta.build(RouteType.ACTIVITY, ReplacementGoodsActivity.class, "/upkeep/replacement_goods_activity", "upkeep", null, -1, -2147483648));
    // The extra value 2 sets this route apart from the replacement-goods route, which keeps the
    // default extra.
    atlas.put("/upkeep/upkeep_activity", RouteMeta.build(RouteType.ACTIVITY, UpkeepActivity.class, "/upkeep/upkeep_activity", "upkeep", null, -1, 2));
  }
}

/*
 * Fills the route map with the item group's single detail-screen entry, using default settings.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnovex.tmyc.item.view.activity.ItemDetailActivity;

import java.util.Map;

public class ARouter$$Group$$item implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here the key and the stored path are identical, so there is no case mismatch to keep in
    // step. Map.put replaces any earlier entry under the same key.
    atlas.put("/item/item_detail_activity", RouteMeta.build(RouteType.ACTIVITY, ItemDetailActivity.class, "/item/item_detail_activity", "item", null, -1, -2147483648));
  }
}

/*
 * Fills the route map with six store activities: list, detail, photos, evaluations, and service
 * list and detail. Each key is the mixed-case class name under /store, and the RouteMeta keeps a
 * lowercased copy as its path. All six use default priority and extras and declare no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnovex.tmyc.store.view.activity.EvaluateListActivity;
import com.galnovex.tmyc.store.view.activity.StoreDetailActivity;
import com.galnovex.tmyc.store.view.activity.StoreListActivity;
import com.galnovex.tmyc.store.view.activity.StorePhotoActivity;
import com.galnovex.tmyc.store.view.activity.StoreServiceDetailActivity;
import com.galnovex.tmyc.store.view.activity.StoreServiceListActivity;

import java.util.Map;

public class ARouter$$Group$$store implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup is by this mixed-case key. The lowercase path string only lives inside the RouteMeta.
    atlas.put("/store/EvaluateListActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateListActivity.class, "/store/evaluatelistactivity", "store", null, -1, -2147483648));
    atlas.put("/store/StoreDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StoreDetailActivity.class, "/store/storedetailactivity", "store", null, -1, -2147483648));
    atlas.put("/store/StoreListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreListActivity.class, "/store/storelistactivity", "store", null, -1, -2147483648));
    atlas.put("/store/StorePhotoActivity", RouteMeta.build(RouteType.ACTIVITY, StorePhotoActivity.class, "/store/storephotoactivity", "store", null, -1, -2147483648));
    // The service detail and service list routes differ only in their final word. Both follow the
    // same key-versus-path case rule as the other store entries.
    atlas.put("/store/StoreServiceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StoreServiceDetailActivity.class, "/store/storeservicedetailactivity", "store", null, -1, -2147483648));
    atlas.put("/store/StoreServiceListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreServiceListActivity.class, "/store/storeservicelistactivity", "store", null, -1, -2147483648));
  }
}

/*
 * Registers the tyre group's two activity routes. The list route carries a non-default extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnovex.tmyc.tyre.view.activity.TyreListActivity;
import com.galnovex.tmyc.tyre.view.activity.TyreSelectRuleActivity;

import java.util.Map;

public class ARouter$$Group$$tyre implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extra is 2 here, while the rule-selection route below keeps the Integer.MIN_VALUE
    // default.
    atlas.put("/tyre/tyre_list_activity", RouteMeta.build(RouteType.ACTIVITY, TyreListActivity.class, "/tyre/tyre_list_activity", "tyre", null, -1, 2));
    atlas.put("/tyre/tyre_select_rule_activity", RouteMeta.build(RouteType.ACTIVITY, TyreSelectRuleActivity.class, "/tyre/tyre_select_rule_activity", "tyre", null, -1, -2147483648));
  }
}

/*
 * Registers six order-flow activity routes for the order group, covering confirmation, detail,
 * list, appointment, evaluation and payment result. Four keys are uppercase while their stored
 * paths are lowercase. All six use default priority and extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnovex.tmyc.order.view.OrderConfirmActivity;
import com.galnovex.tmyc.order.view.OrderDetailActivity;
import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import com.galnovex.tmyc.order.view.OrderListActivity;
import com.galnovex.tmyc.order.view.PaySucActivity;
import com.galnovex.tmyc.order.view.YuyueActivity;

import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key is uppercase and the stored path is lowercase. Only a request spelled exactly
    // like the key finds this route.
    atlas.put("/order/ORDER_CONFIRM_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmActivity.class, "/order/order_confirm_activity", "order", null, -1, -2147483648));
    atlas.put("/order/ORDER_DETAIL_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/order_detail_activity", "order", null, -1, -2147483648));
    atlas.put("/order/ORDER_LIST_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/order/order_list_activity", "order", null, -1, -2147483648));
    // The key's last segment differs from the class name YuyueActivity, so callers must use the
    // key rather than the class name.
    atlas.put("/order/ORDER_YUYUE_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, YuyueActivity.class, "/order/order_yuyue_activity", "order", null, -1, -2147483648));
    // The key reproduces the class name's spelling exactly, and that spelling must be kept when
    // navigating.
    atlas.put("/order/OrderEvaluationActivivty", RouteMeta.build(RouteType.ACTIVITY, OrderEvaluationActivivty.class, "/order/orderevaluationactivivty", "order", null, -1, -2147483648));
    // Unlike the other order keys, this one is lowercase and identical to its stored path.
    atlas.put("/order/pay_suc_activity", RouteMeta.build(RouteType.ACTIVITY, PaySucActivity.class, "/order/pay_suc_activity", "order", null, -1, -2147483648));
  }
}

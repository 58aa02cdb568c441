/*
 * Registers three meal-card activity routes for the mealcard group into the caller's map. Each key
 * equals its stored path, and all three use default priority and extras with no declared
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnovex.tmyc.mealcard.view.activity.MealCardDetailActivity;
import com.galnovex.tmyc.mealcard.view.activity.MyMealCardDetailActivity;
import com.galnovex.tmyc.mealcard.view.activity.MyMealCardsActivity;

import java.util.Map;

public class ARouter$$Group$$mealcard implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the general detail route. The next entry is a separate detail screen with its own
    // key and class.
    atlas.put("/mealcard/mealcard_detail_activity", RouteMeta.build(RouteType.ACTIVITY, MealCardDetailActivity.class, "/mealcard/mealcard_detail_activity", "mealcard", null, -1, -2147483648));
    atlas.put("/mealcard/my_mealcard_detail_activity", RouteMeta.build(RouteType.ACTIVITY, MyMealCardDetailActivity.class, "/mealcard/my_mealcard_detail_activity", "mealcard", null, -1, -2147483648));
    // The key says list while the class is MyMealCardsActivity. Navigation goes by the key.
    atlas.put("/mealcard/my_mealcard_list_activity", RouteMeta.build(RouteType.ACTIVITY, MyMealCardsActivity.class, "/mealcard/my_mealcard_list_activity", "mealcard", null, -1, -2147483648));
  }
}

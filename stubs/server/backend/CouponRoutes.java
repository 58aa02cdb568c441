package backend;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * api.CouponApi: the coupons that may be drawn for goods (at a store or the platform's) and the user's platform and
 * store coupons by status; answers from {@link Coupons}. (Drawing one is the store detail's drawStoreCoupon.)
 */
class CouponRoutes {

    static void register(Backend backend) {
        backend.route("/superapi/canary/couponFacade/queryCoupons", call -> {
            List<Integer> categories = new ArrayList<>();
            for (Object itemId : Goods.list(call.param("itemIds"))) {
                categories.add(backend.goods.byId(((Number) itemId).longValue()).categoryId);
            }
            for (Object categoryId : Goods.list(call.param("categoryIds"))) {
                categories.add(((Number) categoryId).intValue());
            }
            long storeId = (long) call.number("nczStoreId", 0);
            Long userId = call.session == null ? null : backend.sessions.get(call.session);
            JSONArray coupons = new JSONArray();
            for (Coupons.Template template : backend.coupons.templates) {
                if ((template.store == null || template.store.id == storeId)
                        && template.itemCategoryIds.stream().anyMatch(categories::contains)) {
                    coupons.add(template.toCouponRo(userId != null && backend.coupons.drawn(userId, template.id)));
                }
            }
            return coupons;
        });
        backend.route("/superapi/canary/appCouponFacade/queryUserCoupons",
                call -> MyInfoRoutes.coupons(backend, call.userId(), (int) call.number("status", 1), true));
        backend.route("/superapi/canary/appCouponFacade/queryStoreCoupons",
                call -> MyInfoRoutes.coupons(backend, call.userId(), (int) call.number("status", 1), false));
    }
}

package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * The "my info" tab of a signed-in user: member card statistics and its promotion text, the coupons
 * held and those about to expire, package cards, the service to book and the live service.
 */
class MyInfoRoutes {

    static void register(Backend backend) {
        backend.route("/superapi/canary/appGlueFacade/getStatistics", call -> {
            Users.User user = backend.users.byId(call.userId());
            JSONObject info = new JSONObject(true);
            info.put("userId", String.valueOf(user.id));
            info.put("openMemberCard", user.vip);
            if (user.vip) {
                info.put("memberCardName", "示例车服会员卡");
                info.put("labelTxt", "会员");
            }
            return info;
        });
        backend.route("/superapi/canary/app/member/card/getInfo", call -> {
            Users.User user = backend.users.byId(call.userId());
            JSONObject card = backend.memberCards.byUser.get(user.id);
            JSONObject info = new JSONObject(true);
            info.put("userId", String.valueOf(user.id));
            info.put("openMemberCard", user.vip || card != null);
            if (card != null) {
                info.put("memberCardId", card.get("memberCardId"));
                info.put("overdueTime", card.get("endTime"));
            }
            return info;
        });
        // 未登录时也展示开卡推广（保养页底部）
        backend.route("/superapi/canary/app/member/card/getTemplateTxt",
                call -> templateTxt(backend, call.session == null ? null : backend.sessions.get(call.session)));
        backend.route("/superapi/canary/appCouponFacade/getCouponsByStatus",
                call -> coupons(backend, call.userId(), (int) call.number("status", 1), true));
        backend.route("/superapi/canary/appCouponFacade/getCouponCount",
                call -> coupons(backend, call.userId(), (int) call.number("status", 1), false));
        backend.route("/superapi/canary/appGlueFacade/getExpireCoupons", call -> {
            long userId = call.userId();
            JSONArray coupons = new JSONArray();
            for (Coupons.Coupon coupon : backend.coupons.coupons) {
                if (coupon.userId == userId && coupon.status == 1 && coupon.deadline - System.currentTimeMillis() < 7 * Coupons.DAY) {
                    coupons.add(coupon.toCouponRo());
                }
            }
            return coupons;
        });
        backend.route("/superapi/canary/appGlueFacade/getSetMealCards", call -> {
            List<MealCards.Card> held = backend.mealCards.of(call.userId());
            JSONArray cards = new JSONArray();
            for (MealCards.Card card : held.subList(0, Math.min(held.size(), (int) call.number("pageSize", 10)))) {
                cards.add(backend.mealCards.toRO(backend, card, 0, 0));
            }
            return cards;
        });
        // 待服务、未开工的订单：已预约的说出预约的时段
        backend.route("/superapi/canary/appGlueFacade/getReservation", call -> {
            for (Orders.Order order : backend.orders.of(call.userId(), Orders.UNSERVED)) {
                if (order.hasServices() && order.service == null) {
                    Reservations.Booking booking = backend.reservations.of(String.valueOf(order.id));
                    JSONObject info = new JSONObject(true);
                    info.put("orderId", order.id);
                    info.put("reserveStatus", 0);
                    info.put("reserveId", booking == null ? null : booking.reserveId);
                    info.put("serviceStatusDescription", booking == null ? "您有服务待预约" : "已预约 " + booking.day + " " + booking.hour + ":00");
                    info.put("serviceContent", String.join("、", order.serviceNames()));
                    return info;
                }
            }
            return null;
        });
        backend.route("/superapi/canary/appGlueFacade/getLiveStatus", call -> {
            Orders.Order order = backend.orders.lastServiced(call.userId(), null);
            return order == null || order.service.finished != null ? null : order.service.toRO(backend, order);
        });
    }

    /** The member card's promotion (the app's MemberCardTxtTemplateRO), shown to whoever holds no card. */
    static JSONObject templateTxt(Backend backend, Long userId) {
        Users.User user = userId == null ? null : backend.users.byId(userId);
        long vipStores = backend.stores.stores.stream().filter(store -> store.entryTypes.contains(3)).count();
        JSONObject info = new JSONObject(true);
        boolean vip = user != null && (user.vip || backend.memberCards.byUser.containsKey(user.id));
        info.put("openMemberCard", vip);
        info.put("show", !vip);
        info.put("fixedText", "开通会员卡");
        info.put("colorText", "洗车保养享会员价");
        info.put("describe", "全国" + vipStores + "家门店可用");
        info.put("buttonTxt", "立即开通");
        return info;
    }

    static JSONArray coupons(Backend backend, long userId, int status, boolean platform) {
        JSONArray coupons = new JSONArray();
        for (Coupons.Coupon coupon : backend.coupons.of(userId, status, platform)) {
            coupons.add(coupon.toRO());
        }
        return coupons;
    }
}

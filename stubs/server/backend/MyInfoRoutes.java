package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.stream.Collectors;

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
        backend.route("/superapi/canary/app/member/card/getTemplateTxt", call -> {
            // 未登录时也展示开卡推广（保养页底部）
            Long userId = call.session == null ? null : backend.sessions.get(call.session);
            Users.User user = userId == null ? null : backend.users.byId(userId);
            long vipStores = backend.stores.stores.stream().filter(store -> store.entryTypes.contains(3)).count();
            JSONObject info = new JSONObject(true);
            boolean vip = user != null && user.vip;
            info.put("openMemberCard", vip);
            info.put("show", !vip);
            info.put("fixedText", "开通会员卡");
            info.put("colorText", "洗车保养享会员价");
            info.put("describe", "全国" + vipStores + "家门店可用");
            info.put("buttonTxt", "立即开通");
            return info;
        });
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
        // 套餐卡、待预约的服务：没有订单，就都没有
        backend.route("/superapi/canary/appGlueFacade/getSetMealCards", call -> {
            call.userId();
            return new JSONArray();
        });
        backend.route("/superapi/canary/appGlueFacade/getReservation", call -> {
            call.userId();
            return null;
        });
        // 直播中的服务：待服务的订单预约在今天，门店正在做它的服务项目
        backend.route("/superapi/canary/appGlueFacade/getLiveStatus", call -> {
            String today = LocalDate.now().toString();
            for (Orders.Order order : backend.orders.of(call.userId(), Orders.UNSERVED)) {
                Reservations.Booking booking = backend.reservations.of(String.valueOf(order.id));
                if (booking != null && today.equals(booking.day)) {
                    JSONObject live = new JSONObject(true);
                    live.put("orderNo", order.orderNo);
                    live.put("nczStoreId", order.store.id);
                    live.put("nczStoreName", order.store.name);
                    live.put("statusDesc", "服务中");
                    live.put("constructionList", order.lines.stream().filter(line -> line.type == 2).map(line -> line.name).collect(Collectors.toList()));
                    return live;
                }
            }
            return null;
        });
    }

    static JSONArray coupons(Backend backend, long userId, int status, boolean platform) {
        JSONArray coupons = new JSONArray();
        for (Coupons.Coupon coupon : backend.coupons.of(userId, status, platform)) {
            coupons.add(coupon.toRO());
        }
        return coupons;
    }
}

package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * order.actions.OrderApi and trade.TradeApi: the confirm screen's price preview and submit (computed from the goods,
 * services, store, coupon and member card of the request; the preview with the user's member card promotion), pay info, the user's orders by status and page, detail, cancel, delete,
 * confirm receipt and paying with a coupon; the trade side's addresses, coupons split by the order's amount and the
 * member card. Answers from {@link Orders}, {@link Goods}, {@link Stores}, {@link Coupons}.
 */
class OrderRoutes {
    static final String ORDER = "/superapi/tmallyc/order/OrderFacade/";
    static final String TRADE = "/superapi/tmallyc/trade/TradeFacade/";

    static void register(Backend backend) {
        backend.route(ORDER + "previewPrice", call -> {
            long userId = call.userId();
            List<Orders.Line> lines = lines(backend, call);
            Coupons.Coupon coupon = coupon(backend, userId, call.param("couponId"));
            Stores.Store store = call.param("storeId") == null ? null : backend.stores.byId((long) call.number("storeId", 0));
            Orders.Order order = new Orders.Order(0, userId, store, lines, coupon, null, null);
            long member = memberCost(backend, userId, call.param("memberCardId"), order);
            JSONObject price = new JSONObject(true);
            price.put("duePrice", order.saleCost());
            price.put("realPrice", Math.max(0, order.realCost() - member));
            price.put("tranFeePrice", 0);
            price.put("couponPrice", order.couponCost());
            price.put("packageCardCouponPrice", 0);
            price.put("memberCardCouponPrice", member);
            price.put("txtTemplateRo", MyInfoRoutes.templateTxt(backend, userId));
            return price;
        });
        backend.route(ORDER + "submitOrder", call -> {
            long userId = call.userId();
            List<Orders.Line> lines = lines(backend, call);
            if (lines.isEmpty()) {
                throw new Reply(-1, "请选择商品或服务");
            }
            Stores.Store store = call.param("storeId") == null ? null : backend.stores.byId((long) call.number("storeId", 0));
            Orders.Order order = backend.orders.create(userId, store, lines, coupon(backend, userId, call.param("couponId")),
                    call.param("carPlate"), call.param("channelCode"));
            order.buyerName = call.param("buyerName");
            order.buyerPhone = call.param("buyerPhone");
            if (order.realCost() == 0) {
                order.status = order.hasServices() ? Orders.UNSERVED : Orders.UNSENT;
            }
            JSONObject resp = new JSONObject(true);
            resp.put("orderId", order.id);
            resp.put("orderNo", order.orderNo);
            resp.put("userId", String.valueOf(userId));
            resp.put("onlyServerSms", order.hasServices() && order.cost(1) == 0 ? 1 : 0);
            resp.put("realCost", order.realCost());
            return resp;
        });
        backend.route(ORDER + "pay", call -> {
            Orders.Order order = backend.orders.byNo(call.userId(), call.param("orderNo"));
            if (order.status != Orders.UNPAID) {
                throw new Reply(-1, "订单已" + Orders.NAMES.get(order.status));
            }
            JSONObject pay = new JSONObject(true);
            pay.put("businessNo", "PAY" + order.id);
            pay.put("orderNo", order.orderNo);
            pay.put("alipayResult", "out_trade_no=" + order.orderNo + "&total_amount=" + order.realCost() / 100.0
                    + "&channel=" + call.param("channelToken"));
            return pay;
        });
        backend.route(ORDER + "useDiscount", call -> {
            long userId = call.userId();
            Orders.Order order = backend.orders.byNo(userId, call.param("orderNo"));
            order.coupon = coupon(backend, userId, call.param("couponId"));
            return String.valueOf(order.realCost());
        });
        backend.route(ORDER + "calcOrderMoney", call -> {
            long userId = call.userId();
            Orders.Order order = backend.orders.byNo(userId, call.param("orderNo"));
            Orders.Order priced = new Orders.Order(0, userId, order.store, order.lines, coupon(backend, userId, call.param("couponId")), null, null);
            long member = memberCost(backend, userId, call.param("memberCardId"), priced);
            JSONObject money = new JSONObject(true);
            money.put("duePrice", priced.saleCost());
            money.put("realPrice", Math.max(0, priced.realCost() - member));
            money.put("tranFeePrice", 0);
            money.put("couponPrice", priced.couponCost());
            money.put("memberCardCouponPrice", member);
            return money.toJSONString();
        });
        backend.route(ORDER + "queryOrderDetail", call -> backend.orders.byNo(call.userId(), call.param("orderNo")).toRo(backend, true));
        backend.route(ORDER + "queryServerExplain", call -> {
            Stores.Sku sku = backend.stores.sku((int) call.number("serverId", 0));
            return sku == null ? "" : sku.name + "：到店后由门店技师施工，价格 ￥" + sku.price / 100.0 + " 已含工时费";
        });
        backend.route(ORDER + "queryOrderList", call -> {
            List<Orders.Order> orders = backend.orders.of(call.userId(), (int) call.number("status", 0));
            int pageSize = (int) call.number("pageSize", 10);
            int from = ((int) call.number("pageNo", 1) - 1) * pageSize;
            JSONArray page = new JSONArray();
            for (int i = from; i < Math.min(orders.size(), from + pageSize); i++) {
                page.add(orders.get(i).toRo(backend, false));
            }
            return page;
        });
        backend.route(ORDER + "cancelOrder", call -> {
            Orders.Order order = mine(backend, call);
            if (order.status != Orders.UNPAID && order.status != Orders.CANCELLED) {
                throw new Reply(-1, "订单已" + Orders.NAMES.get(order.status) + "，不能取消");
            }
            order.status = Orders.CANCELLED;
            return true;
        });
        backend.route(ORDER + "deleteOrder", call -> {
            Orders.Order order = mine(backend, call);
            if (order.status != Orders.UNRATED && order.status != Orders.FINISHED && order.status != Orders.CANCELLED) {
                throw new Reply(-1, "订单" + Orders.NAMES.get(order.status) + "，不能删除");
            }
            order.deleted = true;
            return true;
        });
        backend.route(ORDER + "confirmReceipt", call -> {
            Orders.Order order = mine(backend, call);
            if (order.status != Orders.UNRECEIVED) {
                throw new Reply(-1, "订单" + Orders.NAMES.get(order.status) + "，不能确认收货");
            }
            order.status = Orders.UNRATED;
            return true;
        });

        backend.route(TRADE + "queryUserAddress", call -> backend.users.byId(call.userId()).sortedAddresses());
        backend.route(TRADE + "queryItems2Discount", call -> {
            long userId = call.userId();
            long amount = 0;
            for (String key : new String[]{"goods", "services"}) {
                for (Object line : Goods.list(call.param(key))) {
                    JSONObject json = (JSONObject) line;
                    amount += Math.round(json.getLongValue("saleAmt") * json.getDoubleValue("saleNumber"));
                }
            }
            Long storeId = call.param("nczStoreId") == null ? null : (long) call.number("nczStoreId", 0);
            JSONArray enable = new JSONArray();
            JSONArray disable = new JSONArray();
            for (Coupons.Coupon coupon : backend.coupons.coupons) {
                if (coupon.userId == userId && coupon.status == 1 && (coupon.storeId == null || coupon.storeId.equals(storeId))) {
                    (amount >= coupon.enableAmount ? enable : disable).add(coupon.toCouponRo());
                }
            }
            JSONObject discount = new JSONObject(true);
            discount.put("enableCoupons", enable);
            discount.put("disableCoupons", disable);
            discount.put("enableSetMealCards", new JSONArray());
            discount.put("disableSetMealCards", new JSONArray());
            JSONObject card = backend.memberCards.byUser.get(userId);
            discount.put("memberCardId", card == null ? null : card.get("memberCardId"));
            return discount;
        });
        backend.route(TRADE + "queryMemberCard", call -> {
            JSONObject card = backend.memberCards.byUser.get(call.userId());
            JSONObject ro = new JSONObject(true);
            ro.put("openMemberCard", card != null);
            if (card != null) {
                ro.put("memberCardId", card.get("memberCardId"));
                String plates = card.getString("carBrandNo");
                ro.put("carNo", plates == null || plates.isEmpty() ? new JSONArray() : plates.split(","));
                List<Long> stores = new ArrayList<>();
                backend.stores.stores.forEach(store -> stores.add(store.id));
                ro.put("nczStoreIdList", stores);
            }
            return ro;
        });
    }

    /** Goods (Goods' prices) and services (the stores' sku prices) of the confirm request. */
    static List<Orders.Line> lines(Backend backend, Call call) {
        List<Orders.Line> lines = new ArrayList<>();
        for (Object item : Goods.list(call.param("tradeGoodsReqRoList"))) {
            JSONObject json = (JSONObject) item;
            Goods.Item goods = backend.goods.byId(json.getLongValue("goodsId"));
            lines.add(new Orders.Line(goods.id, 1, goods.name, goods.price, json.getIntValue("goodsNum")));
        }
        for (Object item : Goods.list(call.param("tradeServerReqRoList"))) {
            JSONObject json = (JSONObject) item;
            Stores.Sku sku = backend.stores.sku(json.getIntValue("serverId"));
            if (sku == null) {
                throw new Reply(-1, "服务已下架");
            }
            lines.add(new Orders.Line(sku.id, 2, sku.name, sku.price, json.getIntValue("saleNum")));
        }
        return lines;
    }

    /**
     * The member discount, one rule: a tenth of the services' cost (cents rounded down) when the member card id sent
     * is the user's own card and the order's store takes the card (entry type 3); none otherwise.
     */
    static long memberCost(Backend backend, long userId, String memberCardId, Orders.Order order) {
        JSONObject card = backend.memberCards.byUser.get(userId);
        boolean takes = card != null && card.getString("memberCardId").equals(memberCardId)
                && order.store != null && order.store.entryTypes.contains(3);
        return takes ? order.cost(2) / 10 : 0;
    }

    /** The user's unused coupon of that couponId, or none. */
    static Coupons.Coupon coupon(Backend backend, long userId, String couponId) {
        if (couponId == null || couponId.isEmpty()) {
            return null;
        }
        for (Coupons.Coupon coupon : backend.coupons.coupons) {
            if (coupon.userId == userId && coupon.status == 1 && String.valueOf(coupon.couponId).equals(couponId)) {
                return coupon;
            }
        }
        return null;
    }

    static Orders.Order mine(Backend backend, Call call) {
        Orders.Order order = backend.orders.byId((long) call.number("orderId", 0));
        if (order == null || order.userId != call.userId()) {
            throw new Reply(-1, "订单不存在");
        }
        return order;
    }
}

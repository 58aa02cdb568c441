package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders of the users: made by the confirm screen's submit from its request (store, goods, services, coupon, plate),
 * with the statuses the order list's tabs ask for (OrderTabPagerAdapter: 1 待付款, 2 待发货, 3 待收货, 11 待服务,
 * 4 待评价) and the ends 已完成 and 已取消. Amounts in cents.
 */
public class Orders {
    public static final int UNPAID = 1, UNSENT = 2, UNRECEIVED = 3, UNSERVED = 11, UNRATED = 4, FINISHED = 5, CANCELLED = 6;
    static final Map<Integer, String> NAMES = new LinkedHashMap<>();

    static {
        NAMES.put(UNPAID, "待付款");
        NAMES.put(UNSENT, "待发货");
        NAMES.put(UNRECEIVED, "待收货");
        NAMES.put(UNSERVED, "待服务");
        NAMES.put(UNRATED, "待评价");
        NAMES.put(FINISHED, "已完成");
        NAMES.put(CANCELLED, "已取消");
    }

    /** A line of an order: goods (type 1) or a service (type 2, its id a store sku). */
    public static class Line {
        public final long id;
        public final int type;
        public final String name;
        public final long price;
        public final double num;

        Line(long id, int type, String name, long price, double num) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.price = price;
            this.num = num;
        }

        long cost() {
            return Math.round(price * num);
        }
    }

    public static class Order {
        public final long id;
        public final String orderNo;
        public final long userId;
        public final Stores.Store store;
        public final List<Line> lines;
        public Coupons.Coupon coupon;
        public final String plate;
        public final String channelCode;
        public String buyerName;
        public String buyerPhone;
        public final long buyTime = System.currentTimeMillis();
        public int status = UNPAID;
        public boolean deleted;

        Order(long id, long userId, Stores.Store store, List<Line> lines, Coupons.Coupon coupon, String plate, String channelCode) {
            this.id = id;
            this.orderNo = "TM" + id;
            this.userId = userId;
            this.store = store;
            this.lines = lines;
            this.coupon = coupon;
            this.plate = plate;
            this.channelCode = channelCode;
        }

        public boolean hasServices() {
            return lines.stream().anyMatch(line -> line.type == 2);
        }

        long cost(int type) {
            return lines.stream().filter(line -> line.type == type).mapToLong(Line::cost).sum();
        }

        public long saleCost() {
            return cost(1) + cost(2);
        }

        public long couponCost() {
            return coupon == null ? 0 : Math.min(coupon.faceMoney, saleCost());
        }

        public long realCost() {
            return saleCost() - couponCost();
        }

        /** The buttons the list and detail show for the status (ButtonEnum keys). */
        List<String> buttons() {
            switch (status) {
                case UNPAID:
                    return List.of("CANCEL_ORDER", "PAY");
                case UNSENT:
                    return List.of("APPLY_ALL_REFUND");
                case UNRECEIVED:
                    return List.of("LOOK_LOGISTICS", "CONFIRM_RECEIPT");
                case UNSERVED:
                    return List.of("LOOK_SMS_CODE", "RESERVE_SERVICE");
                case UNRATED:
                    return List.of("DEL_ORDER", "EVALUATE");
                default:
                    return List.of("DEL_ORDER");
            }
        }

        /** The shape of the app's OrderRo (list row); with detail, of its OrderDetailRo. */
        public JSONObject toRo(boolean detail) {
            JSONObject json = new JSONObject(true);
            json.put("orderId", id);
            json.put("userId", userId);
            json.put("orderNo", orderNo);
            json.put("status", status);
            json.put("statusName", NAMES.get(status));
            json.put("saleCost", saleCost());
            json.put("realCost", realCost());
            json.put("smsCode", status == UNSERVED ? String.valueOf(100000 + id * 7919 % 900000) : null);
            JSONArray buttons = new JSONArray();
            for (String key : buttons()) {
                JSONObject button = new JSONObject(true);
                button.put("buttonKey", key);
                button.put("buttonName", buttonName(key));
                buttons.add(button);
            }
            json.put("buttonRo", buttons);
            JSONArray lineRos = new JSONArray();
            for (Line line : lines) {
                JSONObject ro = new JSONObject(true);
                ro.put("orderItemServerId", id * 100 + lineRos.size());
                ro.put("itemServerId", line.id);
                ro.put("type", line.type);
                ro.put("name", line.name);
                ro.put("salePrice", line.price);
                ro.put("originalPrice", line.price);
                ro.put("buyNum", line.num);
                ro.put("saleCost", line.cost());
                ro.put("f6DiscountPrice", line.price);
                lineRos.add(ro);
            }
            if (!detail) {
                json.put("itemNum", (int) lines.stream().filter(line -> line.type == 1).count());
                json.put("serviceNum", (int) lines.stream().filter(line -> line.type == 2).count());
                json.put("storeName", store == null ? null : store.name);
                json.put("orderItemRoList", lineRos);
                return json;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (store != null) {
                JSONObject storeRo = new JSONObject(true);
                storeRo.put("storeId", store.id);
                storeRo.put("storeName", store.name);
                storeRo.put("storeAddress", store.district.name);
                storeRo.put("latitude", String.valueOf(store.lat));
                storeRo.put("longitude", String.valueOf(store.lng));
                storeRo.put("phone", "0571-" + (80000000 + store.id));
                json.put("storeRo", storeRo);
            }
            json.put("cardNo", plate);
            json.put("buyerName", buyerName);
            json.put("buyerPhone", buyerPhone);
            json.put("channelCode", channelCode);
            json.put("itemTotalCost", cost(1));
            json.put("serverTotalCost", cost(2));
            json.put("logisticsCost", 0);
            json.put("couponRealCost", couponCost());
            json.put("couponName", coupon == null ? null : coupon.name);
            json.put("buyTime", format.format(new Date(buyTime)));
            json.put("statusDesc", NAMES.get(status));
            json.put("orderItemServerRoList", lineRos);
            json.put("orderUpkeepRoList", new JSONArray());
            return json;
        }
    }

    static String buttonName(String key) {
        switch (key) {
            case "PAY": return "支付";
            case "CANCEL_ORDER": return "取消订单";
            case "APPLY_ALL_REFUND": return "退款";
            case "LOOK_LOGISTICS": return "查看物流";
            case "CONFIRM_RECEIPT": return "确认收货";
            case "LOOK_SMS_CODE": return "查看核销码";
            case "RESERVE_SERVICE": return "预约服务";
            case "EVALUATE": return "评价";
            default: return "删除订单";
        }
    }

    public final List<Order> orders = new ArrayList<>();
    private long nextId = 90001;

    /** Seeded for 车主小王 (10001): the car wash of the store's seeded appointment (8001), a tyre on its way, a wash to pay. */
    Orders(Stores stores, Goods goods) {
        Stores.Sku wash = stores.sku(2);
        Goods.Item tyre = goods.byId(2001);
        Stores.Sku plainWash = stores.sku(1);
        orders.add(new Order(8001, 10001, stores.byId(1001), List.of(new Line(wash.id, 2, wash.name, wash.price, 1)), null, null, null));
        orders.add(new Order(8002, 10001, stores.byId(1001), List.of(new Line(tyre.id, 1, tyre.name, tyre.price, 4)), null, null, null));
        orders.add(new Order(8003, 10001, stores.byId(1002), List.of(new Line(plainWash.id, 2, plainWash.name, plainWash.price, 1)), null, null, null));
        orders.get(0).status = UNSERVED;
        orders.get(1).status = UNRECEIVED;
    }

    public synchronized Order byId(long id) {
        for (Order order : orders) {
            if (order.id == id && !order.deleted) {
                return order;
            }
        }
        return null;
    }

    synchronized Order byNo(long userId, String orderNo) {
        for (Order order : orders) {
            if (order.orderNo.equals(orderNo) && order.userId == userId && !order.deleted) {
                return order;
            }
        }
        throw new Reply(-1, "订单不存在");
    }

    synchronized Order create(long userId, Stores.Store store, List<Line> lines, Coupons.Coupon coupon, String plate, String channelCode) {
        Order order = new Order(nextId++, userId, store, lines, coupon, plate, channelCode);
        orders.add(order);
        return order;
    }

    /** The user's orders of the status (0 for all), newest first. */
    synchronized List<Order> of(long userId, int status) {
        List<Order> found = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.userId == userId && !order.deleted && (status == 0 || order.status == status)) {
                found.add(order);
            }
        }
        return found;
    }
}

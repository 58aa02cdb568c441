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
        /** its service at the store, once begun */
        public Service service;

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

        List<String> serviceNames() {
            List<String> names = new ArrayList<>();
            lines.stream().filter(line -> line.type == 2).forEach(line -> names.add(line.name));
            return names;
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

        /** The buttons the list and detail show for the status (ButtonEnum keys); a service's video, live or recorded. */
        List<String> buttons() {
            if (service != null && service.finished == null) {
                return List.of("LOOK_LIVE_BROAD_CAST");
            }
            if (service != null) {
                List<String> buttons = new ArrayList<>(List.of("LOOK_PLAY_BACK_VIDEO"));
                buttons.addAll(statusButtons());
                return buttons;
            }
            return statusButtons();
        }

        List<String> statusButtons() {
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
        public JSONObject toRo(Backend backend, boolean detail) {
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
            json.put("liveBroadCastRo", service == null ? null : service.toRO(backend, this));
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
            case "LOOK_LIVE_BROAD_CAST": return "查看直播";
            case "LOOK_PLAY_BACK_VIDEO": return "查看回放";
            default: return "删除订单";
        }
    }

    /**
     * An order's service at its store, filmed by the bay's camera: live while it goes on, then a recording (the
     * shape of the app's LiveBroadCastRO, videoType 1 live, 2 recorded).
     */
    public static class Service {
        public final long videoId;
        public final long start;
        public final Long finished;

        Service(long videoId, long start, Long finished) {
            this.videoId = videoId;
            this.start = start;
            this.finished = finished;
        }

        /** The url of the live stream, or of the recording from the given time (epoch ms; its start when null). */
        public String url(Backend backend, Long from) {
            return backend.url() + (finished == null ? "live/" + videoId + ".m3u8" : "rec/" + videoId + ".mp4?offset=" + (from == null ? 0 : from - start));
        }

        JSONObject toRO(Backend backend, Order order) {
            JSONObject video = new JSONObject(true);
            video.put("id", videoId);
            video.put("deviceName", "工位摄像头");
            video.put("videoType", finished == null ? 1 : 2);
            video.put("start", start);
            video.put("end", finished);
            video.put("url", finished == null ? url(backend, null) : null);
            JSONObject ro = new JSONObject(true);
            ro.put("videoRoList", new JSONArray(List.of(video)));
            ro.put("icon", backend.url() + "img/store/" + order.store.id + ".png");
            ro.put("nczStoreId", order.store.id);
            ro.put("nczStoreName", order.store.name);
            ro.put("constructionList", order.serviceNames());
            ro.put("orderNo", order.orderNo);
            ro.put("statusDesc", finished == null ? "施工中" : "已完工");
            ro.put("statusName", NAMES.get(order.status));
            ro.put("title", order.store.name);
            ro.put("finishedTime", finished);
            ro.put("videoType", finished == null ? 1 : 2);
            return ro;
        }
    }

    public final List<Order> orders = new ArrayList<>();
    private long nextId = 90001;

    /**
     * Seeded for 车主小王 (10001): the car wash of the store's seeded appointment (8001), a tyre on its way, a wash to
     * pay, a small upkeep being serviced now (8004) and a wax serviced three days ago, its recording kept (8005); each
     * with the user's nickname and phone as its contact, as the confirm's submit gives them.
     */
    Orders(Stores stores, Goods goods, Users users) {
        Stores.Sku wash = stores.sku(2);
        Goods.Item tyre = goods.byId(2001);
        Stores.Sku plainWash = stores.sku(1);
        Stores.Sku upkeep = stores.sku(5);
        Stores.Sku wax = stores.sku(3);
        orders.add(new Order(8001, 10001, stores.byId(1001), List.of(new Line(wash.id, 2, wash.name, wash.price, 1)), null, null, null));
        orders.add(new Order(8002, 10001, stores.byId(1001), List.of(new Line(tyre.id, 1, tyre.name, tyre.price, 4)), null, null, null));
        orders.add(new Order(8003, 10001, stores.byId(1002), List.of(new Line(plainWash.id, 2, plainWash.name, plainWash.price, 1)), null, null, null));
        orders.add(new Order(8004, 10001, stores.byId(1001), List.of(new Line(upkeep.id, 2, upkeep.name, upkeep.price, 1)), null, null, null));
        orders.add(new Order(8005, 10001, stores.byId(1001), List.of(new Line(wax.id, 2, wax.name, wax.price, 1)), null, null, null));
        for (Order order : orders) {
            order.buyerName = users.byId(order.userId).nick;
            order.buyerPhone = users.byId(order.userId).phone;
        }
        orders.get(0).status = UNSERVED;
        orders.get(1).status = UNRECEIVED;
        long now = System.currentTimeMillis();
        orders.get(3).status = UNSERVED;
        orders.get(3).service = new Service(6004, now - 20 * 60 * 1000, null);
        orders.get(4).status = UNRATED;
        orders.get(4).service = new Service(6005, now - 3 * MealCards.DAY, now - 3 * MealCards.DAY + 40 * 60 * 1000);
    }

    /** The user's order whose service began last (of the store, when one is given), or null. */
    synchronized Order lastServiced(long userId, Long storeId) {
        Order last = null;
        for (Order order : of(userId, 0)) {
            if (order.service != null && (storeId == null || order.store.id == storeId) && (last == null || order.service.start > last.service.start)) {
                last = order;
            }
        }
        return last;
    }

    /** The order whose service was filmed as the video. */
    synchronized Order byVideo(long videoId) {
        for (Order order : orders) {
            if (order.service != null && order.service.videoId == videoId) {
                return order;
            }
        }
        throw new Reply(-1, "视频不存在");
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

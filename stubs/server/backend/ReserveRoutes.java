package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * order.actions.ReserveApi: the order's booking (store, services, the days to choose from, its slot if booked), the
 * slots of a day, and booking a slot.
 */
class ReserveRoutes {
    static final String RESERVE = "/superapi/tmallyc/app/reserve/ReserveFacade/";

    static void register(Backend backend) {
        backend.route(RESERVE + "queryReserveInfo", call -> {
            Orders.Order order = OrderRoutes.mine(backend, call);
            JSONObject info = new JSONObject(true);
            JSONArray services = new JSONArray();
            for (Orders.Line line : order.lines) {
                if (line.type == 2) {
                    JSONObject service = new JSONObject(true);
                    service.put("id", line.id);
                    service.put("name", line.name);
                    service.put("skuId", String.valueOf(line.id));
                    services.add(service);
                }
            }
            info.put("services", services);
            info.put("store", order.store.toRO(backend, call.number("latitude", order.store.lat), call.number("longitude", order.store.lng)));
            info.put("effectiveDay", backend.reservations.days());
            Reservations.Booking booking = backend.reservations.of(String.valueOf(order.id));
            if (booking != null) {
                info.put("reserveId", booking.reserveId);
                info.put("dateAt", booking.day);
                info.put("timeSliceId", String.valueOf(booking.hour));
            }
            return info;
        });
        backend.route(RESERVE + "queryTimeSlices", call -> {
            OrderRoutes.mine(backend, call);
            return backend.reservations.slots((long) call.number("nczStoreId", 0), call.param("dayTime"), call.param("orderId"));
        });
        backend.route(RESERVE + "reserve", call -> {
            Orders.Order order = OrderRoutes.mine(backend, call);
            if (call.param("dateAt") == null) {
                throw new Reply(-1, "请选择预约日期");
            }
            Reservations.Booking booking = backend.reservations.reserve(String.valueOf(order.id), order.store.id,
                    call.param("dateAt"), (int) call.number("timeSliceId", 0));
            JSONObject result = new JSONObject(true);
            result.put("success", true);
            result.put("message", "预约成功");
            result.put("reserveId", booking.reserveId);
            result.put("orderId", order.id);
            return result;
        });
    }
}

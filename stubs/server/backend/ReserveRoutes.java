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
            Stores.Appointment order = order(backend, call);
            Stores.Store store = backend.stores.byId(order.storeId);
            JSONObject info = new JSONObject(true);
            JSONArray services = new JSONArray();
            for (int skuId : store.skuIds) {
                Stores.Sku sku = backend.stores.sku(skuId);
                if (sku.name.equals(order.serviceContent)) {
                    JSONObject service = new JSONObject(true);
                    service.put("id", sku.id);
                    service.put("name", sku.name);
                    service.put("skuId", String.valueOf(sku.id));
                    services.add(service);
                }
            }
            info.put("services", services);
            info.put("store", store.toRO(backend, call.number("latitude", store.lat), call.number("longitude", store.lng)));
            info.put("effectiveDay", backend.reservations.days());
            Reservations.Booking booking = backend.reservations.of(call.param("orderId"));
            if (booking != null) {
                info.put("reserveId", booking.reserveId);
                info.put("dateAt", booking.day);
                info.put("timeSliceId", String.valueOf(booking.hour));
            }
            return info;
        });
        backend.route(RESERVE + "queryTimeSlices", call -> {
            order(backend, call);
            return backend.reservations.slots((long) call.number("nczStoreId", 0), call.param("dayTime"), call.param("orderId"));
        });
        backend.route(RESERVE + "reserve", call -> {
            Stores.Appointment order = order(backend, call);
            if (call.param("dateAt") == null) {
                throw new Reply(-1, "请选择预约日期");
            }
            Reservations.Booking booking = backend.reservations.reserve(call.param("orderId"), order.storeId,
                    call.param("dateAt"), (int) call.number("timeSliceId", 0));
            JSONObject result = new JSONObject(true);
            result.put("success", true);
            result.put("message", "预约成功");
            result.put("reserveId", booking.reserveId);
            result.put("orderId", order.orderId);
            return result;
        });
    }

    /** The signed-in user's order named by orderId. */
    static Stores.Appointment order(Backend backend, Call call) {
        long userId = call.userId();
        for (Stores.Appointment appointment : backend.stores.appointments) {
            if (appointment.userId == userId && String.valueOf(appointment.orderId).equals(call.param("orderId"))) {
                return appointment;
            }
        }
        throw new Reply(-1, "订单不存在");
    }
}

/*
 * Registers three routes answering from the backend's clock and its seeded areas.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

/** api.GeneralApi (server time, district by location) and the area tree of api.UserAddressApi. */
class GeneralRoutes {

    static void register(Backend backend) {
        backend.route("/superapi/ps/getSystemTimestamp", call -> System.currentTimeMillis());
        backend.route("/superapi/userprod/user/getDistrictByLocation", call -> {
            Areas.Area city = call.backend.areas.nearestCity(call.number("latitude", 0), call.number("longitude", 0));
            JSONObject info = new JSONObject(true);
            info.put("city", city.name);
            info.put("cityCode", city.code);
            info.put("cityId", String.valueOf(city.id));
            return info;
        });
        backend.route("superapi/datacenter/area/getAllGroupedAreas", call -> {
            JSONObject info = new JSONObject(true);
            info.put("areas", call.backend.areas.tree());
            return info;
        });
    }
}

package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** api.AreaApi: every city of the area tree in pinyin order, and the hot ones. */
class AreaRoutes {

    static void register(Backend backend) {
        backend.route("/superapi/datacenter/area/findCity", call -> {
            List<Areas.Area> cities = new ArrayList<>(backend.areas.cities);
            cities.sort(Comparator.comparing(city -> city.spelling));
            return toBeans(cities);
        });
        backend.route("/superapi/datacenter/area/getHotCitys", call -> {
            List<Areas.Area> hot = new ArrayList<>();
            for (Areas.Area city : backend.areas.cities) {
                if (city.hot) {
                    hot.add(city);
                }
            }
            return toBeans(hot);
        });
    }

    /** The shape of the app's location.bean.AreaBean. */
    private static JSONArray toBeans(List<Areas.Area> cities) {
        JSONArray beans = new JSONArray();
        for (Areas.Area city : cities) {
            JSONObject json = new JSONObject(true);
            json.put("areaId", city.id);
            json.put("areaName", city.name);
            json.put("areaCode", city.code);
            json.put("spelling", city.spelling);
            json.put("initial", city.spelling.substring(0, 1).toUpperCase());
            json.put("carnoPre", city.carnoPre);
            json.put("parentId", city.parentId);
            beans.add(json);
        }
        return beans;
    }
}

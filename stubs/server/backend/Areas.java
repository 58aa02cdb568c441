package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in's area tree, seeded by code: province (level 1) → city (level 2, with its code, plate prefix and
 * centre) → district (level 3). The app's default city is 杭州市, id 90001999, code 330100.
 */
public class Areas {

    public static class Area {
        public final int id;
        public final String name;
        public final int level;
        public final int parentId;
        public String code;
        public String spelling;
        public String carnoPre;
        public double lat;
        public double lng;
        public boolean hot;
        public final List<Area> children = new ArrayList<>();

        Area(int id, String name, int level, int parentId) {
            this.id = id;
            this.name = name;
            this.level = level;
            this.parentId = parentId;
        }

        /** The shape of the app's com.evlerel.common.data.Area, with its sub-areas. */
        public JSONObject toTree() {
            JSONObject json = new JSONObject(true);
            json.put("areaId", id);
            json.put("areaName", name);
            json.put("areaInnerLevel", level);
            json.put("parentId", parentId);
            List<JSONObject> subAreas = new ArrayList<>();
            for (Area child : children) {
                subAreas.add(child.toTree());
            }
            json.put("subAreas", subAreas);
            return json;
        }
    }

    public final List<Area> provinces = new ArrayList<>();
    public final List<Area> cities = new ArrayList<>();

    Areas() {
        Area zhejiang = province(90001000, "浙江省");
        city(zhejiang, 90001999, "杭州市", "330100", "hangzhou", "浙A", 30.2741, 120.1551, true, "西湖区", "上城区", "拱墅区", "滨江区");
        city(zhejiang, 90001998, "宁波市", "330200", "ningbo", "浙B", 29.8683, 121.5440, false, "海曙区", "鄞州区");
        Area beijing = province(90000100, "北京市");
        city(beijing, 90000199, "北京市", "110100", "beijing", "京", 39.9042, 116.4074, true, "东城区", "朝阳区", "海淀区");
        Area shanghai = province(90000300, "上海市");
        city(shanghai, 90000399, "上海市", "310100", "shanghai", "沪", 31.2304, 121.4737, true, "黄浦区", "浦东新区");
        Area guangdong = province(90004400, "广东省");
        city(guangdong, 90004499, "广州市", "440100", "guangzhou", "粤A", 23.1291, 113.2644, true, "天河区", "越秀区");
        city(guangdong, 90004498, "深圳市", "440300", "shenzhen", "粤B", 22.5431, 114.0579, false, "南山区", "福田区");
    }

    private Area province(int id, String name) {
        Area province = new Area(id, name, 1, 0);
        provinces.add(province);
        return province;
    }

    private void city(Area province, int id, String name, String code, String spelling, String carnoPre,
                      double lat, double lng, boolean hot, String... districts) {
        Area city = new Area(id, name, 2, province.id);
        city.code = code;
        city.spelling = spelling;
        city.carnoPre = carnoPre;
        city.lat = lat;
        city.lng = lng;
        city.hot = hot;
        province.children.add(city);
        cities.add(city);
        for (int i = 0; i < districts.length; i++) {
            Area district = new Area(id * 10 + i + 1, districts[i], 3, id);
            district.lat = lat + 0.01 * (i + 1);
            district.lng = lng + 0.01 * (i + 1);
            city.children.add(district);
        }
    }

    /** The city whose centre is nearest to the point (plain distance on degrees is enough at this scale). */
    public Area nearestCity(double lat, double lng) {
        Area nearest = null;
        for (Area city : cities) {
            if (nearest == null || distance(city, lat, lng) < distance(nearest, lat, lng)) {
                nearest = city;
            }
        }
        return nearest;
    }

    private static double distance(Area area, double lat, double lng) {
        return Math.hypot(area.lat - lat, area.lng - lng);
    }

    public List<JSONObject> tree() {
        List<JSONObject> tree = new ArrayList<>();
        for (Area province : provinces) {
            tree.add(province.toTree());
        }
        return tree;
    }
}

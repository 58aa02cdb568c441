package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The stand-in's stores and service catalogue, seeded by code: stores in every district of the area
 * tree, each offering some service skus and serving some entry types (1 wash/beauty, 2 install
 * service, 3 member service).
 */
public class Stores {

    public static class Sku {
        public final int id;
        public final String name;
        public final long price;

        Sku(int id, String name, long price) {
            this.id = id;
            this.name = name;
            this.price = price;
        }
    }

    public static class Category {
        public final String name;
        public final List<Sku> skus;

        Category(String name, Sku... skus) {
            this.name = name;
            this.skus = Arrays.asList(skus);
        }
    }

    public static class Store {
        public final long id;
        public final String name;
        public final Areas.Area city;
        public final Areas.Area district;
        public final double lat;
        public final double lng;
        public final List<Integer> entryTypes;
        public final List<Integer> skuIds;
        public final double score;
        public final int orderTotal;

        Store(long id, String name, Areas.Area city, Areas.Area district, double lat, double lng,
              List<Integer> entryTypes, List<Integer> skuIds, double score, int orderTotal) {
            this.id = id;
            this.name = name;
            this.city = city;
            this.district = district;
            this.lat = lat;
            this.lng = lng;
            this.entryTypes = entryTypes;
            this.skuIds = skuIds;
            this.score = score;
            this.orderTotal = orderTotal;
        }

        /** Distance in metres (haversine). */
        public double distance(double lat, double lng) {
            double dLat = Math.toRadians(this.lat - lat);
            double dLng = Math.toRadians(this.lng - lng);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(this.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        }

        public boolean inArea(String areaId) {
            return areaId == null || String.valueOf(city.id).equals(areaId) || String.valueOf(district.id).equals(areaId);
        }

        /** The shape of the app's StoreRO, its distance measured from the given point. */
        public JSONObject toRO(Backend backend, double lat, double lng) {
            JSONObject json = new JSONObject(true);
            json.put("nczStoreId", id);
            json.put("storeName", name);
            json.put("storeIcon", backend.url() + "img/store/" + id + ".png");
            json.put("score", score);
            json.put("orderTotal", orderTotal);
            json.put("address", city.name + district.name + "示例路" + (id % 100) + "号");
            double metres = distance(lat, lng);
            json.put("distanceText", metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000));
            json.put("storeType", entryTypes.get(0));
            json.put("vip", entryTypes.contains(3));
            json.put("phone", "0571-8800" + (id % 10000));
            return json;
        }
    }

    public final List<Category> categories = Arrays.asList(
            new Category("洗车", new Sku(1, "普通洗车", 3000), new Sku(2, "精致洗车", 6800)),
            new Category("美容", new Sku(3, "打蜡", 12800), new Sku(4, "内饰清洗", 19800)),
            new Category("保养", new Sku(5, "小保养", 29900), new Sku(6, "大保养", 69900)),
            new Category("轮胎", new Sku(7, "轮胎安装", 5000)));

    public final List<Store> stores = new ArrayList<>();

    Stores(Areas areas) {
        List<List<Integer>> entryTypes = Arrays.asList(Arrays.asList(1, 2, 3), Collections.singletonList(1), Arrays.asList(2, 3));
        List<List<Integer>> skus = Arrays.asList(Arrays.asList(1, 2, 3, 4, 5, 6, 7), Arrays.asList(1, 2, 3, 4), Arrays.asList(5, 6, 7));
        long id = 1000;
        for (Areas.Area city : areas.cities) {
            for (Areas.Area district : city.children) {
                int kind = (int) (id % 3);
                id++;
                stores.add(new Store(id, "示例车服（" + district.name + "店）", city, district, district.lat + 0.002, district.lng - 0.002,
                        entryTypes.get(kind), skus.get(kind), 4.5 + (id % 5) / 10.0, (int) (id % 7) * 100 + 86));
            }
        }
    }

    /** Stores in the area (a city or district id; null for all) serving the entry type (0 for any). */
    public List<Store> find(String areaId, int entryType) {
        List<Store> found = new ArrayList<>();
        for (Store store : stores) {
            if (store.inArea(areaId) && (entryType == 0 || store.entryTypes.contains(entryType))) {
                found.add(store);
            }
        }
        return found;
    }
}

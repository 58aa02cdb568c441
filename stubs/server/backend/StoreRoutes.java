package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

/**
 * store.ServiceApi: the service categories, the count of a city's open stores and the store list
 * (stores of the area, nearest first, paged).
 */
class StoreRoutes {

    static void register(Backend backend) {
        backend.route("/superapi/tmallyc/app/store/StoreServiceFacade/queryServiceCategories", call -> {
            JSONArray categories = new JSONArray();
            for (Stores.Category category : backend.stores.categories) {
                JSONArray skus = new JSONArray();
                for (Stores.Sku sku : category.skus) {
                    JSONObject json = new JSONObject(true);
                    json.put("serviceSkuId", sku.id);
                    json.put("serviceSkuName", sku.name);
                    skus.add(json);
                }
                JSONObject json = new JSONObject(true);
                json.put("categoryName", category.name);
                json.put("serviceSkuList", skus);
                categories.add(json);
            }
            return categories;
        });
        backend.route("/superapi/tmallyc/app/store/StoreServiceFacade/queryStoreCount",
                call -> (long) backend.stores.find(call.param("cityId"), (int) call.number("entryType", 0)).size());
        backend.route("/superapi/tmallyc/app/store/StoreServiceFacade/queryStoreList", call -> {
            double lat = call.number("latitude", 0);
            double lng = call.number("longitude", 0);
            List<Stores.Store> found = backend.stores.find(call.param("areaId"), (int) call.number("entryType", 0));
            if (call.param("serviceSkuId") != null) {
                List<Integer> skuIds = JSON.parseArray(call.param("serviceSkuId"), Integer.class);
                found.removeIf(store -> skuIds.stream().noneMatch(store.skuIds::contains));
            }
            if (call.param("searchKey") != null) {
                found.removeIf(store -> !store.name.contains(call.param("searchKey")));
            }
            found.sort(Comparator.comparingDouble(store -> store.distance(lat, lng)));
            int pageNo = (int) call.number("pageNo", 1);
            int pageSize = (int) call.number("pageSize", 10);
            JSONArray page = new JSONArray();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
                page.add(found.get(i).toRO(backend, lat, lng));
            }
            return page;
        });
    }
}

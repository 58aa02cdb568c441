package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

/**
 * store.ServiceApi: the service categories, the count of a city's open stores and the store list
 * (stores of the area, nearest first or best rated first, paged; asked with items, each store carries their service
 * total).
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
            if (call.number("sortType", 2) == 1) {
                // 综合排序: best rated first, then the most served
                found.sort(Comparator.comparingDouble((Stores.Store store) -> -store.score).thenComparingInt(store -> -store.orderTotal));
            }
            int pageNo = (int) call.number("pageNo", 1);
            int pageSize = (int) call.number("pageSize", 10);
            JSONArray page = new JSONArray();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
                JSONObject store = found.get(i).toRO(backend, lat, lng);
                if (call.param("items") != null) {
                    store.put("serviceTotal", serviceTotal(backend, call.param("items")));
                }
                page.add(store);
            }
            return page;
        });
    }

    /** The labour that the asked items need: one bill per item with service, totalPrice their sum. */
    static JSONObject serviceTotal(Backend backend, String items) {
        JSONArray bills = new JSONArray();
        long total = 0;
        for (Object o : Goods.list(items)) {
            JSONObject item = (JSONObject) o;
            Goods.Item goods = backend.goods.byId(item.getLongValue("itemId"));
            int serviceNum = item.getIntValue("serviceNum");
            if (goods == null || serviceNum <= 0 || !GoodsRoutes.LABOUR.containsKey(goods.upkeepId)) {
                continue;
            }
            Object[] labour = GoodsRoutes.LABOUR.get(goods.upkeepId);
            JSONObject bill = new JSONObject(true);
            bill.put("serviceSkuId", labour[0]);
            bill.put("name", labour[1]);
            bill.put("productId", 90000 + (int) labour[0]);
            bill.put("price", labour[2]);
            bill.put("buyerNum", serviceNum);
            bills.add(bill);
            total += (int) labour[2] * (long) serviceNum;
        }
        JSONObject serviceTotal = new JSONObject(true);
        serviceTotal.put("totalPrice", total);
        serviceTotal.put("serviceBill", bills);
        return serviceTotal;
    }
}

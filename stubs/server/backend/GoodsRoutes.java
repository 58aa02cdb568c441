/*
 * Registers handlers on the backend that answer maintenance, tyre, item-detail and comment
 * requests from the seeded Goods catalogue, with labour taken from the fixed LABOUR table.
 * Car-specific handlers resolve carCategoryId first, which throws a Reply when it is missing or
 * zero. Replacement and tyre lists are paged by page, which starts after the item whose id equals
 * lastItemId.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * api.GoodsUpkeepApi (maintenance items per car, replacement goods, service prices at a store, tyres) and the item
 * detail with its comment summary of app.api.ItemCommentApi, plus car.CarApi's item-category query; answers from
 * {@link Goods}.
 */
class GoodsRoutes {
    static final String UPKEEP = "/superapi/tmallyc/app/upkeep/UpkeepFacade/";
    static final String SHOP_UPKEEP = "/superapi/tmallyc/app/upkeep/ShopUpkeepFacade/";
    static final String TYRE = "/superapi/tmallyc/app/tyre/TyreFacade/";
    static final String SHOP_TYRE = "/superapi/tmallyc/app/tyre/ShopTyreFacade/";
    /** labour per maintenance category (upkeep id 0: tyres): service sku id, name, price in cents */
    static final Map<String, Object[]> LABOUR = new LinkedHashMap<>();

    static {
        // Labour prices are fixed in this stub, and upkeep ids 2 and 3 share service sku 8002.
        LABOUR.put("1", new Object[]{8001, "机油机滤更换工时", 8000});
        LABOUR.put("2", new Object[]{8002, "空调滤清器更换工时", 2000});
        LABOUR.put("3", new Object[]{8002, "空气滤清器更换工时", 2000});
        LABOUR.put("4", new Object[]{8003, "刹车油更换工时", 6000});
        LABOUR.put("5", new Object[]{8005, "火花塞更换工时", 5000});
        LABOUR.put("0", new Object[]{8004, "轮胎拆装动平衡", 3000});
    }

    static void register(Backend backend) {
        Goods goods = backend.goods;
        for (String facade : new String[]{UPKEEP, SHOP_UPKEEP}) {
            backend.route(facade + "queryItemYouLike", call -> {
                JSONObject youLike = call.param("itemYouLikeRO") == null ? new JSONObject() : JSON.parseObject(call.param("itemYouLikeRO"));
                Goods.Item preferred = youLike.getInteger("itemId") == null ? null : goods.byId(youLike.getInteger("itemId"));
                return goods.classifies(backend, carCategoryId(call), (int) call.number("mileage", 0), youLike.getString("upkeepCode"), preferred,
                        Goods.list(call.param("attrs")));
            });
            backend.route(facade + "queryOilItems", call -> addedBottle(backend, call));
            backend.route(facade + "queryAltOilItems", call -> addedBottle(backend, call));
            backend.route(facade + "queryReplacementGoods", call -> replacements(backend, call));
            backend.route(facade + "queryCategory", call -> goods.itemCategory(backend,
                    goods.upkeepOf((int) call.number("categoryId", 0)), carCategoryId(call), null, Goods.list(call.param("attrs"))));
        }
        backend.route(UPKEEP + "queryUpkeepDesc", call -> {
            JSONArray descs = new JSONArray();
            Set<String> codes = new LinkedHashSet<>();
            for (Goods.Upkeep upkeep : goods.upkeeps) {
                if (codes.add(upkeep.code)) {
                    JSONObject desc = new JSONObject(true);
                    desc.put("upkeepName", upkeep.name);
                    desc.put("upkeepCode", upkeep.code);
                    desc.put("simpleDesc", upkeep.desc);
                    desc.put("detailDesc", "<p>" + upkeep.desc + "</p>");
                    desc.put("backgroundUrl", backend.url() + "img/upkeep/" + upkeep.code + ".png");
                    descs.add(desc);
                }
            }
            return descs;
        });
        backend.route(SHOP_UPKEEP + "queryUpkeepItemServices", GoodsRoutes::services);
        for (String facade : new String[]{TYRE, SHOP_TYRE}) {
            backend.route(facade + "getItems", call -> tyres(backend, call));
        }
        backend.route(TYRE + "getTyreSpecs", call -> {
            // 偶数车型前后同规格，奇数车型前后轮不同
            long carCategoryId = carCategoryId(call);
            JSONArray specs = new JSONArray();
            // The spec choice depends only on the parity of carCategoryId: for example, 3 gives
            // 215/55R17 at the front and 225/45R18 at the back. The spec helper sets runFlat to
            // false in every case.
            if (carCategoryId % 2 == 0) {
                specs.add(spec("205/55R16", false, false));
            } else {
                specs.add(spec("215/55R17", true, false));
                specs.add(spec("225/45R18", false, true));
            }
            return specs;
        });
        backend.route(TYRE + "getTyreRules", call -> {
            JSONArray rules = new JSONArray();
            for (String spec : goods.items.stream().filter(item -> item.tyreSpec != null).map(item -> item.tyreSpec)
                    .collect(Collectors.toCollection(LinkedHashSet::new))) {
                JSONObject rule = new JSONObject(true);
                // For 205/55R16, the three fields become 205, 55 and 16.
                rule.put("threadWidth", spec.substring(0, spec.indexOf('/')));
                rule.put("flatRato", spec.substring(spec.indexOf('/') + 1, spec.indexOf('R')));
                rule.put("diameter", spec.substring(spec.indexOf('R') + 1));
                rules.add(rule);
            }
            return rules;
        });
        backend.route(TYRE + "getSearchValues", call -> {
            JSONArray values = new JSONArray();
            List<String> brands = goods.items.stream().filter(item -> item.categoryId == Goods.TYRE).map(Goods.Item::brand)
                    .distinct().collect(Collectors.toList());
            values.add(searchValue(1, "品牌", brands));
            values.add(searchValue(2, "防爆", List.of("防爆胎")));
            return values;
        });
        backend.route("superapi/canary/upkeepItemFacade/getItemDetail", call -> goods.byId((long) call.number("itemId", 0)).toBean(backend));
        backend.route("superapi/tmallyc/alipay/item/ItemFacade/getDetail", call -> goods.byId((long) call.number("itemId", 0)).toBean(backend));
        backend.route("superapi/commentprod/v2/fetchPreferredCommentSummary", call -> {
            Goods.Item item = goods.byId(Long.parseLong(call.param("bizId")));
            JSONArray comments = new JSONArray();
            for (String[] comment : item.comments) {
                JSONObject json = new JSONObject(true);
                json.put("bizId", String.valueOf(item.id));
                json.put("userName", comment[0]);
                json.put("nick", comment[0]);
                json.put("score", Double.parseDouble(comment[1]));
                json.put("content", comment[2]);
                json.put("commentTime", comment[3]);
                json.put("commentDate", comment[3].substring(0, 10));
                comments.add(json);
            }
            JSONObject statistic = new JSONObject(true);
            statistic.put("bizId", String.valueOf(item.id));
            statistic.put("scoreCount", item.comments.size());
            statistic.put("goodCommentCount", Math.round(item.goodRate() * item.comments.size()));
            JSONObject summary = new JSONObject(true);
            summary.put("v2CommentBaseROList", comments);
            summary.put("v2CommentStatisticRO", statistic);
            return summary;
        });
    }

    static long carCategoryId(Call call) {
        long carCategoryId = (long) call.number("carCategoryId", 0);
        if (carCategoryId == 0) {
            throw new Reply(-1, "请先选择车型");
        }
        return carCategoryId;
    }

    /** The other bottle of an oil, to add at the oil's place. */
    static JSONObject addedBottle(Backend backend, Call call) {
        Goods goods = backend.goods;
        Goods.Item added = goods.otherBottle(goods.byId((long) call.number("itemId", 0)));
        return goods.fitted(backend, added, goods.upkeepOf(added.categoryId).installId, carCategoryId(call));
    }

    /**
     * With pageSize: a page of the items that may replace itemId at its place, after lastItemId, in the asked order
     * (0 fitting first, 1 price up, 2 price down, 3 sales, 4 comments); oil only in the same bottle size. Without:
     * the chosen itemId as fitted at installId.
     */
    static JSONArray replacements(Backend backend, Call call) {
        Goods goods = backend.goods;
        long carCategoryId = carCategoryId(call);
        Goods.Item current = goods.byId((long) call.number("itemId", 0));
        int installId = (int) call.number("installId", goods.upkeepOf(current.categoryId).installId);
        if (call.param("pageSize") == null) {
            return goods.fitting(backend, current, installId, carCategoryId);
        }
        Comparator<Goods.Item> order;
        switch ((int) call.number("orderType", 0)) {
            case 1:
                order = Comparator.comparingLong(item -> item.price);
                break;
            case 2:
                order = Comparator.comparingLong(item -> -item.price);
                break;
            case 3:
                order = Comparator.comparingInt(item -> -item.sales);
                break;
            case 4:
                order = Comparator.comparingDouble(item -> -item.goodRate());
                break;
            default:
                // By default, fitting items come first because false sorts before true, and ties
                // fall back to ascending id.
                order = Comparator.comparing(item -> !goods.fits(item, carCategoryId));
        }
        List<Goods.Item> candidates = goods.items.stream()
                .filter(item -> item.categoryId == current.categoryId && item.id != current.id
                        && (item.categoryId != Goods.OIL || item.quantity == current.quantity))
                .sorted(order.thenComparingInt(item -> item.id))
                .collect(Collectors.toList());
        JSONArray page = new JSONArray();
        for (Goods.Item item : page(candidates, call)) {
            page.add(goods.fitted(backend, item, installId, carCategoryId));
        }
        return page;
    }

    /** The items after lastItemId (none or 0: from the first), at most pageSize of them. */
    static List<Goods.Item> page(List<Goods.Item> items, Call call) {
        int last = (int) call.number("lastItemId", 0);
        int from = 0;
        for (int i = 0; i < items.size(); i++) {
            // An unknown lastItemId leaves from at 0, so the page starts again at the first item.
            if (items.get(i).id == last) {
                from = i + 1;
            }
        }
        return items.subList(from, Math.min(items.size(), from + (int) call.number("pageSize", 10)));
    }

    /**
     * The store's services for the items: one labour line per maintenance category, as many times as its items need
     * it; totalPrice is their sum.
     */
    static JSONObject services(Call call) {
        // shopId is only checked for presence, so the labour lines are the same for every store.
        if (call.param("shopId") == null) {
            throw new Reply(-1, "请选择门店");
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, Integer> relations = new LinkedHashMap<>();
        for (Object o : Goods.list(call.param("conditions"))) {
            JSONObject condition = (JSONObject) o;
            int serviceNum = condition.getIntValue("serviceNum");
            String upkeepId = String.valueOf(condition.getIntValue("upkeepId"));
            if (serviceNum > 0 && LABOUR.containsKey(upkeepId)) {
                // Repeated conditions for one upkeep id keep the largest serviceNum, not the sum:
                // serviceNum 1 and 4 give saleNum 4.
                counts.merge(upkeepId, serviceNum, Math::max);
                relations.putIfAbsent(upkeepId, condition.getInteger("itemId"));
            }
        }
        JSONArray services = new JSONArray();
        long total = 0;
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            Object[] labour = LABOUR.get(count.getKey());
            JSONObject service = new JSONObject(true);
            service.put("serviceSkuId", labour[0]);
            service.put("productId", String.valueOf(90000 + (int) labour[0]));
            service.put("productName", labour[1]);
            service.put("saleAmt", labour[2]);
            service.put("saleNum", count.getValue());
            service.put("upkeepId", count.getKey());
            service.put("relationItemId", relations.get(count.getKey()));
            service.put("gift", false);
            services.add(service);
            total += (int) labour[2] * (long) count.getValue();
        }
        JSONObject info = new JSONObject(true);
        // isHourReach is always true here.
        info.put("isHourReach", true);
        info.put("totalPrice", total);
        info.put("serviceList", services);
        return info;
    }

    /**
     * Tyres of the spec (tireRuleId), narrowed by the filter ("attrId:valueId,valueId|…": 1 brand, 2 run-flat), in
     * the asked order (0 sales, 1 price up, 2 price down), paged after lastItemId.
     */
    static JSONArray tyres(Backend backend, Call call) {
        Goods goods = backend.goods;
        String spec = call.param("tireRuleId");
        List<String> brands = goods.items.stream().filter(item -> item.categoryId == Goods.TYRE).map(Goods.Item::brand)
                .distinct().collect(Collectors.toList());
        List<String> wantedBrands = new ArrayList<>();
        boolean runflatOnly = false;
        if (call.param("searchSqlValue") != null) {
            for (String group : call.param("searchSqlValue").split("\\|")) {
                String[] parts = group.split(":");
                for (String valueId : parts[1].split(",")) {
                    if (parts[0].equals("1")) {
                        // Brand value ids index the distinct brand list from 101, matching
                        // searchValue's numbering for attrId 1. Any group whose attrId is not 1
                        // turns on the run-flat filter.
                        wantedBrands.add(brands.get(Integer.parseInt(valueId) - 101));
                    } else {
                        runflatOnly = true;
                    }
                }
            }
        }
        boolean onlyRunflat = runflatOnly;
        Comparator<Goods.Item> order;
        switch ((int) call.number("orderType", 0)) {
            case 1:
                order = Comparator.comparingLong(item -> item.price);
                break;
            case 2:
                order = Comparator.comparingLong(item -> -item.price);
                break;
            default:
                order = Comparator.comparingInt(item -> -item.sales);
        }
        List<Goods.Item> found = goods.items.stream()
                .filter(item -> item.categoryId == Goods.TYRE && item.tyreSpec.equals(spec)
                        && (wantedBrands.isEmpty() || wantedBrands.contains(item.brand())) && (!onlyRunflat || item.runflat))
                .sorted(order.thenComparingInt(item -> item.id))
                .collect(Collectors.toList());
        JSONArray page = new JSONArray();
        for (Goods.Item item : page(found, call)) {
            page.add(item.toBean(backend));
        }
        return page;
    }

    static JSONObject spec(String tyreSpec, boolean front, boolean back) {
        JSONObject json = new JSONObject(true);
        json.put("tyreSpec", tyreSpec);
        json.put("frontSpec", front);
        json.put("backSpec", back);
        json.put("runFlat", false);
        return json;
    }

    /** A filter attribute: values numbered attrId*100+1, attrId*100+2, … */
    static JSONObject searchValue(int attrId, String name, List<String> values) {
        JSONObject header = new JSONObject(true);
        header.put("attrNameId", attrId);
        header.put("attrName", name);
        JSONArray details = new JSONArray();
        for (int i = 0; i < values.size(); i++) {
            JSONObject detail = new JSONObject(true);
            // For attrId 1, the values get ids 101, 102, and so on.
            detail.put("searchValueId", attrId * 100 + i + 1);
            detail.put("searchValue", values.get(i));
            details.add(detail);
        }
        JSONObject json = new JSONObject(true);
        json.put("header", header);
        json.put("searchDetails", details);
        return json;
    }
}

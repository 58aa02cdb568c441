package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * store.StoreApi and store.ServiceDetailApi (a store's info, services, coupons to draw, package cards, appointments,
 * construction notes, favourites, photos), the coupon draw of api.CouponApi, the reviews and tags of api.CommentApi,
 * the workstation cameras of api.VideoApi and store.ServiceApi's apply list (favourite stores, a store's other branches).
 */
class StoreDetailRoutes {
    static final String STORE = "/superapi/tmallyc/app/store/StoreFacade/";

    static void register(Backend backend) {
        backend.route(STORE + "queryStoreInfo", call -> {
            Stores.Store store = store(call);
            Long userId = userOf(call);
            JSONObject info = store.toRO(backend, call.number("latitude", 0), call.number("longitude", 0));
            info.put("tags", Arrays.asList("免费WiFi", "休息区"));
            info.put("appearancePhotoList", photos(backend, store, "front", 2));
            info.put("serviceScopeList", skuNames(backend, store));
            info.put("commentTotal", backend.comments.of(store.id, null).size());
            info.put("tel", info.remove("phone"));
            info.put("operateTimeString", "08:30-18:00");
            info.put("location", new double[]{store.lng, store.lat});
            info.put("collection", userId != null && backend.stores.favouritesOf(userId).contains(store.id));
            return info;
        });
        backend.route(STORE + "queryStoreServices", call -> services(backend, store(call), userOf(call), 1));
        backend.route(STORE + "queryServices", call -> services(backend, store(call), userOf(call), (int) call.number("serverChannel", 1)));
        backend.route(STORE + "queryCoupons", call -> {
            Long userId = userOf(call);
            JSONArray coupons = new JSONArray();
            for (Coupons.Template template : backend.coupons.templatesOf(store(call).id)) {
                coupons.add(template.toCouponRo(userId != null && backend.coupons.drawn(userId, template.id)));
            }
            return coupons;
        });
        backend.route("/superapi/canary/appCouponFacade/drawStoreCoupon", call -> {
            long userId = call.userId();
            long templateId = (long) call.number("couponTemplateId", 0);
            JSONObject result = new JSONObject(true);
            for (Coupons.Template template : backend.coupons.templates) {
                if (template.id == templateId) {
                    boolean drawn = backend.coupons.draw(userId, template) != null;
                    result.put("success", drawn);
                    result.put("description", drawn ? "领取成功" : "您已领取过该优惠券");
                    return result;
                }
            }
            throw new Reply(-1, "优惠券不存在");
        });
        backend.route(STORE + "querySetMealCards", call -> {
            JSONArray cards = new JSONArray();
            for (MealCards.Template template : backend.mealCards.templatesOf(store(call))) {
                cards.add(backend.mealCards.sketch(backend, template));
            }
            return cards;
        });
        backend.route(STORE + "queryAppointments", call -> {
            long userId = call.userId();
            long storeId = store(call).id;
            for (Stores.Appointment appointment : backend.stores.appointments) {
                if (appointment.userId == userId && appointment.storeId == storeId) {
                    JSONObject json = new JSONObject(true);
                    json.put("reserveId", appointment.reserveId);
                    json.put("reserveStatus", 0);
                    json.put("serviceStatusDescription", "您有一个预约待服务");
                    json.put("orderId", appointment.orderId);
                    json.put("serviceContent", appointment.serviceContent);
                    return json;
                }
            }
            return null;
        });
        backend.route(STORE + "queryConstructionExplain", call -> {
            Stores.Sku sku = backend.stores.sku((int) call.number("serviceSkuId", 0));
            if (sku == null) {
                return null;
            }
            return "<p>" + sku.name + "施工说明：到店后由技师检查车况，按标准流程施工，约需" + (sku.price / 1000 + 20) + "分钟。</p>";
        });
        backend.route(STORE + "addFavorite", call -> backend.stores.favouritesOf(call.userId()).add(store(call).id) || true);
        backend.route(STORE + "cancelFavorite", call -> backend.stores.favouritesOf(call.userId()).remove(store(call).id) || true);
        backend.route(STORE + "queryServiceDetail", call -> {
            Stores.Store store = store(call);
            JSONArray types = new JSONArray();
            List<JSONObject> all = new ArrayList<>();
            String[][] kinds = {{"front", "门头"}, {"inside", "环境"}, {"work", "施工"}};
            for (String[] kind : kinds) {
                List<JSONObject> urls = new ArrayList<>();
                for (String url : photos(backend, store, kind[0], 2)) {
                    JSONObject photo = new JSONObject(true);
                    photo.put("value", kind[1]);
                    photo.put("url", url);
                    urls.add(photo);
                }
                all.addAll(urls);
                JSONObject type = new JSONObject(true);
                type.put("photoType", kind[0]);
                type.put("photoTypeName", kind[1]);
                type.put("photoUrls", urls);
                types.add(type);
            }
            JSONObject info = new JSONObject(true);
            info.put("storePhotoROList", types);
            info.put("allImgList", all);
            return info;
        });
        backend.route("/superapi/canary/commentFacade/queryCommentList", call -> {
            List<Comments.Comment> found = backend.comments.of(store(call).id, tagId(call));
            int pageNo = (int) call.number("pageNo", 1);
            int pageSize = (int) call.number("pageSize", 10);
            JSONArray page = new JSONArray();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
                page.add(found.get(i).toRO());
            }
            return page;
        });
        backend.route("/superapi/canary/commentFacade/getCommentTagList", call -> {
            long storeId = store(call).id;
            JSONArray tags = new JSONArray();
            for (int tagId = 1; tagId <= Comments.TAGS.size(); tagId++) {
                JSONObject tag = new JSONObject(true);
                tag.put("tagId", tagId);
                tag.put("tagName", Comments.TAGS.get(tagId - 1));
                tag.put("tagCount", backend.comments.of(storeId, tagId).size());
                tags.add(tag);
            }
            return tags;
        });
        backend.route("/superapi/canary/appVideoFacade/liveVideoList", call -> {
            Stores.Store store = store(call);
            JSONArray videos = new JSONArray();
            if (store.entryTypes.contains(1)) {
                for (int i = 1; i <= 2; i++) {
                    JSONObject video = new JSONObject(true);
                    video.put("id", store.id * 10 + i);
                    video.put("deviceName", i + "号工位");
                    video.put("url", backend.url() + "live/" + store.id + "/" + i + ".m3u8");
                    video.put("videoType", 1);
                    videos.add(video);
                }
            }
            return videos;
        });
        backend.route("/superapi/tmallyc/app/store/StoreServiceFacade/queryApplyList", call -> {
            List<Stores.Store> found = new ArrayList<>();
            if (call.number("type", 0) == 2) {
                for (long storeId : backend.stores.favouritesOf(call.userId())) {
                    found.add(backend.stores.byId(storeId));
                }
            } else {
                Stores.Store store = call.param("nczStoreId") == null ? null : store(call);
                for (Stores.Store other : backend.stores.stores) {
                    if (store == null || other.city == store.city && other != store) {
                        found.add(other);
                    }
                }
            }
            double lat = call.number("latitude", 0);
            double lng = call.number("longitude", 0);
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

    private static Stores.Store store(Call call) {
        Stores.Store store = call.backend.stores.byId((long) call.number("nczStoreId", 0));
        if (store == null) {
            throw new Reply(-1, "门店不存在");
        }
        return store;
    }

    /** The signed-in user, or null: these answers only mark what the user has when there is one. */
    private static Long userOf(Call call) {
        return call.session == null ? null : call.backend.sessions.get(call.session);
    }

    private static Integer tagId(Call call) {
        String tagId = call.param("tagId");
        return tagId == null || tagId.isEmpty() ? null : Integer.valueOf(tagId);
    }

    private static List<String> photos(Backend backend, Stores.Store store, String kind, int count) {
        List<String> photos = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            photos.add(backend.url() + "img/store/" + store.id + "/" + kind + i + ".png");
        }
        return photos;
    }

    private static List<String> skuNames(Backend backend, Stores.Store store) {
        List<String> names = new ArrayList<>();
        for (int skuId : store.skuIds) {
            names.add(backend.stores.sku(skuId).name);
        }
        return names;
    }

    /**
     * The shape of the app's StoreDetailServiceRO: the wash skus (1, 2) and the beauty skus (3, 4) the store offers;
     * a sku's favorablePrice is its price less the largest of its coupons the user has drawn, not used and reaches
     * the threshold of (none without such a coupon).
     */
    private static JSONObject services(Backend backend, Stores.Store store, Long userId, int serverChannel) {
        JSONArray wash = new JSONArray();
        JSONArray beauty = new JSONArray();
        for (int skuId : store.skuIds) {
            if (skuId > 4) {
                continue;
            }
            Stores.Sku sku = backend.stores.sku(skuId);
            JSONObject item = new JSONObject(true);
            item.put("serverSkuId", String.valueOf(sku.id));
            item.put("serverId", sku.id);
            item.put("serverName", sku.name);
            item.put("salePrice", sku.price);
            item.put("soldNum", store.orderTotal / (skuId + 1));
            JSONArray coupons = new JSONArray();
            long off = 0;
            for (Coupons.Template template : backend.coupons.templatesOf(store.id)) {
                if (template.skuId == skuId) {
                    coupons.add(template.toCouponRo(userId != null && backend.coupons.drawn(userId, template.id)));
                    Coupons.Coupon held = userId == null ? null : OrderRoutes.coupon(backend, userId, String.valueOf(template.id));
                    if (held != null && sku.price >= held.enableAmount) {
                        off = Math.max(off, held.faceMoney);
                    }
                }
            }
            item.put("favorablePrice", off == 0 ? null : sku.price - off);
            item.put("coupons", coupons);
            (skuId <= 2 ? wash : beauty).add(item);
        }
        JSONObject info = new JSONObject(true);
        info.put("serverChannel", serverChannel);
        info.put("washCarNum", wash.size());
        info.put("washCarList", wash);
        info.put("cosmetologyNum", beauty.size());
        info.put("cosmetologyServerList", beauty);
        info.put("isPublishMaintain", store.skuIds.contains(5) || store.skuIds.contains(6));
        info.put("isPublishTyre", store.skuIds.contains(7));
        return info;
    }
}

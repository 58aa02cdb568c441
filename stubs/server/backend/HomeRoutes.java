package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen (update check, activity template) and the home modules: the aladdin page config,
 * icons, banners, articles, car owner count, guess-you-like, upkeep recommendation, expiring items and
 * the last maintenance video; the service videos (api.VideoApi): a recording's url, whether a live one has ended.
 */
public class HomeRoutes {
    /** the app's latest version, per app name */
    public static String latestVersion = "1.0.0";
    /** the home page's modules, in order (aladdin component types) */
    static final String[] MODULES = {"mycar", "cms", "banner", "store", "upkeepclass", "guessulike"};
    /** banner location ids: home, store list, store detail */
    static final long[][] BANNERS = {{1005, 1}, {1005, 2}, {1006, 3}, {1007, 4}};
    static final String[][] ARTICLES = {
            {"多久做一次小保养？", "按里程和时间，哪个先到按哪个"},
            {"轮胎多久需要更换？", "看花纹深度和使用年限"},
            {"洗车后为什么要打蜡？", "车漆保护的几个小常识"}};
    static void register(Backend backend) {
        backend.route("superapi/cashcow/app/check/update", call -> {
            JSONObject info = new JSONObject(true);
            boolean newer = Integer.parseInt(latestVersion.replace(".", "")) > (int) call.number("version", 0);
            info.put("update", newer);
            if (newer) {
                info.put("ignore", true);
                info.put("beforeCloud", Integer.parseInt(latestVersion.replace(".", "")));
                info.put("desc", "新版本 " + latestVersion);
                info.put("url", backend.url() + "apk/tmallcar-" + latestVersion + ".apk");
            }
            return info;
        });
        backend.route("/superapi/canary/activityFacade/getActivityTemplate", call -> {
            Areas.Area city = city(backend, call.param("activityCityCode"));
            if (city == null || !"index".equals(call.param("activityPage"))) {
                return null;
            }
            JSONObject info = new JSONObject(true);
            info.put("id", 1);
            info.put("title", city.name + "新人礼包");
            info.put("backImage", backend.url() + "img/activity/newuser.png");
            info.put("redbagId", 501);
            return info;
        });
        backend.route("/superapi/nczupkeep/queryActivatedUpkeepAladdin", call -> {
            JSONArray components = new JSONArray();
            for (String type : MODULES) {
                JSONObject option = new JSONObject(true);
                option.put("type", type);
                JSONObject component = new JSONObject(true);
                component.put("id", type);
                component.put("option", option);
                components.add(component);
            }
            JSONObject page = new JSONObject(true);
            page.put("components", components);
            JSONObject config = new JSONObject(true);
            config.put("pages", new JSONArray(List.of(page)));
            JSONObject info = new JSONObject(true);
            info.put("aladdinConfig", config.toJSONString());
            return info;
        });
        backend.route("/superapi/nczupkeep/queryIcon", call -> {
            JSONArray icons = new JSONArray();
            if (city(backend, call.param("iconCityCode")) == null) {
                return icons;
            }
            icons.add(icon(backend, "洗车", "wash", "tmyc://store/storelist?as=" + arg("storeListType", 1)));
            icons.add(icon(backend, "美容", "beauty", "tmyc://store/storelist?as=" + arg("storeListType", 2)));
            icons.add(icon(backend, "保养", "upkeep", "tmyc://car/upkeeplist?as=" + arg(null, null)));
            icons.add(icon(backend, "轮胎", "tyre", "tmyc://car/tyrelist?as=" + arg(null, null)));
            return icons;
        });
        backend.route("/superapi/canary/bannerFacade/app/list", call -> {
            Areas.Area city = city(backend, call.param("cityCode"));
            List<Long> locations = call.param("locationIds") == null ? null : JSON.parseArray(call.param("locationIds"), Long.class);
            JSONArray banners = new JSONArray();
            for (long[] banner : BANNERS) {
                if (city != null && (locations == null || locations.contains(banner[0]))) {
                    JSONObject json = new JSONObject(true);
                    json.put("bannerName", city.name + "活动" + banner[1]);
                    json.put("imgUrl", backend.url() + "img/banner/" + banner[1] + ".png");
                    json.put("jumpUrl", "tmyc://store/storelist?as=" + arg("storeListType", 1));
                    json.put("locationId", banner[0]);
                    banners.add(json);
                }
            }
            return banners;
        });
        backend.route("/superapi/nczupkeep/ArticleFacade/getArticlePageList", call -> {
            int pageNo = (int) call.number("pageNo", 1);
            int pageSize = (int) call.number("pageSize", 10);
            JSONArray articles = new JSONArray();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(ARTICLES.length, pageNo * pageSize); i++) {
                JSONObject json = new JSONObject(true);
                json.put("title", ARTICLES[i][0]);
                json.put("chiefTitle", ARTICLES[i][1]);
                json.put("link", backend.url() + "h5/#/article/" + (i + 1));
                articles.add(json);
            }
            return articles;
        });
        backend.route("/superapi/tmallyc/getCarOwnerCount", call -> {
            JSONObject info = new JSONObject(true);
            info.put("carOwnerCount", String.valueOf(backend.cars.owners()));
            return info;
        });
        backend.route("/superapi/nczupkeep/UpkeepGuessLikeFacade/listGuessYouLikeDataPage",
                call -> backend.goods.guessYouLike(backend, (long) call.number("carCategoryId", 0)));
        backend.route("/superapi/tmallyc/app/upkeep/UpkeepFacade/queryUpkeepTypeListIndex", call -> {
            int mileage = (int) call.number("mileage", 0);
            // 每 5000 公里一次小保养，每 20000 公里加空滤和空调滤
            List<String> names = new ArrayList<>(List.of("机油", "机滤"));
            if (mileage >= 20000) {
                names.add("空滤");
                names.add("空调滤");
            }
            JSONObject info = new JSONObject(true);
            info.put("copy", "已行驶" + mileage + "公里，建议保养");
            info.put("upkeepNameList", String.join("、", names));
            return info;
        });
        backend.route("/superapi/canary/appGlueFacade/queryItems2Expire", call -> {
            long userId = call.userId();
            JSONArray coupons = new JSONArray();
            for (Coupons.Coupon coupon : backend.coupons.coupons) {
                if (coupon.userId == userId && coupon.status == 1 && coupon.deadline - System.currentTimeMillis() < 7 * Coupons.DAY) {
                    coupons.add(coupon.toCouponRo());
                }
            }
            JSONArray cards = new JSONArray();
            for (MealCards.Card card : backend.mealCards.of(userId)) {
                if (card.status() == 2 && card.expireAt - System.currentTimeMillis() < 7 * MealCards.DAY) {
                    cards.add(backend.mealCards.toRO(backend, card, 0, 0));
                }
            }
            JSONObject info = new JSONObject(true);
            info.put("coupons", coupons);
            info.put("setMealCards", cards);
            info.put("notEmpty", !coupons.isEmpty() || !cards.isEmpty());
            return info;
        });
        backend.route("/superapi/canary/appVideoFacade/lastMaintain", call -> {
            Orders.Order order = backend.orders.lastServiced(call.userId(), call.param("nczStoreId") == null ? null : (long) call.number("nczStoreId", 0));
            return order == null ? null : order.service.toRO(backend, order);
        });
        backend.route("/superapi/viworkshop/app/rec/urls", call -> {
            Orders.Order order = backend.orders.byVideo((long) call.number("id", 0));
            return order.service.url(backend, call.param("startTime") == null ? null : (long) call.number("startTime", 0));
        });
        backend.route("/superapi/viworkshop/app/live/finished",
                call -> backend.orders.byVideo((long) call.number("id", 0)).service.finished != null);
    }

    static Areas.Area city(Backend backend, String cityCode) {
        for (Areas.Area city : backend.areas.cities) {
            if (city.code.equals(cityCode)) {
                return city;
            }
        }
        return null;
    }

    static JSONObject icon(Backend backend, String name, String file, String skipUrl) {
        JSONObject json = new JSONObject(true);
        json.put("iconName", name);
        json.put("iconUrl", backend.url() + "img/icon/" + file + ".png");
        json.put("skipUrl", skipUrl);
        return json;
    }

    /** A scheme's "as" argument: {"arg":{key:value}}. */
    static String arg(String key, Object value) {
        JSONObject arg = new JSONObject(true);
        if (key != null) {
            arg.put(key, value);
        }
        JSONObject as = new JSONObject(true);
        as.put("arg", arg);
        return as.toJSONString();
    }
}

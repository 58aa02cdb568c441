package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Package (meal) cards, seeded by code: the templates a store sells (services and how often each may be used,
 * notices, a limit per user) and the cards users hold, with what is left on them. Money is in cents.
 */
public class MealCards {
    static final long DAY = 24L * 3600 * 1000;

    public static class Template {
        public final String templateId;
        public final long itemId;
        public final String name;
        public final String sellingPoint;
        public final int price;
        public final Stores.Store store;
        public final int userLimit;
        public final int validDays;
        /** service name → times it may be used */
        public final Map<String, Integer> services = new LinkedHashMap<>();
        /** service name → its price alone */
        public final Map<String, Integer> servicePrices = new LinkedHashMap<>();
        public int sold;

        Template(String templateId, long itemId, String name, String sellingPoint, int price, Stores.Store store, int userLimit, int validDays) {
            this.templateId = templateId;
            this.itemId = itemId;
            this.name = name;
            this.sellingPoint = sellingPoint;
            this.price = price;
            this.store = store;
            this.userLimit = userLimit;
            this.validDays = validDays;
        }

        Template service(String name, int times, int price) {
            services.put(name, times);
            servicePrices.put(name, price);
            return this;
        }

        int originalPrice() {
            return services.entrySet().stream().mapToInt(e -> e.getValue() * servicePrices.get(e.getKey())).sum();
        }
    }

    public static class Card {
        public final String id;
        public final Template template;
        public final long userId;
        public final String plateNumber;
        public final long expireAt;
        public final String orderNo;
        public final Map<String, Integer> remaining = new LinkedHashMap<>();

        Card(String id, Template template, long userId, String plateNumber, long expireAt, String orderNo) {
            this.id = id;
            this.template = template;
            this.userId = userId;
            this.plateNumber = plateNumber;
            this.expireAt = expireAt;
            this.orderNo = orderNo;
            remaining.putAll(template.services);
        }

        boolean used() {
            return !remaining.equals(template.services);
        }

        /** 3 expired, 1 all used up, else 2 in use */
        int status() {
            return expireAt < System.currentTimeMillis() ? 3 : remaining.values().stream().allMatch(left -> left == 0) ? 1 : 2;
        }
    }

    public final List<Template> templates = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();

    /** Each store sells a 5-times card of each of its even service skus (the price of 4); user 10001 holds one, about to expire. */
    MealCards(Stores stores) {
        for (Stores.Store store : stores.stores) {
            for (int skuId : store.skuIds) {
                if (skuId % 2 == 0) {
                    Stores.Sku sku = stores.sku(skuId);
                    templates.add(new Template(String.valueOf(store.id * 100 + skuId), 9000 + skuId, sku.name + "5次卡",
                            "5次" + sku.name + "，一年内有效", (int) sku.price * 4, store, 1, 365).service(sku.name, 5, (int) sku.price));
                }
            }
        }
        Template held = templates.get(0);
        Card card = new Card("C5001", held, 10001, "浙A88888", System.currentTimeMillis() + 5 * DAY, "M202405010001");
        card.remaining.put(held.services.keySet().iterator().next(), 4);
        cards.add(card);
        held.sold = 128;
    }

    public List<Template> templatesOf(Stores.Store store) {
        List<Template> found = new ArrayList<>();
        for (Template template : templates) {
            if (template.store == store) {
                found.add(template);
            }
        }
        return found;
    }

    /** The shape of the app's SketchRo, as a store lists its cards. */
    public JSONObject sketch(Backend backend, Template template) {
        JSONObject sketch = new JSONObject(true);
        sketch.put("id", template.templateId);
        sketch.put("templateId", template.templateId);
        sketch.put("itemId", template.itemId);
        sketch.put("name", template.name);
        sketch.put("sellingPoint", template.sellingPoint);
        sketch.put("originalPrice", template.originalPrice());
        sketch.put("currentPrice", template.price);
        sketch.put("cssImage", backend.url() + "img/mealcard/" + template.templateId + ".png");
        sketch.put("status", 1);
        return sketch;
    }

    public Template template(String templateId) {
        for (Template template : templates) {
            if (template.templateId.equals(templateId)) {
                return template;
            }
        }
        throw new Reply(-1, "套餐卡不存在");
    }

    public Card card(long userId, String cardId) {
        for (Card card : cards) {
            if (card.id.equals(cardId) && card.userId == userId) {
                return card;
            }
        }
        throw new Reply(-1, "套餐卡不存在");
    }

    public List<Card> of(long userId) {
        List<Card> found = new ArrayList<>();
        for (Card card : cards) {
            if (card.userId == userId) {
                found.add(card);
            }
        }
        return found;
    }

    /** The shape of the app's SetMealCardRO for a template, its store's distance from the given point. */
    public JSONObject toRO(Backend backend, Template template, double lat, double lng) {
        JSONObject sketch = new JSONObject(true);
        sketch.put("id", template.templateId);
        sketch.put("templateId", template.templateId);
        sketch.put("itemId", template.itemId);
        sketch.put("name", template.name);
        sketch.put("sellingPoint", template.sellingPoint);
        sketch.put("currentPrice", template.price);
        sketch.put("originalPrice", template.originalPrice());
        sketch.put("status", 2);
        sketch.put("storesScope", template.store.name);
        JSONArray details = new JSONArray();
        template.services.forEach((name, times) -> {
            JSONObject detail = new JSONObject(true);
            detail.put("name", name);
            detail.put("quantity", times);
            detail.put("price", template.servicePrices.get(name));
            detail.put("remainQuantity", times);
            details.add(detail);
        });
        JSONArray notices = new JSONArray();
        notices.add(notice("有效期", "购买后" + template.validDays + "天内有效"));
        notices.add(notice("购买限制", "每人限购" + template.userLimit + "张"));
        notices.add(notice("适用门店", template.store.name));
        JSONObject store = template.store.toRO(backend, lat, lng);
        JSONObject addiction = new JSONObject(true);
        addiction.put("validDate", template.validDays);
        addiction.put("userLimitQuantity", template.userLimit);
        addiction.put("soldQuantity", template.sold);
        addiction.put("mainImage", backend.url() + "img/mealcard/" + template.templateId + ".png");
        addiction.put("currentStore", store);
        addiction.put("adaptStore", store);
        addiction.put("presentStore", store);
        addiction.put("buyNum", 1);
        JSONObject ro = new JSONObject(true);
        ro.put("sketch", sketch);
        ro.put("details", details);
        ro.put("storeIds", new JSONArray(List.of(template.store.id)));
        ro.put("notices", notices);
        ro.put("addiction", addiction);
        return ro;
    }

    /** A held card: its template's shape with what is left, its state, the plate it is bound to and its order. */
    public JSONObject toRO(Backend backend, Card card, double lat, double lng) {
        JSONObject ro = toRO(backend, card.template, lat, lng);
        ro.getJSONObject("sketch").put("id", card.id);
        ro.getJSONObject("sketch").put("status", card.status());
        for (Object o : ro.getJSONArray("details")) {
            JSONObject detail = (JSONObject) o;
            detail.put("remainQuantity", card.remaining.get(detail.getString("name")));
        }
        JSONObject addiction = ro.getJSONObject("addiction");
        addiction.put("expireAt", new SimpleDateFormat("yyyy-MM-dd").format(new Date(card.expireAt)));
        addiction.put("remainQuantity", card.remaining.values().stream().mapToInt(Integer::intValue).sum());
        addiction.put("boundPlateNumber", card.plateNumber);
        addiction.put("used", card.used());
        addiction.put("orderNo", card.orderNo);
        return ro;
    }

    static JSONObject notice(String name, String description) {
        JSONObject notice = new JSONObject(true);
        notice.put("name", name);
        notice.put("description", description);
        return notice;
    }
}

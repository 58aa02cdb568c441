package backend;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The coupons users hold, seeded by code: platform coupons (storeId null) and store coupons.
 * Money is in cents; status 1 is usable.
 */
public class Coupons {
    static final long DAY = 24L * 3600 * 1000;

    public static class Coupon {
        public final long id;
        public final long couponId;
        public final long userId;
        public final String name;
        public final long faceMoney;
        public final long enableAmount;
        public final long beginTime;
        public final long deadline;
        public int status = 1;
        public final Long storeId;
        public final String storeName;

        Coupon(long id, long couponId, long userId, String name, long faceMoney, long enableAmount, long beginTime, long deadline,
               Long storeId, String storeName) {
            this.id = id;
            this.couponId = couponId;
            this.userId = userId;
            this.name = name;
            this.faceMoney = faceMoney;
            this.enableAmount = enableAmount;
            this.beginTime = beginTime;
            this.deadline = deadline;
            this.storeId = storeId;
            this.storeName = storeName;
        }

        /** The shape of the app's UserCouponRO (face money in yuan) or StoreUserCouponRO (in cents). */
        public JSONObject toRO() {
            JSONObject json = new JSONObject(true);
            json.put("id", id);
            json.put("ywid", id);
            json.put("couponId", couponId);
            json.put("couponName", name);
            json.put("couponFaceMoney", storeId == null ? faceMoney / 100.0 : faceMoney);
            json.put("enableAmountObj", enableAmount);
            json.put("beginTime", beginTime);
            json.put("deadline", deadline);
            json.put("status", status);
            json.put("storeId", storeId);
            json.put("storeName", storeName);
            json.put("storeNames", storeName);
            json.put("storeIdScopes", storeId == null ? List.of() : List.of(String.valueOf(storeId)));
            json.put("ruleDesc", (storeId == null ? "全部门店" : storeName) + "可用");
            return json;
        }

        /** The shape of the app's order CouponRo. */
        public JSONObject toCouponRo() {
            JSONObject json = new JSONObject(true);
            json.put("couponId", couponId);
            json.put("couponName", name);
            json.put("denomination", faceMoney);
            json.put("limitMinAmount", enableAmount);
            json.put("status", status);
            json.put("endAt", new SimpleDateFormat("yyyy-MM-dd").format(new Date(deadline)));
            return json;
        }
    }

    public final List<Coupon> coupons = new ArrayList<>();

    Coupons(Stores stores) {
        long now = System.currentTimeMillis();
        Stores.Store store = stores.stores.get(0);
        coupons.add(new Coupon(1, 501, 10001, "洗车立减券", 2000, 10000, now - 10 * DAY, now + 3 * DAY, null, null));
        coupons.add(new Coupon(2, 502, 10001, "保养抵扣券", 5000, 30000, now - DAY, now + 30 * DAY, store.id, store.name));
        coupons.add(new Coupon(3, 501, 10002, "洗车立减券", 2000, 10000, now - DAY, now + 30 * DAY, null, null));
        seedTemplates(stores);
    }

    public List<Coupon> of(long userId, int status, boolean platform) {
        List<Coupon> found = new ArrayList<>();
        for (Coupon coupon : coupons) {
            if (coupon.userId == userId && coupon.status == status && (coupon.storeId == null) == platform) {
                found.add(coupon);
            }
        }
        return found;
    }

    /**
     * A coupon a store (or, without one, the platform) hands out, off a service sku or off goods of some item
     * categories; a user may draw each template once. Money in cents.
     */
    public static class Template {
        public final long id;
        public final Stores.Store store;
        public final String name;
        public final long denomination;
        public final long limitMinAmount;
        /** the service sku it applies to (0: goods) */
        public final int skuId;
        /** the item categories of the goods it applies to */
        public final List<Integer> itemCategoryIds;

        Template(long id, Stores.Store store, String name, long denomination, long limitMinAmount, int skuId) {
            this(id, store, name, denomination, limitMinAmount, skuId, List.of());
        }

        Template(long id, Stores.Store store, String name, long denomination, long limitMinAmount, int skuId, List<Integer> itemCategoryIds) {
            this.id = id;
            this.store = store;
            this.name = name;
            this.denomination = denomination;
            this.limitMinAmount = limitMinAmount;
            this.skuId = skuId;
            this.itemCategoryIds = itemCategoryIds;
        }

        /** The shape of the app's order CouponRo: userDrawStatus 1 can be drawn, 3 drawn already. */
        public JSONObject toCouponRo(boolean drawn) {
            JSONObject json = new JSONObject(true);
            json.put("couponId", id);
            json.put("couponTemplateId", id);
            json.put("denomination", denomination);
            json.put("couponName", name);
            json.put("limitMinAmount", limitMinAmount);
            json.put("instruction", "满" + limitMinAmount / 100 + "元可用");
            json.put("status", 1);
            json.put("userDrawStatus", drawn ? 3 : 1);
            json.put("datePeriod", "领取后30天内有效");
            return json;
        }
    }

    public final List<Template> templates = new ArrayList<>();
    /** The new-user gift (red bag 501, the home page's 新人礼包) hands out this platform coupon. */
    public final Template newUserGift = new Template(501, null, "洗车立减券", 2000, 10000, 1);

    /**
     * Draws the new-user gift's coupon for the user; answers the gift as the app's TmallycRedBagInfoProBean, or null
     * when the user holds that coupon already.
     */
    public JSONObject giveNewUserGift(long userId) {
        Coupon coupon = draw(userId, newUserGift);
        if (coupon == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONObject couponRO = new JSONObject(true);
        couponRO.put("id", coupon.couponId);
        couponRO.put("name", coupon.name);
        couponRO.put("offDefine", String.valueOf(-coupon.faceMoney / 100.0));
        couponRO.put("validDefine", format.format(new Date(coupon.beginTime)) + "~" + format.format(new Date(coupon.deadline)));
        couponRO.put("enableAmount", coupon.enableAmount / 100.0);
        JSONObject item = new JSONObject(true);
        item.put("redTemplateId", newUserGift.id);
        item.put("couponId", coupon.couponId);
        item.put("number", 1);
        item.put("couponRO", couponRO);
        JSONObject gift = new JSONObject(true);
        gift.put("id", newUserGift.id);
        gift.put("name", "新人礼包");
        gift.put("coupons", List.of(item));
        return gift;
    }

    /** Each store's templates: one for each wash or beauty sku it offers. */
    private void seedTemplates(Stores stores) {
        for (Stores.Store store : stores.stores) {
            for (int skuId : store.skuIds) {
                if (skuId <= 4) {
                    Stores.Sku sku = stores.sku(skuId);
                    long denomination = sku.price / 10 / 100 * 100;
                    templates.add(new Template(store.id * 10 + skuId, store, sku.name + "立减券", denomination, sku.price, skuId));
                }
            }
        }
        // 商品券：轮胎、机油为平台券，保养件在第一家门店
        templates.add(new Template(601, null, "轮胎满1000减100", 10000, 100000, 0, List.of(10)));
        templates.add(new Template(602, null, "机油满300减30", 3000, 30000, 0, List.of(102)));
        templates.add(new Template(603, stores.stores.get(0), "到店保养立减50", 5000, 20000, 0, List.of(102, 103, 104, 105, 106, 107)));
    }

    public List<Template> templatesOf(long storeId) {
        List<Template> found = new ArrayList<>();
        for (Template template : templates) {
            if (template.store != null && template.store.id == storeId) {
                found.add(template);
            }
        }
        return found;
    }

    public boolean drawn(long userId, long templateId) {
        for (Coupon coupon : coupons) {
            if (coupon.userId == userId && coupon.couponId == templateId) {
                return true;
            }
        }
        return false;
    }

    /** The user's coupon drawn from the template, or null when the user holds one already. */
    public Coupon draw(long userId, Template template) {
        if (drawn(userId, template.id)) {
            return null;
        }
        long now = System.currentTimeMillis();
        Coupon coupon = new Coupon(coupons.size() + 1, template.id, userId, template.name, template.denomination,
                template.limitMinAmount, now, now + 30 * DAY, template.store == null ? null : template.store.id,
                template.store == null ? null : template.store.name);
        coupons.add(coupon);
        return coupon;
    }
}

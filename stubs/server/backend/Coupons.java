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
}

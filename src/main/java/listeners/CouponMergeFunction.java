/*
 * Merges two coupon responses into one list of CouponRO entries for the profile screen: user
 * coupons come first, then store coupons, each tagged with its source type. As an RxJava
 * BiFunction it receives both responses together and builds a fresh HttpResult with code 0 around
 * the merged list.
 */
package listeners;

import io.reactivex.functions.BiFunction;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.coupon.data.bean.CouponRO;
import com.galnovex.tmyc.coupon.data.bean.StoreUserCouponRO;
import com.galnovex.tmyc.coupon.data.bean.UserCouponRO;
import com.galnovex.tmyc.home.view.fragment.MyInfoFragment;
import com.evlerel.common.api.HttpResult;

import java.util.ArrayList;
import java.util.List;

public class CouponMergeFunction implements BiFunction<HttpResult<List<UserCouponRO>>,HttpResult<List<StoreUserCouponRO>>,HttpResult<List<CouponRO>>> {
    public final MyInfoFragment fragment;

    public CouponMergeFunction(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public HttpResult<List<CouponRO>> apply(HttpResult<List<UserCouponRO>> userCouponRO,HttpResult<List<StoreUserCouponRO>> storeCouponRO) throws Exception {
        // A null or empty info list on either side is just skipped, so the result list may be
        // empty but is never null.
        List<CouponRO> infoList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(userCouponRO.getInfo())) {
            for (UserCouponRO couponRO : userCouponRO.getInfo()) {
                // User coupon face money is copied unchanged, unlike the store amounts below.
                infoList.add(new CouponRO(couponRO.getId(), couponRO.getYwid(), couponRO.getCouponFaceMoney(), couponRO.getCouponName(), couponRO.getEnableAmountObj(), couponRO.getBeginTime(), couponRO.getDeadline(),couponRO.getCouponId(), "TYPE_USER"));
            }
        }
        if (!CollectionUtils.isEmpty(storeCouponRO.getInfo())) {
            // The cast to double keeps fractions when converting: 1500 becomes 15.0 and 1550
            // becomes 15.5 rather than 15.
            for (StoreUserCouponRO couponRO : storeCouponRO.getInfo()) {
                // store coupon amounts are converted from cents
                infoList.add(new CouponRO(couponRO.getId(), couponRO.getYwid(), couponRO.getCouponFaceMoney() / (double) 100, couponRO.getCouponName(), couponRO.getEnableAmountObj(), couponRO.getBeginTime(), couponRO.getDeadline(), couponRO.getCouponId(),"TYPE_STORE"));
            }
        }
        HttpResult<List<CouponRO>> httpResult = new HttpResult<>();
        // The two inputs' own codes are never read, only their info lists, so the merged result
        // always reports code 0.
        httpResult.setCode(0);
        httpResult.setMsg("2个接口获取成功");
        httpResult.setInfo(infoList);
        return httpResult;
    }
}

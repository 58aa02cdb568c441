/*
 * Fills the profile screen's coupon preview from a coupon-list response. An error code or an empty
 * list shows the empty placeholder, one coupon fills the first card, and two or more fill both
 * cards from the first two entries. The chosen coupons are also kept in the fragment's firstCoupon
 * and secondCoupon fields. MyInfoFragment.fillCouponViews then writes each coupon into its card's
 * four text views.
 */
package listeners;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.coupon.data.bean.CouponRO;
import com.galnovex.tmyc.home.view.fragment.MyInfoFragment;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

public class MyInfoCouponSubscriber extends HttpResultSubscriber<List<CouponRO>> {
    public final MyInfoFragment fragment;

    public MyInfoCouponSubscriber(MyInfoFragment fragment, boolean showProgress, Context context) {
        super(showProgress, context);
        this.fragment = fragment;
    }

    @Override
    public void onErrorCode(Integer integer, String s,List<CouponRO> list) {
        // The base subscriber's error handling runs first, then both cards are hidden and the
        // empty placeholder and tvCouponAll are shown, the same state as an empty list in
        // onSuccess.
        super.onErrorCode(integer, s,list);
        fragment.clCouponFirst.setVisibility(View.GONE);
        fragment.clCouponSecond.setVisibility(View.GONE);
        fragment.tvCouponAll.setVisibility(View.VISIBLE);
        fragment.llCouponEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(List<CouponRO> couponROList, String s) {
        // A null list takes this branch too, because CollectionUtils.isEmpty counts null as empty.
        if (CollectionUtils.isEmpty(couponROList)) {
            fragment.clCouponFirst.setVisibility(View.GONE);
            fragment.clCouponSecond.setVisibility(View.GONE);
            fragment.tvCouponAll.setVisibility(View.VISIBLE);
            fragment.llCouponEmpty.setVisibility(View.VISIBLE);
        }else {
            fragment.llCouponEmpty.setVisibility(View.GONE);
            fragment.tvCouponAll.setVisibility(View.VISIBLE);
            if (couponROList.size() == 1) {
                fragment.clCouponFirst.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the second card's space in the layout while
                // only one coupon is shown.
                fragment.clCouponSecond.setVisibility(View.INVISIBLE);
                fragment.firstCoupon = couponROList.get(0);
                MyInfoFragment.fillCouponViews(fragment,fragment.firstCoupon,fragment.tvCouponMoneyFirst,fragment.tvCouponTypeFirst,fragment.tvCouponLimitFirst,fragment.tvCouponDeadLineFirst);
            }else {
                // Longer lists still show only entries 0 and 1, so with five coupons three are
                // left out of the preview.
                fragment.clCouponFirst.setVisibility(View.VISIBLE);
                fragment.clCouponSecond.setVisibility(View.VISIBLE);
                fragment.firstCoupon = couponROList.get(0);
                MyInfoFragment.fillCouponViews(fragment,fragment.firstCoupon,fragment.tvCouponMoneyFirst,fragment.tvCouponTypeFirst,fragment.tvCouponLimitFirst,fragment.tvCouponDeadLineFirst);
                fragment.secondCoupon = couponROList.get(1);
                MyInfoFragment.fillCouponViews(fragment,fragment.secondCoupon,fragment.tvCouponMoneySecond,fragment.tvCouponTypeSecond,fragment.tvCouponLimitSecond,fragment.tvCouponDeadLineSecond);
            }
            // 有优惠券
            fragment.llCouponEmpty.setVisibility(View.GONE);
            fragment.tvCouponAll.setVisibility(View.VISIBLE);
            fragment.clCouponFirst.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Handles a successful coupon response by showing the fragment's expiry notice only when the list
 * has entries, with a message built from the list size.
 */
package listeners;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.home.view.fragment.MyInfoFragment;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

public class CouponExpireSubscriber extends HttpResultSubscriber<List<CouponRo>> {
    public final MyInfoFragment fragment;

    public CouponExpireSubscriber(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<CouponRo> couponRoList, String s) {
        // A null or empty list hides the view and sets empty text, so an old count is never left
        // on screen; a list of 3 shows the message with 3 in it.
        fragment.tvCouponExpire.setVisibility(CollectionUtils.isNotEmpty(couponRoList) ? View.VISIBLE : View.GONE);
        fragment.tvCouponExpire.setText(CollectionUtils.isNotEmpty(couponRoList)?"您有"+ couponRoList.size()+"张优惠券即将过期，请查看":"");
    }
}

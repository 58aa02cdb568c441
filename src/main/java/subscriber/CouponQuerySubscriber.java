/*
 * Hands the coupons loaded for the replacement goods page straight to the presenter's view through
 * onCouponsLoaded. A null or empty list is passed on as it is, with no filtering here.
 */
package subscriber;

import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.upkeep.presenter.ReplacementGoodsPresenter;

import java.util.List;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;

public class CouponQuerySubscriber extends HttpResultSubscriber<List<CouponRo>> {
    public final ReplacementGoodsPresenter presenter;

    public CouponQuerySubscriber(ReplacementGoodsPresenter presenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<CouponRo> result, String msg) {
        presenter.getView().onCouponsLoaded(result);
    }
}

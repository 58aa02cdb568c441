/*
 * Loads coupons for the maintenance page. The list goes unchanged to the view's onCouponsLoaded,
 * including when it is null or empty, the same as the replacement goods coupon handler.
 */
package subscriber;

import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.upkeep.presenter.UpkeepPresenter;

import java.util.List;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;

public class UpkeepCouponQuerySubscriber extends HttpResultSubscriber<List<CouponRo>> {
    public final UpkeepPresenter presenter;

    public UpkeepCouponQuerySubscriber(UpkeepPresenter presenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<CouponRo> result, String msg) {
        presenter.getView().onCouponsLoaded(result);
    }
}

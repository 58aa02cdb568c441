/*
 * Passes a successful list of user coupons to the presenter's view as the available coupons; the
 * base HttpResultSubscriber gets the progress flag and the context.
 */
package coupon;

import android.content.Context;

import com.galnovex.tmyc.coupon.data.bean.UserCouponRO;
import com.galnovex.tmyc.coupon.presenter.CustomerCouponPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import coupon.view.UserCouponContract;

import java.util.List;

public class CustomerCouponSecondSubscriber extends HttpResultSubscriber<List<UserCouponRO>> {

    public final CustomerCouponPresenter presenter;

    public CustomerCouponSecondSubscriber(CustomerCouponPresenter presenter, boolean showProgress, Context context) {
        super(showProgress, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UserCouponRO> value, String msg) {
        // The view is looked up when the response arrives, not when the subscriber is built.
        UserCouponContract.UserCouponView userCouponView = presenter.getView();
        userCouponView.showAvailableCoupons(value);
    }
}

/*
 * Passes a successful list of store coupons to the store presenter's view through
 * showStoreCoupons; the base HttpResultSubscriber gets the progress flag and the context.
 */
package coupon;

import android.content.Context;

import com.galnovex.tmyc.coupon.data.bean.StoreUserCouponRO;
import com.galnovex.tmyc.coupon.presenter.CustomerCouponStorePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import coupon.view.StoreCouponContract;

import java.util.List;

public class StoreCouponSecondSubscriber extends HttpResultSubscriber<List<StoreUserCouponRO>> {

    public final CustomerCouponStorePresenter presenter;

    public StoreCouponSecondSubscriber(CustomerCouponStorePresenter presenter, boolean showProgress, Context context) {
        super(showProgress, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<StoreUserCouponRO> value, String msg) {
        // The view is looked up when the response arrives, not when the subscriber is built.
        StoreCouponContract.StoreCouponView storeView = presenter.getView();
        storeView.showStoreCoupons(value);
    }
}

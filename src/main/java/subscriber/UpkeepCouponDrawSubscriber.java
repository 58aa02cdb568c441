/*
 * Forwards a coupon draw result unchanged to the maintenance page's view through onCouponDrawn.
 * The presenter is held only so its view can be reached.
 */
package subscriber;

import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.upkeep.presenter.UpkeepPresenter;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;

public class UpkeepCouponDrawSubscriber extends HttpResultSubscriber<DrawCouponResultRO> {
    public final UpkeepPresenter presenter;

    public UpkeepCouponDrawSubscriber(UpkeepPresenter presenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DrawCouponResultRO result, String msg) {
        presenter.getView().onCouponDrawn(result);
    }
}

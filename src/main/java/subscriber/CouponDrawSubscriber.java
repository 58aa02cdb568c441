/*
 * Forwards a coupon draw result to the replacement goods page through showDrawResult, unchanged
 * and unchecked. The presenter is held only so its view can be reached.
 */
package subscriber;

import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.upkeep.presenter.ReplacementGoodsPresenter;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;

public class CouponDrawSubscriber extends HttpResultSubscriber<DrawCouponResultRO> {
    public final ReplacementGoodsPresenter presenter;

    public CouponDrawSubscriber(ReplacementGoodsPresenter presenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DrawCouponResultRO result, String msg) {
        presenter.getView().showDrawResult(result);
    }
}

/*
 * Coupon draw result handler for the store detail screen. The result, null included, goes straight
 * to showDrawResult.
 */
package app.callback;

import android.content.Context;

import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.store.presenter.StoreDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;


/**
 * 优惠卷领取
 */
public class CouponDrawSubscriber extends HttpResultSubscriber<DrawCouponResultRO> {

    /**
     * 表现层
     */
    public final StoreDetailPresenter presenter;

    public CouponDrawSubscriber(StoreDetailPresenter presenter, boolean showLoading, Context context) {
        // showLoading and context go to the base constructor. The subscribers here that take
        // neither use its no-argument constructor instead.
        super(showLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DrawCouponResultRO bean, String msg) {
        presenter.getView().showDrawResult(bean);
    }
}

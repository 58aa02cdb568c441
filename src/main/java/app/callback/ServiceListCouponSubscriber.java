/*
 * Forwards a coupon draw result, null included, to onCouponDrawResult on the service list view. It
 * takes no showLoading or context, and errors get only the base class's handling.
 */
package app.callback;

import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.store.presenter.StoreServiceListPresenter;
import com.evlerel.common.api.HttpResultSubscriber;


/**
 * 项目卷返回
 */
public class ServiceListCouponSubscriber extends HttpResultSubscriber<DrawCouponResultRO> {

    /**
     * 表现层接口
     */
    public final StoreServiceListPresenter presenter;

    public ServiceListCouponSubscriber(StoreServiceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DrawCouponResultRO bean, String msg) {
        presenter.getView().onCouponDrawResult(bean);
    }
}

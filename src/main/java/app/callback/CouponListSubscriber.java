/*
 * Stores the store's coupon list in the CouponModel and asks the store detail view to render that
 * model. Unlike the other model-based handlers here, there is no null or empty check, so
 * showCoupon may get a model holding null or an empty list.
 */
package app.callback;

import android.content.Context;

import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.store.data.model.CouponModel;
import com.galnovex.tmyc.store.presenter.StoreDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;


/**
 * 门店优惠券列表请求结果返回
 */
public class CouponListSubscriber extends HttpResultSubscriber<List<CouponRo>> {

    /**
     * 表现层接口
     */
    public final StoreDetailPresenter presenter;
    /**
     * 界面模块
     */
    public final CouponModel model;

    public CouponListSubscriber(StoreDetailPresenter presenter, boolean showLoading, Context context, CouponModel model) {
        super(showLoading, context);
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onSuccess(List<CouponRo> bean, String msg) {
        //更新model数据
        model.setCouponRos(bean);
        //更新界面
        presenter.getView().showCoupon(model);
    }
}

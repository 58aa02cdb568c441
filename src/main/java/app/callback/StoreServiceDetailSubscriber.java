/*
 * Handles a non-null service detail response. It fills the StoreServiceModel with the response and
 * with the nczStoreId from the request that produced it, then asks the store detail view to show
 * that model. The request is kept so the model can carry that store id alongside the data.
 */
package app.callback;

import com.galnovex.tmyc.store.data.bean.StoreDetailServiceRO;
import com.galnovex.tmyc.store.data.model.StoreServiceModel;
import com.galnovex.tmyc.store.data.request.RequestStoreDetailRO;
import com.galnovex.tmyc.store.presenter.StoreDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;


/**
 * 门店详情-优惠券机服务项返回
 */
public class StoreServiceDetailSubscriber extends HttpResultSubscriber<StoreDetailServiceRO> {

    /**
     * 表现层接口
     */
    public final StoreDetailPresenter presenter;
    /**
     * 界面模块
     */
    public final StoreServiceModel model;
    /**
     * 请求参数
     */
    public final RequestStoreDetailRO request;

    public StoreServiceDetailSubscriber(StoreDetailPresenter presenter, StoreServiceModel model, RequestStoreDetailRO request) {
        this.presenter = presenter;
        this.model = model;
        this.request = request;
    }

    @Override
    public void onSuccess(StoreDetailServiceRO bean, String msg) {
        if (bean != null) {
            // Both setters run before showStoreService, so the view gets the data and the id
            // together. A null response sets neither.
            model.setStoreDetailServiceRO(bean);
            model.setNczStoreId(request.getNczStoreId());
            //更新界面
            presenter.getView().showStoreService(model);
        }
    }
}

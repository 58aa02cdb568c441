/*
 * Wraps a non-null StoreInfoRO in a new StoreBean, stores it in the StoreBaseInfoModel and asks
 * the store detail view to show the model. A null response changes nothing.
 */
package app.callback;

import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreInfoRO;
import com.galnovex.tmyc.store.data.model.StoreBaseInfoModel;
import com.galnovex.tmyc.store.presenter.StoreDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;


/**
 * 门店基础信息返回
 */
public class StoreInfoSubscriber extends HttpResultSubscriber<StoreInfoRO> {

    /**
     * 表现层接口
     */
    public final StoreDetailPresenter presenter;
    /**
     * 界面模块
     */
    public final StoreBaseInfoModel model;

    public StoreInfoSubscriber(StoreDetailPresenter presenter, StoreBaseInfoModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onSuccess(StoreInfoRO bean, String msg) {
        if (bean != null) {
            // A fresh StoreBean is built on each response, so the model's bean is replaced rather
            // than updated in place.
            model.setStoreBean(new StoreBean(bean));
            //更新界面
            presenter.getView().showStoreBaseInfo(model);
        }
    }

}

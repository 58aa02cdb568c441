package order.contract;

import com.galnovex.tmyc.store.data.bean.StoreInfoRO;
import com.evlerel.common.mvp.IBaseView;

public interface StoreInfoContract {

    /**
     * Model and router declare no methods. Only the view has a callback.
     */
    interface StoreInfoModel {

    }

    interface StoreInfoView extends IBaseView {
        void showStoreInfo(StoreInfoRO bean);
    }

    interface StoreInfoRouter {

    }

}

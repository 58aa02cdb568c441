package contract;

import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.store.data.bean.StoreDetailServiceRO;
import com.evlerel.common.mvp.IBaseView;

public interface ServiceListContract {

    /**
     * StoreServiceListPresenter: a store's services, a coupon draw and a service's explanation.
     */
    interface View extends IBaseView {
        void onCouponDrawResult(DrawCouponResultRO ro);

        void onServiceDetailLoaded(StoreDetailServiceRO storeDetailServiceRO);

        void showDescription(String description);
    }
}

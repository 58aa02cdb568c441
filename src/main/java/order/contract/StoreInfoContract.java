/*
 * The model loads a store's detail by id with a Context, and the view shows the resulting
 * StoreInfoRO. The router declares no methods.
 */
package order.contract;

import android.content.Context;

import com.galnovex.tmyc.store.data.bean.StoreInfoRO;
import com.evlerel.common.mvp.IBaseView;

public interface StoreInfoContract {

    interface StoreInfoModel {
        void loadStoreDetail(Context context, Long storeId);
    }

    interface StoreInfoView extends IBaseView {
        void showStoreInfo(StoreInfoRO bean);
    }

    interface StoreInfoRouter {

    }

}

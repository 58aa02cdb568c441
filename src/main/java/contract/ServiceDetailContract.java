package contract;

import com.galnovex.tmyc.store.data.bean.StorePhotoInfo;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

public interface ServiceDetailContract {

    /**
     * StoreServiceDetailPresenter: the photos of a store's service and the stores that offer it.
     */
    interface View extends IBaseView {
        void onPhotoInfoLoaded(StorePhotoInfo storePhotoInfo);

        void onStoreListLoaded(List<StoreRO> storeList);

        void onRequestFailed(Integer errorCode, String errorMsg);
    }
}

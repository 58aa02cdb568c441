package contract;

import com.galnovex.tmyc.main.bean.banner.BannerRO;
import com.galnovex.tmyc.store.data.bean.ServiceCategoryRO;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.evlerel.common.mvp.IBaseView;
import com.evlerel.common.utils.liquid.BaseModel;

import java.util.List;

public interface StoreContract {

    /**
     * StoreServicePresenter: service categories and the store count.
     */
    interface ServiceView extends IBaseView {
        void onServiceListLoaded(List<ServiceCategoryRO> categories);

        void onServiceError(Integer code, String msg);

        void onCountLoaded(Long count);

        void onLoadError(Integer code, String msg);
    }

    /**
     * StoreBannerPresenter: the banner list, or banners for one model.
     */
    interface DataView extends IBaseView {
        void showBannerList(List<BannerRO> list);

        void showBanner(BaseModel model, List<BannerRO> list);
    }

    /**
     * StoreListPresenter: one page of stores, or of the stores an apply request names.
     */
    interface ListView extends IBaseView {
        void onStoreListLoaded(List<StoreRO> list);

        void onStoreListPageLoaded(List<StoreRO> list);

        void onLoadError(Integer code, String msg);

        void clearBannerView();
    }
}

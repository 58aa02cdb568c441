/*
 * Groups four view contracts for the store screens, each tied to the presenter named in its doc
 * comment. They share only IBaseView, and every method is a void callback, so results flow one way
 * from presenter to view. A view implements only the interface its presenter is typed with.
 */
package contract;

import com.galnovex.tmyc.main.bean.banner.BannerRO;
import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.store.data.bean.ServiceCategoryRO;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.store.data.model.AppointmentModel;
import com.galnovex.tmyc.store.data.model.AppraiseModel;
import com.galnovex.tmyc.store.data.model.CouponModel;
import com.galnovex.tmyc.store.data.model.ServingModel;
import com.galnovex.tmyc.store.data.model.SetMealCardModel;
import com.galnovex.tmyc.store.data.model.StoreBaseInfoModel;
import com.galnovex.tmyc.store.data.model.StoreServiceModel;
import com.galnovex.tmyc.store.data.model.VipModel;
import com.evlerel.common.mvp.IBaseView;
import com.evlerel.common.utils.liquid.BaseModel;

import java.util.List;

public interface StoreContract {

    /**
     * StoreServicePresenter: service categories and the store count.
     */
    interface ServiceView extends IBaseView {
        void onServiceListLoaded(List<ServiceCategoryRO> categories);

        /**
         * This and onLoadError take the same code and message, but are separate methods, so the
         * view can handle each failure on its own.
         */
        void onServiceError(Integer code, String msg);

        /**
         * A boxed Long, so null is allowed by the type.
         */
        void onCountLoaded(Long count);

        void onLoadError(Integer code, String msg);
    }

    /**
     * StoreBannerPresenter: the banner list, or banners for one model.
     */
    interface DataView extends IBaseView {
        void showBannerList(List<BannerRO> list);

        /**
         * The model comes along with the banners, so the view knows which module to fill.
         */
        void showBanner(BaseModel model, List<BannerRO> list);
    }

    /**
     * StoreListPresenter: one page of stores, or of the stores an apply request names.
     */
    interface ListView extends IBaseView {
        void onStoreListLoaded(List<StoreRO> list);

        /**
         * Kept apart from onStoreListLoaded, so the view can handle a page differently from a full
         * list.
         */
        void onStoreListPageLoaded(List<StoreRO> list);

        void onLoadError(Integer code, String msg);

        /**
         * Lets the presenter tell the view to empty its banner area.
         */
        void clearBannerView();
    }

    /**
     * StoreDetailPresenter: the modules of the store detail page, coupon draws and favourites.
     */
    interface ActionView extends IBaseView {
        /**
         * A separate signal, so the view can stop its refresh indicator apart from any single
         * module callback.
         */
        void onRefreshFinished();

        /**
         * Takes the broadcast's video list, not a module model like the methods below.
         */
        void showPublicLive(List<LiveBroadCastRO.VideoRO> videoRoList);

        void showConstructionExplain(String explain);

        void showStoreBaseInfo(StoreBaseInfoModel model);

        void showAppointment(AppointmentModel model);

        void showStoreService(StoreServiceModel model);

        void showCoupon(CouponModel model);

        void showDrawResult(DrawCouponResultRO drawCouponResultRO);

        void showSetMealCard(SetMealCardModel model);

        void showAppraise(AppraiseModel model);

        void showVip(VipModel model);

        void showServing(ServingModel model);

        /**
         * Adding and removing a favourite have separate callbacks instead of one boolean.
         */
        void onCollectionAdded();

        void onCollectionRemoved();
    }
}

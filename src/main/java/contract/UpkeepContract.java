/*
 * The upkeep contract, with a base view and a subtype for the upkeep page. Both are void callbacks
 * covering categories, item category updates, tips, refreshes and coupons.
 */
package contract;

import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepClassifyBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepDescBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemCategorysBean;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

/**
 * 小保养：养护项目、底部合计栏
 */
public interface UpkeepContract {

    /**
     * The bottom bar's presenter is typed with it too, though its fragment calls none of these.
     */
    interface View extends IBaseView {

        /**
         * The flag goes along with the categories, so the view can render differently when opened
         * from car diagnosis.
         */
        void showCategories(List<UpkeepClassifyBean> returnBeans, boolean isJumpFromCarDiagnose);

        void onItemCategoryUpdated(UpkeepItemCategorysBean itemCategoryBean);

        /**
         * Passes the tips already shown, so the view can mark them.
         */
        void markTipsShown(List<UpkeepDescBean> showedList);

        void refreshList();

        void refreshCarInfo();

        void onCouponsLoaded(List<CouponRo> couponList);

        /**
         * One draw result, separate from the coupon list load.
         */
        void onCouponDrawn(DrawCouponResultRO data);
    }

    /**
     * 小保养页面
     */
    interface View2 extends View {
    }
}

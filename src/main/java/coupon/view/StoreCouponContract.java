/*
 * View callbacks for a store coupon screen: one receives the usable store coupons, the other the
 * unusable ones.
 */
package coupon.view;

import com.galnovex.tmyc.coupon.data.bean.StoreUserCouponRO;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

public interface StoreCouponContract {
    interface StoreCouponView extends IBaseView {
        void showStoreCoupons(List<StoreUserCouponRO> couponROList);
        void showStoreUnusableCoupons(List<StoreUserCouponRO> couponROList);

    }

}

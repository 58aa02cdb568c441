/*
 * View callbacks for a user coupon screen, taking separate lists of available and unusable
 * coupons.
 */
package coupon.view;

import com.galnovex.tmyc.coupon.data.bean.UserCouponRO;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

public interface UserCouponContract {
    interface UserCouponView extends IBaseView {
        void showAvailableCoupons(List<UserCouponRO> results);


        void showUnusableCoupons(List<UserCouponRO> results);


    }

}

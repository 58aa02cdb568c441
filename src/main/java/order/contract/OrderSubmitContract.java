/*
 * View contract for the order submit screen. It shows loading, empty and retry states; the price,
 * discount, member card and address; and then the submit result, the pay result and coupon
 * changes. Its model and router declare no methods.
 */
package order.contract;

import com.galnovex.tmyc.order.bean.OrderPayRespBean;
import com.galnovex.tmyc.order.bean.PriceBean;
import com.galnovex.tmyc.order.bean.SubmitOrderRespBean;
import com.galnovex.tmyc.order.bean.coupon.Items2DiscountRo;
import com.galnovex.tmyc.user.bean.AppMemberCardRo;
import com.galnovex.tmyc.user.bean.UserProdAddressRoBean;
import com.evlerel.common.mvp.IBaseView;

public interface OrderSubmitContract {

    interface OrderSubmitModel {

    }

    interface OrderSubmitView extends IBaseView {
        void showLoading();

        void showEmpty();

        void showPrice(PriceBean priceBean);

        void hideLoading();

        void showRetry();

        void showDiscount(Items2DiscountRo items2DiscountRo);

        void showMemberCard(AppMemberCardRo appMemberCardRoBeanRO);

        void showAddress(UserProdAddressRoBean prodAddressRoBean);

        /**
         * Errors arrive as plain messages. The coupon applied and removed callbacks each take an
         * Items2DiscountRo, the same type showDiscount takes.
         */
        void showError2(String msg);

        void showSubmitResult(SubmitOrderRespBean data);

        void showPayResult(OrderPayRespBean data);

        void showCouponApplied(Items2DiscountRo items2DiscountRo);

        void showCouponRemoved(Items2DiscountRo items2DiscountRo);
    }

    interface OrderSubmitRouter {

    }

}

/*
 * The replacement goods view contract: a coupon list to show and the result of drawing a coupon.
 */
package contract;

import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

/**
 * 可更换商品
 */
public interface ReplacementGoodsContract {

    interface ReplacementGoodsView extends IBaseView {

        void onCouponsLoaded(List<CouponRo> ro);

        /**
         * The result of one draw, kept apart from the list load above.
         */
        void showDrawResult(DrawCouponResultRO ro);
    }
}

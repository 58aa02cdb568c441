/*
 * MVP contract for a store detail screen. DetailView extends IBaseView with one show method per
 * kind of data the screen renders: the store, comment summary, item detail, upkeep service,
 * coupon-draw result and coupons. Presenter declares no methods.
 */
package app.store.contract;

import com.galnovex.tmyc.item.data.bean.V2CommentSummaryViewRO;
import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemServiceBean;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

public interface DetailContract {

    interface Presenter{
    }

    interface DetailView extends IBaseView {
        void showStore(StoreRO  store);

        void showCommentSummary(V2CommentSummaryViewRO v2CommentSummaryViewRO);

        void showItemDetail(ItemDetailBean itemDetailBean);

        void showUpkeepItemService(UpkeepItemServiceBean upkeepItemServiceBean);

        void showDrawCouponResult(DrawCouponResultRO drawCouponResultRO);

        void showCoupons(List<CouponRo> couponRoList);

    }

}

/*
 * Passes the coupon list loaded for the item detail page to the presenter's view in one call. The
 * list is handed on as received, including when it is empty.
 */
package We;

import com.galnovex.tmyc.order.bean.coupon.CouponRo;

import java.util.List;

import com.galnovex.tmyc.item.presenter.ItemDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

public class CouponQueryObserver extends HttpResultSubscriber<List<CouponRo>> {
    public final ItemDetailPresenter presenter;

    public CouponQueryObserver(ItemDetailPresenter presenter, boolean cancelable, android.content.Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<CouponRo> result, String msg) {
        presenter.getView().showCoupons(result);
    }
}

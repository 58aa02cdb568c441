/*
 * Handles the result of drawing a coupon on the item detail page by passing the returned draw
 * result to the presenter's view. The only state it keeps is the presenter.
 */
package We;

import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.item.presenter.ItemDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

public class CouponDrawObserver extends HttpResultSubscriber<DrawCouponResultRO> {
    public final ItemDetailPresenter presenter;

    public CouponDrawObserver(ItemDetailPresenter presenter, boolean cancelable, android.content.Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DrawCouponResultRO result, String msg) {
        presenter.getView().showDrawCouponResult(result);
    }
}

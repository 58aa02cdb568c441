/*
 * Delivers the member card fetched for the order detail screen to the view's showMemberCard.
 * Failures get only the base HttpResultSubscriber handling, and no loading state changes here.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.presenter.OrderDetailPresenter;
import com.galnovex.tmyc.user.bean.AppMemberCardRo;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderDetailContract;

public class OrderDetailMemberCardSubscriber extends HttpResultSubscriber<AppMemberCardRo> {
    public final OrderDetailPresenter presenter;

    public OrderDetailMemberCardSubscriber(OrderDetailPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AppMemberCardRo data, String message) {
        presenter.getView().showMemberCard(data);
    }
}

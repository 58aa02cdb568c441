/*
 * Delivers the member card from the order confirmation request to the view. On a server error
 * code, the base class handles the code and then the view hides its loading indicator.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.presenter.OrderConfirmPresenter;
import com.galnovex.tmyc.user.bean.AppMemberCardRo;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderSubmitContract;

public class ConfirmMemberCardSubscriber extends HttpResultSubscriber<AppMemberCardRo> {
    public final OrderConfirmPresenter presenter;

    public ConfirmMemberCardSubscriber(OrderConfirmPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AppMemberCardRo data, String message) {
        presenter.getView().showMemberCard(data);
    }

    @Override
    public void onErrorCode(Integer code, String msg, AppMemberCardRo data) {
        // Only error codes are covered here; a thrown error gets the base class handling alone and
        // does not call hideLoading.
        super.onErrorCode(code, msg, data);
        presenter.getView().hideLoading();
    }

}

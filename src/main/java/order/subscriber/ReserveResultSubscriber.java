/*
 * Shows the reservation result on success. On a server error code, the base class handles it and
 * then the code and message go to the view's showReserveFailure.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.bean.ReserveResult;
import com.galnovex.tmyc.order.presenter.YuyuePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.ReserveContract;

public class ReserveResultSubscriber extends HttpResultSubscriber<ReserveResult> {
    public final YuyuePresenter presenter;

    public ReserveResultSubscriber(YuyuePresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ReserveResult data, String message) {
        presenter.getView().showReserveResult(data);
    }

    @Override
    public void onErrorCode(Integer code, String msg, ReserveResult data) {
        // Thrown errors are not overridden, so showReserveFailure is reached only through error
        // codes.
        super.onErrorCode(code, msg, data);
        presenter.getView().showReserveFailure(code, msg);
    }
}

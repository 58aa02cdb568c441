/*
 * Passes the reservation data response to the YuyuePresenter's view through showReserveData. No
 * error callback is overridden, so failures get only the base HttpResultSubscriber handling.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.bean.ReserveData;
import com.galnovex.tmyc.order.presenter.YuyuePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.ReserveContract;

public class ReserveDataSubscriber extends HttpResultSubscriber<ReserveData> {
    public final YuyuePresenter presenter;

    public ReserveDataSubscriber(YuyuePresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ReserveData data, String message) {
        presenter.getView().showReserveData(data);
    }
}

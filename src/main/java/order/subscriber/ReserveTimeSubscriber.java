/*
 * Delivers the list of reservation time slots to the view's showTimeSlots. On a server error code,
 * the base class handles it and then the code and message go to showReserveError.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.bean.ReserveTimeBean;
import com.galnovex.tmyc.order.presenter.YuyuePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

import order.contract.ReserveContract;

public class ReserveTimeSubscriber extends HttpResultSubscriber<List<ReserveTimeBean>> {
    public final YuyuePresenter presenter;

    public ReserveTimeSubscriber(YuyuePresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onErrorCode(Integer code, String msg, List<ReserveTimeBean> data) {
        super.onErrorCode(code, msg, data);
        presenter.getView().showReserveError(code, msg);
    }

    @Override
    public void onSuccess(List<ReserveTimeBean> data, String message) {
        // The list is forwarded as received, with no null or empty check here.
        presenter.getView().showTimeSlots(data);
    }
}

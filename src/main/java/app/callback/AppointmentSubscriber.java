/*
 * Receives a store's reservation status and shows the appointment block on the store detail view.
 * It does this only for a non-null response whose reserveStatus is 0, and it stores the response
 * in the AppointmentModel first.
 */
package app.callback;

import com.galnovex.tmyc.store.data.bean.OrderReservationRO;
import com.galnovex.tmyc.store.data.model.AppointmentModel;
import com.galnovex.tmyc.store.presenter.StoreDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;


/**
 * 预约状态请求返回
 */
public class AppointmentSubscriber extends HttpResultSubscriber<OrderReservationRO> {

    /**
     * 表现层接口
     */
    public final StoreDetailPresenter presenter;
    /**
     * 界面模块
     */
    public final AppointmentModel model;

    public AppointmentSubscriber(StoreDetailPresenter presenter, AppointmentModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onSuccess(OrderReservationRO bean, String msg) {
        if (bean != null) {
            //只有reserveStatus为0时才更新界面
            if (0 == bean.getReserveStatus()) {
                // The model is filled before showAppointment so the view reads the new reservation
                // from it. For any other status, nothing is stored or shown.
                model.setOrderReservationRO(bean);
                //更新界面
                presenter.getView().showAppointment(model);
            }
        }
    }

}

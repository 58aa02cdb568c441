/*
 * View contract for reservations. It receives the reservation data, the time slots and the result.
 * Failure and error arrive on separate callbacks, each with a code and a message. Model and router
 * are empty.
 */
package order.contract;

import com.galnovex.tmyc.order.bean.ReserveData;
import com.galnovex.tmyc.order.bean.ReserveResult;
import com.galnovex.tmyc.order.bean.ReserveTimeBean;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

public interface ReserveContract {

    interface ReserveModel {

    }

    interface ReserveView extends IBaseView {
        void showReserveData(ReserveData response);

        void showTimeSlots(List<ReserveTimeBean> response);

        void showReserveResult(ReserveResult reserveOrder);

        void showReserveFailure(Integer code, String msg);

        void showReserveError(Integer code, String msg);
    }

    interface ReserveRouter {

    }

}

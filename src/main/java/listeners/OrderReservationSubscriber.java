/*
 * Updates the order reservation entry of a MyInfoFragment from an OrderReservationRo. It stores
 * the order id on the fragment, sets the status and tip texts, and shows the entry only when
 * reserveStatus is 0. Tapping the entry opens the reservation screen by ARouter path, with the
 * order id in a Bundle.
 */
package listeners;

import android.os.Bundle;
import android.view.View;

import com.galnovex.tmyc.home.view.fragment.MyInfoFragment;
import com.galnovex.tmyc.user.bean.OrderReservationRo;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.utils.ArouterUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class OrderReservationSubscriber extends HttpResultSubscriber<OrderReservationRo> {
    public final MyInfoFragment fragment;

    public OrderReservationSubscriber(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(OrderReservationRo orderReservationRo, String message) {
        if (orderReservationRo != null) {
            fragment.orderId = orderReservationRo.getOrderId();
            // reserveStatus is boxed, so null is checked before comparing to avoid an unboxing
            // exception. A null value or any value other than 0 hides the entry.
            fragment.clGotoReverse.setVisibility(orderReservationRo.getReserveStatus() != null && orderReservationRo.getReserveStatus() == 0 ? View.VISIBLE : View.GONE);
            fragment.tvStatus.setText(orderReservationRo.getServiceStatusDescription());
            fragment.tvOrderReverseTip.setText(orderReservationRo.getServiceContent());
            fragment.clGotoReverse.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_ORDER_ID", "" + orderReservationRo.getOrderId());
                ArouterUtils.startActivity("/order/ORDER_YUYUE_ACTIVITY", bundle);
                // The click is reported to the analytics SDK after navigation has been started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            fragment.clGotoReverse.setVisibility(View.GONE);
        }
    }
}

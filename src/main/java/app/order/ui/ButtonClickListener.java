/*
 * Handles a click on one action button in an order list row. It keeps the adapter, the button's
 * data and the order, passes the button key, order number, order id and order to the adapter's
 * button utilities, and then reports the click to the Sensors tracker.
 */
package app.order.ui;

import android.view.View;

import com.galnovex.tmyc.order.bean.list.OrderRo;
import com.evlerel.common.data.order.ButtonRo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ButtonClickListener implements View.OnClickListener {

    public final OrderListAdapter adapter;

    public final ButtonRo buttonRo;

    public final OrderRo orderRo;

    public ButtonClickListener(OrderListAdapter adapter, ButtonRo buttonRo, OrderRo orderRo) {
        this.adapter = adapter;
        this.buttonRo = buttonRo;
        this.orderRo = orderRo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // buttonUtils is set only by the OrderListAdapter constructor that takes OrderButtonUtils;
        // every other constructor leaves it null.
        OrderListAdapter.getButtonUtils(adapter).handleButtonClick(v, buttonRo.getButtonKey(), orderRo.getOrderNo(), orderRo.getOrderId(),
                new OrderButtonClickCallback(this),orderRo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

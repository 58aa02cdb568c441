/*
 * When an order view is tapped, opens the order detail route with the order number in the bundle
 * under KEY_ORDER_NO, then reports the click to analytics.
 */
package app.order.ui;

import android.os.Bundle;
import android.view.View;

import com.galnovex.tmyc.order.bean.list.OrderRo;
import com.evlerel.common.utils.ArouterUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OrderDetailClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final OrderRo order;

    public OrderDetailClickListener(OrderListAdapter adapter, OrderRo orderRo) {
        this.adapter = adapter;
        this.order = orderRo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ORDER_NO", order.getOrderNo());
        ArouterUtils.startActivity("/order/ORDER_DETAIL_ACTIVITY", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

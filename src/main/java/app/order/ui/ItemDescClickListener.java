/*
 * On a tap, posts the order item's id on the event bus under the work description tag, then
 * reports the click to analytics. onClick reads only the order item, not the adapter.
 */
package app.order.ui;

import android.view.View;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.order.adapter.GoodAndServerAdapter;
import com.evlerel.common.data.order.OrderItemServerRo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ItemDescClickListener implements View.OnClickListener{
    public final GoodAndServerAdapter adapter;
    public final OrderItemServerRo orderItem;
    public ItemDescClickListener(GoodAndServerAdapter adapter, OrderItemServerRo orderItem) {
        this.adapter = adapter;
        this.orderItem = orderItem;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        BusUtils.post("KEY_TAG_SHOW_WORK_DESC", orderItem.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

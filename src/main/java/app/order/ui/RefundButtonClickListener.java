/*
 * Opens a refund web page when a refund button on an order item is tapped. The refund record,
 * refunded, refunding and refund closed buttons open the after-sale detail page. The apply button
 * opens the refund application page. Both pages go through the WebActivity route with the address
 * in KEY_URL; any other key only reports the click.
 */
package app.order.ui;

import android.os.Bundle;
import android.view.View;

import com.galnovex.tmyc.order.adapter.GoodAndServerAdapter;
import com.evlerel.common.data.order.ButtonEnum;
import com.evlerel.common.data.order.ButtonRo;
import com.evlerel.common.data.order.OrderItemServerRo;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.utils.ArouterUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RefundButtonClickListener implements View.OnClickListener {
    public final GoodAndServerAdapter adapter;
    public final ButtonRo buttonRo;
    public final OrderItemServerRo orderItem;

    public RefundButtonClickListener(GoodAndServerAdapter adapter, ButtonRo buttonRo, OrderItemServerRo orderItem) {
        this.adapter = adapter;
        this.buttonRo = buttonRo;
        this.orderItem = orderItem;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        if (ButtonEnum.REFUND_RECORD.getButtonKey().equals(buttonRo.getButtonKey())
                || ButtonEnum.REFUNDED.getButtonKey().equals(buttonRo.getButtonKey())
                || ButtonEnum.REFUNDING.getButtonKey().equals(buttonRo.getButtonKey())
                || ButtonEnum.REFUND_CLOSED.getButtonKey().equals(buttonRo.getButtonKey())) {
            Bundle bundle = new Bundle();
            // The detail address is the H5 host followed by refund/detail/ and the after-sale
            // number, so getAfterSaleRo must be non-null for these keys.
            bundle.putString("KEY_URL",
                    ConfigManager.getInstance().getH5Host() + "refund/detail/" + orderItem.getAfterSaleRo().getNo());
            ArouterUtils.startActivity("/main/WebActivity", bundle);
        } else if (ButtonEnum.APPLY_REFUND.getButtonKey().equals(buttonRo.getButtonKey())) {
            Bundle bundle = new Bundle();
            // The apply address ends with refund/apply/, the order number, a slash and the order
            // SKU id.
            bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "refund/apply/" + orderItem.getOrderNo() + "/" + orderItem.getOrderSkuId());
            ArouterUtils.startActivity("/main/WebActivity", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

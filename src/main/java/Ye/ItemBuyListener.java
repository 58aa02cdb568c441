/*
 * Connects the buy dialog to the item detail presenter by passing its service query and order
 * builder on together, unchanged, through the activity's presenter field. The activity must have
 * that presenter set before the dialog confirms.
 */
package Ye;

import com.galnovex.tmyc.item.view.activity.ItemDetailActivity;
import com.galnovex.tmyc.item.view.dialog.ItemBuyDialog;
import com.galnovex.tmyc.upkeep.data.option.UpkeepItemServiceQuery;

import order2.OrderBuilder;

/**
 * 门店内购买：先查门店对该商品的服务，再进确认订单
 */
public class ItemBuyListener implements ItemBuyDialog.OrderConfirmListener {
    public final ItemDetailActivity activity;

    public ItemBuyListener(ItemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderCreate(UpkeepItemServiceQuery serviceQuery, OrderBuilder.Builder builder) {
        activity.presenter.loadUpkeepServices(serviceQuery, builder);
    }
}

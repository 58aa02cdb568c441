/*
 * Finishes an in-store purchase. When the store's service for the item arrives, the observer sets
 * it on the order builder it was given and opens the order-confirm route with the built order.
 */
package We;

import android.os.Bundle;

import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemServiceBean;
import com.evlerel.common.utils.ArouterUtils;

import order2.OrderBuilder;

import com.galnovex.tmyc.item.presenter.ItemDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

public class UpkeepServiceObserver extends HttpResultSubscriber<UpkeepItemServiceBean> {
    public final ItemDetailPresenter presenter;
    public final OrderBuilder.Builder builder;

    public UpkeepServiceObserver(ItemDetailPresenter presenter, boolean cancelable, android.content.Context context, OrderBuilder.Builder builder) {
        super(cancelable, context);
        this.presenter = presenter;
        this.builder = builder;
    }

    @Override
    public void onSuccess(UpkeepItemServiceBean result, String msg) {
        // 门店服务并入订单，进确认订单
        Bundle bundle = new Bundle();
        // The order is built only after the service result is set on the builder, so the confirm
        // page receives an order that includes the store service.
        bundle.putParcelable("KEY_ORDER_INFO", builder.setItemService(result).build());
        ArouterUtils.startActivity("/order/ORDER_CONFIRM_ACTIVITY", bundle);
    }
}

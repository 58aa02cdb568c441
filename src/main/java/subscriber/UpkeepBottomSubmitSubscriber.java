/*
 * Last step of the bottom bar order flow. The item service from the reply is combined with the
 * categories and the store kept from construction into one order object, which is passed to the
 * order confirmation screen through an ARouter path.
 */
package subscriber;

import android.content.Context;
import android.os.Bundle;

import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepClassifyBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemServiceBean;
import com.galnovex.tmyc.upkeep.presenter.UpkeepBottomBarPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.utils.ArouterUtils;

import java.util.List;

import order2.OrderBuilder;

public class UpkeepBottomSubmitSubscriber extends HttpResultSubscriber<UpkeepItemServiceBean> {
    public final UpkeepBottomBarPresenter presenter;
    public final List<UpkeepClassifyBean> classifyList;
    public final StoreRO store;

    public UpkeepBottomSubmitSubscriber(UpkeepBottomBarPresenter presenter, boolean cancelable, Context context,
                                        List<UpkeepClassifyBean> classifyList, StoreRO store) {
        super(cancelable, context);
        this.presenter = presenter;
        this.classifyList = classifyList;
        this.store = store;
    }

    /**
     * 所选保养商品、门店及其服务进入确认订单
     */
    @Override
    public void onSuccess(UpkeepItemServiceBean result, String msg) {
        Bundle bundle = new Bundle();
        // The built order is stored as a Parcelable under KEY_ORDER_INFO, so the confirmation
        // screen has to read that same key.
        bundle.putParcelable("KEY_ORDER_INFO", OrderBuilder.newBuilder()
                .setClassifies(classifyList)
                .setStore(store)
                .setItemService(result)
                .build());
        // The route is a plain string, so renaming the target route means changing this literal
        // too.
        ArouterUtils.startActivity("/order/ORDER_CONFIRM_ACTIVITY", bundle);
    }
}

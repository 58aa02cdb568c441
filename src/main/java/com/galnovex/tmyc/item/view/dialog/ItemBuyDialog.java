/*
 * Lets the user pick a quantity and a store for one item and then start an order. initView fills
 * the price, name, image and quantity limits, and embeds an ItemStoreHolder. Store choices and
 * city changes arrive through BusUtils handlers, which are registered in onStart and unregistered
 * in onDestroy; they keep the store field, the holder and the buy button's enabled state in step.
 * Pressing buy copies item data into the store's service bills and builds an OrderBuilder. A
 * dialog opened with a store hands a service query and the builder to the OrderConfirmListener;
 * any other dialog opens the order confirm route with the built order.
 */
package com.galnovex.tmyc.item.view.dialog;

import util.ListUtils;

import itemdialog.NumberChangeListener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.item.holder.ItemStoreHolder;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemServiceBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepServiceSkuConditionBean;
import com.galnovex.tmyc.upkeep.data.option.UpkeepItemServiceQuery;
import com.evlerel.common.data.order.OrderBussinessCategoryCodeEnum;
import com.evlerel.common.mvp.BaseSimpleDialog;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.NumberEditTextView;
import com.evlerel.common.widget.dialog.IDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import order2.OrderBuilder;

public class ItemBuyDialog extends BaseSimpleDialog<ItemDetailBean> implements View.OnClickListener {
    public TextView buyButton;
    public TextView cityView;
    public ItemStoreHolder storeHolder;

    public ItemDetailBean item;
    /**
     * True only when the constructor got a non-null store. It hides the city chooser, makes the
     * store holder read-only, and sends a buy press to the listener instead of the confirm page.
     */
    public boolean fromStore = false;
    /**
     * Receives the service query and the still unbuilt order builder when a store-bound dialog's
     * buy button is pressed; the dialog is dismissed right after this call.
     */
    public interface OrderConfirmListener {
        void onOrderCreate(UpkeepItemServiceQuery serviceQuery,OrderBuilder.Builder builder);
    }

    public OrderConfirmListener listener;

    public ItemBuyDialog(Context context, ItemDetailBean data, StoreRO store) {
        super(context, data);
        if (store != null) {
            fromStore = true;
            this.store = store;
        }
    }

    /**
     * These static accessors expose the store holder, the buy button and the store to code that
     * only holds a reference to the dialog.
     */
    public static ItemStoreHolder storeHolderOf(ItemBuyDialog dialog) {
        return dialog.storeHolder;
    }

    public static TextView buyButtonOf(ItemBuyDialog dialog) {
        return dialog.buyButton;
    }

    public static StoreRO storeOf(ItemBuyDialog dialog) {
        return dialog.store;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dialog_buy_item;
    }

    @Override
    public void initView(IDialog dialog, View dialogView, ItemDetailBean data) {
        // The item is kept because onClick and buildServiceQuery read it after initView has
        // returned.
        item = data;
        dialogView.findViewById(R.id.tv_city).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_buy).setOnClickListener(this);
        dialogView.findViewById(R.id.iv_clear).setOnClickListener(view -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        buyButton = dialogView.findViewById(R.id.btn_buy);
        TextView priceView = dialogView.findViewById(R.id.tv_money);
        TextView nameView = dialogView.findViewById(R.id.tv_name);
        NumberEditTextView numberEditText = dialogView.findViewById(R.id.net_num);
        View chooseCity = dialogView.findViewById(R.id.tv_city);
        ImageView iconView = dialogView.findViewById(R.id.iv_pic);
        FrameLayout storeContainer = dialogView.findViewById(R.id.container);
        cityView = dialogView.findViewById(R.id.tv_city_name);
        // The city chooser is hidden when the dialog was opened with a store.
        chooseCity.setVisibility(fromStore ? View.GONE:View.VISIBLE);
        // The price is held in cents. 12345 shows as ¥, then a large 123, then .45; %02d pads the
        // cents, so 105 shows as 1 and .05.
        SpanUtils.with(priceView)
                .append("¥").append(item.getItemPrice().intValue()/100+"").setFontSize(28,true)
                .append(String.format(".%02d",item.getItemPrice().intValue()%100))
                .create();

        // NumberChangeListener is given this dialog and the same item object that onClick later
        // reads through getBuyNum.
        numberEditText.setOnchangeListener(new NumberChangeListener(this, item));
        nameView.setText(item.getItemName());
        // When nothing can be bought, both limits and the value are pinned to 0. Otherwise the
        // field starts at 1 and is capped at the purchasable count, and the minimum is left at the
        // widget's default.
        if (item.getCanBuyNum().intValue()==0){
            numberEditText.setMaxNumBer(0);
            numberEditText.setMinNumBer(0);
            numberEditText.setData("0");
        }else{
            numberEditText.setMaxNumBer(item.getCanBuyNum().intValue());
            numberEditText.setData("1");
        }
        if (CollectionUtils.isNotEmpty(item.getImages())&&item.getImages().size()>0){
            ImageLoadEngine.load(reference.get(), item.getImages().get(0).getThumbnail(), iconView);
        }
        // The holder only exists once initView has run, which is why switchStoreBean null-checks
        // it.
        storeHolder = new ItemStoreHolder(reference.get());
        storeContainer.addView(storeHolder.getRootView());
        storeHolder.setOnlyReadMode(fromStore);
        storeHolder.setItemDetail(item);
        LocationUtil.City city = LocationUtil.getCity();
        cityView.setText(city.getCity());
        // A null store leaves the holder with no selection.
        storeHolder.setData(store!=null?new StoreBean(store):null);
    }

    /**
     * Bus handler for TAG_CHANGECITY events. Only the displayed city name changes; the store stays
     * as it is.
     */
    @BusUtils.Bus(tag = "TAG_CHANGECITY")
    public void onChangeCity(LocationUtil.City city) {
        cityView.setText(city.getCity());
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy:
                SensorsUtils.track("btn_itemdetail_buy");
                // For category 10, the item and every service bill get upkeep id 0, so the
                // Integer.parseInt in buildServiceQuery then reads 0.
                if (10 == item.getItemCategoryId()) {
                    item.setUpkeepId("0");
                    if (store != null && store.getServiceTotal() != null && store.getServiceTotal().getServiceBill() != null) {
                        for (StoreRO.ServiceTotalBean.ServiceBillBean serviceBillBean : store.getServiceTotal().getServiceBill()) {
                            serviceBillBean.setUpkeepId(0);
                        }
                    }
                }
                // Each service bill takes the item's current buy count, so the bills match the
                // chosen quantity.
                if (store != null && store.getServiceTotal() != null && store.getServiceTotal().getServiceBill() != null) {
                    for (StoreRO.ServiceTotalBean.ServiceBillBean serviceBillBean : store.getServiceTotal().getServiceBill()) {
                        serviceBillBean.setBuyerNum(item.getBuyNum());
                    }
                }
                // Within this method the order is always built with the CHANGE_TYRE business
                // category, the current store and a one-element item list.
                OrderBuilder.Builder builder = OrderBuilder.newBuilder().setBusinessCategory(OrderBussinessCategoryCodeEnum.CHANGE_TYRE.getBusinessCategoryCode())
                        .setStore(store)
                        .setItems(ListUtils.asList(new ItemDetailBean[]{item}));
                // A store-bound dialog stops here. It sets the store id, passes the unbuilt
                // builder to the listener if one is set, dismisses itself and never opens the
                // confirm page.
                if (fromStore){
                    builder.setStoreId(store.getNczStoreId());
                    if (listener!=null) {
                        listener.onOrderCreate(buildServiceQuery(),builder);
                    }
                    mSimpleDialog.dismiss();
                    break;
                }
                // Otherwise the built order travels in the bundle under KEY_ORDER_INFO to the
                // order confirm route.
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_ORDER_INFO", builder.build());
                ArouterUtils.startActivity("/order/ORDER_CONFIRM_ACTIVITY", bundle);
                mSimpleDialog.dismiss();
                break;
            case R.id.tv_city:
                ArouterUtils.startActivity("/location/ChooseCityActivity");
                break;
            default:
        }
        // Click tracking runs after the switch, for every view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Bus handler for store selection, also reused by setStore and applyServiceBean. A null bean
     * clears the holder, sets store to null and disables buy, so no order can start without a
     * store.
     */
    @BusUtils.Bus(tag = "BUS_TAG_SELECT_STORE")
    public void switchStoreBean(StoreBean storeBean) {
        if (storeHolder!=null){
            storeHolder.setData(storeBean);
        }
        this.store = storeBean == null ? null:new StoreRO(storeBean);
        if (buyButton!=null)
            buyButton.setEnabled(storeBean!=null);
    }

    /**
     * Builds a query with one condition that describes this item at the current store. The caller
     * must have a non-null store and an upkeep id that Integer.parseInt accepts.
     */
    private UpkeepItemServiceQuery buildServiceQuery() {
        UpkeepItemServiceQuery upkeepBusinessQuery = new UpkeepItemServiceQuery();
        upkeepBusinessQuery.setShopId(store.getNczStoreId());
        List<UpkeepServiceSkuConditionBean> conditions = upkeepBusinessQuery.getConditions();
        UpkeepServiceSkuConditionBean conditionBean = new UpkeepServiceSkuConditionBean();
        conditions.add(conditionBean);
        conditionBean.setUpkeepId(Integer.parseInt(item.getUpkeepId()));
        conditionBean.setItemId(item.getItemId());
        conditionBean.setItemName(item.getItemName());
        conditionBean.setItemCategoryId(new Long(item.getItemCategoryId()));
        conditionBean.setItemNum(item.getBuyNum());
        conditionBean.setGoodsPrice(item.getItemPrice());
        // The service count is set only when the item has a service. It is buyNum times
        // itemQuantity when the service scales with the item (2 bought × 4 per item = 8), and 1
        // otherwise.
        if (item.getHasServer()) {
            conditionBean.setServiceNum(item.getServerMultiWithItem() ? item.getBuyNum()*item.getItemQuantity() : 1);
        }
        return upkeepBusinessQuery;
    }

    public void setListener(OrderConfirmListener listener) {
        this.listener = listener;
    }

    public StoreRO store;

    /**
     * switchStoreBean then replaces this field with a StoreRO rebuilt from a StoreBean and
     * refreshes the holder and the button.
     */
    public void setStore(StoreRO store) {
        this.store = store;
        switchStoreBean(store == null?null:new StoreBean(this.store));
    }

    /**
     * Does nothing without a store. Otherwise it creates the service total if it is missing,
     * stores the new total price, and pushes the updated store to the holder through
     * switchStoreBean.
     */
    public void applyServiceBean(UpkeepItemServiceBean beans) {
        if (store!=null) {
            if (store.getServiceTotal()==null) {
                store.setServiceTotal(new StoreRO.ServiceTotalBean());
            }
            store.getServiceTotal().setTotalPrice(beans.getTotalPrice().longValue());
            switchStoreBean(new StoreBean(store));
        }
    }

    public StoreRO getStore() {
        return store;
    }

    @Override
    public void onStart() {
        // Registering here and unregistering in onDestroy limits both bus handlers to that window.
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        BusUtils.unregister(this);
    }

    @Override
    public void onDismiss(IDialog dialog) {
        super.onDismiss(dialog);
    }
}

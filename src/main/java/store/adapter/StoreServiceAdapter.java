/*
 * Binds the store detail service card. First come two entry links, tyres and maintenance, each
 * shown only when the store publishes it. Then come two sections, car wash and car beauty, each
 * with its own title, an "all (N items)" link to the full list screen and a nested item list. Each
 * item gets its coupon and explanation views from CouponDialogManager, and its buy button places
 * an order. Navigation uses the store held by StoreHolder, not the bound model, so a store must be
 * set there before these clicks happen.
 */
package store.adapter;

import com.galnovex.tmyc.R;
import app.store.adapter.CouponDialogManager;
import app.store.adapter.StoreHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreDetailServiceRO;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.store.data.model.StoreServiceModel;
import com.galnovex.tmyc.store.view.activity.StoreServiceListActivity;
import com.galnovex.tmyc.tyre.data.option.TyreListRequest;
import com.galnovex.tmyc.upkeep.data.option.UpkeepListRequest;
import com.evlerel.common.data.order.OrderBussinessCategoryCodeEnum;
import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

import order2.OrderBuilder;
import com.blankj.utilcode.util.CollectionUtils;

public class StoreServiceAdapter extends ModelBaseAdapter<StoreServiceModel> {

    /**
     * Format for the count link: a count of 12 gives "全部(共12项)".
     */
    public static final String ITEM_COUNT_FORMAT = "全部(共%d项)";

    public StoreServiceAdapter(Context context) {
        super(context);
    }

    /**
     * Static bridge to the private item binder, for adapters that bind rows of this card's nested
     * lists.
     */
    public static void bindServiceItemOf(StoreServiceAdapter adapter, InnerViewHolder holder, StoreDetailServiceRO.ServiceItemRO item) {
        adapter.bindServiceItem(holder, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store_service;
    }

    @Override
    public void onBind(
            @NonNull InnerViewHolder holder,
            StoreServiceModel model,
            Context context,
            @Nullable ItemOnClickListener itemOnClickListener) {
        if (model == null || model.getStoreDetailServiceRO() == null) {
            return;
        }

        StoreDetailServiceRO service = model.getStoreDetailServiceRO();

        // The title belongs to the two entry links, so it is hidden when neither link is shown.
        boolean showTitle = (service.getIsPublishTyre().booleanValue() || service.getIsPublishMaintain().booleanValue());
        holder.setVisibility(R.id.tv_title, showTitle ? View.VISIBLE : View.GONE);

        // The listener is attached even when the link is hidden, but a gone view cannot receive
        // clicks.
        holder.setVisibility(R.id.tv_enterprise_tyre, service.getIsPublishTyre().booleanValue() ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_enterprise_tyre, view -> {
                    // 传感器统计
                    SensorsUtils.track("btn_store_tyre");
                    // 门店轮胎
                    TyreListRequest tyreListRequest = new TyreListRequest();
                    // The tyre list request carries a StoreRO built from StoreHolder's current
                    // store at click time, not at bind time.
                    StoreRO storeRO = new StoreRO(StoreHolder.getStore());
                    tyreListRequest.setStoreRO(storeRO);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("jump_data_key", tyreListRequest);
                    ArouterUtils.startActivity("/tyre/tyre_list_activity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
        holder.setVisibility(R.id.tv_enterprise_upkeep, service.getIsPublishMaintain().booleanValue() ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_enterprise_upkeep, view -> {
                    // 传感器统计
                    SensorsUtils.track("btn_store_upkeep");
                    // 门店保养
                    UpkeepListRequest upkeepListRequest = new UpkeepListRequest();
                    // Maintenance mirrors the tyre link: it builds the same kind of StoreRO and
                    // uses the same Bundle key, but goes to a different route.
                    StoreRO storeRO = new StoreRO(StoreHolder.getStore());
                    upkeepListRequest.setStoreRO(storeRO);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("jump_data_key", upkeepListRequest);
                    ArouterUtils.startActivity("/upkeep/upkeep_activity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

        // Both sections hold views with the same ids, so every lookup and setText below passes the
        // section container to reach the right copy.
        RelativeLayout rlCar = (RelativeLayout) holder.getViewById(R.id.rl_car_wash_service);
        if (CollectionUtils.isNotEmpty(service.getWashCarList())) {
            rlCar.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_category_name, "洗车", rlCar);
            // Locale.CHINA fixes how %d is rendered, so the count reads the same on any device
            // locale.
            holder.setText(R.id.tv_more_service, String.format(Locale.CHINA, ITEM_COUNT_FORMAT, service.getWashCarNum()), rlCar);
            holder.getViewByIdWithParent(R.id.tv_more_service, rlCar).setOnClickListener(v -> {
                // Channel 1 is the car wash list; StoreServiceListAdapter titles channel 1 as
                // "洗车".
                StoreServiceListActivity.start("" + model.getNczStoreId(), 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.setRecyclerAdapter(R.id.rv_service_item,
                    new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
                    new ServiceItemAdapter(this, context, R.layout.item_store_service_item, service.getWashCarList()),
                    null,
                    rlCar);
        } else {
            rlCar.setVisibility(View.GONE);
        }

        RelativeLayout rlBeauty = (RelativeLayout) holder.getViewById(R.id.rl_car_beauty_service);
        if (CollectionUtils.isNotEmpty(service.getCosmetologyServerList())) {
            rlBeauty.setVisibility(View.VISIBLE);
            // The beauty section reuses the same ids as the car wash section, scoped here to
            // rlBeauty.
            holder.setText(R.id.tv_category_name, "洗车美容", rlBeauty);
            holder.setText(R.id.tv_more_service, String.format(Locale.CHINA, ITEM_COUNT_FORMAT, service.getCosmetologyNum()), rlBeauty);
            holder.getViewByIdWithParent(R.id.tv_more_service, rlBeauty).setOnClickListener(v -> {
                //门店服务单独列表
                StoreServiceListActivity.start("" + model.getNczStoreId(), 2);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.setRecyclerAdapter(R.id.rv_service_item,
                    new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
                    new ServiceItemListAdapter(this, context, R.layout.item_store_service_item, service.getCosmetologyServerList()),
                    null,
                    rlBeauty);
        } else {
            rlBeauty.setVisibility(View.GONE);
        }

    }

    /**
     * Binds one item row of a nested list: shared coupon and explanation behaviour, plus the buy
     * button that starts an order.
     */
    private void bindServiceItem(InnerViewHolder holder, StoreDetailServiceRO.ServiceItemRO item) {


        // These two bus tags differ from the ones StoreServiceListAdapter passes, which keeps this
        // card's coupon and explanation events apart from the list screen's.
        CouponDialogManager.bindServiceItem(holder, item, "BUS_TAG_SELECT_COUPON", "BUS_TAG_QUERY_CONSTRUCTION_EXPLAIN");


        // 下单
        holder.setOnClickListener(R.id.btn_buy, v -> {
            StoreBean storeBean = StoreHolder.getStore();
            // Without a current store no order can be built, so only the tracking runs.
            if (storeBean == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The chosen item is written into the store bean returned by StoreHolder before that
            // bean is packed into the order info.
            storeBean.setService(new StoreRO.ServiceBean(item));
            // Every item bought from this card is ordered under the cleaning business category,
            // whichever section it came from.
            OrderConfirmInfoBean orderConfirmInfoBean = OrderBuilder.newBuilder()
                    .setBusinessCategory(OrderBussinessCategoryCodeEnum.CLEANING.getBusinessCategoryCode())
                    .setStoreId(storeBean.getId())
                    .setStoreBean(storeBean)
                    .build();

            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_ORDER_INFO", orderConfirmInfoBean);
            // The whole order info is serialised to JSON and logged at error level on each
            // purchase tap.
            LogUtils.e("门店详情点击购买商品：orderConfirmInfoBean = " + JSON.toJSONString(orderConfirmInfoBean));
            ArouterUtils.startActivity("/order/ORDER_CONFIRM_ACTIVITY", bundle);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}

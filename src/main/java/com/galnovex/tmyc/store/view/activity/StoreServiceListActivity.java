/*
 * Lists a store's wash-car and cosmetology service items, lets the user pick items, and turns the
 * selection into an order for the order-confirm screen. init reads the store id and channel,
 * builds the adapter and asks the presenter for the services; onServiceDetailLoaded rebuilds the
 * section models and marks the items already held in selectedServices. Bus events from the list
 * add or remove selected items, open a coupon dialog or request a construction explanation, and
 * every change to the selection recomputes the price summary. A successful coupon draw reloads the
 * services, so the lists, the coupons and the selection marks are rebuilt.
 */
package com.galnovex.tmyc.store.view.activity;

import com.galnovex.tmyc.R;
import contract.ServiceListContract;

import app.store.adapter.StoreHolder;
import app.store.adapter.CouponDialogManager;

import holder.StoreServiceHolder;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.main.bean.request.RequestCouponDrawRO;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreDetailServiceRO;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.store.data.model.StoreServiceListModel;
import com.galnovex.tmyc.store.data.request.RequestConstructionExplain;
import com.galnovex.tmyc.store.presenter.StoreServiceListPresenter;
import com.evlerel.common.data.order.OrderBussinessCategoryCodeEnum;
import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.LiquidAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@CreatePresenter(presenter = StoreServiceListPresenter.class)
@Route(path = "/store/StoreServiceListActivity")
public class StoreServiceListActivity extends BaseMvpActivity implements ServiceListContract.View {

    public List<StoreDetailServiceRO.ServiceItemRO> serviceList;

    public String storeId;

    /**
     * 1 means wash and 2 cosmetology, as documented on start; 1 puts the wash section first, and
     * any other value puts cosmetology first. It is sent back to the presenter as a string.
     */
    public int serverChannel;

    @PresenterVariable
    public StoreServiceListPresenter presenter;


    @BindView(R.id.rl_root)
    public LinearLayout rlRoot;
    @BindView(R.id.tv_service_count)
    public TextView tvServiceCount;
    @BindView(R.id.rv_service_list)
    public RecyclerView rvServiceList;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.btn_buy)
    public Button btnBuy;
    @BindView(R.id.tv_cheap)
    public TextView tvCheap;
    public LiquidAdapter<StoreServiceHolder> adapter;
    /**
     * Created at the end of init and released in onDestroy; it remembers the id of the item whose
     * coupons were shown last.
     */
    public CouponDialogManager couponHelper;
    /**
     * Bus tags for coupon selection and construction explanation requests, handled by chooseCoupon
     * and queryConstructionExplain.
     */
    public static final String TAG_COUPON_SELECT = "BUS_TAG_SELECT_COUPON_STORESERVICE";
    public static final String TAG_CONSTRUCTION_EXPLAIN = "BUS_TAG_QUERY_CONSTRUCTION_EXPLAIN_STORESERVICE";
    public StoreServiceHolder itemHolder = new StoreServiceHolder();
    public List<BaseModel> models = new ArrayList<>();
    //所有选中的服务项目
    public HashMap<Long, StoreDetailServiceRO.ServiceItemRO> selectedServices = new HashMap<>();

    //总价
    public Long totalPrice = 0L;
    //实际需要支付的金额
    public Long payPrice = 0L;

    /**
     * Posted after a successful coupon draw, for other subscribers of this tag.
     */
    public static final String TAG_COUPON_GET_SUCCESS = "BUS_TAG_COUPON_GETSUCCESS";

    /**
     * Tag for changeSelectStoreService.
     */
    public static final String TAG_SELECT_STORE_SERVICE = "TAG_SELECT_STORE_SERVICE";

    @Override
    public void onCouponDrawResult(DrawCouponResultRO ro) {
        // Shown when the result is null; otherwise the server's description is shown, whether the
        // draw succeeded or failed.
        String message = "领取失败";
        if (ro != null) {
            message = ro.getDescription();
            if (ro.isSuccess()) {
                BusUtils.post(TAG_COUPON_GET_SUCCESS);
                // The services are reloaded so the coupon lists and the selection marks are
                // rebuilt after the draw.
                presenter.loadServices(this, storeId, "" + serverChannel);
            }
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void onServiceDetailLoaded(StoreDetailServiceRO storeDetailServiceRO) {
        if (storeDetailServiceRO != null) {
            // Uses the id set in chooseCoupon to pick the coupons of the item whose dialog was
            // opened, then refreshes that dialog.
            List<CouponRo> coupons = CouponDialogManager.findCouponsByServiceId(couponHelper.getSelectedId(), storeDetailServiceRO.getCosmetologyServerList(), storeDetailServiceRO.getWashCarList());
            couponHelper.refreshCoupons(coupons);
        }

        // Models are rebuilt from scratch on every load; the add methods mark selected items again
        // from selectedServices, so the choices survive a reload.
        models.clear();
        if (serverChannel == 1) {
            addWashCarModel(storeDetailServiceRO);
            addCosmetologyModel(storeDetailServiceRO);
        } else {
            addCosmetologyModel(storeDetailServiceRO);
            addWashCarModel(storeDetailServiceRO);
        }

        // A full notify is used because the whole model list was replaced.
        adapter.notifyDataSetChanged();
        refreshPriceSummary();
    }

    private void addWashCarModel(StoreDetailServiceRO storeDetailServiceRO) {
        // A null response or an empty list adds no section.
        List<StoreDetailServiceRO.ServiceItemRO> washList = storeDetailServiceRO == null ? null : storeDetailServiceRO.getWashCarList();
        if (!CollectionUtils.isEmpty(washList)) {
            StoreServiceListModel model = new StoreServiceListModel();
            // The channel is set per section, 1 for wash and 2 for cosmetology, matching the
            // values documented on start.
            model.setServerChannel(1);
            markSelectedServices(washList);
            model.setServiceItemList(washList);
            models.add(model);
        }
    }

    private void addCosmetologyModel(StoreDetailServiceRO storeDetailServiceRO) {
        List<StoreDetailServiceRO.ServiceItemRO> cosmetologyList = storeDetailServiceRO == null ? null : storeDetailServiceRO.getCosmetologyServerList();

        if (!CollectionUtils.isEmpty(cosmetologyList)) {
            StoreServiceListModel model1 = new StoreServiceListModel();
            model1.setServerChannel(2);
            markSelectedServices(cosmetologyList);
            model1.setServiceItemList(cosmetologyList);
            models.add(model1);
        }
    }

    //刷新选中
    @BusUtils.Bus(tag = TAG_SELECT_STORE_SERVICE)
    public void changeSelectStoreService(StoreDetailServiceRO.ServiceItemRO serviceItem) {
        // The item's own selected flag decides whether it is added or removed; the summary is then
        // recomputed.
        if (serviceItem.isSelected()) {
            selectedServices.put(serviceItem.getServerId(), serviceItem);
        } else {
            selectedServices.remove(serviceItem.getServerId());
        }
        refreshPriceSummary();
    }

    //选中优惠券
    @BusUtils.Bus(tag = TAG_COUPON_SELECT)
    public void chooseCoupon(StoreDetailServiceRO.ServiceItemRO serviceItemRO) {
        List coupons = serviceItemRO.getCoupons();
        //设置服务id或门店id 辨认优惠券所属
        couponHelper.setSelectedId(serviceItemRO.getServerId());
        couponHelper.showCouponDialog(coupons, false, couponRo -> {

            // A null coupon from the dialog only shows a toast.
            if (couponRo == null) {
                ToastUtils.showShort("优惠券不存在");
                return;
            }
            LogUtils.e("-------------------请求领取优惠券 bus-----------" + "CouponName = " + couponRo.getCouponName());

            RequestCouponDrawRO req = new RequestCouponDrawRO();
            // storeId must parse as a long, or a NumberFormatException is thrown here.
            req.setNczStoreId(Long.parseLong(storeId));
            req.setCouponTemplateId(couponRo.getCouponTemplateId());
            presenter.loadServiceCoupon(req);
        });
    }

    @Override
    public void showDescription(String description) {
        // TextUtils.isEmpty also covers null, so a missing description leads to the toast.
        if (!TextUtils.isEmpty(description)) {
            couponHelper.showRuleDialog(description);
        } else {
            ToastUtils.showShort("暂无说明");
        }
    }


    private void initRecyclerView() {
        adapter = new LiquidAdapter<>(context, models, itemHolder);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvServiceList.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.divider_list)));
        rvServiceList.addItemDecoration(dividerItemDecoration);
        rvServiceList.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_service_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        menu_title.setText("服务项目");
        Bundle bundle = getIntent().getExtras();
        storeId = bundle.getString("nczStoreId");
        serverChannel = bundle.getInt("serverChannel");
        // At this point the map is still empty, so the count starts at 0.
        tvServiceCount.setText(String.format(getString(R.string.selected_service_count), "" + selectedServices.size()));
        initRecyclerView();
        presenter.loadServices(this, storeId, "" + serverChannel);

        couponHelper = new CouponDialogManager(this);
    }


    @Override
    public void onDestroy() {
        if (couponHelper != null) {
            couponHelper.release();
        }
        BusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }


    /**
     * Example: item A has sale price 5000 and favorable price 3800, and item B has sale price 2000
     * and no favorable price; total is 7000, pay is 3800+2000=5800, and tvCheap receives 1200
     * through convertCentToYuanRemoveZero.
     */
    private void refreshPriceSummary() {
        tvServiceCount.setText(String.format(getString(R.string.selected_service_count), "" + selectedServices.size()));
        totalPrice = 0L;
        payPrice = 0L;
        if (selectedServices.size() > 0) {
            for (Map.Entry<Long, StoreDetailServiceRO.ServiceItemRO> itemROEntry : selectedServices.entrySet()) {
                StoreDetailServiceRO.ServiceItemRO item = itemROEntry.getValue();
                // Every selected item adds its full sale price to the total.
                totalPrice += item.getSalePrice();
                //根据是否有优惠价 计算实际需要支付的金额
                payPrice += (item.getFavorablePrice() != null && item.getFavorablePrice() > 0L) ? item.getFavorablePrice() : item.getSalePrice();
            }
        }
        // tvPrice shows the undiscounted total, and the saving goes into tvCheap below.
        SpanUtils spanUtils = SpanUtils.with(tvPrice);
        spanUtils.append("￥").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.text_price_red)).setBold();
        spanUtils.append(MoneyUtil.convertCentToYuanRemoveZero(totalPrice)).setFontSize(20, true).setForegroundColor(ColorUtils.getColor(R.color.text_price_red)).setBold();
        spanUtils.create();

        // The discount line is written when payPrice is below totalPrice, and cleared otherwise.
        if (totalPrice - payPrice > 0L) {
            //有优惠
            SpanUtils spanUtils1 = SpanUtils.with(tvCheap);
            // The label is bold but the amount is not.
            spanUtils1.append("已为您优惠￥").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.text_price_red))
                    .setBold();
            spanUtils1.append(MoneyUtil.convertCentToYuanRemoveZero(totalPrice - payPrice)).setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.text_price_red));
            spanUtils1.create();
        } else {
            tvCheap.setText("");
        }
    }


    /**
     * 设置选中状态(标识选中)
     *
     * @param serviceList   服务列表
     */
    private void markSelectedServices(List<StoreDetailServiceRO.ServiceItemRO> serviceList) {
        if (CollectionUtils.isEmpty(serviceList)) {
            return;
        }

        for (StoreDetailServiceRO.ServiceItemRO item : serviceList) {
            // Only sets flags to true; items not in the map keep whatever selected flag the
            // response carried.
            if (selectedServices.containsKey(item.getServerId())) {
                item.setSelected(true);
            }
        }
    }

    @OnClick(R.id.btn_buy)
    public void onViewClicked() {
        //保存数据
        if (selectedServices.size() == 0) {
            // Buying needs at least one selected item.
            ToastUtils.showShort("请选择服务项目");
            return;
        }
        // With no store held, the method returns without any message.
        StoreBean storeBean = StoreHolder.getStore();
        // HashMap values come out in no set order, so the item order passed to the order is not
        // defined.
        ArrayList<StoreDetailServiceRO.ServiceItemRO> selectedTemp = new ArrayList<>(selectedServices.values());
        if (storeBean == null) {
            return;
        }
        // The undiscounted totalPrice is stored with the selected items.
        storeBean.setServiceTotal(new StoreRO.ServiceTotalBean(selectedTemp, totalPrice));
        // The business category is always CLEANING, whatever the channel.
        OrderConfirmInfoBean orderInfo = order2.OrderBuilder.newBuilder()
                .setBusinessCategory(OrderBussinessCategoryCodeEnum.CLEANING.getBusinessCategoryCode())
                .setStoreId(storeBean.getId())
                .setStore(new StoreRO(storeBean))
                .build();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_ORDER_INFO", orderInfo);
        LogUtils.e("门店详情点击购买商品：" + "orderConfirmInfoBean = " + JSON.toJSONString(orderInfo));
        ArouterUtils.startActivity("/order/ORDER_CONFIRM_ACTIVITY", bundle);
        // This screen is closed right after the confirm screen is started.
        onCloseClick();
    }

    @BusUtils.Bus(tag = TAG_CONSTRUCTION_EXPLAIN)
    public void queryConstructionExplain(String serviceSkuId) {
        LogUtils.e("-------------------" + "请求查询施工说明 " + "bus" + "-----------" + "serviceSkuId = " + serviceSkuId);
        // A null or empty SKU id sends no request.
        if (TextUtils.isEmpty(serviceSkuId)) return;
        // 请求施工说明
        RequestConstructionExplain requestConstructionExplain = new RequestConstructionExplain();
        requestConstructionExplain.setServiceSkuId(serviceSkuId);
        presenter.loadServiceExplain(requestConstructionExplain);
    }

    /**
     * 跳转至 服务项目列表页
     *
     * @param storeId       门店id
     * @param serverChannel 服务渠道(1 洗车、2 美容)
     */
    public static void start(String storeId, int serverChannel) {
        // The keys match the ones read in init.
        Bundle bundle = new Bundle();
        bundle.putString("nczStoreId", storeId);
        bundle.putInt("serverChannel", serverChannel);
        ArouterUtils.startActivity("/store/StoreServiceListActivity", bundle);
    }
}

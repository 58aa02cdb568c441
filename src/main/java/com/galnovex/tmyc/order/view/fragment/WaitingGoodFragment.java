/*
 * Shows an order that is waiting to be shipped. newInstance packs a status code and an
 * OrderDetailRo into the fragment arguments. initViews reads the order back, keeps it in
 * orderDetail, and fills the status, store, car, two-hour delivery, logistics, contact, delivery
 * address and plate views from it. onViewClicked later acts on that same stored order, so
 * initViews must run before any click: dial posts a bus event, navigation opens a map chooser at
 * the store's coordinates, logistics opens a web page, and the store row routes to a store detail
 * screen.
 */
package com.galnovex.tmyc.order.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.bean.detail.OrderDetailRo;
import com.galnovex.tmyc.web.WebActivity;
import com.evlerel.common.data.order.DistributionEffectiveEnum;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.mvp.BaseMvpFragment;
import com.evlerel.common.utils.ArouterUtils;

import app.map.MapNavigator;

/**
 * 待发货
 */
public class WaitingGoodFragment extends BaseMvpFragment {

    public static final String KEY_STATUS = "KEY_STATUS";
    public static final String KEY_DATA = "KEY_DATA";
    /**
     * Assigned in initViews and read by every click branch except dial; it stays null until
     * initViews has run.
     */
    public OrderDetailRo orderDetail;

    @BindView(R.id.tv_status_name)
    public TextView tvStatusName;
    @BindView(R.id.tv_status_desc)
    public TextView tvStatusDesc;
    @BindView(R.id.tv_logistic)
    public TextView tvLogistic;
    @BindView(R.id.iv_logistic_detail)
    public ImageView ivLogisticDetail;
    @BindView(R.id.ll_logistic)
    public LinearLayout llLogistic;
    @BindView(R.id.tv_contact_name)
    public TextView tvContactName;
    @BindView(R.id.tv_tran_or_server_label)
    public TextView tvTranOrServerLabel;
    @BindView(R.id.tv_store_name)
    public TextView tvStoreName;
    @BindView(R.id.tv_store_addr)
    public TextView tvStoreAddr;
    @BindView(R.id.iv_dial)
    public ImageView ivDial;
    @BindView(R.id.ic_navi)
    public ImageView icNavi;
    @BindView(R.id.ll_store)
    public LinearLayout llStore;
    @BindView(R.id.tv_brand)
    public TextView tvBrand;
    @BindView(R.id.tv_plate_prov)
    public TextView tvPlateProv;
    @BindView(R.id.tv_plate_num)
    public TextView tvPlateNum;
    @BindView(R.id.tv_all_plate_num)
    public TextView tvAllPlateNum;
    @BindView(R.id.ll_plate)
    public LinearLayout llPlate;
    @BindView(R.id.ll_brand)
    public LinearLayout llBrand;
    @BindView(R.id.iv_select_car)
    public ImageView ivSelectCar;
    @BindView(R.id.ll_change_car)
    public LinearLayout llChangeCar;
    @BindView(R.id.ll_two_hours)
    public LinearLayout llTwoHours;
    @BindView(R.id.tv_two_hours)
    public TextView tvTwoHours;
    @BindView(R.id.tv_send_type)
    public TextView tvSendType;
    @BindView(R.id.tv_receiver_addr)
    public TextView tvReceiverAddr;

    /**
     * Passing data through setArguments lets Android restore the same status and order when it
     * recreates the fragment.
     */
    public static WaitingGoodFragment newInstance(int status, OrderDetailRo obj) {
        WaitingGoodFragment orderContainer = new WaitingGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATUS, status);
        bundle.putParcelable(KEY_DATA, obj);
        orderContainer.setArguments(bundle);
        return orderContainer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ums_fragment_waiting_send_order;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        OrderDetailRo orderDetailRo =
                (OrderDetailRo) bundle.getParcelable(KEY_DATA);

        // With no order parcel, an empty OrderDetailRo is used so the getters below have an object
        // to read; the screen then shows whatever defaults that bean holds.
        if (orderDetailRo == null) {
            orderDetailRo = new OrderDetailRo();
        }
        orderDetail = orderDetailRo;

        tvStatusName.setText(orderDetailRo.getStatusName());
        // A null or empty description hides the line entirely rather than leaving a blank row.
        if (TextUtils.isEmpty(orderDetailRo.getStatusDesc())) {
            tvStatusDesc.setVisibility(View.GONE);
        } else {
            tvStatusDesc.setVisibility(View.VISIBLE);
            tvStatusDesc.setText(orderDetailRo.getStatusDesc());
        }

        // The store row is only switched on here, never off, so with an empty store name it keeps
        // the visibility set in the layout.
        if (!TextUtils.isEmpty(orderDetailRo.getStoreRo().getStoreName())) {
            llStore.setVisibility(View.VISIBLE);
            tvStoreName.setText(orderDetailRo.getStoreRo().getStoreName());
            tvStoreAddr.setText(orderDetailRo.getStoreRo().getStoreAddress());
        }

        tvBrand.setText(orderDetailRo.getCarName());

        // The row shows only when the order is active and its distribution code equals the
        // TWO_HOURS code. The null check runs first, so a missing code hides the row before the
        // comparison is reached.
        llTwoHours.setVisibility(OrderFinishFragment.isOrderActive(orderDetailRo)
                && orderDetailRo.getDistributionEffective() != null
                && orderDetailRo.getDistributionEffective() == DistributionEffectiveEnum.TWO_HOURS.getDistributionEffectiveCode() ? View.VISIBLE : View.GONE);

        // Logistics text is shown only for orders that are not direct-store and that have a
        // non-empty last logistics entry; otherwise the row is hidden.
        if(!orderDetailRo.getIsDirectlyStore() && !TextUtils.isEmpty(orderDetailRo.getLastLogisticsInfo())) {
            llLogistic.setVisibility(View.VISIBLE);
            tvLogistic.setText(orderDetailRo.getLastLogisticsInfo());
        } else {
            llLogistic.setVisibility(View.GONE);
        }

        // Name and phone are joined with three spaces, so "Li" and "138" become "Li   138"; a null
        // value prints as the text null.
        tvContactName.setText(String.format("%s   %s", orderDetailRo.getBuyerName(), orderDetailRo.getBuyerPhone()));
        if(TextUtils.isEmpty(orderDetailRo.getCarName())) {
            llChangeCar.setVisibility(View.GONE);
        } else {
            llChangeCar.setVisibility(View.VISIBLE);
        }

        // Send type 2 labels the row as home delivery and shows the address when present; if the
        // address is empty, its visibility stays as it was. Any other send type labels the row as
        // a contact and hides the address.
        if(orderDetailRo.getSendType() == 2){
            tvSendType.setText("配送到家:");

            if(!TextUtils.isEmpty(orderDetailRo.getAddress())){
                tvReceiverAddr.setText(orderDetailRo.getAddress());
                tvReceiverAddr.setVisibility(View.VISIBLE);
            }

        } else {
            tvSendType.setText("联系人:");
            tvReceiverAddr.setVisibility(View.GONE);
        }

        // Splitting the card number into province, number and full-plate views is done by
        // OrderFinishFragment.bindPlateNumber.
        OrderFinishFragment.bindPlateNumber(orderDetailRo.getCardNo(), tvPlateProv, tvPlateNum, tvAllPlateNum);
    }

    @OnClick({R.id.iv_dial, R.id.ic_navi, R.id.ll_logistic, R.id.ll_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dial:
                // The dial action only posts this tag on BusUtils; any dialing is left to whatever
                // subscribes to it.
                BusUtils.post("KEY_TAG_DIAL");
                break;
            case R.id.ic_navi:
                // Both coordinates must be non-empty before navigating. Double.parseDouble still
                // throws NumberFormatException on text that is not a number.
                if (TextUtils.isEmpty(orderDetail.getStoreRo().getLatitude())
                        || TextUtils.isEmpty(orderDetail.getStoreRo().getLongitude())) {
                    break;
                }
                MapNavigator.showMapChooser((Activity) context, Double.parseDouble(orderDetail.getStoreRo().getLatitude()),
                        Double.parseDouble(orderDetail.getStoreRo().getLongitude()));
                break;
            case R.id.ll_logistic:
                // No separator is added: the H5 host is followed directly by "logistics/" and the
                // order id, so an id of 42 gives the host followed by "logistics/42".
                WebActivity.startWithUrl(ConfigManager.getInstance().getH5Host() + "logistics/" + orderDetail.getOrderId());
                break;
            case R.id.ll_store:
                Bundle bundle = new Bundle();
                // The store id travels under "jump_data_key" to the routed path
                // /store/StoreDetailActivity, which must read that same key.
                bundle.putLong("jump_data_key", orderDetail.getStoreRo().getStoreId());
                ArouterUtils.startActivity("/store/StoreDetailActivity", bundle);
                break;
        }
    }
}

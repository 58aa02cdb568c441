/*
 * Shows the detail screen for an order that is waiting for service, adding a verification code,
 * its valid time and a QR image of the code to the store, car, delivery, contact and plate
 * sections. newInstance stores a status and an OrderDetailRo in the arguments bundle. initViews
 * reads the detail back, substitutes an empty OrderDetailRo for null, keeps it in orderDetail and
 * fills the views. It reuses OrderFinishFragment.isOrderActive for the two-hour rule and
 * OrderFinishFragment.bindPlateNumber for the plate views. onViewClicked relies on orderDetail, so
 * initViews must have run first.
 */
package com.galnovex.tmyc.order.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.order.R;
import com.galnovex.tmyc.order.R2;
import com.galnovex.tmyc.order.bean.detail.OrderDetailRo;
import com.evlerel.common.data.order.DistributionEffectiveEnum;
import com.evlerel.common.mvp.BaseMvpFragment;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.widget.EmptyToNullTextView;
import com.evlerel.common.zxing.ZxingUtils;

import app.map.MapNavigator;

public class WaitServerFragment extends BaseMvpFragment {
    /**
     * These key strings match those in OrderFinishFragment; only dataKey is read back in this
     * class.
     */
    public static final String statusKey = "KEY_STATUS";
    public static final String dataKey = "KEY_DATA";
    @BindView(R2.id.iv_zxing_code)
    public ImageView ivZxingCode;
    @BindView(R2.id.tv_verify_code)
    public TextView tvVerifyCode;
    /**
     * Declared with the EmptyToNullTextView type, so the binding casts the view with the id
     * tv_valid_date to that class.
     */
    @BindView(R2.id.tv_valid_date)
    public EmptyToNullTextView tvValidDate;
    @BindView(R2.id.tv_tran_or_server_label)
    public TextView tvTranOrServerLabel;
    @BindView(R2.id.tv_store_name)
    public TextView tvStoreName;
    @BindView(R2.id.tv_store_addr)
    public TextView tvStoreAddr;
    @BindView(R2.id.iv_dial)
    public ImageView ivDial;
    @BindView(R2.id.ic_navi)
    public ImageView icNavi;
    @BindView(R2.id.ll_store)
    public LinearLayout llStore;
    @BindView(R2.id.tv_brand)
    public TextView tvBrand;
    @BindView(R2.id.tv_plate_prov)
    public TextView tvPlateProv;
    @BindView(R2.id.tv_plate_num)
    public TextView tvPlateNum;
    @BindView(R2.id.tv_all_plate_num)
    public TextView tvAllPlateNum;
    @BindView(R2.id.ll_plate)
    public LinearLayout llPlate;
    @BindView(R2.id.ll_brand)
    public LinearLayout llBrand;
    @BindView(R2.id.iv_select_car)
    public ImageView ivSelectCar;
    @BindView(R2.id.ll_change_car)
    public LinearLayout llChangeCar;
    @BindView(R2.id.tv_status_name)
    public TextView tvStatusName;
    @BindView(R2.id.tv_two_hours)
    public TextView tvTwoHours;
    @BindView(R2.id.ll_two_hours)
    public LinearLayout llTwoHours;
    @BindView(R2.id.tv_status_desc)
    public TextView tvStatusDesc;
    @BindView(R2.id.tv_contact_name)
    public TextView tvContactName;
    @BindView(R2.id.tv_send_type)
    public TextView tvSendType;
    @BindView(R2.id.tv_receiver_addr)
    public TextView tvReceiverAddr;
    /**
     * Passed to tvValidDate.bind in initViews.
     */
    @BindView(R2.id.ll_sms_code)
    public LinearLayout llSmsCode;
    /**
     * Assigned in initViews; onViewClicked uses it to find the store's coordinates and id.
     */
    public OrderDetailRo orderDetail;

    /**
     * A null orderDetailRo is allowed, because initViews falls back to an empty OrderDetailRo.
     */
    public static Fragment newInstance(int status, OrderDetailRo orderDetailRo) {
        Fragment fragment = new WaitServerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(statusKey, status);
        bundle.putParcelable(dataKey, orderDetailRo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wait_server;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        OrderDetailRo orderDetailRo = getArguments().getParcelable(dataKey);
        if (orderDetailRo == null) {
            orderDetailRo = new OrderDetailRo();
        }
        orderDetail = orderDetailRo;
        tvStatusName.setText(orderDetailRo.getStatusName());
        // As in OrderFinishFragment, a null distribution value short-circuits to false, and an
        // order that isOrderActive rejects never shows the two-hour row.
        boolean isShowTwoHours = OrderFinishFragment.isOrderActive(orderDetailRo) && orderDetailRo.getDistributionEffective() != null
                && orderDetailRo.getDistributionEffective() == DistributionEffectiveEnum.TWO_HOURS.getDistributionEffectiveCode();
        llTwoHours.setVisibility(isShowTwoHours ? View.VISIBLE : View.GONE);
        // The store row is only switched on here; when the store name is empty, it keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(orderDetailRo.getStoreRo().getStoreName())) {
            llStore.setVisibility(View.VISIBLE);
            tvStoreName.setText(orderDetailRo.getStoreRo().getStoreName());
            tvStoreAddr.setText(orderDetailRo.getStoreRo().getStoreAddress());
        }
        // This screen puts the status description into tvStatusDesc; it has no tvLeftTime field at
        // all.
        if (TextUtils.isEmpty(orderDetailRo.getStatusDesc())) {
            tvStatusDesc.setVisibility(View.GONE);
        } else {
            tvStatusDesc.setVisibility(View.VISIBLE);
            tvStatusDesc.setText(orderDetailRo.getStatusDesc());
        }

        tvBrand.setText(orderDetailRo.getCarName());
        // The same SMS code is shown as text here and is encoded into the QR image two lines
        // below.
        tvVerifyCode.setText(orderDetailRo.getSmsCode());
        // bind is called with llSmsCode first, and the valid SMS time is then set on the object
        // that bind returns.
        tvValidDate.bind(llSmsCode).setText(orderDetailRo.getValidSmsTime());
        // The QR bitmap is requested at 400 by 400 and placed directly into ivZxingCode.
        ivZxingCode.setImageBitmap(ZxingUtils.create2DCode(orderDetailRo.getSmsCode(), 400, 400));
        // The name and phone are joined with two spaces, and a null part prints as "null".
        tvContactName.setText(orderDetailRo.getBuyerName() + "  " + orderDetailRo.getBuyerPhone());
        if (TextUtils.isEmpty(orderDetailRo.getCarName())) {
            llChangeCar.setVisibility(View.GONE);
        } else {
            llChangeCar.setVisibility(View.VISIBLE);
        }
        // Send type 2 shows the delivery label and the address; any other value shows the contact
        // label and hides the address view.
        if (orderDetailRo.getSendType() == 2) {
            tvSendType.setText("配送到家:");
            // An empty address leaves tvReceiverAddr at its current visibility.
            if (!TextUtils.isEmpty(orderDetailRo.getAddress())) {
                tvReceiverAddr.setText(orderDetailRo.getAddress());
                tvReceiverAddr.setVisibility(View.VISIBLE);
            }
        } else {
            tvSendType.setText("联系人:");
            tvReceiverAddr.setVisibility(View.GONE);
        }
        // A card number of one character or fewer hides the plate views; for example, "A12345" is
        // shown as "A" and "12345", with "A1·2345" in tvAllPlateNum.
        OrderFinishFragment.bindPlateNumber(orderDetailRo.getCardNo(), tvPlateProv, tvPlateNum, tvAllPlateNum);
    }


    /**
     * Handles the dial, navigation and store views with one method, telling them apart by
     * comparing view.getId() with R.id values.
     */
    @OnClick({R2.id.iv_dial, R2.id.ic_navi, R2.id.ll_store})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ic_navi) {
            // Requires an Activity context and numeric latitude and longitude strings; a store
            // without them does nothing.
            if (TextUtils.isEmpty(orderDetail.getStoreRo().getLatitude())
                    || TextUtils.isEmpty(orderDetail.getStoreRo().getLongitude())) {
                return;
            }
            MapNavigator.showMapChooser((Activity) context, Double.parseDouble(orderDetail.getStoreRo().getLatitude()),
                    Double.parseDouble(orderDetail.getStoreRo().getLongitude()));
        } else if (viewId == R.id.iv_dial) {
            // Posts an event with this tag through BusUtils; no dialing is done inside this
            // fragment.
            BusUtils.post("KEY_TAG_DIAL");
        } else if (viewId == R.id.ll_store) {
            Bundle bundle = new Bundle();
            // Opens the store detail route with the store id under "jump_data_key".
            bundle.putLong("jump_data_key", orderDetail.getStoreRo().getStoreId());
            ArouterUtils.startActivity("/store/StoreDetailActivity", bundle);
        }
    }
}

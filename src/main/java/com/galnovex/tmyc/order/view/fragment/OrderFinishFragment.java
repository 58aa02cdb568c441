/*
 * Shows the detail screen for a finished order. newInstance puts a status and an OrderDetailRo
 * into the arguments bundle. initViews reads the detail back, falls back to an empty OrderDetailRo
 * when none was stored, keeps it in orderDetail, and fills the status, store, car, delivery,
 * contact and plate views. onViewClicked then reads orderDetail, so a click is only handled
 * correctly after initViews has run. The static helpers isOrderActive and bindPlateNumber are also
 * called by WaitServerFragment, so changing them changes both screens; the status integer put in
 * the bundle is never read in this class.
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

import app.map.MapNavigator;

public class OrderFinishFragment extends BaseMvpFragment {
    /**
     * Bundle keys written by newInstance; initViews reads back only dataKey, and
     * WaitServerFragment declares the same two key strings.
     */
    public static final String statusKey = "KEY_STATUS";
    public static final String dataKey = "KEY_DATA";
    /**
     * Each bound view field is filled by OrderFinishFragment_ViewBinding from the layout and set
     * back to null by its unbind, so these fields are only usable between binding and unbinding.
     */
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
    @BindView(R2.id.tv_left_time)
    public TextView tvLeftTime;
    @BindView(R2.id.tv_all_plate_num)
    public TextView tvAllPlateNum;
    @BindView(R2.id.tv_contact_name)
    public TextView tvContactName;
    @BindView(R2.id.ll_two_hours)
    public LinearLayout llTwoHours;
    @BindView(R2.id.tv_two_hours)
    public TextView tvTwoHours;
    @BindView(R2.id.tv_status_desc)
    public TextView tvStatusDesc;

    @BindView(R2.id.tv_send_type)
    public TextView tvSendType;
    @BindView(R2.id.tv_receiver_addr)
    public TextView tvReceiverAddr;

    /**
     * Set in initViews and read later by onViewClicked, which depends on it being non-null by the
     * time a click arrives.
     */
    public OrderDetailRo orderDetail;

    /**
     * A caller may pass a null orderDetailRo, because initViews replaces a missing parcelable with
     * an empty OrderDetailRo.
     */
    public static Fragment newInstance(int status, OrderDetailRo orderDetailRo) {
        Fragment fragment = new OrderFinishFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(statusKey, status);
        bundle.putParcelable(dataKey, orderDetailRo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_finish_order;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        OrderDetailRo orderDetailRo = getArguments().getParcelable(dataKey);
        // Replacing null with an empty object lets the getter calls below run without a separate
        // null check for each one.
        if (orderDetailRo == null) {
            orderDetailRo = new OrderDetailRo();
        }
        orderDetail = orderDetailRo;

        tvStatusName.setText(orderDetailRo.getStatusName());
        // Here the status description goes into tvLeftTime, which is hidden when the text is
        // empty; tvStatusDesc is left untouched in this class.
        if (TextUtils.isEmpty(orderDetailRo.getStatusDesc())) {
            tvLeftTime.setVisibility(View.GONE);
        } else {
            tvLeftTime.setVisibility(View.VISIBLE);
            tvLeftTime.setText(orderDetailRo.getStatusDesc());
        }
        // This branch only switches the store row on; when the store name is empty, llStore keeps
        // whatever visibility the layout gave it.
        if (!TextUtils.isEmpty(orderDetailRo.getStoreRo().getStoreName())) {
            llStore.setVisibility(View.VISIBLE);
            tvStoreName.setText(orderDetailRo.getStoreRo().getStoreName());
            tvStoreAddr.setText(orderDetailRo.getStoreRo().getStoreAddress());
        }
        // The null test comes before the comparison, and && short-circuits, so a missing
        // distribution value gives false instead of reaching the comparison. An inactive order, as
        // judged by isOrderActive, never shows the two-hour row.
        boolean isShowTwoHours = isOrderActive(orderDetailRo) && orderDetailRo.getDistributionEffective() != null
                && orderDetailRo.getDistributionEffective() == DistributionEffectiveEnum.TWO_HOURS
                .getDistributionEffectiveCode();
        llTwoHours.setVisibility(isShowTwoHours ? View.VISIBLE : View.GONE);

        tvBrand.setText(orderDetailRo.getCarName());
        // tvBrand always receives the car name, but the change-car row is shown only when that
        // name is non-empty.
        if (TextUtils.isEmpty(orderDetailRo.getCarName())) {
            llChangeCar.setVisibility(View.GONE);
        } else {
            llChangeCar.setVisibility(View.VISIBLE);
        }

        // Send type 2 picks the delivery label and the receiver address; every other value picks
        // the contact label and hides the address.
        if (orderDetailRo.getSendType() == 2) {
            tvSendType.setText("配送到家:");
            // When the address is empty, tvReceiverAddr keeps its current visibility rather than
            // being hidden.
            if (!TextUtils.isEmpty(orderDetailRo.getAddress())) {
                tvReceiverAddr.setText(orderDetailRo.getAddress());
                tvReceiverAddr.setVisibility(View.VISIBLE);
            }
        } else {
            tvSendType.setText("联系人:");
            tvReceiverAddr.setVisibility(View.GONE);
        }

        // Name and phone are joined by two spaces, and Java string concatenation prints a null
        // part as "null", for example "null  null" on the empty fallback object.
        tvContactName.setText(orderDetailRo.getBuyerName() + "  " + orderDetailRo.getBuyerPhone());
        bindPlateNumber(orderDetailRo.getCardNo(), tvPlateProv, tvPlateNum, tvAllPlateNum);

    }

    /**
     * Statuses 4 and 56, and status 51 with SMS status 3, do not count as active.
     */
    public static boolean isOrderActive(OrderDetailRo detailRo) {
        // Example: status 51 with SMS status 3 is inactive, while status 51 with a null SMS status
        // is active, because the null test stops the comparison.
        int orderStatus = detailRo.getStatus();

        boolean isNotValidStatus = orderStatus == 4
                || (orderStatus == 51 && detailRo.getSmsStatus() != null && detailRo.getSmsStatus() == 3)
                || orderStatus == 56;
        return !isNotValidStatus;
    }

    /**
     * 绑定车牌号码
     */
    public static void bindPlateNumber(String cardNo, TextView provView, TextView numView, TextView allNumView) {
        // A length above 1 makes both substring(0, 2) and substring(2) valid; a single character,
        // null or empty card number hides all three views instead.
        if (!TextUtils.isEmpty(cardNo) && cardNo.length() > 1) {
            provView.setVisibility(View.VISIBLE);
            numView.setVisibility(View.VISIBLE);
            // Example: "A12345" gives province "A", number "12345" and a combined text of
            // "A1·2345", with the dot placed after the first two characters.
            String prov = cardNo.substring(0, 1);
            String num = cardNo.substring(1);
            provView.setText(prov);
            numView.setText(num);
            allNumView.setVisibility(View.VISIBLE);
            allNumView.setText(cardNo.substring(0, 2) + "·" + cardNo.substring(2));
        } else {
            // Only the three text views are hidden; llPlate is not changed here.
            provView.setVisibility(View.GONE);
            numView.setVisibility(View.GONE);
            allNumView.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves the three clickable views and branches on view.getId() compared against
     * R.id values.
     */
    @OnClick({R2.id.iv_dial, R2.id.ic_navi, R2.id.ll_store})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ic_navi) {
            // The host context must be an Activity, and latitude and longitude must be numeric
            // strings; a store without them does nothing.
            if (TextUtils.isEmpty(orderDetail.getStoreRo().getLatitude())
                    || TextUtils.isEmpty(orderDetail.getStoreRo().getLongitude())) {
                return;
            }
            MapNavigator.showMapChooser((Activity) context, Double.parseDouble(orderDetail.getStoreRo().getLatitude()),
                    Double.parseDouble(orderDetail.getStoreRo().getLongitude()));
        } else if (viewId == R.id.iv_dial) {
            // No dialing happens here: only an event with this tag is posted through BusUtils, for
            // whatever is registered for it to handle.
            BusUtils.post("KEY_TAG_DIAL");
        } else if (viewId == R.id.ll_store) {
            Bundle bundle = new Bundle();
            // The store id is passed under "jump_data_key" to the store detail route, which is
            // opened through ArouterUtils.
            bundle.putLong("jump_data_key", orderDetail.getStoreRo().getStoreId());
            ArouterUtils.startActivity("/store/StoreDetailActivity", bundle);
        }
    }
}

/*
 * Connects OrderFinishFragment to its inflated layout. The constructor looks up every bound view
 * by id and casts it to the field's type, assigning each result straight into the fragment. For
 * the dial, navigation and store views it also keeps its own reference and installs a click
 * listener built from this binding and the fragment. unbind reverses all of this exactly once: it
 * nulls the fragment's view fields and then detaches the three listeners, and a second call
 * throws.
 */
package com.galnovex.tmyc.order.view.fragment;

import order.listener.OrderFinishClickListener;
import order.listener.OrderFinishClickListener2;
import order.listener.OrderFinishClickListener3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.order.R;

/**
 * Implements ButterKnife's Unbinder, so its owner can release every view reference with a single
 * unbind call.
 */
public class OrderFinishFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses this field to detect a
     * repeated call.
     */
    public OrderFinishFragment target;

    /**
     * These three views are kept here only so that unbind can remove the click listeners installed
     * on them.
     */
    public View dialView;
    public View naviView;
    public View storeView;

    /**
     * Must run on the UI thread, and it needs a source view that contains every id listed below.
     */
    @UiThread
    public OrderFinishFragment_ViewBinding(final OrderFinishFragment target, View source) {
        this.target = target;

        // Reused as a temporary holder for the three clickable views, each of which needs both a
        // field assignment and a listener.
        View view;
        // A required lookup fails with an exception when the layout lacks the id; the quoted text
        // names the field in that error.
        target.tvTranOrServerLabel = Utils.findRequiredViewAsType(source, R.id.tv_tran_or_server_label, "field 'tvTranOrServerLabel'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvStoreAddr = Utils.findRequiredViewAsType(source, R.id.tv_store_addr, "field 'tvStoreAddr'", TextView.class);
        // The plain lookup comes first so the same View object can be cast for the field, stored
        // in dialView, and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_dial, "field 'ivDial' and method 'onViewClicked'");
        target.ivDial = Utils.castView(view, R.id.iv_dial, "field 'ivDial'", ImageView.class);
        dialView = view;
        // Each of the three listener classes is built from this binding and the target fragment.
        view.setOnClickListener(new OrderFinishClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ic_navi, "field 'icNavi' and method 'onViewClicked'");
        target.icNavi = Utils.castView(view, R.id.ic_navi, "field 'icNavi'", ImageView.class);
        naviView = view;
        view.setOnClickListener(new OrderFinishClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
        target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
        storeView = view;
        view.setOnClickListener(new OrderFinishClickListener3(this,target));
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvPlateProv = Utils.findRequiredViewAsType(source, R.id.tv_plate_prov, "field 'tvPlateProv'", TextView.class);
        target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
        target.llPlate = Utils.findRequiredViewAsType(source, R.id.ll_plate, "field 'llPlate'", LinearLayout.class);
        target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        target.ivSelectCar = Utils.findRequiredViewAsType(source, R.id.iv_select_car, "field 'ivSelectCar'", ImageView.class);
        target.llChangeCar = Utils.findRequiredViewAsType(source, R.id.ll_change_car, "field 'llChangeCar'", LinearLayout.class);
        target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
        target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
        target.tvAllPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_all_plate_num, "field 'tvAllPlateNum'", TextView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
        target.llTwoHours = Utils.findRequiredViewAsType(source, R.id.ll_two_hours, "field 'llTwoHours'", LinearLayout.class);
        target.tvTwoHours = Utils.findRequiredViewAsType(source, R.id.tv_two_hours, "field 'tvTwoHours'", TextView.class);
        target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
        target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
        target.tvReceiverAddr = Utils.findRequiredViewAsType(source, R.id.tv_receiver_addr, "field 'tvReceiverAddr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFinishFragment target = this.target;
        // Clearing target before the fields makes a second unbind fail at this check instead of
        // clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding views after unbinding; any later use
        // of these fields in the fragment would find null.
        target.tvTranOrServerLabel = null;
        target.tvStoreName = null;
        target.tvStoreAddr = null;
        target.ivDial = null;
        target.icNavi = null;
        target.llStore = null;
        target.tvBrand = null;
        target.tvPlateProv = null;
        target.tvPlateNum = null;
        target.llPlate = null;
        target.llBrand = null;
        target.ivSelectCar = null;
        target.llChangeCar = null;
        target.tvStatusName = null;
        target.tvLeftTime = null;
        target.tvAllPlateNum = null;
        target.tvContactName = null;
        target.llTwoHours = null;
        target.tvTwoHours = null;
        target.tvStatusDesc = null;
        target.tvSendType = null;
        target.tvReceiverAddr = null;

        // Removing each listener before dropping the reference keeps the views from pointing back
        // at this binding and the fragment.
        dialView.setOnClickListener(null);
        dialView = null;
        naviView.setOnClickListener(null);
        naviView = null;
        storeView.setOnClickListener(null);
        storeView = null;
    }
}

/*
 * Connects WaitServerFragment to its inflated layout. The constructor looks up each required view
 * by id and casts it into the matching fragment field, including the QR image, verification code,
 * valid time and SMS-code container. For the dial, navigation and store views it keeps its own
 * reference and attaches a click listener built from this binding and the fragment. unbind may run
 * only once: it nulls every field it set and then detaches the three listeners.
 */
package com.galnovex.tmyc.order.view.fragment;

import order.listener.WaitServerClickListener;
import order.listener.WaitServerClickListener2;
import order.listener.WaitServerClickListener3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.order.R;
import com.evlerel.common.widget.EmptyToNullTextView;

/**
 * Implements ButterKnife's Unbinder, so the owner can release all view references with one unbind
 * call.
 */
public class WaitServerFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind, which is how a repeated unbind is
     * detected.
     */
    public WaitServerFragment target;

    /**
     * These three views are held only so that unbind can later detach the listeners set on them.
     */
    public View dialView;
    public View naviView;
    public View storeView;

    /**
     * Must run on the UI thread, with a source view that contains every id looked up below.
     */
    @UiThread
    public WaitServerFragment_ViewBinding(final WaitServerFragment target, View source) {
        this.target = target;

        View view;
        // A missing id makes the required lookup throw, and the quoted text names the field in the
        // error.
        target.ivZxingCode = Utils.findRequiredViewAsType(source, R.id.iv_zxing_code, "field 'ivZxingCode'", ImageView.class);
        target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
        // The view is cast to EmptyToNullTextView, so the layout must provide that type at this
        // id.
        target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", EmptyToNullTextView.class);
        target.tvTranOrServerLabel = Utils.findRequiredViewAsType(source, R.id.tv_tran_or_server_label, "field 'tvTranOrServerLabel'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvStoreAddr = Utils.findRequiredViewAsType(source, R.id.tv_store_addr, "field 'tvStoreAddr'", TextView.class);
        // The plain lookup first gives one View that is then cast for the field, stored in
        // dialView, and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_dial, "field 'ivDial' and method 'onViewClicked'");
        target.ivDial = Utils.castView(view, R.id.iv_dial, "field 'ivDial'", ImageView.class);
        dialView = view;
        // Every listener receives this binding and the target fragment.
        view.setOnClickListener(new WaitServerClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ic_navi, "field 'icNavi' and method 'onViewClicked'");
        target.icNavi = Utils.castView(view, R.id.ic_navi, "field 'icNavi'", ImageView.class);
        naviView = view;
        view.setOnClickListener(new WaitServerClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
        target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
        storeView = view;
        view.setOnClickListener(new WaitServerClickListener3(this,target));
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvPlateProv = Utils.findRequiredViewAsType(source, R.id.tv_plate_prov, "field 'tvPlateProv'", TextView.class);
        target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
        target.tvAllPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_all_plate_num, "field 'tvAllPlateNum'", TextView.class);
        target.llPlate = Utils.findRequiredViewAsType(source, R.id.ll_plate, "field 'llPlate'", LinearLayout.class);
        target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        target.ivSelectCar = Utils.findRequiredViewAsType(source, R.id.iv_select_car, "field 'ivSelectCar'", ImageView.class);
        target.llChangeCar = Utils.findRequiredViewAsType(source, R.id.ll_change_car, "field 'llChangeCar'", LinearLayout.class);
        target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
        target.tvTwoHours = Utils.findRequiredViewAsType(source, R.id.tv_two_hours, "field 'tvTwoHours'", TextView.class);
        target.llTwoHours = Utils.findRequiredViewAsType(source, R.id.ll_two_hours, "field 'llTwoHours'", LinearLayout.class);
        target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
        target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
        target.tvReceiverAddr = Utils.findRequiredViewAsType(source, R.id.tv_receiver_addr, "field 'tvReceiverAddr'", TextView.class);
        // llSmsCode has to be bound before initViews runs, because initViews passes it to
        // tvValidDate.bind.
        target.llSmsCode = Utils.findRequiredViewAsType(source, R.id.ll_sms_code, "field 'llSmsCode'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitServerFragment target = this.target;
        // A second unbind throws here, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the fragment without view references; after this point its
        // code would see null in each of them.
        target.ivZxingCode = null;
        target.tvVerifyCode = null;
        target.tvValidDate = null;
        target.tvTranOrServerLabel = null;
        target.tvStoreName = null;
        target.tvStoreAddr = null;
        target.ivDial = null;
        target.icNavi = null;
        target.llStore = null;
        target.tvBrand = null;
        target.tvPlateProv = null;
        target.tvPlateNum = null;
        target.tvAllPlateNum = null;
        target.llPlate = null;
        target.llBrand = null;
        target.ivSelectCar = null;
        target.llChangeCar = null;
        target.tvStatusName = null;
        target.tvTwoHours = null;
        target.llTwoHours = null;
        target.tvStatusDesc = null;
        target.tvContactName = null;
        target.tvSendType = null;
        target.tvReceiverAddr = null;
        target.llSmsCode = null;

        // Detaching each listener before dropping the reference stops the views from keeping this
        // binding and the fragment reachable.
        dialView.setOnClickListener(null);
        dialView = null;
        naviView.setOnClickListener(null);
        naviView = null;
        storeView.setOnClickListener(null);
        storeView = null;
    }
}

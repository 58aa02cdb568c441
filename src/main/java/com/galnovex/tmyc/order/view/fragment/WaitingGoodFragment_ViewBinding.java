/*
 * Wires WaitingGoodFragment's view fields to its layout and removes that wiring again. The
 * constructor finds each view by id inside the source view and assigns it to the matching fragment
 * field. For the four clickable views it also keeps the raw view and sets a listener built from
 * this binding and the fragment. unbind reverses this: it clears the target, nulls every field,
 * and detaches the four listeners.
 */
package com.galnovex.tmyc.order.view.fragment;

import order.listener.WaitingGoodClickListener;
import order.listener.WaitingGoodClickListener2;
import order.listener.WaitingGoodClickListener3;
import order.listener.WaitingGoodClickListener4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class WaitingGoodFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as a bound flag. It becomes null in unbind, which is how a second unbind is detected.
   */
  public WaitingGoodFragment target;

  /**
   * This and the three view fields below are kept only so unbind can remove their click listeners.
   */
  public View logisticView;

  public View dialView;

  public View naviView;

  public View storeView;

  /**
   * Must be called on the UI thread. Butter Knife's findRequired helpers throw
   * IllegalStateException when an id is absent or has the wrong type; the quoted strings are used
   * in those error messages.
   */
  @UiThread
  public WaitingGoodFragment_ViewBinding(final WaitingGoodFragment target, View source) {
    this.target = target;

    // Reused for each of the four clickable views, which are each found first and cast afterwards.
    View view;
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
    target.tvLogistic = Utils.findRequiredViewAsType(source, R.id.tv_logistic, "field 'tvLogistic'", TextView.class);
    target.ivLogisticDetail = Utils.findRequiredViewAsType(source, R.id.iv_logistic_detail, "field 'ivLogisticDetail'", ImageView.class);
    // The lookup and the cast are separate steps so the untyped view can be stored in logisticView
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_logistic, "field 'llLogistic' and method 'onViewClicked'");
    target.llLogistic = Utils.castView(view, R.id.ll_logistic, "field 'llLogistic'", LinearLayout.class);
    logisticView = view;
    view.setOnClickListener(new WaitingGoodClickListener(this, target));
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvTranOrServerLabel = Utils.findRequiredViewAsType(source, R.id.tv_tran_or_server_label, "field 'tvTranOrServerLabel'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddr = Utils.findRequiredViewAsType(source, R.id.tv_store_addr, "field 'tvStoreAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dial, "field 'ivDial' and method 'onViewClicked'");
    target.ivDial = Utils.castView(view, R.id.iv_dial, "field 'ivDial'", ImageView.class);
    dialView = view;
    view.setOnClickListener(new WaitingGoodClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ic_navi, "field 'icNavi' and method 'onViewClicked'");
    target.icNavi = Utils.castView(view, R.id.ic_navi, "field 'icNavi'", ImageView.class);
    naviView = view;
    view.setOnClickListener(new WaitingGoodClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    storeView = view;
    view.setOnClickListener(new WaitingGoodClickListener4(this, target));
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPlateProv = Utils.findRequiredViewAsType(source, R.id.tv_plate_prov, "field 'tvPlateProv'", TextView.class);
    target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
    target.tvAllPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_all_plate_num, "field 'tvAllPlateNum'", TextView.class);
    target.llPlate = Utils.findRequiredViewAsType(source, R.id.ll_plate, "field 'llPlate'", LinearLayout.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.ivSelectCar = Utils.findRequiredViewAsType(source, R.id.iv_select_car, "field 'ivSelectCar'", ImageView.class);
    target.llChangeCar = Utils.findRequiredViewAsType(source, R.id.ll_change_car, "field 'llChangeCar'", LinearLayout.class);
    target.llTwoHours = Utils.findRequiredViewAsType(source, R.id.ll_two_hours, "field 'llTwoHours'", LinearLayout.class);
    target.tvTwoHours = Utils.findRequiredViewAsType(source, R.id.tv_two_hours, "field 'tvTwoHours'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvReceiverAddr = Utils.findRequiredViewAsType(source, R.id.tv_receiver_addr, "field 'tvReceiverAddr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingGoodFragment target = this.target;
    // A second unbind fails fast instead of nulling fields on a fragment that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind call hits the check above.
    this.target = null;

    // Nulling these drops the fragment's references to views that are going away; any fragment
    // code that reads them afterwards gets null.
    target.tvStatusName = null;
    target.tvStatusDesc = null;
    target.tvLogistic = null;
    target.ivLogisticDetail = null;
    target.llLogistic = null;
    target.tvContactName = null;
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
    target.llTwoHours = null;
    target.tvTwoHours = null;
    target.tvSendType = null;
    target.tvReceiverAddr = null;

    // Removing the listeners breaks the link from the views back to the binding and the fragment,
    // since each listener was built with both.
    logisticView.setOnClickListener(null);
    logisticView = null;
    dialView.setOnClickListener(null);
    dialView = null;
    naviView.setOnClickListener(null);
    naviView = null;
    storeView.setOnClickListener(null);
    storeView = null;
  }
}

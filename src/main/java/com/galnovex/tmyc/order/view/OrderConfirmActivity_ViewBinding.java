/*
 * Binds the order-confirmation screen's views to fields of an OrderConfirmActivity and wires click
 * handling for ten of them. The constructor looks up each view by resource id under a root view,
 * casts it to the field's declared type and assigns it to the activity. For each clickable view it
 * also keeps the raw view here and attaches a click listener built from this binding and the
 * activity. unbind() reverses all of this. It nulls every activity field, then detaches each
 * stored listener and drops the stored views. A binding can be unbound only once.
 */
package com.galnovex.tmyc.order.view;

import order.OrderConfirmActivityClickListener1;
import order.OrderConfirmActivityClickListener2;
import order.OrderConfirmActivityClickListener3;
import order.OrderConfirmActivityClickListener4;
import order.OrderConfirmActivityClickListener5;
import order.OrderConfirmActivityClickListener6;
import order.OrderConfirmActivityClickListener7;
import order.OrderConfirmActivityClickListener8;
import order.OrderConfirmActivityClickListener9;
import order.OrderConfirmActivityClickListener10;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galnovex.tmyc.R;
import com.evlerel.common.widget.EmptyToNullTextView;

/**
 * An instance is live from construction until unbind(). Other code reaches the views through the
 * activity's fields, not through this object.
 */
public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind() sets it to null, so it also marks whether unbinding has
   * already happened.
   */
  public OrderConfirmActivity target;

  /**
   * Stored separately from target.clInvoice because unbind() nulls the activity fields before it
   * detaches the listeners. These ten view fields are the only route left to reach the clickable
   * views at that point.
   */
  public View clInvoiceView;

  public View clVipDiscountView;

  public View tvOrderSubmitView;

  public View llSelectStoreView;

  public View llHomeView;

  public View clSelectCouponView;

  public View clSelectContactView;

  public View tvButtonTxtView;

  public View rlSelectCarView;

  public View rlBindcardView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window. The
   * activity's layout must already be set, or the first required lookup fails and the constructor
   * throws.
   */
  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: a missing id, or a view of the wrong class, throws
   * IllegalStateException naming the field. If that happens partway through, the fields assigned
   * so far stay set on the activity. The binding object is never returned, so unbind() cannot be
   * called to clear them.
   */
  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    // Holds the current clickable view between its lookup, its cast, storing it and attaching its
    // listener; it is reused for each of the ten.
    View view;
    // findRequiredViewAsType combines the lookup and the cast. The quoted description only feeds
    // the exception message, so a layout without tv_invoice fails with a message naming field
    // 'tvInvoice'.
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.ivInvoice = Utils.findRequiredViewAsType(source, R.id.iv_invoice, "field 'ivInvoice'", ImageView.class);
    // Clickable views are found first as a plain View so the same reference can be cast for the
    // activity field and also kept here untyped. The description names the handler method as well,
    // and it appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.cl_invoice, "field 'clInvoice' and method 'onViewClicked'");
    target.clInvoice = Utils.castView(view, R.id.cl_invoice, "field 'clInvoice'", ConstraintLayout.class);
    clInvoiceView = view;
    // Each listener receives both this binding and the activity. The class numbers do not follow
    // the view order: clInvoice gets listener 2 and rlBindcard gets listener 1. Match a listener
    // by the view it is attached to, not by its number.
    view.setOnClickListener(new OrderConfirmActivityClickListener2(this, target));
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvContactNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_name_and_phone, "field 'tvContactNameAndPhone'", TextView.class);
    target.tvContactAddr = Utils.findRequiredViewAsType(source, R.id.tv_contact_addr, "field 'tvContactAddr'", TextView.class);
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", ImageView.class);
    target.menuHead = Utils.findRequiredViewAsType(source, R.id.menu_head, "field 'menuHead'", TextView.class);
    target.tvTranOrServerLabel = Utils.findRequiredViewAsType(source, R.id.tv_tran_or_server_label, "field 'tvTranOrServerLabel'", TextView.class);
    target.llChangeCar = Utils.findRequiredViewAsType(source, R.id.ll_change_car, "field 'llChangeCar'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvVipDiscount = Utils.findRequiredViewAsType(source, R.id.tv_vip_discount, "field 'tvVipDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_vip_discount, "field 'clVipDiscount' and method 'onViewClicked'");
    target.clVipDiscount = Utils.castView(view, R.id.cl_vip_discount, "field 'clVipDiscount'", ConstraintLayout.class);
    clVipDiscountView = view;
    view.setOnClickListener(new OrderConfirmActivityClickListener3(this, target));
    target.tvTranFee = Utils.findRequiredViewAsType(source, R.id.tv_tran_fee, "field 'tvTranFee'", TextView.class);
    target.tvExtraDiscount = Utils.findRequiredViewAsType(source, R.id.tv_extra_discount, "field 'tvExtraDiscount'", TextView.class);
    target.llVipSaveMoney = Utils.findRequiredViewAsType(source, R.id.ll_vip_save_money, "field 'llVipSaveMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_submit, "field 'tvOrderSubmit' and method 'onViewClicked'");
    target.tvOrderSubmit = Utils.castView(view, R.id.tv_order_submit, "field 'tvOrderSubmit'", TextView.class);
    tvOrderSubmitView = view;
    view.setOnClickListener(new OrderConfirmActivityClickListener4(this, target));
    // The cast checks against EmptyToNullTextView itself. A layout that declares a plain TextView
    // for tv_plate_prov or tv_plate_num makes binding throw, while a subclass of
    // EmptyToNullTextView would pass.
    target.tvPlateProv = Utils.findRequiredViewAsType(source, R.id.tv_plate_prov, "field 'tvPlateProv'", EmptyToNullTextView.class);
    target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", EmptyToNullTextView.class);
    target.llPlate = Utils.findRequiredViewAsType(source, R.id.ll_plate, "field 'llPlate'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvChangeCar = Utils.findRequiredViewAsType(source, R.id.tv_change_car, "field 'tvChangeCar'", TextView.class);
    target.ivSelectStore = Utils.findRequiredViewAsType(source, R.id.iv_select_store, "field 'ivSelectStore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_store, "field 'llSelectStore' and method 'onViewClicked'");
    target.llSelectStore = Utils.castView(view, R.id.ll_select_store, "field 'llSelectStore'", LinearLayout.class);
    llSelectStoreView = view;
    view.setOnClickListener(new OrderConfirmActivityClickListener5(this, target));
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    // tlLine and llHomeline are bound with no type check, so any kind of view with these ids is
    // accepted. The activity fields must be typed View or a supertype for this assignment to
    // compile.
    target.tlLine = Utils.findRequiredView(source, R.id.tl_line, "field 'tlLine'");
    target.llTwoHoursArrive = Utils.findRequiredViewAsType(source, R.id.ll_two_hours_arrive, "field 'llTwoHoursArrive'", LinearLayout.class);
    target.llWashBeauty = Utils.findRequiredViewAsType(source, R.id.ll_wash_beauty, "field 'llWashBeauty'", LinearLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvDetailAddr = Utils.findRequiredViewAsType(source, R.id.tv_detail_addr, "field 'tvDetailAddr'", TextView.class);
    target.tvNoSend = Utils.findRequiredViewAsType(source, R.id.tv_no_send, "field 'tvNoSend'", TextView.class);
    target.llStoreArrive = Utils.findRequiredViewAsType(source, R.id.ll_store_arrive, "field 'llStoreArrive'", LinearLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    view.setOnClickListener(new OrderConfirmActivityClickListener6(this, target));
    target.llHomeline = Utils.findRequiredView(source, R.id.ll_homeline, "field 'llHomeline'");
    // Only the RecyclerView reference is captured here. No adapter or layout manager is attached
    // during binding.
    target.rvItemAndServer = Utils.findRequiredViewAsType(source, R.id.rv_item_and_server, "field 'rvItemAndServer'", RecyclerView.class);
    target.tvServerStoreName = Utils.findRequiredViewAsType(source, R.id.tv_server_store_name, "field 'tvServerStoreName'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvNBrand = Utils.findRequiredViewAsType(source, R.id.tv_n_brand, "field 'tvNBrand'", TextView.class);
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_select_coupon, "field 'clSelectCoupon' and method 'onViewClicked'");
    target.clSelectCoupon = Utils.castView(view, R.id.cl_select_coupon, "field 'clSelectCoupon'", ConstraintLayout.class);
    clSelectCouponView = view;
    view.setOnClickListener(new OrderConfirmActivityClickListener7(this, target));
    target.llSelectCoupon = Utils.findRequiredViewAsType(source, R.id.ll_select_coupon, "field 'llSelectCoupon'", LinearLayout.class);
    target.clTotalPrice = Utils.findRequiredViewAsType(source, R.id.cl_total_price, "field 'clTotalPrice'", ConstraintLayout.class);
    target.clCouponPrice = Utils.findRequiredViewAsType(source, R.id.cl_coupon_price, "field 'clCouponPrice'", ConstraintLayout.class);
    target.clFreight = Utils.findRequiredViewAsType(source, R.id.cl_freight, "field 'clFreight'", ConstraintLayout.class);
    target.clExtraDiscount = Utils.findRequiredViewAsType(source, R.id.cl_extra_discount, "field 'clExtraDiscount'", ConstraintLayout.class);
    target.tvNeedPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_price, "field 'tvNeedPayPrice'", TextView.class);
    target.tvItemAndServerNum = Utils.findRequiredViewAsType(source, R.id.tv_item_and_server_num, "field 'tvItemAndServerNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_select_contact, "field 'clSelectContact' and method 'onViewClicked'");
    target.clSelectContact = Utils.castView(view, R.id.cl_select_contact, "field 'clSelectContact'", ConstraintLayout.class);
    clSelectContactView = view;
    view.setOnClickListener(new OrderConfirmActivityClickListener8(this, target));
    target.ivSelectCar = Utils.findRequiredViewAsType(source, R.id.iv_select_car, "field 'ivSelectCar'", ImageView.class);
    target.tvSelectStore = Utils.findRequiredViewAsType(source, R.id.tv_select_store, "field 'tvSelectStore'", TextView.class);
    target.llStoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_store_info, "field 'llStoreInfo'", LinearLayout.class);
    target.tvFinishContact = Utils.findRequiredViewAsType(source, R.id.tv_finish_contact, "field 'tvFinishContact'", TextView.class);
    target.menuClose = Utils.findRequiredViewAsType(source, R.id.menu_close, "field 'menuClose'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", TextView.class);
    target.menuRightImg = Utils.findRequiredViewAsType(source, R.id.menu_right_img, "field 'menuRightImg'", ImageView.class);
    target.rlytHead = Utils.findRequiredViewAsType(source, R.id.rlyt_head, "field 'rlytHead'", RelativeLayout.class);
    target.tvFixedText = Utils.findRequiredViewAsType(source, R.id.tv_fixed_text, "field 'tvFixedText'", TextView.class);
    target.tvColorText = Utils.findRequiredViewAsType(source, R.id.tv_color_text, "field 'tvColorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_button_txt, "field 'tvButtonTxt' and method 'onViewClicked'");
    target.tvButtonTxt = Utils.castView(view, R.id.tv_button_txt, "field 'tvButtonTxt'", TextView.class);
    tvButtonTxtView = view;
    view.setOnClickListener(new OrderConfirmActivityClickListener9(this, target));
    // The resource id and the field name differ here (rlyt_vip_save_money to rlVipSaveMoney), as
    // they also do at ll_cotact_store and tv_servicecar_title. Renaming the id in the layout
    // requires changing R.id here, while error messages keep reporting the field name.
    target.rlVipSaveMoney = Utils.findRequiredViewAsType(source, R.id.rlyt_vip_save_money, "field 'rlVipSaveMoney'", RelativeLayout.class);
    target.tvTck = Utils.findRequiredViewAsType(source, R.id.tv_tck, "field 'tvTck'", TextView.class);
    target.ivTck = Utils.findRequiredViewAsType(source, R.id.iv_tck, "field 'ivTck'", ImageView.class);
    target.clSelectTck = Utils.findRequiredViewAsType(source, R.id.cl_select_tck, "field 'clSelectTck'", ConstraintLayout.class);
    target.llSelectTck = Utils.findRequiredViewAsType(source, R.id.ll_select_tck, "field 'llSelectTck'", LinearLayout.class);
    target.tvVipSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_save_money, "field 'tvVipSaveMoney'", TextView.class);
    target.llVipDiscount = Utils.findRequiredViewAsType(source, R.id.ll_vip_discount, "field 'llVipDiscount'", LinearLayout.class);
    target.llContactStore = Utils.findRequiredViewAsType(source, R.id.ll_cotact_store, "field 'llContactStore'", LinearLayout.class);
    target.tvServerTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_server_total_price, "field 'tvServerTotalPrice'", TextView.class);
    target.clServerTotalPrice = Utils.findRequiredViewAsType(source, R.id.cl_server_total_price, "field 'clServerTotalPrice'", ConstraintLayout.class);
    target.servicecarTitle = Utils.findRequiredViewAsType(source, R.id.tv_servicecar_title, "field 'servicecarTitle'", TextView.class);
    // The last two clickable views follow the same four steps as the others: required lookup,
    // cast, store the raw view, attach a listener. rlBindcard takes listener class 1.
    view = Utils.findRequiredView(source, R.id.rlyt_select_car, "field 'rlSelectCar' and method 'onViewClicked'");
    target.rlSelectCar = Utils.castView(view, R.id.rlyt_select_car, "field 'rlSelectCar'", RelativeLayout.class);
    rlSelectCarView = view;
    view.setOnClickListener(new OrderConfirmActivityClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.rlyt_bindcard, "field 'rlBindcard' and method 'onViewClicked'");
    target.rlBindcard = Utils.castView(view, R.id.rlyt_bindcard, "field 'rlBindcard'", RelativeLayout.class);
    rlBindcardView = view;
    view.setOnClickListener(new OrderConfirmActivityClickListener1(this, target));
    // Bound after the final listener is attached. A missing tv_bindcard therefore throws only
    // after all ten listeners are already on their views.
    target.tvBindCard = Utils.findRequiredViewAsType(source, R.id.tv_bindcard, "field 'tvBindCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // Calling unbind() a second time lands here, because the next line clears target before any
    // other work. The read into a local lets the method keep using the activity after the field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field assigned in the constructor is nulled, so the activity stops
    // referencing its views after unbinding. A field added to the constructor needs a matching
    // line here, or it keeps its view.
    target.tvInvoice = null;
    target.ivInvoice = null;
    target.clInvoice = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvContactNameAndPhone = null;
    target.tvContactAddr = null;
    target.menuBack = null;
    target.menuHead = null;
    target.tvTranOrServerLabel = null;
    target.llChangeCar = null;
    target.tvTotalPrice = null;
    target.tvCouponPrice = null;
    target.tvVipDiscount = null;
    target.clVipDiscount = null;
    target.tvTranFee = null;
    target.tvExtraDiscount = null;
    target.llVipSaveMoney = null;
    target.tvOrderSubmit = null;
    target.tvPlateProv = null;
    target.tvPlateNum = null;
    target.llPlate = null;
    target.tvBrand = null;
    target.llBrand = null;
    target.tvChangeCar = null;
    target.ivSelectStore = null;
    target.llSelectStore = null;
    target.tl = null;
    target.tlLine = null;
    target.llTwoHoursArrive = null;
    target.llWashBeauty = null;
    target.tvStoreName = null;
    target.tvDetailAddr = null;
    target.tvNoSend = null;
    target.llStoreArrive = null;
    target.llContact = null;
    target.llHome = null;
    target.llHomeline = null;
    target.rvItemAndServer = null;
    target.tvServerStoreName = null;
    target.tvCoupon = null;
    target.tvNBrand = null;
    target.ivCoupon = null;
    target.clSelectCoupon = null;
    target.llSelectCoupon = null;
    target.clTotalPrice = null;
    target.clCouponPrice = null;
    target.clFreight = null;
    target.clExtraDiscount = null;
    target.tvNeedPayPrice = null;
    target.tvItemAndServerNum = null;
    target.clSelectContact = null;
    target.ivSelectCar = null;
    target.tvSelectStore = null;
    target.llStoreInfo = null;
    target.tvFinishContact = null;
    target.menuClose = null;
    target.editSearch = null;
    target.menuRight = null;
    target.menuRightImg = null;
    target.rlytHead = null;
    target.tvFixedText = null;
    target.tvColorText = null;
    target.tvButtonTxt = null;
    target.rlVipSaveMoney = null;
    target.tvTck = null;
    target.ivTck = null;
    target.clSelectTck = null;
    target.llSelectTck = null;
    target.tvVipSaveMoney = null;
    target.llVipDiscount = null;
    target.llContactStore = null;
    target.tvServerTotalPrice = null;
    target.clServerTotalPrice = null;
    target.servicecarTitle = null;
    target.rlSelectCar = null;
    target.rlBindcard = null;
    target.tvBindCard = null;

    // Listeners are removed through the stored views because the activity's fields were nulled
    // above. Clearing them also drops each listener's references to this binding and the activity.
    // No null checks are needed: a completed constructor leaves all ten stored views non-null, and
    // the guard above stops a second pass.
    clInvoiceView.setOnClickListener(null);
    clInvoiceView = null;
    clVipDiscountView.setOnClickListener(null);
    clVipDiscountView = null;
    tvOrderSubmitView.setOnClickListener(null);
    tvOrderSubmitView = null;
    llSelectStoreView.setOnClickListener(null);
    llSelectStoreView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    clSelectCouponView.setOnClickListener(null);
    clSelectCouponView = null;
    clSelectContactView.setOnClickListener(null);
    clSelectContactView = null;
    tvButtonTxtView.setOnClickListener(null);
    tvButtonTxtView = null;
    rlSelectCarView.setOnClickListener(null);
    rlSelectCarView = null;
    // The last stored view is detached and released. After this point the binding holds no
    // references to the activity or its views.
    rlBindcardView.setOnClickListener(null);
    rlBindcardView = null;
  }
}

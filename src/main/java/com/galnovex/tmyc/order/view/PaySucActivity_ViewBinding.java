/*
 * Binds PaySucActivity's fields to views found by id under a root view and wires five of them to
 * click listeners, then undoes both on unbind. Those five are the phone row, service row,
 * check-order text, home text and back icon. Each of them is also kept as a plain View in its own
 * field so unbind can detach its listener later. All other fields are plain typed lookups. The
 * one-argument constructor uses the activity window's decor view as the root.
 */
package com.galnovex.tmyc.order.view;

import order.PaySucFirstClickListener;
import order.PaySucSecondClickListener;
import order.PaySucThirdClickListener;
import order.PaySucFourthClickListener;
import order.PaySucFifthClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class PaySucActivity_ViewBinding implements Unbinder {
  public PaySucActivity target;

  /**
   * These five fields hold the clickable views apart from the activity's fields. unbind nulls the
   * activity's fields first, and these still let it remove the listeners afterwards.
   */
  public View llTelView;

  public View llServerView;

  public View tvCheckOrderView;

  public View tvMainView;

  public View menuBackView;

  @UiThread
  public PaySucActivity_ViewBinding(PaySucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySucActivity_ViewBinding(final PaySucActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field name, when the id is missing or the view is
    // of another class.
    target.llServerTip = Utils.findRequiredViewAsType(source, R.id.ll_server_tip, "field 'llServerTip'", LinearLayout.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddr = Utils.findRequiredViewAsType(source, R.id.tv_store_addr, "field 'tvStoreAddr'", TextView.class);
    target.ivTel = Utils.findRequiredViewAsType(source, R.id.iv_tel, "field 'ivTel'", ImageView.class);
    // A clickable view is first found as a plain View and then cast to the field type. Its failure
    // message names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onViewClicked'");
    target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    llTelView = view;
    // Each clickable view gets its own listener object built from this binding and the activity:
    // First for ll_tel, Second for ll_server, Third for tv_check_order, Fourth for tv_main, Fifth
    // for menu_back.
    view.setOnClickListener(new PaySucFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_server, "field 'llServer' and method 'onViewClicked'");
    target.llServer = Utils.castView(view, R.id.ll_server, "field 'llServer'", LinearLayout.class);
    llServerView = view;
    view.setOnClickListener(new PaySucSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_check_order, "field 'tvCheckOrder' and method 'onViewClicked'");
    target.tvCheckOrder = Utils.castView(view, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
    tvCheckOrderView = view;
    view.setOnClickListener(new PaySucThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_main, "field 'tvMain' and method 'onViewClicked'");
    target.tvMain = Utils.castView(view, R.id.tv_main, "field 'tvMain'", TextView.class);
    tvMainView = view;
    view.setOnClickListener(new PaySucFourthClickListener(this, target));
    target.llServerBtns = Utils.findRequiredViewAsType(source, R.id.ll_server_btns, "field 'llServerBtns'", LinearLayout.class);
    target.ivServer = Utils.findRequiredViewAsType(source, R.id.iv_server, "field 'ivServer'", ImageView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menuBack' and method 'onViewClicked'");
    target.menuBack = Utils.castView(view, R.id.menu_back, "field 'menuBack'", ImageView.class);
    menuBackView = view;
    view.setOnClickListener(new PaySucFifthClickListener(this, target));
    target.menuHead = Utils.findRequiredViewAsType(source, R.id.menu_head, "field 'menuHead'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", TextView.class);
    target.menuRightImg = Utils.findRequiredViewAsType(source, R.id.menu_right_img, "field 'menuRightImg'", ImageView.class);
    target.rlytHead = Utils.findRequiredViewAsType(source, R.id.rlyt_head, "field 'rlytHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySucActivity target = this.target;
    // Clearing twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llServerTip = null;
    target.tvPayMoney = null;
    target.ivStore = null;
    target.tvStoreName = null;
    target.tvStoreAddr = null;
    target.ivTel = null;
    target.llTel = null;
    target.llServer = null;
    target.tvCheckOrder = null;
    target.tvMain = null;
    target.llServerBtns = null;
    target.ivServer = null;
    target.tvServer = null;
    target.menuBack = null;
    target.menuHead = null;
    target.editSearch = null;
    target.menuRight = null;
    target.menuRightImg = null;
    target.rlytHead = null;

    // Detaching the listeners removes the views' references to listener objects that were built
    // with this binding and the activity. Dropping the View fields then releases the views from
    // the binding.
    llTelView.setOnClickListener(null);
    llTelView = null;
    llServerView.setOnClickListener(null);
    llServerView = null;
    tvCheckOrderView.setOnClickListener(null);
    tvCheckOrderView = null;
    tvMainView.setOnClickListener(null);
    tvMainView = null;
    menuBackView.setOnClickListener(null);
    menuBackView = null;
  }
}

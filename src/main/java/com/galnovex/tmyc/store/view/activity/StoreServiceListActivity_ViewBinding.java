/*
 * Binds the store service list activity's views to its fields by finding each required view in a
 * source view and casting it to the field's type. The buy button's clicks go to a
 * ServiceListClickListener that is given both this binding and the activity. unbind reverses the
 * binding once: it nulls the activity's view fields and detaches the click listener.
 */
package com.galnovex.tmyc.store.view.activity;

import app.store.ui.ServiceListClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class StoreServiceListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and it also marks whether unbind has run: unbind clears it, so a second
   * call finds null and throws.
   */
  public StoreServiceListActivity target;

  /**
   * Kept apart from target.btnBuy so unbind can still detach the click listener after the
   * activity's field has been nulled.
   */
  public View btnBuyView;

  @UiThread
  public StoreServiceListActivity_ViewBinding(StoreServiceListActivity target) {
    // Uses the window's decor view as the source, so every required ID must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreServiceListActivity_ViewBinding(final StoreServiceListActivity target, View source) {
    this.target = target;

    View view;
    target.rvServiceList = Utils.findRequiredViewAsType(source, R.id.rv_service_list, "field 'rvServiceList'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCheap = Utils.findRequiredViewAsType(source, R.id.tv_cheap, "field 'tvCheap'", TextView.class);
    // The description names both the field and the click method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new ServiceListClickListener(this, target));
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreServiceListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvServiceList = null;
    target.tvTotal = null;
    target.tvPrice = null;
    target.tvCheap = null;
    target.btnBuy = null;
    target.rlRoot = null;
    target.tvServiceCount = null;

    // The listener is cleared after the fields, through the view kept in this binding rather than
    // through the activity.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}

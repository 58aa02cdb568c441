/*
 * Connects CustomerCouponStoreFragment's rvCoupon, rvCouponLose and tvLoseInfo fields to views
 * under the root passed in, and nulls them on unbind.
 */
package com.galnovex.tmyc.coupon.view.fragment;

import com.galnovex.tmyc.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomerCouponStoreFragment_ViewBinding implements Unbinder {
  public CustomerCouponStoreFragment fragment;

  @UiThread
  public CustomerCouponStoreFragment_ViewBinding(CustomerCouponStoreFragment target, View source) {
    this.fragment = target;

    // source is the root view passed in; each id must exist there with the expected type or
    // findRequiredViewAsType throws IllegalStateException.
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.rvCouponLose = Utils.findRequiredViewAsType(source, R.id.rv_coupon_lose, "field 'rvCouponLose'", RecyclerView.class);
    target.tvLoseInfo = Utils.findRequiredViewAsType(source, R.id.tv_lose_info, "field 'tvLoseInfo'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CustomerCouponStoreFragment target = this.fragment;
    // Clearing the held fragment first makes any repeated unbind fail here rather than null the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.rvCoupon = null;
    target.rvCouponLose = null;
    target.tvLoseInfo = null;
  }
}

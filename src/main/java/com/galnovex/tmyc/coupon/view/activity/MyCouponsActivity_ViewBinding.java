/*
 * Connects MyCouponsActivity's tabLayout and vpCoupon fields to views in its layout and clears
 * them again on unbind.
 */
package com.galnovex.tmyc.coupon.view.activity;

import com.galnovex.tmyc.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class MyCouponsActivity_ViewBinding implements Unbinder {
  public MyCouponsActivity activity;

  @UiThread
  public MyCouponsActivity_ViewBinding(MyCouponsActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponsActivity_ViewBinding(MyCouponsActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType looks up the id and casts to the given class; the quoted field name
    // only appears in its error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpCoupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'vpCoupon'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyCouponsActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tabLayout = null;
    target.vpCoupon = null;
  }
}

/*
 * Connects NewUserGiftActivity's fields and clicks to its layout. The constructor looks up the two
 * include blocks, the coupon RecyclerView and the background image. It stores the four clickable
 * views in this object and gives each one its own listener, built from this binding and the
 * target. unbind reverses this by nulling the target's fields and detaching each listener, and it
 * may run only once.
 */
package com.galnovex.tmyc.main.view;

import com.galnovex.tmyc.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.main.listener.NewUserGiftClickListener1;
import app.main.listener.NewUserGiftClickListener2;
import app.main.listener.NewUserGiftClickListener3;
import app.main.listener.NewUserGiftClickListener4;

public class NewUserGiftActivity_ViewBinding implements Unbinder {
  public NewUserGiftActivity target;

  public View viewUnloginGiftBg;

  public View viewBack;

  public View viewClose;

  public View viewCoupons;

  @UiThread
  public NewUserGiftActivity_ViewBinding(NewUserGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserGiftActivity_ViewBinding(final NewUserGiftActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each view is copied into its own field before the
    // next lookup so that unbind can reach it later.
    View view;
    target.includeUnloginGift = Utils.findRequiredView(source, R.id.includeUnloginGift, "field 'includeUnloginGift'");
    target.includeLoginGift = Utils.findRequiredView(source, R.id.includeLoginGift, "field 'includeLoginGift'");
    target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rvCoupons, "field 'rvCoupons'", RecyclerView.class);
    // The background image is both a bound field and a click target, so it is found once as a
    // plain View and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.unloginGiftBg, "field 'unloginGiftBg' and method 'onClick'");
    target.unloginGiftBg = Utils.castView(view, R.id.unloginGiftBg, "field 'unloginGiftBg'", ImageView.class);
    viewUnloginGiftBg = view;
    view.setOnClickListener(new NewUserGiftClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new NewUserGiftClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.closeView, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new NewUserGiftClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.couponsView, "method 'onClick'");
    viewCoupons = view;
    view.setOnClickListener(new NewUserGiftClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeUnloginGift = null;
    target.includeLoginGift = null;
    target.rvCoupons = null;
    target.unloginGiftBg = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // listeners built with this binding and the target.
    viewUnloginGiftBg.setOnClickListener(null);
    viewUnloginGiftBg = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCoupons.setOnClickListener(null);
    viewCoupons = null;
  }
}

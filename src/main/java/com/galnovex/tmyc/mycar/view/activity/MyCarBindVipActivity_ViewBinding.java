/*
 * Binds MyCarBindVipActivity's two RecyclerViews and two click targets to views found under a
 * source view, and unbind undoes it. Clicks go through AddCarClickListener and
 * ConfirmClickListener, each given this binding and the activity.
 */
package com.galnovex.tmyc.mycar.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import viewsupport.AddCarClickListener;
import viewsupport.ConfirmClickListener;

public class MyCarBindVipActivity_ViewBinding implements Unbinder {
  public MyCarBindVipActivity target;

  public View view2131297319;

  public View view2131297390;

  @UiThread
  public MyCarBindVipActivity_ViewBinding(MyCarBindVipActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarBindVipActivity_ViewBinding(final MyCarBindVipActivity target, View source) {
    this.target = target;

    View view;
    target.rvBindCarNumber = Utils.findRequiredViewAsType(source, R.id.rv_bind_car_number, "field 'rvBindCarNumber'", RecyclerView.class);
    target.rvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list_035d, "field 'rvCarList'", RecyclerView.class);
    // The found views are kept in fields only so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_new_car_add, "method 'onClick'");
    view2131297319 = view;
    view.setOnClickListener(new AddCarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save_car, "method 'onClick'");
    view2131297390 = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarBindVipActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBindCarNumber = null;
    target.rvCarList = null;

    view2131297319.setOnClickListener(null);
    view2131297319 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
  }
}

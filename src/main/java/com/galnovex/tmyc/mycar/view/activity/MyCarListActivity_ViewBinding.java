/*
 * Binds MyCarListActivity's list and add-car button to views found under a source view, and sends
 * the button's clicks through AddCarViewClickListener. unbind clears these again and can run only
 * once.
 */
package com.galnovex.tmyc.mycar.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import viewsupport.AddCarViewClickListener;

public class MyCarListActivity_ViewBinding implements Unbinder {
  public MyCarListActivity target;

  public View view2131297319;

  @UiThread
  public MyCarListActivity_ViewBinding(MyCarListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarListActivity_ViewBinding(final MyCarListActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list_036c, "field 'rvList'", RecyclerView.class);
    // One view serves both as the tvAddCar field and as the click target. castView checks that it
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_new_car_add, "field 'tvAddCar' and method 'onClick'");
    target.tvAddCar = Utils.castView(view, R.id.tv_new_car_add, "field 'tvAddCar'", TextView.class);
    view2131297319 = view;
    view.setOnClickListener(new AddCarViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvAddCar = null;

    // The listener is removed from the kept view before the reference is dropped.
    view2131297319.setOnClickListener(null);
    view2131297319 = null;
  }
}

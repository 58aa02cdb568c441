/*
 * Binds SingleCarBindVipActivity to its layout. The constructor fills rvCarList and attaches a
 * NewCarAddClickListener, given this binding and the activity, to the add-car view. It keeps that
 * view in view2131297319 so unbind can detach it. Without an explicit root, the window's decor
 * view is searched.
 */
package com.galnovex.tmyc.mycar.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

import carlistener.NewCarAddClickListener;

public class SingleCarBindVipActivity_ViewBinding implements Unbinder {
  public SingleCarBindVipActivity target;

  public View view2131297319;

  @UiThread
  public SingleCarBindVipActivity_ViewBinding(SingleCarBindVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleCarBindVipActivity_ViewBinding(final SingleCarBindVipActivity target, View source) {
    this.target = target;

    View view;
    target.rvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'rvCarList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_car_add, "method 'onClick'");
    view2131297319 = view;
    view.setOnClickListener(new NewCarAddClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleCarBindVipActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCarList = null;

    view2131297319.setOnClickListener(null);
    view2131297319 = null;
  }
}

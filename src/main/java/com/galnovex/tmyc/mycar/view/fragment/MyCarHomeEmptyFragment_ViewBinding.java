/*
 * Attaches a MyCarEmptyClickListener, given this binding and the fragment, to the save button
 * found in the supplied root view. It keeps that view so unbind can detach it.
 */
package com.galnovex.tmyc.mycar.view.fragment;

import app.mycar.listener.MyCarEmptyClickListener;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class MyCarHomeEmptyFragment_ViewBinding implements Unbinder {
  public MyCarHomeEmptyFragment target;

  public View view2131297390;

  @UiThread
  public MyCarHomeEmptyFragment_ViewBinding(MyCarHomeEmptyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_save_car, "method 'onClick'");
    view2131297390 = view;
    view.setOnClickListener(new MyCarEmptyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because the target is already null, so the button's listener is
    // removed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297390.setOnClickListener(null);
    view2131297390 = null;
  }
}

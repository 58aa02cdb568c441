/*
 * Wires a PerfectCarNumberActivity to its layout. The constructor fills the three EditText fields,
 * attaches a save listener and an exception listener to two clickable views, and keeps those views
 * so they can be released later; both listeners get this binding and the activity. The
 * one-argument constructor searches the window's decor view. unbind clears the activity's fields
 * and detaches both listeners, and it can run only once.
 */
package com.galnovex.tmyc.mycar.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

import carlistener.PerfectCarExcepClickListener;
import carlistener.PerfectCarSaveClickListener;

public class PerfectCarNumberActivity_ViewBinding implements Unbinder {
  public PerfectCarNumberActivity target;

  public View view2131297390;

  public View view2131297342;

  @UiThread
  public PerfectCarNumberActivity_ViewBinding(PerfectCarNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectCarNumberActivity_ViewBinding(final PerfectCarNumberActivity target, View source) {
    this.target = target;

    View view;
    target.etCarFirst = Utils.findRequiredViewAsType(source, R.id.et_car_first, "field 'etCarFirst'", EditText.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    target.etNormal = Utils.findRequiredViewAsType(source, R.id.et_normal, "field 'etNormal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save_car, "method 'onClick'");
    view2131297390 = view;
    view.setOnClickListener(new PerfectCarSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_excep, "method 'onClick'");
    view2131297342 = view;
    view.setOnClickListener(new PerfectCarExcepClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectCarNumberActivity target = this.target;
    // The target reference doubles as the bound flag: a second unbind finds it null and throws
    // instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCarFirst = null;
    target.etCarNumber = null;
    target.etNormal = null;

    view2131297390.setOnClickListener(null);
    view2131297390 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
  }
}

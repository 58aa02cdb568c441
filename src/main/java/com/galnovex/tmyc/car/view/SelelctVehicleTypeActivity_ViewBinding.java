/*
 * ButterKnife binding for SelelctVehicleTypeActivity: the constructor looks up five views by id
 * and writes them into the activity's public fields. unbind sets those fields back to null and can
 * run only once.
 */
package com.galnovex.tmyc.car.view;

import com.galnovex.tmyc.R;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelelctVehicleTypeActivity_ViewBinding implements Unbinder {
  public SelelctVehicleTypeActivity target;

  @UiThread
  public SelelctVehicleTypeActivity_ViewBinding(SelelctVehicleTypeActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelelctVehicleTypeActivity_ViewBinding(final SelelctVehicleTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong class, and the
    // quoted field name is used in that error message.
    target.rlytHead = Utils.findRequiredViewAsType(source, R.id.rlyt_head, "field 'rlytHead'", RelativeLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbCar = Utils.findRequiredViewAsType(source, R.id.rb_car, "field 'rbCar'", RadioButton.class);
    target.rbLicense = Utils.findRequiredViewAsType(source, R.id.rb_license, "field 'rbLicense'", RadioButton.class);
    target.menu_title = Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'menu_title'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    SelelctVehicleTypeActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlytHead = null;
    target.radioGroup = null;
    target.rbCar = null;
    target.rbLicense = null;
    target.menu_title = null;
  }
}

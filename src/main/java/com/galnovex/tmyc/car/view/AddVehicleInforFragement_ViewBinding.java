/*
 * Butter Knife binding for AddVehicleInforFragement: the constructor resolves each view id in the
 * inflated layout into the fragment's public fields, and unbind clears them again. Unbind may run
 * once per binding, and a second call throws.
 */
package com.galnovex.tmyc.car.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import com.evlerel.common.widget.QuickLocationBar;

public class AddVehicleInforFragement_ViewBinding implements Unbinder {
  public AddVehicleInforFragement target;

  @UiThread
  public AddVehicleInforFragement_ViewBinding(AddVehicleInforFragement target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from source or its view has a different
    // type, and the quoted field name goes into that message, so a layout mismatch surfaces at
    // bind time.
    target.mQuicLocationBar = Utils.findRequiredViewAsType(source, R.id.cartype_quickLocationBar, "field 'mQuicLocationBar'", QuickLocationBar.class);
    target.mCarTypeList = Utils.findRequiredViewAsType(source, R.id.cartype_list, "field 'mCarTypeList'", ListView.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.cartype_overlay, "field 'overlay'", TextView.class);
    target.rg_model = Utils.findRequiredViewAsType(source, R.id.rg_model, "field 'rg_model'", RadioGroup.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", RadioButton.class);
    target.rb_3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb_3'", RadioButton.class);
    target.rb_4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb_4'", RadioButton.class);
    target.rb_5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb_5'", RadioButton.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tvBottomTips = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tips, "field 'tvBottomTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVehicleInforFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    // Only the annotated views are released here; gridView, headerFrame and other fields set in
    // setupViews are not touched.
    target.mQuicLocationBar = null;
    target.mCarTypeList = null;
    target.overlay = null;
    target.rg_model = null;
    target.ll_all = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.rb_3 = null;
    target.rb_4 = null;
    target.rb_5 = null;
    target.tv_all = null;
    target.tvBottomTips = null;
  }
}

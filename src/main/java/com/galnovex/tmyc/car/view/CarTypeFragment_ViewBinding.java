/*
 * Binds the views of a car type screen onto public fields of a CarTypeFragment and clears them
 * again. The constructor looks up twelve views under the given source view and assigns each to the
 * matching fragment field. unbind may then run at most once, and it sets the same fields back to
 * null. No click listeners are attached, so only the field references need releasing.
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

public class CarTypeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  public CarTypeFragment target;

  @UiThread
  public CarTypeFragment_ViewBinding(CarTypeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted text names the field in that error, so binding stops at the first absent view.
    target.mQuicLocationBar = Utils.findRequiredViewAsType(source, R.id.quickLocationBar, "field 'mQuicLocationBar'", QuickLocationBar.class);
    target.mCarTypeList = Utils.findRequiredViewAsType(source, R.id.lv_car_type_sort, "field 'mCarTypeList'", ListView.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.section_tip, "field 'overlay'", TextView.class);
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
    CarTypeFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view hierarchy be released even while the fragment object
    // lives on.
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

/*
 * Binds the stores tab fragment's views from a source view and sends clicks on the city, service
 * and sort options to three listener classes, each given this binding and the fragment. Unbinding
 * clears the fragment's seven view fields, detaches the three click listeners and can run only
 * once.
 */
package com.galnovex.tmyc.store.view.fragment;

import listeners.OptionCityClickListener;
import listeners.OptionServiceClickListener;
import listeners.OptionSortClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class StoreTabFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  public StoreTabFragment target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  public View tvOptionCityView;
  public View tvOptionServiceView;
  public View tvOptionSortView;

  @UiThread
  public StoreTabFragment_ViewBinding(StoreTabFragment target, View source) {
    this.target = target;

    View view;
    // Looked up without a cast because the field is a plain View; the fragment later casts its
    // layout params to RelativeLayout's.
    target.viewFillStatusBar = Utils.findRequiredView(source, R.id.viewFillStatusBar, "field 'viewFillStatusBar'");
    target.rlOptions = Utils.findRequiredViewAsType(source, R.id.rlOptions, "field 'rlOptions'", RelativeLayout.class);
    target.menu_right_img = Utils.findRequiredViewAsType(source, R.id.menu_right_img, "field 'menu_right_img'", ImageView.class);
    // The description names both the field and the click method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tvOptionCity, "field 'tvOptionCity' and method 'onClick'");
    target.tvOptionCity = Utils.castView(view, R.id.tvOptionCity, "field 'tvOptionCity'", TextView.class);
    tvOptionCityView = view;
    view.setOnClickListener(new OptionCityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvOptionService, "field 'tvOptionService' and method 'onClick'");
    target.tvOptionService = Utils.castView(view, R.id.tvOptionService, "field 'tvOptionService'", TextView.class);
    tvOptionServiceView = view;
    view.setOnClickListener(new OptionServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvOptionSort, "field 'tvOptionSort' and method 'onClick'");
    target.tvOptionSort = Utils.castView(view, R.id.tvOptionSort, "field 'tvOptionSort'", TextView.class);
    tvOptionSortView = view;
    view.setOnClickListener(new OptionSortClickListener(this, target));
    target.tvStoreCount = Utils.findRequiredViewAsType(source, R.id.tvStoreCount, "field 'tvStoreCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreTabFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewFillStatusBar = null;
    target.rlOptions = null;
    target.menu_right_img = null;
    target.tvOptionCity = null;
    target.tvOptionService = null;
    target.tvOptionSort = null;
    target.tvStoreCount = null;

    // The listeners are detached through the views kept here, because the fragment's fields were
    // already nulled above.
    tvOptionCityView.setOnClickListener(null);
    tvOptionCityView = null;
    tvOptionServiceView.setOnClickListener(null);
    tvOptionServiceView = null;
    tvOptionSortView.setOnClickListener(null);
    tvOptionSortView = null;
  }
}

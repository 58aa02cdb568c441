/*
 * Connects StoreListActivity's views after its layout is set. Each option text view is looked up
 * as required, cast to TextView, stored on the activity and also kept here so that unbind can
 * detach its click listener. Clicks go to OptionCityClickListener, OptionServiceClickListener and
 * OptionSortClickListener, each given this binding and the activity.
 */
package com.galnovex.tmyc.store.view.activity;

import app.store.ui.OptionCityClickListener;
import app.store.ui.OptionServiceClickListener;
import app.store.ui.OptionSortClickListener;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class StoreListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  public StoreListActivity target;

  public View viewOptionCity;

  public View viewOptionService;

  public View viewOptionSort;

  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity target) {
    // Searches the whole decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_option_city, "field 'tvOptionCity' and method 'onClick'");
    target.tvOptionCity = Utils.castView(view, R.id.tv_option_city, "field 'tvOptionCity'", TextView.class);
    viewOptionCity = view;
    view.setOnClickListener(new OptionCityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_option_service, "field 'tvOptionService' and method 'onClick'");
    target.tvOptionService = Utils.castView(view, R.id.tv_option_service, "field 'tvOptionService'", TextView.class);
    viewOptionService = view;
    view.setOnClickListener(new OptionServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_option_sort, "field 'tvOptionSort' and method 'onClick'");
    target.tvOptionSort = Utils.castView(view, R.id.tv_option_sort, "field 'tvOptionSort'", TextView.class);
    viewOptionSort = view;
    view.setOnClickListener(new OptionSortClickListener(this, target));
    // topOptionLayout gets no listener, so unbind only nulls its field.
    target.topOptionLayout = Utils.findRequiredViewAsType(source, R.id.top_option_layout, "field 'topOptionLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionCity = null;
    target.tvOptionService = null;
    target.tvOptionSort = null;
    target.topOptionLayout = null;

    viewOptionCity.setOnClickListener(null);
    viewOptionCity = null;
    viewOptionService.setOnClickListener(null);
    viewOptionService = null;
    viewOptionSort.setOnClickListener(null);
    viewOptionSort = null;
  }
}

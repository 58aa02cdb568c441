/*
 * Connects the fragment's annotated fields and click handler to views in the inflated layout, and
 * undoes this in unbind. The constructor looks up each required view by id and stores it in the
 * matching fragment field. Each of the twelve clickable views gets its own listener object, built
 * with this binding and the target, and is kept in a field of its own. unbind clears target first,
 * so a second call throws IllegalStateException. It then nulls every fragment field and detaches
 * and drops each stored listener.
 */
package com.galnovex.tmyc.mycar.view.fragment;

import app.mycar.listener.MyCarHomeClickListener;
import app.mycar.listener.MyCarHomeClickListener2;
import app.mycar.listener.MyCarHomeClickListener3;
import app.mycar.listener.MyCarHomeClickListener4;
import app.mycar.listener.MyCarHomeClickListener5;
import app.mycar.listener.MyCarHomeClickListener6;
import app.mycar.listener.MyCarHomeClickListener7;
import app.mycar.listener.MyCarHomeClickListener8;
import app.mycar.listener.MyCarHomeClickListener9;
import app.mycar.listener.MyCarHomeClickListener10;
import app.mycar.listener.MyCarHomeClickListener11;
import app.mycar.listener.MyCarHomeClickListener12;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlerel.common.widget.SuffixEditText;
import com.galnovex.tmyc.R;
import com.zhpan.bannerview.BannerViewPager;

public class MyCarHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  public MyCarHomeFragment target;

  /**
   * Each stored click view is kept only so unbind can remove its listener.
   */
  public View viewFdjplVal;

  public View viewNkVal;

  public View viewKxVal;

  public View viewCarList;

  public View viewRoadTime;

  public View viewSelectVehicleType;

  public View viewUpkeepHandbook;

  public View viewTestReport;

  public View viewFdjplLabel;

  public View viewNkLabel;

  public View viewKxLabel;

  public View viewKxEntry;

  /**
   * Must be called on the UI thread. The quoted text passed to each lookup names the field and
   * method in the error raised when the id is missing from the layout.
   */
  @UiThread
  public MyCarHomeFragment_ViewBinding(final MyCarHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerViewPager'", BannerViewPager.class);
    // The three value texts are both fields and click targets. Each is found once, cast into the
    // fragment field, stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_fdjpl_val, "field 'tvFdjplVal' and method 'onClick'");
    target.tvFdjplVal = Utils.castView(view, R.id.tv_fdjpl_val, "field 'tvFdjplVal'", TextView.class);
    viewFdjplVal = view;
    view.setOnClickListener(new MyCarHomeClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_nk_val, "field 'tvNkVal' and method 'onClick'");
    target.tvNkVal = Utils.castView(view, R.id.tv_nk_val, "field 'tvNkVal'", TextView.class);
    viewNkVal = view;
    view.setOnClickListener(new MyCarHomeClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.tv_kx_val, "field 'tvKxVal' and method 'onClick'");
    target.tvKxVal = Utils.castView(view, R.id.tv_kx_val, "field 'tvKxVal'", TextView.class);
    viewKxVal = view;
    view.setOnClickListener(new MyCarHomeClickListener6(this, target));
    // These views are only assigned to fragment fields. No listener is installed here.
    target.etCurMileage = Utils.findRequiredViewAsType(source, R.id.et_cur_mileage, "field 'etCurMileage'", SuffixEditText.class);
    target.etVinVal = Utils.findRequiredViewAsType(source, R.id.et_vin_val, "field 'etVinVal'", EditText.class);
    target.etEcodeVal = Utils.findRequiredViewAsType(source, R.id.et_ecode_val, "field 'etEcodeVal'", EditText.class);
    target.tvCurMileageInfo = Utils.findRequiredViewAsType(source, R.id.tv_cur_mileage_info, "field 'tvCurMileageInfo'", TextView.class);
    target.tvVinInfo = Utils.findRequiredViewAsType(source, R.id.tv_vin_info, "field 'tvVinInfo'", TextView.class);
    target.tvEcodeInfo = Utils.findRequiredViewAsType(source, R.id.tv_ecode_info, "field 'tvEcodeInfo'", TextView.class);
    target.tvRoadTime = Utils.findRequiredViewAsType(source, R.id.tv_road_time_052c, "field 'tvRoadTime'", TextView.class);
    target.etCarFirst = Utils.findRequiredViewAsType(source, R.id.et_car_first, "field 'etCarFirst'", EditText.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    target.etNormal = Utils.findRequiredViewAsType(source, R.id.et_normal, "field 'etNormal'", EditText.class);
    // These views are click targets only. The fragment has no field for them, so this binding
    // holds the sole reference used later for detaching.
    view = Utils.findRequiredView(source, R.id.view_02ae, "method 'onClick'");
    viewCarList = view;
    view.setOnClickListener(new MyCarHomeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_0264, "method 'onClick'");
    viewRoadTime = view;
    view.setOnClickListener(new MyCarHomeClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.view_0530, "method 'onClick'");
    viewSelectVehicleType = view;
    view.setOnClickListener(new MyCarHomeClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.view_0585, "method 'onClick'");
    viewUpkeepHandbook = view;
    view.setOnClickListener(new MyCarHomeClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.view_0442, "method 'onClick'");
    viewTestReport = view;
    view.setOnClickListener(new MyCarHomeClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.view_04aa, "method 'onClick'");
    viewFdjplLabel = view;
    view.setOnClickListener(new MyCarHomeClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.view_04ef, "method 'onClick'");
    viewNkLabel = view;
    view.setOnClickListener(new MyCarHomeClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.view_04d3, "method 'onClick'");
    viewKxLabel = view;
    view.setOnClickListener(new MyCarHomeClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.view_01d3, "method 'onClick'");
    viewKxEntry = view;
    view.setOnClickListener(new MyCarHomeClickListener4(this, target));
  }

  /**
   * Overrides of unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyCarHomeFragment target = this.target;
    // target is swapped to null before clearing, so a repeated unbind fails fast instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields stops the fragment from holding views of the destroyed layout.
    target.mBannerViewPager = null;
    target.tvFdjplVal = null;
    target.tvNkVal = null;
    target.tvKxVal = null;
    target.etCurMileage = null;
    target.etVinVal = null;
    target.etEcodeVal = null;
    target.tvCurMileageInfo = null;
    target.tvVinInfo = null;
    target.tvEcodeInfo = null;
    target.tvRoadTime = null;
    target.etCarFirst = null;
    target.etCarNumber = null;
    target.etNormal = null;

    // Listeners are detached before the references are dropped, so the views no longer point at
    // listeners built with this binding and the fragment.
    viewFdjplVal.setOnClickListener(null);
    viewFdjplVal = null;
    viewNkVal.setOnClickListener(null);
    viewNkVal = null;
    viewKxVal.setOnClickListener(null);
    viewKxVal = null;
    viewCarList.setOnClickListener(null);
    viewCarList = null;
    viewRoadTime.setOnClickListener(null);
    viewRoadTime = null;
    viewSelectVehicleType.setOnClickListener(null);
    viewSelectVehicleType = null;
    viewUpkeepHandbook.setOnClickListener(null);
    viewUpkeepHandbook = null;
    viewTestReport.setOnClickListener(null);
    viewTestReport = null;
    viewFdjplLabel.setOnClickListener(null);
    viewFdjplLabel = null;
    viewNkLabel.setOnClickListener(null);
    viewNkLabel = null;
    viewKxLabel.setOnClickListener(null);
    viewKxLabel = null;
    viewKxEntry.setOnClickListener(null);
    viewKxEntry = null;
  }
}

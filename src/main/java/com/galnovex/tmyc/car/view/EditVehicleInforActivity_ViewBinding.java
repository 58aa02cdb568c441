/*
 * Wires the edit vehicle screen's views into EditVehicleInforActivity and routes its clicks. The
 * constructor finds each view under the source root and stores typed references in the activity's
 * fields. It also gives six views a debouncing listener that forwards to the activity's onClick,
 * which picks the action by view id. Those six views are also kept in this binder's own fields, so
 * unbind can detach their listeners after nulling the activity fields; unbind may run only once.
 */
package com.galnovex.tmyc.car.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class EditVehicleInforActivity_ViewBinding implements Unbinder {
  public EditVehicleInforActivity target;

  /**
   * Kept so unbind can detach listeners after the activity fields are nulled; for car_info_by_vin
   * and pick_dismiss these are the only stored references.
   */
  public View rlVinView;
  public View tvShengView;
  public View tvCarNumView;
  public View tvFinishView;
  public View carInfoByVinView;
  public View pickerDismissView;

  @UiThread
  public EditVehicleInforActivity_ViewBinding(EditVehicleInforActivity target) {
    // Uses the window's decor view as root, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditVehicleInforActivity_ViewBinding(final EditVehicleInforActivity target, View source) {
    this.target = target;

    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvCarDetail = Utils.findRequiredViewAsType(source, R.id.tv_car_detail, "field 'tvCarDetail'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast;
    // the description names both roles in the error thrown if the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_vin, "field 'rlVin' and method 'onClick'");
    target.rlVin = Utils.castView(view, R.id.rl_vin, "field 'rlVin'", RelativeLayout.class);
    rlVinView = view;
    // Every listener passes the clicked view itself, and onClick switches on its id; ids with no
    // case there, such as rl_vin, still reach the click tracking at its end.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'tvVinCode'", TextView.class);
    target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sheng, "field 'tvSheng' and method 'onClick'");
    target.tvSheng = Utils.castView(view, R.id.tv_sheng, "field 'tvSheng'", EditText.class);
    tvShengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum' and method 'onClick'");
    target.tvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'tvCarNum'", EditText.class);
    tvCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvKilometre = Utils.findRequiredViewAsType(source, R.id.tv_kilometre, "field 'tvKilometre'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // Bound for its click only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.car_info_by_vin, "method 'onClick'");
    carInfoByVinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_dismiss, "method 'onClick'");
    pickerDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditVehicleInforActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarInfo = null;
    target.tvCarDetail = null;
    target.rlVin = null;
    target.tvVinCode = null;
    target.rlCar = null;
    target.tvSheng = null;
    target.tvCarNum = null;
    target.tvKilometre = null;
    target.tvTime = null;
    target.tvFinish = null;
    target.viewBottom = null;

    // The anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from these views after unbind.
    rlVinView.setOnClickListener(null);
    rlVinView = null;
    tvShengView.setOnClickListener(null);
    tvShengView = null;
    tvCarNumView.setOnClickListener(null);
    tvCarNumView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    carInfoByVinView.setOnClickListener(null);
    carInfoByVinView = null;
    pickerDismissView.setOnClickListener(null);
    pickerDismissView = null;
  }
}

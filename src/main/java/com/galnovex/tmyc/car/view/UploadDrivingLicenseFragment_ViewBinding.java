/*
 * Wires an UploadDrivingLicenseFragment to the views of its inflated layout. The constructor finds
 * each view by resource id under the given source, casts it, and stores it in the fragment's
 * fields. Five text views also get a click listener built from this binding and the fragment. The
 * binding keeps its own references to those five views so that unbind, which may run once per
 * binding, can detach their listeners after clearing every fragment field it set.
 */
package com.galnovex.tmyc.car.view;

import com.galnovex.tmyc.R;

import car.vehicle.form.UploadDrivingLicenseClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UploadDrivingLicenseFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled; unbind sets this to null, and a null here marks the
     * bindings as already cleared.
     */
    public UploadDrivingLicenseFragment target;

    /**
     * This field and the next four hold the clickable views only so unbind can remove their
     * listeners, since unbind nulls the matching fragment fields first.
     */
    public View viewTvPhoto;

    public View viewTvVin;

    public View viewTvBackTwo;

    public View viewTvNone;

    public View viewTvMyCar;

    @UiThread
    public UploadDrivingLicenseFragment_ViewBinding(final UploadDrivingLicenseFragment target, View source) {
        this.target = target;

        View view;
        target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
        target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", ImageView.class);
        // A click target is found once as a plain View, then cast for the fragment field, so the
        // same object gets both the typed field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tv_photo' and method 'onClick'");
        target.tv_photo = Utils.castView(view, R.id.tv_photo, "field 'tv_photo'", TextView.class);
        viewTvPhoto = view;
        // Each of the five clickable views gets its own listener instance, all built from the same
        // binding and fragment.
        view.setOnClickListener(new UploadDrivingLicenseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_vin, "field 'tv_vin' and method 'onClick'");
        target.tv_vin = Utils.castView(view, R.id.tv_vin, "field 'tv_vin'", TextView.class);
        viewTvVin = view;
        view.setOnClickListener(new UploadDrivingLicenseClickListener(this, target));
        target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_back_two, "field 'tv_back_two' and method 'onClick'");
        target.tv_back_two = Utils.castView(view, R.id.tv_back_two, "field 'tv_back_two'", TextView.class);
        viewTvBackTwo = view;
        view.setOnClickListener(new UploadDrivingLicenseClickListener(this, target));
        target.et_vin_next = Utils.findRequiredViewAsType(source, R.id.et_vin_next, "field 'et_vin_next'", EditText.class);
        target.et_sheng = Utils.findRequiredViewAsType(source, R.id.et_sheng, "field 'et_sheng'", EditText.class);
        target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
        target.tv_vin_three = Utils.findRequiredViewAsType(source, R.id.tv_vin_three, "field 'tv_vin_three'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_config = Utils.findRequiredViewAsType(source, R.id.tv_config, "field 'tv_config'", TextView.class);
        target.rvCar = Utils.findRequiredViewAsType(source, R.id.rvCar, "field 'rvCar'", RecyclerView.class);
        // Bound as a plain View with no cast, so any view class under this id is accepted.
        target.view_bottom_line = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'view_bottom_line'");
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_none, "field 'tv_none' and method 'onClick'");
        target.tv_none = Utils.castView(view, R.id.tv_none, "field 'tv_none'", TextView.class);
        viewTvNone = view;
        view.setOnClickListener(new UploadDrivingLicenseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_my_car, "field 'tv_my_car' and method 'onClick'");
        target.tv_my_car = Utils.castView(view, R.id.tv_my_car, "field 'tv_my_car'", TextView.class);
        viewTvMyCar = view;
        view.setOnClickListener(new UploadDrivingLicenseClickListener(this, target));
        target.ll_jsz = Utils.findRequiredViewAsType(source, R.id.ll_jsz, "field 'll_jsz'", LinearLayout.class);
        target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
        target.sl_data = Utils.findRequiredViewAsType(source, R.id.sl_data, "field 'sl_data'", ScrollView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadDrivingLicenseFragment target = this.target;
        // A second call fails here rather than reaching the already-nulled click views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as unbound even if a later step throws.
        this.target = null;

        target.ll_one = null;
        target.img_photo = null;
        target.tv_photo = null;
        target.tv_vin = null;
        target.ll_two = null;
        target.tv_back_two = null;
        target.et_vin_next = null;
        target.et_sheng = null;
        target.et_num = null;
        target.tv_vin_three = null;
        target.tv_type = null;
        target.tv_config = null;
        target.rvCar = null;
        target.view_bottom_line = null;
        target.ll_bottom = null;
        target.tv_none = null;
        target.tv_my_car = null;
        target.ll_jsz = null;
        target.ll_data = null;
        target.sl_data = null;
        target.ll_empty = null;

        // Listeners are detached after the fragment fields are cleared; the binding's own
        // references still point at the views, so this works.
        viewTvPhoto.setOnClickListener(null);
        viewTvPhoto = null;
        viewTvVin.setOnClickListener(null);
        viewTvVin = null;
        viewTvBackTwo.setOnClickListener(null);
        viewTvBackTwo = null;
        viewTvNone.setOnClickListener(null);
        viewTvNone = null;
        viewTvMyCar.setOnClickListener(null);
        viewTvMyCar = null;
    }
}

/*
 * Switches the vehicle type screen to its driving licence tab: rbLicense is checked in the radio
 * group, the checked id is saved as tabIndex, drivingLicenseFragment is shown, both tab buttons
 * are restyled and the soft keyboard is hidden. It mirrors the car tab listener with the two
 * buttons swapped.
 */
package car.vehicle.form;

import android.util.TypedValue;
import android.view.View;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.car.view.SelelctVehicleTypeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 车型选择页：切换到行驶证录入的标签。
 */
public class SelectLicenseVehicleTypeClickListener implements View.OnClickListener {

    public final SelelctVehicleTypeActivity activity;

    public SelectLicenseVehicleTypeClickListener(SelelctVehicleTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // RadioGroup.check does nothing for an id that is already checked, so clearing first makes
        // the check take effect every time.
        activity.radioGroup.clearCheck();
        activity.radioGroup.check(activity.rbLicense.getId());
        activity.tabIndex = activity.radioGroup.getCheckedRadioButtonId();
        activity.switchFragment(activity.drivingLicenseFragment);
        // The chosen tab gets the checked background and 18sp text, the other the normal
        // background and 14sp.
        activity.rbCar.setBackground(activity.getResources().getDrawable(R.drawable.bg_radio_normal));
        activity.rbLicense.setBackground(activity.getResources().getDrawable(R.drawable.bg_radio_checked));
        activity.rbCar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        activity.rbLicense.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        activity.hideSoft();
        // The analytics click event is sent last, after the tab has switched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

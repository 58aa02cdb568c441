/*
 * Forwards a tap on a car-type logo to the selection listener held by the owning CarTypeAdapter,
 * then reports the click to Sensors Data analytics.
 */
package car.typepicker;

import android.view.View;

import com.galnovex.tmyc.car.bean.CarTypeGroupBeanNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 车型的点击事件
 */
public class CarTypeLogoClickListener implements View.OnClickListener {

    public final CarTypeGroupBeanNew carType;
    public final CarTypeAdapter owner;

    public CarTypeLogoClickListener(CarTypeAdapter owner, CarTypeGroupBeanNew carType) {
        this.owner = owner;
        this.carType = carType;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener is read from the owner on each click. If none is set, nothing is forwarded.
        // Otherwise onSelectWithTag gets the adapter's mode, the display value, the id as a
        // string, the level and the logo URL.
        if (CarTypeAdapter.getListener(owner) != null) {
            String carTypeName = carType.getPropertyValue();
            String canTypeId = String.valueOf(carType.getVehicleTypeId());
            CarTypeAdapter.getListener(owner).onSelectWithTag(CarTypeAdapter.getMode(owner),carTypeName, canTypeId, carType.getLevel(), carType.getLogoUrl());
        }
        // Tracking runs whether or not a listener was set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Forwards a tap on a car-type row to the owning CarTypeAdapter's listener through onSelect, then
 * reports the click to Sensors Data. It passes the adapter's mode, the type's display value, its
 * id as a string and its level, but no logo URL.
 */
package car.typepicker;

import android.view.View;

import com.galnovex.tmyc.car.bean.CarTypeGroupBeanNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 车型的点击事件(不传Logo)
 */
public class CarTypeLevelClickListener implements View.OnClickListener {

    public final CarTypeGroupBeanNew carType;
    public final CarTypeAdapter owner;

    public CarTypeLevelClickListener(CarTypeAdapter owner, CarTypeGroupBeanNew carType) {
        this.owner = owner;
        this.carType = carType;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener is looked up from the owner on each click. When none is set, the tap is
        // only tracked.
        if (CarTypeAdapter.getListener(owner) != null) {
            String carTypeName = carType.getPropertyValue();
            String canTypeId = String.valueOf(carType.getVehicleTypeId());
            CarTypeAdapter.getListener(owner).onSelect(CarTypeAdapter.getMode(owner),carTypeName, canTypeId, carType.getLevel());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

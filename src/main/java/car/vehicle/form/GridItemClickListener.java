/*
 * Makes a tap on the hot-brand grid act as a level-1 pick by calling the car-type adapter's own
 * listener, for whichever of CarTypeFragment or AddVehicleInforFragement the constructor was
 * given; each constructor sets one of the two fields and leaves the other null. After the pick,
 * the click is reported to the Sensors Data auto-tracking helper.
 */
package car.vehicle.form;

import android.view.View;
import android.widget.AdapterView;

import car.typepicker.CarTypeAdapter;
import car.typepicker.CarTypeGroupAdapter;

import com.galnovex.tmyc.car.bean.CarTypeGroupBeanNew;
import com.galnovex.tmyc.car.view.AddVehicleInforFragement;
import com.galnovex.tmyc.car.view.CarTypeFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 热门品牌的点击：与在品牌列表中选中该品牌相同
 */
public class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final CarTypeFragment fragment;
    /** the same grid on AddVehicleInforFragement, when the listener belongs to it */
    public final AddVehicleInforFragement vehicleFragment;

    public GridItemClickListener(CarTypeFragment fragment) {
        this.fragment = fragment;
        this.vehicleFragment = null;
    }

    public GridItemClickListener(AddVehicleInforFragement fragment) {
        this.fragment = null;
        this.vehicleFragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // CarTypeFragment is checked first; when it is null, both adapters come from the vehicle
        // fragment.
        CarTypeGroupAdapter gridAdapter = fragment != null ? fragment.gridAdapter : vehicleFragment.gridAdapter;
        CarTypeAdapter carTypeAdapter = fragment != null ? fragment.carTypeAdapter : vehicleFragment.carTypeAdapter;
        CarTypeGroupBeanNew carType = gridAdapter.getItem(position);
        // The id is the numeric vehicleTypeId as a string, the form onSelect compares; the item's
        // level goes in the position argument and its logo URL as the tag.
        carTypeAdapter.listener.onSelectWithTag(1, carType.getPropertyValue(),
                String.valueOf(carType.getVehicleTypeId()), carType.getLevel(), carType.getLogoUrl());
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}

package car.vehicle.form;

import android.view.View;
import android.widget.AdapterView;

import com.galnovex.tmyc.car.bean.CarTypeGroupBeanNew;
import com.galnovex.tmyc.car.view.CarTypeFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 热门品牌的点击：与在品牌列表中选中该品牌相同
 */
public class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final CarTypeFragment fragment;

    public GridItemClickListener(CarTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CarTypeGroupBeanNew carType = fragment.gridAdapter.getItem(position);
        fragment.carTypeAdapter.listener.onSelectWithTag(1, carType.getPropertyValue(),
                String.valueOf(carType.getVehicleTypeId()), carType.getLevel(), carType.getLogoUrl());
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}

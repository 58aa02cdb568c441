/*
 * Opens the car home screen through the ARouter path for a clicked CarSelectAdapter row. It passes
 * the car id as a long and a false flag that hides the car-list button, then records the click
 * with Sensors analytics.
 */
package app.mycar.adapter;

import android.os.Bundle;
import android.view.View;

import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.utils.ArouterUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MyCarHomeJumpListener implements View.OnClickListener {
    public final CarSelectAdapter adapter;
    public final UserProdCarBean car;

    public MyCarHomeJumpListener(CarSelectAdapter adapter, UserProdCarBean car) {
        this.adapter = adapter;
        this.car = car;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Uses the same bundle keys and route as BindCarHomeJumpListener, so both lists open the
        // same screen the same way.
        bundle.putLong("jump_data_key", car.getCarId());
        bundle.putBoolean("JUMP_KEY_SHOW_CARLIST_BTN", false);
        ArouterUtils.startActivity("/mycar/mycar_home_activity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

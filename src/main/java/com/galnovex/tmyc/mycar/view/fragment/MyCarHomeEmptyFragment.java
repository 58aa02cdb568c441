/*
 * Empty-state screen for the car home page: it sets its title and runs the common post-layout
 * setup on the root view. Its save button opens vehicle type selection with
 * KEY_SELECT_VEHICLE_TYPE 0.
 */
package com.galnovex.tmyc.mycar.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.galnovex.tmyc.R;
import com.evlerel.common.InitManager;
import com.evlerel.common.mvp.BaseMvpFragment;
import com.evlerel.common.utils.ArouterUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MyCarHomeEmptyFragment extends BaseMvpFragment {

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        setTitle("我的爱车");
        // The cast needs context to be an Activity; any other type throws ClassCastException here.
        InitManager.initAfterSetContentView((Activity) context, view.findViewById(R.id.root_view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_empty1;
    }

    @OnClick(R.id.tv_save_car)
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.tv_save_car) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_SELECT_VEHICLE_TYPE", 0);
            ArouterUtils.startActivity("/car//selelct_vehicle_type_activity", bundle);
        }

        // Tracking runs for every click routed here, whatever the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

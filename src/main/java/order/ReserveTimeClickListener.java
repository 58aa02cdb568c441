/*
 * Handles a tap on a reservation time slot. Only a slot in state 1 is passed to
 * YuyueActivity.selectTime; taps on any other state only reach the analytics call.
 */
package order;

import android.view.View;

import com.galnovex.tmyc.order.bean.ReserveTimeBean;
import com.galnovex.tmyc.order.view.YuyueActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ReserveTimeClickListener implements View.OnClickListener {
	public final ReserveTimeAdapter adapter;
	public final ReserveTimeBean reserveTime;
	
	public ReserveTimeClickListener(ReserveTimeAdapter adapter, ReserveTimeBean reserveTime){
		this.adapter = adapter;
		this.reserveTime = reserveTime;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// Slots in states 2 and 3, drawn grey by ReserveTimeAdapter, cannot be selected; neither
		// can any other state.
		if (reserveTime.getState() == 1) {
			YuyueActivity.selectTime(adapter.activity, reserveTime);
		}
		// Tracking runs whether or not the tap selected anything.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}

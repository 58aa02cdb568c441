/*
 * Writes the date confirmed in a pickerview time picker into the activity's tvTime, formatted by
 * DateUtil.getYearMonth.
 */
package car.vehicle.form;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.galnovex.tmyc.car.view.EditVehicleInforActivity;
import com.evlerel.common.utils.DateUtil;

import java.util.Date;

/**
 * 时间选择器确认后的回调，显示所选年月。
 */
public class InspectionDatePickListener implements OnTimeSelectListener {

    public final EditVehicleInforActivity activity;

    public InspectionDatePickListener(EditVehicleInforActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The View argument is ignored; only the chosen date is used.
        activity.tvTime.setText(DateUtil.getYearMonth(date));
    }
}

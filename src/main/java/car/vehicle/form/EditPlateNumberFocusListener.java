/*
 * Checks the plate when its input loses focus: the province text and the number text are joined
 * into the activity's plateNumber, and a short toast appears if ValidatorUtil rejects the result.
 */
package car.vehicle.form;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.car.view.EditVehicleInforActivity;
import com.evlerel.common.utils.ValidatorUtil;

/**
 * 车牌输入框失焦后的校验逻辑：将省份和车牌号拼好后校验格式。
 */
public class EditPlateNumberFocusListener implements View.OnFocusChangeListener {

    public final EditVehicleInforActivity activity;

    public EditPlateNumberFocusListener(EditVehicleInforActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Stored before validation, so the activity keeps the joined value even when it fails.
            activity.plateNumber = activity.tvSheng.getText().toString() + activity.tvCarNum.getText().toString();
            if (!ValidatorUtil.isCarNumber(activity.plateNumber)) {
                ToastUtils.showShort("车牌信息输入有误");
            }
        }
    }
}

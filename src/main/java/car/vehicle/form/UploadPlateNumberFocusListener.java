/*
 * Checks the plate on the driving licence upload screen when its input loses focus: et_sheng and
 * et_num are joined into the fragment's photoPath, and a toast appears if ValidatorUtil rejects
 * the result.
 */
package car.vehicle.form;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.car.view.UploadDrivingLicenseFragment;
import com.evlerel.common.utils.ValidatorUtil;

/**
 * 上传行驶证页：车牌输入框失焦后校验格式。
 */
public class UploadPlateNumberFocusListener implements View.OnFocusChangeListener {

    public final UploadDrivingLicenseFragment fragment;

    public UploadPlateNumberFocusListener(UploadDrivingLicenseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Gaining focus does nothing; the value is rebuilt and stored, valid or not, on every
            // loss of focus.
            fragment.photoPath = fragment.et_sheng.getText().toString() + fragment.et_num.getText().toString();
            if (!ValidatorUtil.isCarNumber(fragment.photoPath)) {
                ToastUtils.showShort("车牌信息输入有误");
            }
        }
    }
}

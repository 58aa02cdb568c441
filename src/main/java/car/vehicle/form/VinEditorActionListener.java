/*
 * Starts a VIN lookup from the keyboard's search action by handing the trimmed text of et_vin_next
 * to the fragment's vinCodePresenter.queryVin once it is long enough.
 */
package car.vehicle.form;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galnovex.tmyc.car.view.UploadDrivingLicenseFragment;

/**
 * VIN 输入框软键盘"搜索"按钮点击后，触发 VIN 码查询。
 */
public class VinEditorActionListener implements TextView.OnEditorActionListener {

    public final UploadDrivingLicenseFragment fragment;

    public VinEditorActionListener(UploadDrivingLicenseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String vinCode = fragment.et_vin_next.getText().toString().trim();
            //输入大于16位后，才开始查询
            if (!TextUtils.isEmpty(vinCode) && vinCode.length() > 16) {
                fragment.vinCodePresenter.queryVin(vinCode);
            }
            // True consumes the search action even when no query ran, e.g. for a 16-character
            // code; any other action returns false and gets default handling.
            return true;
        }
        return false;
    }
}

/*
 * Action sheet option handler whose only effect is closing the ActionSheetDialog it was given,
 * whatever item was chosen.
 */
package car.vehicle.form;

import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;
import actionsheet.ChooseItemListener;

import com.galnovex.tmyc.car.view.UploadDrivingLicenseFragment;

/**
 * 选项被选中时，关闭 ActionSheetDialog。
 */
public class VinScanDismissListener implements ChooseItemListener {

    public final UploadDrivingLicenseFragment fragment;
    /**
     * The dialog that onChoose closes.
     */
    public final ActionSheetDialog presenter;

    public VinScanDismissListener(UploadDrivingLicenseFragment fragment, ActionSheetDialog presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public void onChoose(ActionSheetItem item) {
        presenter.dismiss();
    }
}

/*
 * Opens VinScanActivity for a result when an action sheet item is chosen, then closes the dialog.
 */
package car.vehicle.form;

import android.content.Intent;
import android.os.Bundle;

import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;
import actionsheet.ChooseItemListener;

import com.galnovex.tmyc.car.view.UploadDrivingLicenseFragment;
import com.evlerel.common.scan.VinScanActivity;

/**
 * 选项被选中时，以扫描类型 250 启动 VinScanActivity。
 */
public class VinScanStartListener implements ChooseItemListener {

    public final UploadDrivingLicenseFragment fragment;
    /**
     * Sent with the launch and handed back with the scan result, so the fragment can tell this
     * launch from its others.
     */
    public final int requestCode;
    public final ActionSheetDialog dialog;

    public VinScanStartListener(UploadDrivingLicenseFragment fragment, int requestCode, ActionSheetDialog dialog) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.dialog = dialog;
    }

    /**
     * Same launch as VinScanStartAndDismissListener, but with scan type 250. The result comes back under requestCode.
     */
    @Override
    public void onChoose(ActionSheetItem item) {
        // getActivity() returns null once the fragment is detached, and the Intent constructor
        // then throws, so this must run while the fragment is attached.
        Intent openCameraIntent = new Intent(fragment.getActivity(), VinScanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_VIN_SCAN_TYPE", 250);
        openCameraIntent.putExtras(bundle);
        fragment.startActivityForResult(openCameraIntent, requestCode);
        // The dialog is closed only after the launch call returns.
        dialog.dismiss();
    }
}

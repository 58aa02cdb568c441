/*
 * Handles an action sheet choice by opening VinScanActivity for a result with scan type 251 in its
 * extras, then closing the dialog. Because the fragment makes the call, the result comes back to
 * the fragment's onActivityResult under requestCode.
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
 * 选项被选中时，以扫描类型 251 启动 VinScanActivity 并关闭 dialog。
 */
public class VinScanStartAndDismissListener implements ChooseItemListener {

    public final UploadDrivingLicenseFragment fragment;
    public final int requestCode;
    public final ActionSheetDialog presenter;

    public VinScanStartAndDismissListener(UploadDrivingLicenseFragment fragment, int requestCode, ActionSheetDialog presenter) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.presenter = presenter;
    }

    @Override
    public void onChoose(ActionSheetItem item) {
        // getActivity() returns null once the fragment is detached, and the Intent constructor
        // then throws, so this must run while the fragment is attached.
        Intent openCameraIntent = new Intent(fragment.getActivity(), VinScanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_VIN_SCAN_TYPE", 251);
        openCameraIntent.putExtras(bundle);
        fragment.startActivityForResult(openCameraIntent, requestCode);
        // The sheet is closed only after the launch call returns.
        presenter.dismiss();
    }
}

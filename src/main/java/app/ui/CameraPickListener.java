/*
 * Action-sheet entry on the settings screen that opens the camera through PictureUtils and then
 * closes the sheet that offered the choice.
 */
package app.ui;

import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;
import actionsheet.ChooseItemListener;

import com.galnovex.tmyc.user.view.SetUpActivity;
import com.evlerel.common.utils.PictureUtils;

/**
 * 相机选择监听
 */
public class CameraPickListener implements ChooseItemListener {
    private final SetUpActivity activity;
    private final ActionSheetDialog callback;

    public CameraPickListener(SetUpActivity setUpActivity, ActionSheetDialog refer) {
        this.activity = setUpActivity;
        callback = refer;
    }

    @Override
    public void onChoose(ActionSheetItem battlesBean) {
        PictureUtils.openCamera(activity, 1);
        // The chosen item is not inspected, so this handler must be attached only to the camera
        // entry. The sheet is dismissed after the camera launch is requested.
        callback.dismiss();
    }
}

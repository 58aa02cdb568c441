package app.ui;

import actionsheet.ActionSheetItem;
import actionsheet.ChooseItemListener;

import com.galnovex.tmyc.user.view.SetUpActivity;
import com.evlerel.common.utils.PictureUtils;

/**
 * 相机选择监听
 */
public class CameraPickListener implements ChooseItemListener {
    private final SetUpActivity activity;

    public CameraPickListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onChoose(ActionSheetItem battlesBean) {
        // The action sheet is not dismissed here, unlike in GalleryPickListener.
        PictureUtils.openCamera(activity, 1);
    }
}

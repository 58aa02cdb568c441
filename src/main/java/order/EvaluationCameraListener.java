/*
 * An action-sheet choice that opens the camera for evaluation photos and then closes the sheet.
 */
package order;

import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import com.evlerel.common.utils.PictureUtils;
import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;
import actionsheet.ChooseItemListener;

public class EvaluationCameraListener implements ChooseItemListener {
    public final OrderEvaluationActivivty activity;
    public final ActionSheetDialog dialog;

    public EvaluationCameraListener(OrderEvaluationActivivty activity, ActionSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChoose(ActionSheetItem actionSheetItem) {
        // The allowance is 9 minus the images already held, so with 3 paths the camera may add up
        // to 6 more.
        PictureUtils.openCamera(activity, 9 - activity.imagePaths.size());
        dialog.dismiss();
    }
}

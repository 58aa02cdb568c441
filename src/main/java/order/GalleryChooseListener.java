/*
 * An action-sheet choice that opens the gallery for evaluation photos and then closes the sheet.
 */
package order;

import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import com.evlerel.common.utils.PictureUtils;
import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;
import actionsheet.ChooseItemListener;

public class GalleryChooseListener implements ChooseItemListener {
    public final OrderEvaluationActivivty activity;
    public final ActionSheetDialog callback;

    public GalleryChooseListener(OrderEvaluationActivivty activity, ActionSheetDialog callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onChoose(ActionSheetItem actionSheetItem) {
        // The allowance is 9 minus the images already held, so with 7 paths the gallery may add up
        // to 2 more.
        PictureUtils.openGallery(activity, 9 - activity.imagePaths.size());
        callback.dismiss();
    }
}

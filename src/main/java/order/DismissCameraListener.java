/*
 * An action-sheet choice that only closes the sheet; the evaluation activity is left unchanged.
 */
package order;

import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;
import actionsheet.ChooseItemListener;

public class DismissCameraListener implements ChooseItemListener {
    public final OrderEvaluationActivivty activity;
    public final ActionSheetDialog callback;

    public DismissCameraListener(OrderEvaluationActivivty activity, ActionSheetDialog callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onChoose(ActionSheetItem actionSheetItem) {
        // No picture flow starts here, unlike the camera and gallery choices.
        callback.dismiss();
    }
}

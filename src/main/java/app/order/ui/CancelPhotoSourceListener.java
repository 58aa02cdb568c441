/*
 * Handles the cancel entry of the photo source sheet opened from an evaluation row. Choosing it
 * only dismisses the sheet, so neither camera nor gallery opens and the row's photos are
 * unchanged.
 */
package app.order.ui;

import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;
import actionsheet.ChooseItemListener;

public class CancelPhotoSourceListener implements ChooseItemListener {

    public final EvaluationListAdapter adapter;
    public final ActionSheetDialog dialog;

    public CancelPhotoSourceListener(EvaluationListAdapter evaluationListAdapter, ActionSheetDialog dialog) {
        this.adapter = evaluationListAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onChoose(ActionSheetItem actionSheetItem) {
        dialog.dismiss();
    }
}

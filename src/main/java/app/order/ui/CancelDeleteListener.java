/*
 * Handles the cancel choice of the delete-image confirmation sheet. Choosing it only closes the
 * dialog, so the image list and the grid stay as they were.
 */
package app.order.ui;

import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;
import actionsheet.ChooseItemListener;

public class CancelDeleteListener implements ChooseItemListener {
    public final ImageGridAdapter adapter;

    public final ActionSheetDialog dialog;

    public CancelDeleteListener(ImageGridAdapter adapter, ActionSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onChoose(ActionSheetItem actionSheetItem) {
        dialog.dismiss();
    }
}

/*
 * Handles the confirm item of the delete-image sheet for one photo position in an
 * ImageGridAdapter.
 */
package app.order.ui;

import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;
import actionsheet.ChooseItemListener;

public class RemoveImageOnConfirm implements ChooseItemListener {
    public final ImageGridAdapter adapter;

    public final int position;

    public final ActionSheetDialog dialog;

    public RemoveImageOnConfirm(ImageGridAdapter adapter, int position, ActionSheetDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onChoose(ActionSheetItem actionSheetItem) {
        adapter.notifyDataSetChanged();
        // Removes the URL at the captured position from the grid adapter's list. When that list
        // came from the evaluation bean, the bean loses the photo too. The sheet is then closed.
        ImageGridAdapter.getImageUrls(adapter).remove(position);
        ImageGridAdapter.getImageUrls(adapter).size();
        dialog.dismiss();
    }
}

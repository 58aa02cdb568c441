/*
 * Handles the gallery item of the photo source sheet. It opens the gallery through PictureUtils
 * from the adapter's Activity context, passes the row position along, then dismisses the sheet.
 */
package app.order.ui;

import android.app.Activity;

import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;
import actionsheet.ChooseItemListener;

import com.evlerel.common.utils.PictureUtils;

import java.util.List;

public class OpenGalleryListener implements ChooseItemListener {
    public final EvaluationListAdapter adapter;
    public final List images;
    public final int position;
    public final ActionSheetDialog dialog;

    public OpenGalleryListener(EvaluationListAdapter evaluationListAdapter, List images, int position, ActionSheetDialog dialog) {
        this.adapter = evaluationListAdapter;
        this.images = images;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onChoose(ActionSheetItem actionSheetItem) {
        // Only as many photos as remain under nine may be chosen; with four images the limit is 5.
        PictureUtils.openGallery((Activity) EvaluationListAdapter.getContext(adapter), 9 - images.size(), position);
        dialog.dismiss();
    }
}

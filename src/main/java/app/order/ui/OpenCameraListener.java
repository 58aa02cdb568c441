/*
 * Handles the camera item of the photo source sheet. It opens the camera through PictureUtils from
 * the adapter's Activity context, passes the row position along, then dismisses the sheet.
 */
package app.order.ui;

import android.app.Activity;

import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;
import actionsheet.ChooseItemListener;

import com.evlerel.common.utils.PictureUtils;

import java.util.List;

public class OpenCameraListener implements ChooseItemListener {
    public final EvaluationListAdapter adapter;
    public final List images;
    public final int position;
    public final ActionSheetDialog dialog;

    public OpenCameraListener(EvaluationListAdapter evaluationListAdapter, List images, int position, ActionSheetDialog dialog) {
        this.adapter = evaluationListAdapter;
        this.images = images;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onChoose(ActionSheetItem actionSheetItem) {
        // Only as many photos as remain under nine may be taken; with three images the limit is 6.
        PictureUtils.openCamera((Activity) EvaluationListAdapter.getContext(adapter), 9 - images.size(), position);
        dialog.dismiss();
    }
}

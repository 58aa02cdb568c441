/*
 * On click, dismisses the passed dialog and then hands the view to the analytics SDK's click
 * tracker. The annotation on onClick belongs to the same analytics SDK's click instrumentation.
 */
package itemdialog;

import android.view.View;

import com.galnovex.tmyc.item.view.dialog.ItemAttrDialog;
import com.evlerel.common.widget.dialog.IDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Closes the attribute dialog.
 */
public class DismissClickListener implements View.OnClickListener {
    public final ItemAttrDialog owner;
    public final IDialog dialog;

    public DismissClickListener(ItemAttrDialog owner, IDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the IDialog given at construction is dismissed.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

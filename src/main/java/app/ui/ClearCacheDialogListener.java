/*
 * Dialog-button handler that only closes the settings screen's custom dialog, clears the
 * activity's stored reference to it, and reports the tap. The cache is left untouched, unlike in
 * ClearCacheConfirmListener.
 */
package app.ui;

import android.content.DialogInterface;

import com.galnovex.tmyc.user.view.SetUpActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 清理缓存对话框监听器
 */
public class ClearCacheDialogListener implements DialogInterface.OnClickListener {
    private final SetUpActivity activity;

    public ClearCacheDialogListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        if (SetUpActivity.getCustomDialog(activity) != null) {
            SetUpActivity.getCustomDialog(activity).dismiss();
            // After this line the reference is null, so a second tap passes the check and skips
            // the dismiss.
            SetUpActivity.setCustomDialog(activity, null);
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
    }
}

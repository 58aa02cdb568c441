/*
 * Positive-button handler for the clear-cache dialog. It first closes and forgets the activity's
 * custom dialog. If the cache-size label shows a value, it toasts that size, blanks the label and
 * calls SetUpActivity.clearAllCache.
 */
package app.ui;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.user.view.SetUpActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 确认清理缓存监听器
 */
public class ClearCacheConfirmListener implements DialogInterface.OnClickListener {
    private final SetUpActivity activity;

    public ClearCacheConfirmListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        if (SetUpActivity.getCustomDialog(activity) != null) {
            SetUpActivity.getCustomDialog(activity).dismiss();
            // Setting the stored dialog to null after dismissing it makes the null check skip the
            // dismiss on any later call.
            SetUpActivity.setCustomDialog(activity, null);
        }
        StringBuffer buffer = new StringBuffer();
        String size = activity.tv_size.getText().toString().trim();
        // An empty label skips the toast, the label reset and the cache clearing. Otherwise the
        // label text, such as "12.5MB", is placed between the toast's fixed prefix and suffix.
        if (!TextUtils.isEmpty(size)) {
            ToastUtils.showShort(buffer.append("成功清楚").append(size).append("缓存文件").toString());
            activity.tv_size.setText("");
            // The label is blanked before clearAllCache runs, and the toast reports the size that
            // was shown, not a freshly measured amount.
            SetUpActivity.clearAllCache(activity);
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
    }
}

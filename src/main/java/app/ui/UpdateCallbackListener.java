/*
 * Handles UpdateUtil's four update outcomes for the settings screen. It logs a cancel, finishes
 * the activity on completion, shows "当前已是最新版本" when no new version exists, and shows the error
 * text on failure.
 */
package app.ui;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.user.view.SetUpActivity;
import com.evlerel.common.utils.UpdateUtil;

/**
 * 更新回调监听器
 */
public class UpdateCallbackListener implements UpdateUtil.CallBack {
    private final SetUpActivity activity;

    public UpdateCallbackListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void cancel() {
        LogUtils.d("cancel");
    }

    @Override
    public void complete() {
        // Completion closes the whole settings activity rather than just a dialog.
        activity.finish();
    }

    @Override
    public void noNew() {
        ToastUtils.showShort("当前已是最新版本");
    }

    @Override
    public void error(String err) {
        // The error string is shown exactly as UpdateUtil supplies it.
        ToastUtils.showShort(err);
    }
}

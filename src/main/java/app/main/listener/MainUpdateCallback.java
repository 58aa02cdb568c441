package app.main.listener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.main.view.MainActivity;
import com.evlerel.common.utils.UpdateUtil;

/**
 * Result of the app update check: only complete() closes the activity; cancel, error and no-update
 * go on to the activity template request (the new-user gift) instead.
 */
public class MainUpdateCallback implements UpdateUtil.CallBack {
    public final MainActivity activity;

    public MainUpdateCallback(MainActivity activity) {this.activity = activity;}

    @Override
    public void cancel() {
        LogUtils.d("checkApkUpdate...cancel");
        MainActivity.requestLocationInfoOf(activity);
    }

    @Override
    public void complete() {
        LogUtils.d("checkApkUpdate...complete");
        activity.finish();
    }

    @Override
    public void error(String msg) {
        LogUtils.d("checkApkUpdate...error");
        // Shows the error text to the user before stopping.
        ToastUtils.showShort(msg);
        MainActivity.requestLocationInfoOf(activity);
    }

    @Override
    public void noNew() {
        LogUtils.d("checkApkUpdate...noNew");
        MainActivity.requestLocationInfoOf(activity);
    }
}
